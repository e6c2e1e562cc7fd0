package app.dialogs;

import app.resources3.PopoverDialog;

public final class ResetDismissListener implements PopoverDialog.ButtonClickListener {
    @Override
    public void onButtonClick(PopoverDialog dialog, PopoverDialog.ButtonKind whichButton) {
        // u.z.z_2.b() runs before the dismiss. The dialog must be non-null.
        u.z.z_2.b();
        dialog.dismiss();
    }
}
