package app.claim.viewmodel;

import app.resources2.R;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;

import com.rengwuxian.materialedittext.MaterialEditText;


import app.util.AppUtils;

/**
 * Phone fields are regrouped with separators, the dollar-rate field is reported with a "$ "
 * prefix, and every other field is reported as typed.
 */
public final class FormatTextWatcher implements TextWatcher {
    public final ProviderDetailsViewModel.TextChangeListener callback;
    public int cursorPosition;
    public final MaterialEditText editText;
    public boolean hasDeletedChar;
    public boolean isFormatting;
    public String separator = " ";

    public FormatTextWatcher(MaterialEditText editText2, ProviderDetailsViewModel.TextChangeListener textChangeListener) {
        this.editText = editText2;
        this.callback = textChangeListener;
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
        int startIndex;
        String substring;
        if (this.editText.getId() == R.id.phone_number || this.editText.getId() == R.id.your_phone_number) {
            // Edits to the Editable below fire afterTextChanged again; this flag stops those
            // nested calls from formatting a second time.
            if (!this.isFormatting) {
                this.isFormatting = true;
                String str = this.separator;
                if (editable.length() >= 1) {
                    int i = 0;
                    // i advances only when nothing was removed, so runs of adjacent separators are
                    // all stripped.
                    while (i < editable.length()) {
                        if (editable.charAt(i) == str.charAt(0)) {
                            editable.delete(i, i + 1);
                        } else {
                            i++;
                        }
                    }
                    String obj = editable.toString();
                    int length = obj.length();
                    // regroup the digits as 3 + 3 + rest, joined by the separator
                    if (length > 3) {
                        // e.g. 12345 becomes "123 45", 123456 becomes "123 456", 1234567890
                        // becomes "123 456 7890"; three characters or fewer stay as they are.
                        if (length < 6) {
                            substring = new StringBuilder("").append(obj.subSequence(0, 3)).append(str).append(obj.subSequence(3, length)).toString();
                        } else if (length != 6) {
                            substring = new StringBuilder("").append(obj.subSequence(0, 3)).append(str).append(obj.subSequence(3, 6)).append(str).append(obj.subSequence(6, length)).toString();
                        } else {
                            substring = new StringBuilder("").append(obj.subSequence(0, 3)).append(str).append(obj.subSequence(3, 6)).toString();
                        }
                        editable.replace(0, editable.length(), substring);
                    }
                }
                // a deleted separator also removes the character in front of it
                if (this.hasDeletedChar && (startIndex = this.cursorPosition) > 0 && startIndex - 1 < editable.length()) {
                    // The bounds check keeps the delete inside the regrouped text; e.g.
                    // backspacing a separator at index 3 also removes index 2.
                    editable.delete(this.cursorPosition - 1, this.cursorPosition);
                }
                // Cleared only after all of this pass's edits, nested callbacks included, have
                // finished.
                this.isFormatting = false;
            }
            // return value unused
            editable.length();
        } else if (this.editText.getId() == R.id.dolar_rate) {
            String obj2 = editable.toString();
            // A leading "$ " is dropped before formatting and added back when reporting, so the
            // prefix never doubles.
            if (obj2.startsWith("$ ")) {
                String substring2 = obj2.substring(2, obj2.length());
                obj2 = substring2;
            }
            // Empty and zero-like partial input such as "0." is passed on unformatted.
            if (!obj2.equals("") && !obj2.equals("0") && !obj2.equals("0.0") && !obj2.equals("0.")) {
                String formatAmount = AppUtils.formatAmount(obj2, obj2);
                obj2 = formatAmount;
            }
            this.callback.onTextChanged(this.editText, "$ " + obj2);
            AppUtils.moveCursorToEnd(this.editText);
            // Returns early so the text is not reported a second time without its prefix.
            return;
        }
        this.callback.onTextChanged(this.editText, editable.toString());
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        if (this.editText.getId() != R.id.city_state_zip && this.editText.getId() != R.id.city_state_zip_for_petcare && (this.editText.getId() == R.id.phone_number || this.editText.getId() == R.id.your_phone_number)) {
            if (!this.isFormatting) {
                String str = this.separator;
                int selectionStart = Selection.getSelectionStart(charSequence);
                int selectionEnd = Selection.getSelectionEnd(charSequence);
                boolean z = false;
                // Flags a single-character backspace over a separator with no selection: one
                // character removed, none added.
                if (charSequence.length() > 1 && i2 == 1 && i3 == 0 && charSequence.charAt(i) == str.charAt(0) && selectionStart == selectionEnd) {
                    z = true;
                }
                this.hasDeletedChar = z;
                if (this.hasDeletedChar) {
                    // Kept for afterTextChanged, which deletes the character before this index.
                    this.cursorPosition = i;
                }
            }
        }
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }
}
