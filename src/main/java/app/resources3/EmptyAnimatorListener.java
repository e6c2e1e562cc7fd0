/*
 * Base for Animator listeners where start, cancel and repeat are no-ops and each subclass must
 * supply onAnimationEnd.
 */
package app.resources3;

import android.animation.Animator;

public abstract class EmptyAnimatorListener implements Animator.AnimatorListener {
    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public abstract void onAnimationEnd(Animator animation);

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
