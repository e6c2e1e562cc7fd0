/*
 * Animator listener that acts only when an animation ends, calling
 * CustomCalendarView.refreshStartDate on the held view; start, cancel and repeat do nothing.
 */
package app.resources3;

import android.animation.Animator;

import com.drarivia.patternlib.CustomCalendarView;

public class CalendarCollapseListener implements Animator.AnimatorListener {
    /**
     * The calendar view refreshed on animation end; set once in the constructor.
     */
    public final CustomCalendarView view;

    public CalendarCollapseListener(CustomCalendarView view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        CustomCalendarView.refreshStartDate(view);
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
