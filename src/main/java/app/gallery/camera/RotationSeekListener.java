/*
 * Moves the crop screen's rotation seek bar to follow a rotation gesture, truncating the angle
 * toward zero, so 12.9 becomes 12 and -3.7 becomes -3.
 */
package app.gallery.camera;

import app.ids.ViewIds;
import app.resources3.RotationGestureDetector;
import com.drarivia.common.media.photoselect.NegativeSeekBar;

public final class RotationSeekListener implements RotationGestureDetector.OnRotationListener {
  public final ImageCropActivity host;

  public RotationSeekListener(ImageCropActivity host) {
    this.host = host;
  }

  @Override
  public final void onRotate(float angle) {
    ((NegativeSeekBar) host.findCachedView(ViewIds.rotation)).setProgressWithOffset((int) angle);
  }
}
