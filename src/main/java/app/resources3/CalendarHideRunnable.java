/*
 * Fades the calendar view's prompt text to full transparency and, once the fade ends, sets it to
 * GONE. Each run builds and starts a new animator, so it can be posted again later.
 */
package app.resources3;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

import com.drarivia.patternlib.CustomCalendarView;

public class CalendarHideRunnable implements Runnable {
    public final CustomCalendarView view;

    public CalendarHideRunnable(CustomCalendarView view) {
        this.view = view;
    }

    @Override
    public void run() {
        // Animates from whatever alpha the prompt has now down to 0, using the default duration
        // since none is set.
        final ObjectAnimator animator = ObjectAnimator.ofFloat(view.promptText, "alpha", 0f);
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // GONE rather than alpha 0 alone, so the hidden prompt stops taking layout space
                // and receiving touches.
                view.promptText.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animator.start();
    }
}
