/*
 * Formats an edit field's digits into groups of 3, 2 and the rest, separated by the field's SSN
 * delimiter, and revalidates after each edit. beforeTextChanged records when an edit touches a
 * delimiter. afterTextChanged strips delimiters, regroups the digits and, if flagged, deletes the
 * character before the recorded position. The formatting flag keeps the watcher's own replace from
 * reformatting again. Afterwards it restarts the empty-check timeout and clears any error display.
 */
package app.resources3;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.core.content.ContextCompat;

import com.drarivia.patternlib.CareEditText;
import com.drarivia.patternlib.R;

public class PatternTextWatcher implements TextWatcher {
    public final CareEditText editText;
    /**
     * True while afterTextChanged rewrites the text, so the nested callbacks fired by s.replace
     * skip formatting.
     */
    public boolean formatting;
    /**
     * Set when the coming edit touches a delimiter; read and acted on in afterTextChanged.
     */
    public boolean pendingDelete;
    public int cursorPosition;
    public int textLength;

    public PatternTextWatcher(CareEditText editText) {

        this.editText = editText;
        formatting = false;
        pendingDelete = false;
        textLength = 0;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int before, int count) {

        if (!formatting) {
            // Checked only outside self-formatting, so the watcher's own replacements are not
            // mistaken for user deletes.
            pendingDelete = editText.isDelimiterInserted(s, start, before, count, CareEditText.getSsnDelimiter(editText).charAt(0));
            if (pendingDelete)
                cursorPosition = start;
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        if (!formatting) {
            formatting = true;
            String inputStr;
            if (s.length() >= 1) {
                inputStr = (String) CareEditText.removeChars(editText, s, CareEditText.getSsnDelimiterValue(editText).charAt(0));
                final int n = inputStr.length();

                // With D as the delimiter, 1234 becomes 123D4 and 1234567 becomes 123D45D67; three
                // digits or fewer are left as typed.
                if (n > 3) {
                    if (n <= 5)
                        inputStr = inputStr.subSequence(0, 3) + editText.ssnDelimiter + inputStr.subSequence(3, n);
                    else
                        inputStr = inputStr.subSequence(0, 3) + editText.ssnDelimiter + inputStr.subSequence(3, 5) + editText.ssnDelimiter + inputStr.subSequence(5, n);
                    s.replace(0, s.length(), inputStr);
                }

            }

            // Deleting a lone delimiter would just be restored by regrouping, so the character
            // before it is removed instead. The bounds check skips position 0 and positions past
            // the new end.
            if (pendingDelete && cursorPosition > 0 && cursorPosition - 1 < s.length())
                s.delete(cursorPosition - 1, cursorPosition);

            formatting = false;
            // Validation runs once per user edit, after the text has been regrouped.
            CareEditText.validateAndNotify(editText);
        }
        textLength = s.length();
        // Any pending timeout is cancelled and, if text remains, a new one is started, so the
        // timer counts from the last edit.
        if (CareEditText.isEmptyCheckEnabled(editText)) {
            if (editText.timeoutPending)
                CareEditText.cancelTimeout(editText);

            if (textLength > 0) {

                if (!editText.timeoutPending)
                    CareEditText.startTimeout(editText);
            }
        }
        // Error state, text colour and compound drawables are reset on each change.
        if (textLength >= 0) {

            editText.clearError();
            editText.setMetTextColor(ContextCompat.getColor(editText.getContext(), R.color.pl_edit_text_value_text_color));
            editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }

    }
}
