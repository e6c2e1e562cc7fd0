/*
 * Revalidates a CareEditText and shows the result. With a server request listener set, it defers
 * to server validation. Otherwise a nonzero validation affinity validates the whole group, and a
 * lone field shows its valid or error state. A valid, full-length field with a date listener goes
 * through checkDate instead of showing its valid state directly.
 */
package app.resources3;

import com.drarivia.patternlib.CareEditText;

public class RefreshRunnable implements Runnable {
    public final CareEditText editText;

    public RefreshRunnable(CareEditText editText) {

        this.editText = editText;
    }

    @Override
    public void run() {
        // valid is updated on every run, even when server validation decides what is shown.
        editText.valid = editText.validate();
        if (editText.serverRequestListener == null) {
            if (editText.validationAffinity != 0)
                editText.validateGroup();
            else {
                if (editText.valid && (editText.isLengthMet())) {
                    if (editText.dateValidationListener != null) {
                        String text = editText.getText() != null ? editText.getText().toString() : "";
                        CareEditText.checkDate(editText, text, 1);
                    } else {

                        CareEditText.showValidState(editText);
                    }
                } else {
                    CareEditText.showErrorState(editText);
                }
            }
        } else {
            CareEditText.requestServerValidation(editText);
        }
    }
}
