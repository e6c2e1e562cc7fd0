/*
 * Animator listener that acts only when an animation ends, calling
 * CustomCalendarView.refreshSelectedDay on the held view; start, cancel and repeat do nothing.
 */
package app.resources3;

import android.animation.Animator;

import com.drarivia.patternlib.CustomCalendarView;

public class CalendarExpandListener implements Animator.AnimatorListener {

    /**
     * The calendar view whose selected day is refreshed; set once in the constructor.
     */
    public final CustomCalendarView view;

    public CalendarExpandListener(CustomCalendarView view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        CustomCalendarView.refreshSelectedDay(view);
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
