/*
 * Handles a dialog button press on the camera roll screen by asking the system for the camera
 * permission with request code 0, whichever button kind was pressed, and then closing the dialog.
 */
package app.gallery.camera;

import androidx.core.app.ActivityCompat;

import app.resources3.PopoverDialog;

public final class CameraPermissionClickListener implements PopoverDialog.ButtonClickListener {
  public final CameraRollActivity host;

  public CameraPermissionClickListener(CameraRollActivity host) {
    this.host = host;
  }

  @Override
  public final void onButtonClick(PopoverDialog dialog, PopoverDialog.ButtonKind which) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "dialog");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(which, "which");
    ActivityCompat.requestPermissions(host, new String[]{"android.permission.CAMERA"}, 0);
    dialog.dismiss();
  }
}
