package app.forms.viewmodel;

import android.widget.EditText;

import u.q.a0_2;

public class EditTextViewModel extends a0_2 {

    /**
     * Places the cursor after the last character. A null EditText or null text leaves the
     * selection untouched.
     */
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
