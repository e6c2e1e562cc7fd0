/*
 * Handles any button of the permission popover in the same way: it asks the system for the camera
 * permission on the AddVideoActivity, then dismisses the popover.
 */
package app.video.add;

import androidx.core.app.ActivityCompat;

import app.resources3.PopoverDialog;

public final class PermissionDialogListener implements PopoverDialog.ButtonClickListener {
    public final AddVideoActivity host;

    public PermissionDialogListener(AddVideoActivity addVideoActivity) {
        this.host = addVideoActivity;
    }

    @Override
    public final void onButtonClick(PopoverDialog popoverDialog, PopoverDialog.ButtonKind buttonKind) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(popoverDialog, "dialog");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(buttonKind, "which");
        // Request code 0 is the value the activity's permission result callback receives.
        ActivityCompat.requestPermissions(this.host, new String[]{"android.permission.CAMERA"}, 0);
        popoverDialog.dismiss();
    }
}
