/*
 * Relays each frame of a Float-valued ValueAnimator to the behavior's slideCallback by calling r
 * with the animated value, and skips the call while slideCallback is null.
 */
package app.solvera;

import android.animation.ValueAnimator;

import com.drarivia.patternlib.solvera.CareBottomSheetBehavior;

public class BottomSheetAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final CareBottomSheetBehavior behavior;

    public BottomSheetAnimatorListener(CareBottomSheetBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        // The cast requires the animator to produce Float values.
        float slideOffset = ((Float) animator.getAnimatedValue()).floatValue();
        f.i.a.e.g0.g slideCallback = this.behavior.slideCallback;
        if (slideCallback != null) {
            slideCallback.r(slideOffset);
        }
    }
}
