package app.dialogs;

import app.resources3.PopoverDialog;

public final class ForceUpdateNowListener implements PopoverDialog.ButtonClickListener {
    @Override
    public void onButtonClick(PopoverDialog dialog, PopoverDialog.ButtonKind whichButton) {
        // app.util.AppUtils.openStorePage() runs before the dismiss. The dialog must be non-null.
        app.util.AppUtils.openStorePage();
        dialog.dismiss();
    }
}
