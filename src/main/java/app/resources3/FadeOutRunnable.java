package app.resources3;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

import com.drarivia.patternlib.CareCalendarView;

/**
 * Simple runnable that fades out the tooltip
 * using an animator for the opacity, then sets the tooltip's visibility to GONE.
 */
public final class FadeOutRunnable implements Runnable {

    /**
     * reference to the calendar owning the tooltip
     */
    public final CareCalendarView calendar;


    /**
     * Starts the fade out animation of the tooltip.
     */
    @Override
    public final void run() {
        // Fades alpha from its current value to 0 with the animator's default duration.
        ObjectAnimator fadeOut = ObjectAnimator.ofFloat(calendar.tooltipView, "alpha", 0f);
        fadeOut.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {

                // Only on end, not on cancel, does the tooltip become GONE; alpha stays 0, so
                // showing it again needs alpha restored.
                calendar.tooltipView.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }

        });

        fadeOut.start();
    }

    /**
     * @param calendar the calendar whose tooltip is faded out
     */
    public FadeOutRunnable(CareCalendarView calendar) {
        super();
        this.calendar = calendar;
    }
}
