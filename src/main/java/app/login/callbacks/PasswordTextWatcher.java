package app.login.callbacks;

import android.text.Editable;
import android.text.TextWatcher;

import com.drarivia.wps.ui.startup.LoginActivity;

public class PasswordTextWatcher implements TextWatcher {
    public final LoginActivity activity;

    public PasswordTextWatcher(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * Validates the text with isPasswordValid and records the result in passwordValid. The flag is
     * cleared on invalid text, which also disables sign-in right away.
     */
    @Override
    public void afterTextChanged(Editable s) {
        boolean isValid;
        if (LoginActivity.isPasswordValid(activity, s.toString())) {
            isValid = true;
            activity.passwordValid = true;
            // sign-in is only enabled once the other field is valid too
            if (!activity.emailValid) {
                return;
            }
        } else {
            // Invalid text turns sign-in off whatever the other flag holds.
            isValid = false;
            activity.passwordValid = false;
        }
        LoginActivity.setSignInEnabled(activity, isValid);
    }

}
