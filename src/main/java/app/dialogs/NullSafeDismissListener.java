package app.dialogs;

import app.resources3.PopoverDialog;

/**
 * Button listener that dismisses the popover dialog whichever button fired and skips the call when
 * the dialog is null.
 */
public final class NullSafeDismissListener implements PopoverDialog.ButtonClickListener {
    @Override
    public void onButtonClick(PopoverDialog dialog, PopoverDialog.ButtonKind whichButton) {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
