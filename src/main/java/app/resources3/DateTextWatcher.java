/*
 * Keeps a date field in the shape two characters, '/', two characters, '/', rest, by stripping
 * every '/' after each edit and inserting them again. beforeTextChanged asks the edit text whether
 * the pending edit involves a '/' and, if so, remembers where it starts; afterTextChanged
 * reformats, then uses that flag and position to delete characters near the cursor. The formatting
 * flag stops the reformat's own replace and delete from being reformatted again. Once the text
 * settles, it may set validation states and restart the empty-check timeout.
 */
package app.resources3;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.core.content.ContextCompat;

import com.drarivia.patternlib.CareEditText;
import com.drarivia.patternlib.R;

public class DateTextWatcher implements TextWatcher {
    /**
     * Start offset of the last edit flagged in beforeTextChanged; only meaningful while
     * shouldDelete is true.
     */
    public int cursorPos;
    public final CareEditText editText;
    /**
     * True while afterTextChanged is rewriting the text, because replace and delete re-enter this
     * watcher and the nested calls must skip formatting.
     */
    public boolean formatting;
    public boolean shouldDelete;

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    public DateTextWatcher(CareEditText editText) {
        this.editText = editText;
        formatting = false;
        shouldDelete = false;
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (!formatting) {
            boolean isDelimiterInserted = this.editText.isDelimiterInserted(s, start, count, after, '/');
            shouldDelete = isDelimiterInserted;
            if (isDelimiterInserted) {
                cursorPos = start;
            }
        }
        // Runs even during the nested callbacks of a reformat, so the positive color is set on
        // every change.
        this.editText.setMetTextColor(CareEditText.getPositiveColor(this.editText));
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
        String stripped;
        String formatted;
        if (!formatting) {
            formatting = true;
            if (editable.length() > 0) {
                stripped = (String) CareEditText.removeChars(this.editText, editable, '/');
                int length = stripped.length();
                // Re-insert '/' after the 2nd and 4th character
                if (length > 2) {
                    // Example: "123" becomes "12/3", "12345678" becomes "12/34/5678", and "1234"
                    // becomes "12/34/" because the third part is empty; two or fewer characters
                    // are left as typed.
                    if (length < 4) {
                        formatted = stripped.subSequence(0, 2) + "/" + stripped.subSequence(2, length);
                    } else {
                        formatted = stripped.subSequence(0, 2) + "/" + stripped.subSequence(2, 4) + "/" + stripped.subSequence(4, length);
                    }
                    editable.replace(0, editable.length(), formatted);
                }
            }
            // cursorPos > 0 keeps the start index non-negative; the delete removes the two
            // characters at cursorPos - 1 and cursorPos.
            if (shouldDelete && cursorPos > 0 && cursorPos - 1 < editable.length()) {
                editable.delete(cursorPos - 1, cursorPos + 1);
            }
            formatting = false;
            // Only non-empty text gets a visual state: error when validate fails, neutral color
            // and no icon while the length is not yet met, otherwise a date check or the valid
            // state; validateAndNotify runs even for empty text.
            if (CareEditText.isServerValidationEnabled(this.editText)) {
                if (editable.length() > 0) {
                    if (this.editText.validate()) {
                        if (this.editText.isLengthMet()) {
                            if (this.editText.dateValidationListener != null) {
                                CareEditText.checkDate(this.editText, editable.toString(), 2);
                            } else {
                                CareEditText.showValidState(this.editText);
                            }
                        } else {
                            this.editText.setMetTextColor(ContextCompat.getColor(this.editText.getContext(), R.color.pl_edit_text_value_text_color));
                            this.editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                        }
                    } else {
                        CareEditText.showErrorState(this.editText);
                    }
                }
                CareEditText.validateAndNotify(this.editText);
            }
            // A pending timeout is cancelled first, and a new one is started for non-empty text
            // only if none is pending afterwards; emptying the field never starts one.
            if (CareEditText.isEmptyCheckEnabled(this.editText)) {
                if (this.editText.timeoutPending) {
                    CareEditText.cancelTimeout(this.editText);
                }
                if (editable.length() > 0) {
                    if (!this.editText.timeoutPending) {
                        CareEditText.startTimeout(this.editText);
                    }
                }
            }
        }
    }
}
