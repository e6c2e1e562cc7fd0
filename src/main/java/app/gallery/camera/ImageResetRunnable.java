/*
 * When run, asks the pinchable image view to animate itself back to its bounds through the static
 * helper.
 */
package app.gallery.camera;

import com.drarivia.common.media.photoselect.PinchableImageView;

public final class ImageResetRunnable implements Runnable {
  public final PinchableImageView view;

  @Override
  public final void run() {
    PinchableImageView.animateToBounds(view);
  }

  public ImageResetRunnable(PinchableImageView view) {
    this.view = view;
  }
}
