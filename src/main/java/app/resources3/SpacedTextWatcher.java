/*
 * Groups entered characters into blocks of four separated by spaces, such as 1234 5678 9012.
 * beforeTextChanged saves the old length, and afterTextChanged compares it with the new length to
 * tell a deletion from an insertion. It then strips the spaces and rebuilds the grouped text.
 * isFormatting guards against recursion from its own replace calls. Cursor offsets 4, 9 and 14 are
 * where separators sit in grouped text.
 */
package app.resources3;

import android.text.Editable;
import android.text.TextWatcher;

import com.drarivia.patternlib.CareEditText;

public class SpacedTextWatcher implements TextWatcher {
    public final CareEditText editText;
    public int lastLength;
    public boolean isFormatting;
    public boolean isDeleting;

    public SpacedTextWatcher(CareEditText editText) {

        this.editText = editText;
        lastLength = 0;
        isFormatting = false;
        isDeleting = false;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Length before the edit, compared in afterTextChanged to detect a deletion.
        lastLength = s.length();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {

        if (!isFormatting) {
            isFormatting = true;

            final int length = s.length();
            isDeleting = length < lastLength;

            String inputStr;

            if (isDeleting) {
                final int cursorPos = editText.getSelectionEnd();
                int newLen = 0;
                boolean editFromMiddle = false;
                //removing chars
                if (cursorPos == 4 || cursorPos == 9 || cursorPos == 14) {
                    inputStr = ("" + s.subSequence(0, cursorPos - 1) + s.subSequence(cursorPos, length)).toString().replaceAll(" ", "");
                    newLen = inputStr.length();
                    editFromMiddle = true;
                } else {
                    inputStr = (String) CareEditText.removeChars(editText, s, ' ');
                    newLen = inputStr.length();
                    newLen--;
                }

                if (inputStr.length() > 0) {
                    final int len = inputStr.length();
                    String result = "";
                    if (len <= 4) {
                        result = inputStr.subSequence(0, newLen).toString();
                    } else if (len <= 8) {
                        result = inputStr.subSequence(0, 4) + " " + inputStr.subSequence(4, newLen);
                    } else if (len <= 12) {
                        result = inputStr.subSequence(0, 4) + " " + inputStr.subSequence(4, 8) + " " + inputStr.subSequence(8, newLen);
                    } else {
                        result = inputStr.subSequence(0, 4) + " " + inputStr.subSequence(4, 8) + " " + inputStr.subSequence(8, 12) + " " + inputStr.subSequence(12, newLen);
                    }

                    s.replace(0, editFromMiddle ? length : newLen, result);
                }
            } else {

                // Insertions strip and regroup from scratch; for example, typing a fifth digit
                // after 1234 gives 12345, which becomes 1234 5.
                inputStr = (String) CareEditText.removeChars(editText, s, ' ');
                final int n = inputStr.length();
                final int cursorPos = editText.getSelectionEnd();

                if (n >= 12) {
                    inputStr = inputStr.subSequence(0, 4) + " " + inputStr.subSequence(4, 8) + " " + inputStr.subSequence(8, 12) + " " + s.subSequence(12, n);
                } else if (n >= 8) {
                    inputStr = inputStr.subSequence(0, 4) + " " + inputStr.subSequence(4, 8) + " " + inputStr.subSequence(8, n);
                } else if (n >= 4) {
                    inputStr = inputStr.subSequence(0, 4) + " " + inputStr.subSequence(4, n);
                } else {
                    inputStr = inputStr.subSequence(0, n).toString();
                }
                s.replace(0, n, inputStr);

                // Steps the cursor past a separator that regrouping placed at its position.
                if (((cursorPos == 4 || cursorPos == 9 || cursorPos == 14) && cursorPos < n)) {
                    editText.setSelection(cursorPos + 1);
                }
            }
            // Cleared only after every replace call, so the nested afterTextChanged calls they
            // trigger are ignored.
            isFormatting = false;
        }
    }
}
