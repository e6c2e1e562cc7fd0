/*
 * Gives a touched view press feedback: on press it scales to 80% around its center over 100 ms,
 * and on release or cancel it scales back to full size. It always returns false, so the touch is
 * not consumed and the view's own touch and click handling still runs. It keeps no state, so the
 * single INSTANCE can be shared.
 */
package app.video.add;

import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

public final class ScaleTouchListener implements View.OnTouchListener {
    public static final ScaleTouchListener INSTANCE = new ScaleTouchListener();

    public ScaleTouchListener() {
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        ScaleAnimation animation;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(motionEvent, "event");
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            animation = new ScaleAnimation(1.0f, 0.8f, 1.0f, 0.8f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        } else if (motionEvent.getAction() != MotionEvent.ACTION_UP && motionEvent.getAction() != MotionEvent.ACTION_CANCEL) {
            return false;
        } else {
            // Drops the 0.8 scale that fillAfter held before the restore animation starts.
            view.clearAnimation();
            animation = new ScaleAnimation(0.8f, 1.0f, 0.8f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        }
        animation.setDuration(100);
        animation.setFillAfter(true);
        view.startAnimation(animation);
        return false;
    }
}
