/*
 * Reformats field text as it is typed and forwards the result to a ProviderDetailsViewModel
 * listener. Phone-number fields are stripped of spaces and regrouped as 3, 3 and the rest.
 * beforeTextChanged records when a single space was deleted, so that afterTextChanged can also
 * remove the character before it. The dollar-rate field is forwarded with a "$ " prefix and
 * formatted by AppUtils. Any other field is forwarded unchanged. The isFormatting flag stops the
 * nested callbacks that editing the Editable inside afterTextChanged would trigger.
 */
package app.claim.viewmodel;

import app.resources2.R;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;

import com.rengwuxian.materialedittext.MaterialEditText;


import app.util.AppUtils;

public final class FormatTextWatcher implements TextWatcher {
    public final ProviderDetailsViewModel.TextChangeListener callback;
    /**
     * Index where a deleted space stood; set only together with hasDeletedChar in
     * beforeTextChanged.
     */
    public int cursorPosition;
    public final MaterialEditText editText;
    public boolean hasDeletedChar;
    /**
     * True while afterTextChanged edits the Editable, so the nested callbacks neither reformat nor
     * overwrite the deletion state.
     */
    public boolean isFormatting;
    public String separator = " ";

    public FormatTextWatcher(MaterialEditText editText, ProviderDetailsViewModel.TextChangeListener textChangeListener) {
        this.editText = editText;
        this.callback = textChangeListener;
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
        int startIndex;
        String formatted;
        if (this.editText.getId() == R.id.phone_number || this.editText.getId() == R.id.your_phone_number) {
            if (!this.isFormatting) {
                this.isFormatting = true;
                if (editable.length() >= 1) {
                    int i = 0;
                    // i does not advance after a delete, because the next character shifts into
                    // position i.
                    while (i < editable.length()) {
                        if (editable.charAt(i) == separator.charAt(0)) {
                            editable.delete(i, i + 1);
                        } else {
                            i++;
                        }
                    }
                    String digits = editable.toString();
                    int length = digits.length();
                    // regroup the digits as 3 + 3 + rest, joined by the separator
                    if (length > 3) {
                        // Examples: "12345" becomes "123 45", "123456" becomes "123 456",
                        // "1234567890" becomes "123 456 7890"; three digits or fewer stay as they
                        // are.
                        if (length < 6) {
                            formatted = new StringBuilder("").append(digits.subSequence(0, 3)).append(separator).append(digits.subSequence(3, length)).toString();
                        } else if (length != 6) {
                            formatted = new StringBuilder("").append(digits.subSequence(0, 3)).append(separator).append(digits.subSequence(3, 6)).append(separator).append(digits.subSequence(6, length)).toString();
                        } else {
                            formatted = new StringBuilder("").append(digits.subSequence(0, 3)).append(separator).append(digits.subSequence(3, 6)).toString();
                        }
                        editable.replace(0, editable.length(), formatted);
                    }
                }
                // a deleted separator also removes the character in front of it
                if (this.hasDeletedChar && (startIndex = this.cursorPosition) > 0 && startIndex - 1 < editable.length()) {
                    // Example: backspacing the space in "123 456" leaves "123456". Regrouping
                    // restores "123 456", and this line then removes the '3' at index 2.
                    editable.delete(this.cursorPosition - 1, this.cursorPosition);
                }
                this.isFormatting = false;
            }
            // return value unused
            editable.length();
        } else if (this.editText.getId() == R.id.dolar_rate) {
            String amount = editable.toString();
            // Strips the prefix so it is not added twice when the text is forwarded again.
            if (amount.startsWith("$ ")) {
                amount = amount.substring(2, amount.length());
            }
            // Empty and zero-like entries such as "0." skip formatting and reach the listener
            // exactly as typed.
            if (!amount.equals("") && !amount.equals("0") && !amount.equals("0.0") && !amount.equals("0.")) {
                amount = AppUtils.formatAmount(amount, amount);
            }
            // This branch never edits the Editable; only the listener receives the prefixed text.
            // The early return skips the generic forward at the end.
            this.callback.onTextChanged(this.editText, "$ " + amount);
            AppUtils.moveCursorToEnd(this.editText);
            return;
        }
        this.callback.onTextChanged(this.editText, editable.toString());
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        // Only the two phone-number fields get past this test and have deletions tracked.
        if (this.editText.getId() != R.id.city_state_zip && this.editText.getId() != R.id.city_state_zip_for_petcare && (this.editText.getId() == R.id.phone_number || this.editText.getId() == R.id.your_phone_number)) {
            if (!this.isFormatting) {
                int selectionStart = Selection.getSelectionStart(charSequence);
                int selectionEnd = Selection.getSelectionEnd(charSequence);
                boolean deletedSeparator = false;
                // Counts only a one-character removal of a space with no replacement and no
                // selected range, such as a single backspace over the space in "123 456".
                if (charSequence.length() > 1 && count == 1 && after == 0 && charSequence.charAt(start) == separator.charAt(0) && selectionStart == selectionEnd) {
                    deletedSeparator = true;
                }
                this.hasDeletedChar = deletedSeparator;
                if (this.hasDeletedChar) {
                    this.cursorPosition = start;
                }
            }
        }
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
