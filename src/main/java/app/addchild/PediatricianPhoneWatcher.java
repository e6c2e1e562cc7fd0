/*
 * Formats the pediatrician and hospital phone fields by removing every separator and putting one
 * back after the third and sixth characters. beforeTextChanged records whether the edit is a
 * backspace over a single separator. afterTextChanged reformats the text, then deletes the
 * character before that separator so the backspace has a visible effect. Each change also
 * re-checks the Next button.
 */
package app.addchild;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;

public class PediatricianPhoneWatcher implements TextWatcher {
    public final PediatricianInfoFragment fragment;
    /**
     * True while afterTextChanged rewrites the text, so the nested callbacks caused by its own
     * delete and replace calls are ignored.
     */
    public boolean editing;
    public boolean deletingSeparator;
    /**
     * Index of the removed separator; it is only meaningful while deletingSeparator is true.
     */
    public int cursorPosition;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (!editing) {
            char sep = fragment.separator.charAt(0);
            int cursorStart = Selection.getSelectionStart(s);
            int cursorEnd = Selection.getSelectionEnd(s);
            // A single separator removed with backspace and no selection
            boolean deleteFlag = s.length() > 1 && count == 1 && after == 0 && s.charAt(start) == sep && cursorStart == cursorEnd;
            deletingSeparator = deleteFlag;
            if (deleteFlag) {
                cursorPosition = start;
            }
        }

    }

    @Override
    public void afterTextChanged(Editable s) {
        if (!editing) {
            editing = true;
            if (s.length() >= 1) {
                int i = 0;
                char sep = fragment.separator.charAt(0);

                while (i < s.length()) {
                    if (s.charAt(i) == sep) {
                        // i is not advanced after a delete, because the next character has shifted
                        // into position i.
                        s.delete(i, i + 1);
                    } else {
                        ++i;
                    }
                }

                // Re-insert separators after the third and sixth characters
                String digits = s.toString();
                int digitCount = digits.length();
                // "1234567" becomes "123-456-7" and "1234" becomes "123-4". Three or fewer
                // characters stay as typed.
                if (digitCount > 3) {
                    String formatted;
                    if (digitCount < 6) {
                        formatted = digits.substring(0, 3) + fragment.separator + digits.substring(3, digitCount);
                    } else {
                        formatted = digits.substring(0, 3) + fragment.separator + digits.substring(3, 6) + fragment.separator + digits.substring(6, digitCount);
                    }

                    s.replace(0, s.length(), formatted);
                }
            }

            // Example: backspacing the separator in "123-456" leaves "123456". Reformatting gives
            // "123-456" again, and deleting index 2 then yields "12-456".
            if (deletingSeparator && cursorPosition > 0 && cursorPosition - 1 < s.length()) {
                s.delete(cursorPosition - 1, cursorPosition);
            }

            editing = false;
        }

        s.length();
        PediatricianInfoFragment.refreshNextButton(fragment);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    public PediatricianPhoneWatcher(PediatricianInfoFragment fragment) {
        super();
        editing = false;
        deletingSeparator = false;
        this.fragment = fragment;
    }
}
