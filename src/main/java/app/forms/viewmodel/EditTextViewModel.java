/*
 * Moves an EditText's cursor to just after its last character, doing nothing when the field or its
 * text is null; SelectionViewModel inherits this helper.
 */
package app.forms.viewmodel;

import android.widget.EditText;

import androidx.lifecycle.ViewModel;

public class EditTextViewModel extends ViewModel {

    public final void moveCursorToEnd(EditText editText) {
        String text;

        if (editText != null){
            if (editText.getText() != null) {
                text = editText.getText().toString();
            } else {
                text = null;
            }

            if (text != null) {
                editText.setSelection(text.length());
            }
        }
    }
}
