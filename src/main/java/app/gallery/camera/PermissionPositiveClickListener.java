/*
 * Requests the CAMERA permission for the host activity under request code 0 when any dialog button
 * reaches it, since which is only null-checked, and then dismisses the dialog.
 */
package app.gallery.camera;

import androidx.core.app.ActivityCompat;

import app.resources3.PopoverDialog;

public final class PermissionPositiveClickListener implements PopoverDialog.ButtonClickListener {
  public final CameraRollActivity host;

  public PermissionPositiveClickListener(CameraRollActivity host) {
    this.host = host;
  }

  @Override
  public final void onButtonClick(PopoverDialog dialog, PopoverDialog.ButtonKind which) {
    // Both arguments must be non-null; otherwise the Kotlin check throws.
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "dialog");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(which, "which");
    ActivityCompat.requestPermissions(host, new String[]{"android.permission.CAMERA"}, 0);
    dialog.dismiss();
  }
}
