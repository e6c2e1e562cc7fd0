/*
 * Checks the password after each edit. A password that is long enough is marked valid, and the
 * done button is enabled only when the whole form also passes; a short password is marked invalid
 * and the button is disabled. Only afterTextChanged does any work.
 */
package app.enroll.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.drarivia.ebucvisitor.startup.SeekerEnrollmentActivity;

public class ValidationTextWatcher implements TextWatcher {
    public final SeekerEnrollmentActivity activity;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable password) {
        if (SeekerEnrollmentActivity.isPasswordLongEnough(this.activity, password.toString())) {
            this.activity.passwordValid = true;
            // A valid password with an incomplete form keeps passwordValid true but leaves the
            // button's state unchanged.
            if (!SeekerEnrollmentActivity.isFormValid(this.activity)) {
                return;
            }
            this.activity.updateDoneButton(true);
            return;
        }
        this.activity.passwordValid = false;
        this.activity.updateDoneButton(false);
    }

    public ValidationTextWatcher(SeekerEnrollmentActivity activity) {
        this.activity = activity;
    }
}
