/*
 * Clears the default Google account once, on the first connection of the login screen's Google API
 * client, and then reconnects.
 */
package app.login.callbacks;

import android.os.Bundle;

import com.drarivia.wps.ui.startup.LoginActivity;
import com.google.android.gms.common.api.GoogleApiClient;

public class GoogleConnectionCallbacks implements GoogleApiClient.ConnectionCallbacks {
    public final LoginActivity activity;
    /**
     * Set before the clear. Without it, the reconnect that clearDefaultAccountAndReconnect
     * triggers would call onConnected again and loop.
     */
    private boolean defaultAccountCleared;

    public GoogleConnectionCallbacks(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConnected(Bundle lastConnectionHint) {
        if (!defaultAccountCleared) {
            defaultAccountCleared = true;
            activity.googleApiClient.clearDefaultAccountAndReconnect();
        }
    }

    @Override
    public void onConnectionSuspended(int cause) {
    }

}
