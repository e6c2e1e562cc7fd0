package app.resources3;

import android.animation.AnimatorListenerAdapter;

import com.drarivia.patternlib.CustomCalendarView;

/**
 * Listens to the day text fading out when a range starts; the range header that replaces it is
 * built by CalendarRangeListener when the month text has faded too, so nothing is left to do here.
 */
public class DayFadeOutListener extends AnimatorListenerAdapter {
    public final CustomCalendarView view;

    public DayFadeOutListener(CustomCalendarView view) {
        this.view = view;
    }
}
