package app.dialogs;

import app.resources3.PopoverDialog;

/**
 * Button listener that dismisses the popover dialog, whichever button was pressed, and does
 * nothing else.
 */
public final class CancelDismissListener implements PopoverDialog.ButtonClickListener {
    @Override
    public void onButtonClick(PopoverDialog dialog, PopoverDialog.ButtonKind whichButton) {
        dialog.dismiss();
    }
}
