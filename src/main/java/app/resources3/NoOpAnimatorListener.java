/*
 * Implements every Animator callback with an empty body, for callers that must pass an
 * AnimatorListener but need no reaction to any event.
 */
package app.resources3;

import android.animation.Animator;

/**
 * Animator listener that does nothing
 */
public final class NoOpAnimatorListener implements Animator.AnimatorListener {
    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }

    @Override
    public void onAnimationStart(Animator animation) {

    }
}
