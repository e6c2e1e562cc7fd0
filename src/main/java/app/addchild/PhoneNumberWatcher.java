/*
 * Reformats a phone field as the user types, grouping characters as 3, 3 and the rest with the
 * activity's separator, and, when validation is enabled, shows an error below 12 characters.
 * beforeTextChanged records whether a lone separator is being backspaced, and afterTextChanged
 * strips and reinserts separators, then consumes that record. isFormatting keeps the edits made
 * inside afterTextChanged from being reformatted again.
 */
package app.addchild;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;

import com.drarivia.cwservices.EmergencyContactActivity;
import com.rengwuxian.materialedittext.MaterialEditText;

public class PhoneNumberWatcher implements TextWatcher {
    /**
     * True only while afterTextChanged rewrites the text; the edits it makes re-enter the watcher
     * and must skip the formatting branch.
     */
    public boolean isFormatting;
    public int textLength;
    public final EmergencyContactActivity activity;
    public boolean deletingSeparator;
    public int separatorPosition;

    public PhoneNumberWatcher(EmergencyContactActivity activity) {
        this.activity = activity;
        this.isFormatting = false;
        this.deletingSeparator = false;
        this.textLength = 0;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (false == this.isFormatting) {
            char delimiter = this.activity.phoneSeparator.charAt(0);
            int selectionStart = Selection.getSelectionStart(s);
            int selectionEnd = Selection.getSelectionEnd(s);
            // A single backspace over a separator also removes the digit before it
            this.deletingSeparator = s.length() > 1 && count == 1 && after == 0 && s.charAt(start) == delimiter && selectionStart == selectionEnd;
            if (this.deletingSeparator) {
                this.separatorPosition = start;
            }
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (false == this.isFormatting) {
            this.isFormatting = true;
            if (s.length() >= 1) {
                char delimiter = this.activity.phoneSeparator.charAt(0);
                int i = 0;
                // Every separator is removed first so the length below counts only the other
                // characters; i advances only when nothing was deleted.
                while (i < s.length()) {
                    if (s.charAt(i) == delimiter) {
                        s.delete(i, i + 1);
                    } else {
                        i++;
                    }
                }
                String numbers = s.toString();
                int numbersCount = numbers.length();
                // Example with separator '-': 55512 becomes 555-12 and 5551234567 becomes
                // 555-123-4567; three characters or fewer are left as typed.
                if (numbersCount > 3) {
                    String startFormatted;
                    if (numbersCount < 6) {
                        startFormatted = numbers.subSequence(0, 3) + this.activity.phoneSeparator + numbers.subSequence(3, numbersCount);
                    } else {
                        startFormatted = numbers.subSequence(0, 3) + this.activity.phoneSeparator + numbers.subSequence(3, 6) + this.activity.phoneSeparator + numbers.subSequence(6, numbersCount);
                    }
                    s.replace(0, s.length(), startFormatted);
                }
            }
            // Runs while isFormatting is still true, so this deletion does not trigger another
            // reformat; the bounds check keeps the index inside the text.
            if (this.deletingSeparator && this.separatorPosition > 0 && this.separatorPosition - 1 < s.length()) {
                s.delete(this.separatorPosition - 1, this.separatorPosition);
            }
            this.isFormatting = false;
        }
        this.textLength = s.length();
        // 12 is the length of ten characters plus two separators. Nested calls made during
        // formatting see isFormatting true and clear the error, so only the outer call's check
        // decides it.
        if (this.textLength < 12 && false == this.isFormatting && this.activity.validationEnabled) {
            ((MaterialEditText) this.activity.findViewById(ResourceIds.primary_phone_number)).setError(this.textLength > 0 ? "Invalid phone number" : "Enter phone number");
        } else {
            ((MaterialEditText) this.activity.findViewById(ResourceIds.primary_phone_number)).setError(null);
        }
        EmergencyContactActivity.enableNextButton(this.activity);
    }
}
