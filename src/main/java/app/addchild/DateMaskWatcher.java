package app.addchild;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;

/**
 * Formats text as three characters, three more and the rest, joined by the fragment's separator,
 * e.g. "1234567890" becomes "123-456-7890". Used on both phone fields.
 */
public class DateMaskWatcher implements TextWatcher {
    public final PediatricianInfoFragment f;
    /**
     * Guards against the nested calls that delete() and replace() below trigger on this same
     * watcher.
     */
    public boolean editing;
    public boolean deletingSeparator;
    public int cursorPosition;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (!editing) {
            // Only the separator's first character is matched, so it must be a single character
            // for stripping and re-inserting to agree.
            char sep = f.separator.charAt(0);
            int cursorStart = Selection.getSelectionStart(s);
            int cursorEnd = Selection.getSelectionEnd(s);
            // A single separator removed with backspace and no selection
            boolean deleteFlag = s.length() > 1 && count == 1 && after == 0 && s.charAt(start) == sep && cursorStart == cursorEnd;
            // Recorded here because by afterTextChanged the removed character is already gone.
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
                char sep = f.separator.charAt(0);

                // i stays put after a delete, since the next character shifts into its place.
                while (i < s.length()) {
                    if (s.charAt(i) == sep) {
                        s.delete(i, i + 1);
                    } else {
                        ++i;
                    }
                }

                // Re-insert separators after the third and sixth characters
                String date = s.toString();
                int dateLength = date.length();
                if (dateLength > 3) {
                    String fullDate;
                    if (dateLength < 6) {
                        fullDate = date.substring(0, 3) + f.separator + date.substring(3, dateLength);
                    } else {
                        fullDate = date.substring(0, 3) + f.separator + date.substring(3, 6) + f.separator + date.substring(6, dateLength);
                    }

                    s.replace(0, s.length(), fullDate);
                }
            }

            // After a backspace over a separator, the character before it is removed too;
            // otherwise the re-insert would restore the separator. "123-4" becomes "12-4".
            if (deletingSeparator && cursorPosition > 0 && cursorPosition - 1 < s.length()) {
                s.delete(cursorPosition - 1, cursorPosition);
            }

            editing = false;
        }

        s.length();
        // This is outside the guard, so Next is also re-checked on the nested calls.
        PediatricianInfoFragment.refreshNextButton(f);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    public DateMaskWatcher(PediatricianInfoFragment fragment) {
        super();
        editing = false;
        deletingSeparator = false;
        this.f = fragment;
    }
}
