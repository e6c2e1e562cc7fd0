package app.login.callbacks;

import android.text.Editable;
import android.text.TextWatcher;

import com.drarivia.wps.ui.startup.LoginActivity;

public class EmailTextWatcher implements TextWatcher {
    public final LoginActivity activity;

    public EmailTextWatcher(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * Validates the text with isEmailValid and records the result in emailValid. The flag is
     * cleared for invalid text, which also disables sign-in right away.
     */
    @Override
    public void afterTextChanged(Editable s) {
        boolean isValid;
        if (LoginActivity.isEmailValid(activity, s.toString())) {
            isValid = true;
            activity.emailValid = true;
            // sign-in is only enabled once the other field is valid too
            if (!activity.passwordValid) {
                return;
            }
        } else {
            // Invalid text turns sign-in off whatever the other flag holds.
            isValid = false;
            activity.emailValid = false;
        }
        LoginActivity.setSignInEnabled(activity, isValid);
    }

}
