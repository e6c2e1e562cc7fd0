/*
 * Formats a phone number field as the user types, grouping the digits as 3, 3 and the rest with
 * the fragment's separator. It keeps an error on the phone field until the text reaches 12
 * characters. beforeTextChanged detects the deletion of a single separator; afterTextChanged
 * strips every separator, reinserts them, and for such a deletion also removes the character just
 * before that spot. The formatting flag stops the watcher from reacting to its own edits.
 */
package app.rendarel.ui;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;

import app.addchild.ResourceIds;
import com.rengwuxian.materialedittext.MaterialEditText;

public class PhoneNumberFormatter implements TextWatcher {
    public boolean formatting;
    public boolean deletingSeparator;
    public int cursorPos;
    public final EmergencyContactFragment fragment;
    public int digitCount;

    public PhoneNumberFormatter(EmergencyContactFragment fragment) {
        formatting = false;
        deletingSeparator = false;
        this.fragment = fragment;
        digitCount = 0;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (!formatting) {
            char separator = fragment.separator.charAt(0);
            int selectionStart = Selection.getSelectionStart(s);
            int selectionEnd = Selection.getSelectionEnd(s);
            // Only a one-character delete with no selected range that lands on a separator counts.
            // Its position is saved for afterTextChanged.
            deletingSeparator = (s.length() > 1 && count == 1 && after == 0 && s.charAt(start) == separator && selectionStart == selectionEnd);

            if (deletingSeparator) {
                cursorPos = start;
            }
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(final Editable s) {
        if (!formatting) {
            formatting = true;
            if (s.length() >= 1) {
                char separator = fragment.separator.charAt(0);
                // Strip every separator before reformatting
                int i = 0;
                while (i < s.length()) {
                    if (s.charAt(i) == separator) {
                        s.delete(i, i + 1);
                        continue;
                    }
                    i++;
                }
                String number = s.toString();
                int newNumberLength = number.length();
                if (newNumberLength > 3) {
                    final String newNumber;
                    // With '-' as the separator, "12345" becomes "123-45" and "1234567890" becomes
                    // "123-456-7890". That result is 12 characters, which clears the error.
                    if (newNumberLength < 6)
                        newNumber = number.subSequence(0, 3) + fragment.separator + number.subSequence(3, newNumberLength);
                    else
                        newNumber = number.subSequence(0, 3) + fragment.separator + number.subSequence(3, 6) + fragment.separator + number.subSequence(6, newNumberLength);
                    s.replace(0, s.length(), newNumber);
                }
            }

            // Reformatting would put a deleted separator straight back, so the character before
            // its position is removed instead. The bounds check keeps cursorPos - 1 inside the
            // text.
            if (deletingSeparator && cursorPos > 0 && (cursorPos - 1) < s.length()) {
                s.delete(cursorPos - 1, cursorPos);
            }
            formatting = false;
        }
        digitCount = s.length();
        // The 12-character threshold counts separators as well as digits. Empty text gets its own
        // message.
        if (digitCount < 12 && !formatting)
            ((MaterialEditText) fragment.getView().findViewById(ResourceIds.phone_number)).setError(digitCount <= 0 ? "Enter phone number" : "Invalid phone number");
        else {
            ((MaterialEditText) fragment.getView().findViewById(ResourceIds.phone_number)).setError(null);
        }

    }
}
