/*
 * When an animation ends, rebuilds the calendar header for range selection as two horizontal
 * columns labelled START and END with their dates. Each date is formatted by moving the shared
 * calendar's day offset to rangeStart or rangeEnd, then reading its month name and day of month.
 * The calendar is left at the last date shown. An end value of 0 or less shows a Select prompt
 * instead of a date.
 */
package app.resources3;

import android.animation.Animator;
import android.view.ContextThemeWrapper;
import android.widget.LinearLayout;

import com.drarivia.patternlib.CustomCalendarView;

public class CalendarRangeListener implements Animator.AnimatorListener {


    public final CustomCalendarView view;

    public CalendarRangeListener(CustomCalendarView view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Starts from an empty header so repeated runs don't stack extra columns.
        view.headerLayout.removeAllViews();
        view.headerLayout.setOrientation(LinearLayout.HORIZONTAL);

        // Each column is created from a context wrapping its own style, so the column and its
        // layout params are built against the start or end style.
        ContextThemeWrapper ctw = new ContextThemeWrapper(view.context, StyleIds.calendar_range_mode_start);
        final LinearLayout startParent = new LinearLayout(ctw);
        LinearLayout.LayoutParams startParams = new LinearLayout.LayoutParams(ctw, null);
        startParent.setLayoutParams(startParams);

        ctw = new ContextThemeWrapper(view.context, StyleIds.calendar_range_mode_end);


        final LinearLayout endParent = new LinearLayout(ctw);
        LinearLayout.LayoutParams endParams = new LinearLayout.LayoutParams(ctw, null);
        endParent.setLayoutParams(endParams);
        view.headerLayout.addView(startParent);
        view.headerLayout.addView(endParent);

        // The reused date texts are forced fully opaque before they appear in the new header.
        view.dayText.setAlpha(1.0f);
        view.startDateText.setAlpha(1.0f);

        view.dayText.setText("START");
        startParent.addView(view.dayText);
        // setDayOffset must come before monthName and dayOfMonth, which read the calendar's
        // current offset.
        view.calendar.setDayOffset(view.rangeStart);
        view.startDateText.setText(view.calendar.monthName() + " " + view.calendar.dayOfMonth(view.rangeStart));
        startParent.addView(view.startDateText);

        view.dayText.setTextAppearance(StyleIds.calendar_single_mode_current_day);
        view.startDateText.setTextAppearance(StyleIds.calendar_single_mode_current_month_day);

        // singleDayText is reused as the END label.
        view.singleDayText.setText("END");

        // A rangeEnd of 0 or below means no end is chosen yet; for example, rangeStart 3 with
        // rangeEnd 0 shows a START date and END Select.
        if (view.rangeEnd <= 0) {
            view.endDateText.setText("Select");
        } else {
            view.endDateText.setTextAppearance(StyleIds.calendar_single_mode_current_month_day);

            view.calendar.setDayOffset(view.rangeEnd);
            view.endDateText.setText(view.calendar.monthName() + " " + view.calendar.dayOfMonth(view.rangeEnd));
        }

        endParent.addView(view.singleDayText);
        endParent.addView(view.endDateText);
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
