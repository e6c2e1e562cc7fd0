/*
 * Feeds a rotation gesture into the photoRotator seek bar; each callback truncates its angle
 * toward zero, so 12.7 becomes 12 and -3.9 becomes -3, and passes it to setProgressWithOffset.
 */
package app.video.add;

import com.drarivia.common.media.photoselect.NegativeSeekBar;

import app.ids.ViewIds;
import app.resources3.RotationGestureDetector;

public final class RotatorListener implements RotationGestureDetector.OnRotationListener {
    public final ScalePhotoActivity activity;

    public RotatorListener(ScalePhotoActivity scalePhotoActivity) {
        this.activity = scalePhotoActivity;
    }

    @Override
    public final void onRotate(float deltaAngle) {
        ((NegativeSeekBar) this.activity.findCachedView(ViewIds.photoRotator)).setProgressWithOffset((int) deltaAngle);
    }
}
