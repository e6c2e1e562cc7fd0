/*
 * Validates the enrollment email as it is typed. Each edit clears the error and restarts a
 * three-second timer, and an invalid address gets the "Invalid email" error only if typing pauses
 * that long. The done button, by contrast, is updated at once after each edit: it is enabled only
 * when the email is valid and the password is already valid.
 */
package app.enroll.listeners;

import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;

import com.drarivia.ebucvisitor.startup.SeekerEnrollmentActivity;
import com.rengwuxian.materialedittext.MaterialEditText;

public class EmailValidationWatcher implements TextWatcher {
    public final CountDownTimer timer;
    public final SeekerEnrollmentActivity seekerActivity;
    public final MaterialEditText emailField;

    public EmailValidationWatcher(SeekerEnrollmentActivity activity, MaterialEditText emailField) {

        this.seekerActivity = activity;
        this.emailField = emailField;
        // Counts 3000 ms with 100 ms ticks; the ticks do nothing and only onFinish matters.
        this.timer = new CountDownTimer(3000, 100) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                if (EmailValidationWatcher.this.emailField.getText() != null && !SeekerEnrollmentActivity.isValidEmail(EmailValidationWatcher.this.seekerActivity, EmailValidationWatcher.this.emailField.getText().toString())) {
                    EmailValidationWatcher.this.emailField.setError("Invalid email");
                }
            }
        };
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        this.emailField.setError(null);
        // Cancelling here and starting again in afterTextChanged restarts the countdown, so keys
        // typed one second apart keep pushing the check back.
        this.timer.cancel();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        this.emailField.setError(null);
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (SeekerEnrollmentActivity.isValidEmail(this.seekerActivity, s.toString())) {
            this.seekerActivity.emailValid = true;
            if (this.seekerActivity.passwordValid) {
                this.seekerActivity.updateDoneButton(true);
            }
        } else {
            this.seekerActivity.updateDoneButton(false);
        }
        this.timer.start();
    }
}
