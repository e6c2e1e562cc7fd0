/*
 * Button listener that runs an optional ActionCallback and then dismisses the popover dialog,
 * whichever button was pressed.
 */
package app.dialogs;

import app.resources3.PopoverDialog;

public final class ActionDismissListener implements PopoverDialog.ButtonClickListener {
    public final ActionCallback callback;

    public ActionDismissListener(ActionCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onButtonClick(PopoverDialog dialog, PopoverDialog.ButtonKind whichButton) {
        // A null callback is skipped, so the dialog still closes.
        if(callback != null) callback.onAction();
        dialog.dismiss();
    }
}
