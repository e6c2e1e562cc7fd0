/*
 * A stateless dismiss listener that does nothing except reject a null dialog. The single shared
 * INSTANCE can be reused wherever such a listener is required.
 */
package app.scp.timezone;

import app.resources3.PopoverDialog;

import kotlin.jvm.internal.Intrinsics;

public final class NoOpDialogListener implements PopoverDialog.DismissListener {
    public static final NoOpDialogListener INSTANCE = new NoOpDialogListener();

    @Override
    public final void onDismissed(PopoverDialog popoverDialog) {
        Intrinsics.checkNotNullParameter(popoverDialog, "it");
    }
}
