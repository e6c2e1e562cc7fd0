/*
 * Text watcher that enables the dialog's positive button only while the field holds more than 11
 * characters. The other two callbacks do nothing.
 */
package app.dialogs;

import android.text.Editable;
import android.text.TextWatcher;

import app.resources.ViewIds;
import app.resources3.PopoverDialog;

public final class PhoneTextWatcher implements TextWatcher {
    public final PopoverDialog dialog;

    public PhoneTextWatcher(PopoverDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // For example, 12 characters enable the button, and deleting one to get back to 11
        // disables it again, because every edit re-runs this check.
        if (editable.length() > 11) {
            dialog.getView().findViewById(ViewIds.dialog_positive_button).setEnabled(true);
        } else {
            dialog.getView().findViewById(ViewIds.dialog_positive_button).setEnabled(false);
        }
    }
}
