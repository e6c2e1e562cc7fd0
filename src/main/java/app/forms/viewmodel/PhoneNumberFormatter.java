/*
 * Watches a CareEditText and reports each change to a FormFieldListener. When the field has the
 * phone-number id, it also regroups the text into 3-3-rest blocks joined by the separator.
 * beforeTextChanged records whether the pending edit is a single-character backspace over a
 * separator, and where it happens. afterTextChanged reads that record after regrouping so it can
 * also remove the character before that separator. isFormatting guards against re-entry, because
 * the edits afterTextChanged makes to the Editable fire this watcher again.
 */
package app.forms.viewmodel;

import app.resources2.R;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;

import com.drarivia.patternlib.CareEditText;


import kotlin.jvm.internal.Intrinsics;

public final class PhoneNumberFormatter implements TextWatcher {
    public final CareEditText editText;
    public final ContactFormViewModel.FormFieldListener listener;
    /**
     * Start index of the separator that was backspaced over; it is updated only when isDeleting
     * becomes true and otherwise keeps its old value.
     */
    public int cursorPosition;
    public String separator;
    /**
     * Set by beforeTextChanged for the phone field and read by the next afterTextChanged.
     */
    public boolean isDeleting;
    /**
     * True while afterTextChanged is editing the buffer, so nested callbacks skip both recording
     * and formatting.
     */
    public boolean isFormatting;


    public PhoneNumberFormatter(CareEditText editText, ContactFormViewModel.FormFieldListener listener) {
        this.editText = editText;
        this.listener = listener;
        // Stripping compares only the first character of separator, but regrouping inserts the
        // whole string.
        separator="-";
    }

    @Override public void afterTextChanged(Editable editable) {
        Intrinsics.checkNotNullParameter(editable, "editable");
        String fieldValue;
        // Fields with any other id take the plain branch, which forwards the text with no
        // formatting and no re-entry guard.
        if(editText.getId() == R.id.phonenumber) {
            if (!isFormatting) {
                isFormatting = true;
                // Empty text skips stripping and regrouping, but it still reaches the deletion
                // step and the listener call.
                if (editable.length() >= 1) {
                    Intrinsics.checkNotNullParameter(editable, "editable");
                    /**
                     * Remove separator in whole string
                     */
                    char sep = separator.charAt(0);
                    // The index advances only when nothing is deleted, because a deletion shifts
                    // the next character into position i; for example, "123-45" becomes "12345".
                    for (int i = 0; i < editable.length(); ) {
                        if (editable.charAt(i) == sep) {
                            editable.delete(i, i + 1);
                        } else {
                            i++;
                        }
                    }
                    String inputTxt = editable.toString();
                    int length = inputTxt.length();
                    String formattedText = "";

                    // Three or fewer characters skip regrouping and keep the separator-free text.
                    // Length has no upper cap, so "1234567890" becomes "123-456-7890".
                    if(length > 3) {
                        if (length < 6) {
                            // format 123-45
                            formattedText = formattedText
                                    + inputTxt.subSequence(0, 3)
                                    + separator
                                    + inputTxt.subSequence(3, length);

                        } else {
                            if (length == 6) {
                                // format 123-456
                                formattedText = formattedText
                                        + inputTxt.subSequence(0, 3)
                                        + separator
                                        + inputTxt.subSequence(3, 6);
                            } else {
                                // format 123-456-7
                                formattedText = formattedText
                                        + inputTxt.subSequence(0, 3)
                                        + separator
                                        + inputTxt.subSequence(3, 6)
                                        + separator
                                        + inputTxt.subSequence(6, length);

                            }
                        }
                        // Replacing the whole buffer fires nested watcher calls, which return
                        // early because isFormatting is still true.
                        editable.replace(0, editable.length(), formattedText);
                    }
                }
                // Backspacing over a separator removes only the separator, and regrouping puts it
                // back, so the character before it is deleted as well. For example, backspacing at
                // index 3 of "123-456" leaves "123456", regrouping restores "123-456", and
                // deleting index 2 gives "12-456".
                if(isDeleting){
                    // This bounds check keeps the delete inside the current text; a position of 0,
                    // or one past the end, skips it.
                    if(this.cursorPosition > 0 && (this.cursorPosition - 1) < editable.length()) {
                        editable.delete(this.cursorPosition - 1, this.cursorPosition);
                    }
                }
                // The listener receives the text after regrouping and any extra deletion, and it
                // is called once per user edit.
                fieldValue = editable.toString();
                listener.onTextChanged(editText, fieldValue);
                // The flag is cleared only after the listener call, so any edit the listener makes
                // to this field during that call is neither recorded nor reformatted.
                isFormatting = false;
            }

        }else{
            fieldValue =editable.toString();
            listener.onTextChanged(editText, fieldValue);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int cursorPosition, int count, int after) {
        Intrinsics.checkNotNullParameter(charSequence, "charSequence");
        if(editText.getId()== R.id.phonenumber) {
            if (!this.isFormatting) {
                char sep = separator.charAt(0);
                Intrinsics.checkNotNullParameter(charSequence, "s");
                boolean isNotDelete = true;
                int start = Selection.getSelectionStart(charSequence);
                int end = Selection.getSelectionEnd(charSequence);
                // An edit counts as a separator backspace only when all of these hold: exactly one
                // character is removed, nothing is inserted, the character at the edit start is
                // the separator, there is no selection range, and the text is longer than one
                // character.
                if (charSequence.length() > 1 && count == 1 && after == 0 && charSequence.charAt(cursorPosition) == sep && start == end)
                    isNotDelete = false;

                // The flag is recomputed on every unguarded edit of the phone field, so a
                // backspace recorded earlier never carries into a later typing edit.
                this.isDeleting = !isNotDelete;
                if(this.isDeleting){
                    this.cursorPosition=cursorPosition;
                }
            }
        }
    }

    /**
     * No work happens during the change itself; recording and formatting are split between the
     * before and after hooks.
     */
    @Override public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        Intrinsics.checkNotNullParameter(charSequence, "charSequence");
    }

}
