/*
 * Button listener that hides the keyboard through the window's soft input mode, passes the entered
 * text with hyphens removed to a TextCallback, and closes the dialog.
 */
package app.dialogs;

import android.view.WindowManager;

import com.rengwuxian.materialedittext.MaterialEditText;

import app.resources3.PopoverDialog;

public final class TextInputConfirmListener implements PopoverDialog.ButtonClickListener {
    public final TextCallback callback;
    public final MaterialEditText editText;
    public TextInputConfirmListener(MaterialEditText edit, TextCallback callback) {
        this.editText = edit;
        this.callback = callback;
    }

    @Override
    public void onButtonClick(PopoverDialog dialog, PopoverDialog.ButtonKind whichButton) {
        dialog.getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        String textEntry = (editText.getText() != null && editText.getText().toString() != null)?
                editText.getText().toString():"";
        // For example, "12-34" is passed on as "1234", and a null field text yields an empty
        // string.
        textEntry = textEntry.replaceAll("-", "");
        callback.onResult(textEntry);
        dialog.dismiss();
    }
}
