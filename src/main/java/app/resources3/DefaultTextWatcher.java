/*
 * Reacts to every change by setting the focus color, validating and clearing the icons on the
 * parent edit text when one is set or on this one otherwise, running group validation for a
 * nonzero validationAffinity, and restarting the empty-check timeout for non-empty text.
 */
package app.resources3;

import android.text.Editable;
import android.text.TextWatcher;

import com.drarivia.patternlib.CareEditText;

public class DefaultTextWatcher implements TextWatcher {
    public final CareEditText editText;

    public DefaultTextWatcher(CareEditText editText) {
        this.editText = editText;
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable s) {
        this.editText.setMetTextColor(CareEditText.getFocusPositiveColor(this.editText));
        // When a parent exists, this field's own validate is not called; the parent is validated
        // and loses its icons instead.
        CareEditText parent = this.editText.parentEditText;
        if (parent != null) {
            parent.validate();
            this.editText.parentEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        } else {
            this.editText.validate();
            this.editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
        if (this.editText.validationAffinity != 0) {
            this.editText.validateGroup();
        }
        // Empty text skips this block, so a pending timeout is left pending.
        if (s.toString().length() > 0 && CareEditText.isEmptyCheckEnabled(this.editText)) {
            if (this.editText.timeoutPending) {
                CareEditText.cancelTimeout(this.editText);
            }
            if (!this.editText.timeoutPending) {
                CareEditText.startTimeout(this.editText);
            }
        }
    }
}
