/*
 * Formats the host activity's primary phone field as groups of three, three and the rest, joined
 * by the host's separator, and checks its length. beforeTextChanged notes when a single separator
 * is being backspaced. afterTextChanged strips every separator, inserts them again, then removes
 * the character before the deleted separator so the backspace takes effect. isFormatting keeps the
 * watcher's own edits, which fire it again, from being reformatted. Each change ends by updating
 * the error text and the host's next button.
 */
package app.rendarel.ui;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;

import app.addchild.ResourceIds;

import com.rengwuxian.materialedittext.MaterialEditText;

public class PhoneNumberWatcher implements TextWatcher {

    public final AddEmergencyContactActivity host;
    public boolean isFormatting;
    public boolean pendingDelete;
    public int lastLength;
    public int cursorPosition;

    public PhoneNumberWatcher(AddEmergencyContactActivity host) {
        this.isFormatting = false;
        this.pendingDelete = false;
        this.lastLength = 0;
        this.host = host;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (!this.isFormatting) {
            char separator = this.host.phoneSeparator.charAt(0);
            int selStart = Selection.getSelectionStart(s);
            int selEnd = Selection.getSelectionEnd(s);
            // True for a backspace over the separator with no text selected; its position is kept
            // for afterTextChanged.
            this.pendingDelete = s.length() > 1 && count == 1 && after == 0 && s.charAt(start) == separator && selStart == selEnd;
            if (this.pendingDelete) {
                this.cursorPosition = start;
            }

        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (!this.isFormatting) {
            this.isFormatting = true;
            if (s.length() >= 1) {
                char separator = this.host.phoneSeparator.charAt(0);
                // strip the existing separators before inserting them again
                int index = 0;
                while (index < s.length()) {
                    if (s.charAt(index) == separator) {
                        s.delete(index, index + 1);
                        continue;
                    }
                    index++;
                }
                String raw = s.toString();
                int len = raw.length();
                if (len > 3) {
                    // Fewer than six characters get one separator and more get two: "5551" becomes
                    // "555-1" and "5551234567" becomes "555-123-4567".
                    String formatted = len < 6 ? raw.subSequence(0, 3) + this.host.phoneSeparator + raw.subSequence(3, len) : raw.subSequence(0, 3) + this.host.phoneSeparator + raw.subSequence(3, 6) + this.host.phoneSeparator + raw.subSequence(6, len);
                    s.replace(0, s.length(), formatted);
                }

                // Backspacing the first separator of "555-123-4" first yields "5551234". That is
                // reformatted to "555-123-4", then loses the "5" before the separator, giving
                // "55-123-4".
                if (this.pendingDelete && this.cursorPosition > 0 && this.cursorPosition - 1 < s.length()) {
                    s.delete(this.cursorPosition - 1, this.cursorPosition);
                }
            }

            this.isFormatting = false;
        }

        this.lastLength = s.length();
        // Twelve is the length of ten digits with two one-character separators; shorter text is
        // flagged only while the host has validation enabled.
        if (this.lastLength < 12 && !this.isFormatting && this.host.validationEnabled) {
            ((MaterialEditText) this.host.findViewById(ResourceIds.primary_phone_number)).setError(this.lastLength <= 0 ? "Enter phone number" : "Invalid phone number");
        } else {
            ((MaterialEditText) this.host.findViewById(ResourceIds.primary_phone_number)).setError(null);
        }

        AddEmergencyContactActivity.enableNextButton(this.host);
    }
}
