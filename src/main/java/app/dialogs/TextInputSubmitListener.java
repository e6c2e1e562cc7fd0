/*
 * Button listener that passes the field's raw text to a TextCallback, hides the keyboard and then
 * dismisses the dialog, in that order.
 */
package app.dialogs;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import com.rengwuxian.materialedittext.MaterialEditText;

import app.resources3.PopoverDialog;

public final class TextInputSubmitListener implements PopoverDialog.ButtonClickListener {
    public final TextCallback callback;
    public final MaterialEditText editText;
    public TextInputSubmitListener(TextCallback callback,  MaterialEditText edit) {
        this.callback = callback;
        this.editText = edit;
    }

    @Override
    public void onButtonClick(PopoverDialog dialog, PopoverDialog.ButtonKind whichButton) {
        // Unlike TextInputConfirmListener, this does no null check and no hyphen stripping, so the
        // field's text must be non-null.
        callback.onResult(editText.getText().toString());
        InputMethodManager imm = (InputMethodManager) dialog.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        dialog.dismiss();
    }
}
