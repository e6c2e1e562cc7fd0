/*
 * Starts the login screen's Google sign-in flow through LoginActivity.startGoogleSignIn each time
 * the view is clicked.
 */
package app.login.callbacks;

import android.view.View;

import com.drarivia.wps.ui.startup.LoginActivity;

public class LoginClickListener implements View.OnClickListener {
    public final LoginActivity activity;

    public LoginClickListener(LoginActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        LoginActivity.startGoogleSignIn(activity);
    }

}
