/*
 * Finishes the given ScalePhotoActivity as soon as a PopoverDialog reports that it was dismissed,
 * so closing the popover also closes the screen behind it.
 */
package app.video.add;

import app.resources3.PopoverDialog;

public final class ActivityDismissListener implements PopoverDialog.DismissListener {
    public final ScalePhotoActivity activity;

    public ActivityDismissListener(ScalePhotoActivity scalePhotoActivity) {
        this.activity = scalePhotoActivity;
    }

    @Override
    public final void onDismissed(PopoverDialog popoverDialog) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(popoverDialog, "it");
        this.activity.finish();
    }
}
