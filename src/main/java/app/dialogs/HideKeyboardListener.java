/*
 * Button listener that hides the soft keyboard for one MaterialEditText and then dismisses the
 * popover dialog, whatever button triggered it.
 */
package app.dialogs;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import com.rengwuxian.materialedittext.MaterialEditText;

import app.resources3.PopoverDialog;

public final class HideKeyboardListener implements PopoverDialog.ButtonClickListener {
    public final MaterialEditText editText;

    public HideKeyboardListener(MaterialEditText editText) {
        this.editText = editText;
    }

    @Override
    public void onButtonClick(PopoverDialog dialog, PopoverDialog.ButtonKind whichButton) {
        // The InputMethodManager comes from the dialog's activity, so the dialog must still be
        // attached to an activity when the click arrives.
        InputMethodManager imm = (InputMethodManager) dialog.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        dialog.dismiss();
    }
}
