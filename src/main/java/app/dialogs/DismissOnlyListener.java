/*
 * Popover button handler that closes the dialog whatever button kind was pressed.
 */
package app.dialogs;

import app.resources3.PopoverDialog;

public final class DismissOnlyListener implements PopoverDialog.ButtonClickListener {
    @Override
    public void onButtonClick(PopoverDialog dialog, PopoverDialog.ButtonKind buttonKind) {
        dialog.dismiss();
    }
}
