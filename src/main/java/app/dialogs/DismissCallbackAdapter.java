/*
 * Lets a DialogCallback serve as a popover button handler: any button kind calls onDismiss first,
 * then closes the dialog.
 */
package app.dialogs;

import app.resources3.PopoverDialog;

public final class DismissCallbackAdapter implements PopoverDialog.ButtonClickListener {
    public final DialogCallback callback;

    public DismissCallbackAdapter(DialogCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onButtonClick(PopoverDialog dialog, PopoverDialog.ButtonKind buttonKind) {
        callback.onDismiss();
        dialog.dismiss();
    }
}
