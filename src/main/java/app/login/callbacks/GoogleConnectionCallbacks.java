package app.login.callbacks;

import android.os.Bundle;

import com.drarivia.wps.ui.startup.LoginActivity;

public class GoogleConnectionCallbacks implements f.i.a.d.f.k.e.b {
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
