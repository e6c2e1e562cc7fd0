/*
 * Formats a phone-style field as three characters, separator, three characters, separator, rest,
 * by stripping the separator after each edit and inserting it again. The separator comes from the
 * edit text: one getter for the delete check, another for stripping, and the phoneNumberDelimiter
 * field for insertion. beforeTextChanged remembers where an edit flagged by isDelimiterInserted
 * starts, and afterTextChanged uses it to drop one character after reformatting. The formatting
 * flag keeps the reformat's own edits from being reformatted, while the length, timeout and
 * validation steps at the end run on every call.
 */
package app.resources3;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.core.content.ContextCompat;

import com.drarivia.patternlib.CareEditText;
import com.drarivia.patternlib.R;

public class SeparatorTextWatcher implements TextWatcher {
    public int cursorPos;
    public final CareEditText editText;
    public boolean formatting;
    /**
     * Length after the last afterTextChanged call, nested calls included.
     */
    public int length;
    public boolean shouldDelete;

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    public SeparatorTextWatcher(CareEditText editText) {
        this.editText = editText;
        this.formatting = false;
        this.shouldDelete = false;
        this.length = 0;
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (!this.formatting) {
            // Only the first character of the delimiter string takes part in the check.
            boolean isDelimiterInserted = this.editText.isDelimiterInserted(s, start, count, after, CareEditText.getPhoneDelimiter(this.editText).charAt(0));
            this.shouldDelete = isDelimiterInserted;
            if (isDelimiterInserted) {
                this.cursorPos = start;
            }
        }
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
        if (!this.formatting) {
            this.formatting = true;
            if (editable.length() >= 1) {
                String stripped = (String) CareEditText.removeChars(this.editText, editable, CareEditText.getPhoneDelimiterValue(this.editText).charAt(0));
                int length = stripped.length();
                // Re-insert the separator after the 3rd and 6th character
                if (length > 3) {
                    // Example with '-' as separator: "1234" becomes "123-4", "1234567890" becomes
                    // "123-456-7890", and "123456" becomes "123-456-"; three or fewer characters
                    // stay as typed.
                    if (length < 6) {
                        editable.replace(0, editable.length(), stripped.subSequence(0, 3) + this.editText.phoneNumberDelimiter + stripped.subSequence(3, length));
                    } else {
                        editable.replace(0, editable.length(), stripped.subSequence(0, 3) + this.editText.phoneNumberDelimiter + stripped.subSequence(3, 6) + this.editText.phoneNumberDelimiter + stripped.subSequence(6, length));
                    }
                }
            }
            if (this.shouldDelete && this.cursorPos > 0 && this.cursorPos - 1 < editable.length()) {
                // Removes the single character just before cursorPos; the guard keeps that index
                // inside the text.
                editable.delete(this.cursorPos - 1, this.cursorPos);
            }
            this.formatting = false;
            // Runs once per user edit, only on the outer call.
            CareEditText.validateAndNotify(this.editText);
        }
        // Outside the formatting guard, so the nested call made by replace also reaches these
        // steps before the outer call repeats them.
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
        // Always true for an Editable length, so validation, color reset and icon clearing follow
        // every change.
        if (this.length >= 0) {
            this.editText.validate();
            this.editText.setMetTextColor(ContextCompat.getColor(this.editText.getContext(), R.color.pl_edit_text_value_text_color));
            this.editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
    }
}
