package app.login.callbacks;

import android.os.Bundle;

import com.drarivia.wps.ui.startup.LoginActivity;
import com.google.android.gms.common.api.GoogleApiClient;

public class GoogleConnectionCallbacks implements GoogleApiClient.ConnectionCallbacks {
    public final LoginActivity activity;

    public GoogleConnectionCallbacks(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConnected(Bundle lastConnectionHint) {
        activity.googleApiClient.clearDefaultAccountAndReconnect();
    }

    @Override
    public void onConnectionSuspended(int cause) {
    }

}
