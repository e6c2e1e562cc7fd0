/*
 * Handles the result of a password reset request made from the login screen. On success it records
 * the entered email as an "email" extra in the activity's result with code 100 and shows a success
 * message that dismisses itself. Otherwise it shows the returned error message under "Reset
 * Failed".
 */
package app.login.callbacks;

import android.content.Intent;

import app.R;
import com.drarivia.wps.ui.startup.LoginActivity;
import com.rengwuxian.materialedittext.MaterialEditText;

import app.account.AuthManager;
import app.dialogs.NotificationDialog;
import app.http.cache.ResultCode;

public class ResetPasswordCallback implements AuthManager.AuthCallback {
    public final MaterialEditText emailField;
    public final LoginActivity activity;

    public ResetPasswordCallback(LoginActivity activity, MaterialEditText emailField) {
        this.activity = activity;
        this.emailField = emailField;
    }

    @Override
    public void onResult(ResultCode status, String errorMessage) {
        // Comparing as ResultCode.OK.equals(status) sends a null status to the failure branch
        // instead of throwing.
        if (ResultCode.OK.equals(status)) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("email", emailField.getText().toString());
            // Only sets the result and does not finish the activity, so the caller receives code
            // 100 and the email only when the activity later finishes.
            activity.setResult(100, returnIntent);
            NotificationDialog.showAutoDismiss("", activity.getResources().getString(R.string.reset_passwd_success), activity);
        } else {
            NotificationDialog.showAutoDismiss("Reset Failed", errorMessage, activity);
        }
    }
}
