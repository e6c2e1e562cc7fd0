/*
 * Gives any view a press effect: the view shrinks to 80% about its centre on touch down and grows
 * back on release or cancel, each over 100 ms.
 */
package app.gallery.camera;

import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

public final class TouchScaleListener implements View.OnTouchListener {
  /**
   * The listener holds no state, so one shared instance serves every view.
   */
  public static final TouchScaleListener INSTANCE = new TouchScaleListener();

  @Override
  public final boolean onTouch(View view, MotionEvent event) {
    ScaleAnimation anim;
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(event, "event");
    if (event.getAction() == MotionEvent.ACTION_DOWN) {
      anim = new ScaleAnimation(
          1,
          0.8F,
          1,
          0.8F,
          Animation.RELATIVE_TO_SELF,
          0.5F,
          Animation.RELATIVE_TO_SELF,
          0.5F);
    } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
      view.clearAnimation();
      anim = new ScaleAnimation(
          0.8F,
          1,
          0.8F,
          1,
          Animation.RELATIVE_TO_SELF,
          0.5F,
          Animation.RELATIVE_TO_SELF,
          0.5F);
    } else {
      return false;
    }
    anim.setDuration(100);
    // fillAfter keeps the final scale once the animation ends, so the view stays shrunk for as
    // long as it is held.
    anim.setFillAfter(true);
    view.startAnimation(anim);
    // Returning false leaves the event to the view's own handling, such as clicks.
    return false;
  }
}
