/*
 * Finishes the image crop activity as soon as the popover dialog reports that it was dismissed;
 * the dialog argument must be non-null.
 */
package app.gallery.camera;

import app.resources3.PopoverDialog;

public final class FinishOnDismiss implements PopoverDialog.DismissListener {
  public final ImageCropActivity host;

  public FinishOnDismiss(ImageCropActivity host) {
    this.host = host;
  }

  @Override
  public final void onDismissed(PopoverDialog dialog) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "it");
    host.finish();
  }
}
