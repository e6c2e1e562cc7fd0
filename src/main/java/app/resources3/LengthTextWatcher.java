/*
 * Records the text length after each change and restarts the empty-check timeout for non-empty
 * text. It then validates the field, resets its value color and server status, clears its icons
 * when the text is empty, and notifies when validationAffinity is nonzero.
 */
package app.resources3;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.core.content.ContextCompat;

import com.drarivia.patternlib.CareEditText;
import com.drarivia.patternlib.R;

public class LengthTextWatcher implements TextWatcher {
    public final CareEditText editText;
    /**
     * Length seen by the most recent afterTextChanged call; 0 before the first change.
     */
    public int length;

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    public LengthTextWatcher(CareEditText editText) {
        this.editText = editText;
        this.length = 0;
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        s.length();
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
        this.length = editable.length();
        if (CareEditText.isEmptyCheckEnabled(this.editText)) {
            if (this.editText.timeoutPending) {
                CareEditText.cancelTimeout(this.editText);
            }
            if (this.length > 0) {
                if (!this.editText.timeoutPending) {
                    CareEditText.startTimeout(this.editText);
                }
            }
        }
        int currentLength = this.length;
        // An Editable length is never negative, so validation and the color and server-status
        // reset run on every change.
        if (currentLength >= 0) {
            this.editText.validate();
            this.editText.setMetTextColor(ContextCompat.getColor(this.editText.getContext(), R.color.pl_edit_text_value_text_color));
            CareEditText.resetServerStatus(this.editText);
        }
        // Icons are cleared only once the text is empty.
        if (currentLength == 0) {
            this.editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
        if (this.editText.validationAffinity != 0) {
            CareEditText.validateAndNotify(this.editText);
        }
    }
}
