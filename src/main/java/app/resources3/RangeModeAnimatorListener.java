/*
 * Once an animation ends, replaces the calendar's header with two styled columns built from the
 * calendar's existing text views. The START column shows the selected start date. When end labels
 * exist, the END column shows the selected end date or a Select prompt. The shared date model is
 * moved to each index in turn to read its month name.
 */
package app.resources3;

import android.animation.Animator;
import android.view.ContextThemeWrapper;
import android.widget.LinearLayout;

import com.drarivia.patternlib.CareCalendarView;

/**
 * Rebuilds the calendar header for range mode once the animation ends
 */
public final class RangeModeAnimatorListener implements Animator.AnimatorListener {

    public final CareCalendarView calendar;

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {

        calendar.headerLayout.removeAllViews();

        calendar.headerLayout.setOrientation(LinearLayout.HORIZONTAL);

        // No attribute set is passed, so each column reads its layout params from its own themed
        // context, and its size comes from the style rather than from code.
        ContextThemeWrapper rangeModeStartContextWrapper = new ContextThemeWrapper(calendar.baseContext, StyleIds.calendar_range_mode_start);
        LinearLayout rangeModeStart = new LinearLayout(rangeModeStartContextWrapper);
        rangeModeStart.setLayoutParams(new LinearLayout.LayoutParams(rangeModeStartContextWrapper, null));

        ContextThemeWrapper rangeModeRestContextWrapper = new ContextThemeWrapper(calendar.baseContext, StyleIds.calendar_range_mode_end);
        LinearLayout rangeModeRest = new LinearLayout(rangeModeRestContextWrapper);
        rangeModeRest.setLayoutParams(new LinearLayout.LayoutParams(rangeModeRestContextWrapper, null));

        calendar.headerLayout.addView(rangeModeStart);
        calendar.headerLayout.addView(rangeModeRest);

        calendar.monthTextView.setAlpha(1f);
        calendar.yearTextView.setAlpha(1f);
        calendar.monthTextView.setText("START");
        rangeModeStart.addView(calendar.monthTextView);

        // getMonthName takes no index, so the model must first be moved to the start index before
        // the month is read.
        calendar.dateModel.moveToPosition(calendar.selectedStartIndex);
        calendar.yearTextView.setText(calendar.dateModel.getMonthName() + " " + calendar.dateModel.getDayLabel(calendar.selectedStartIndex));
        rangeModeStart.addView(calendar.yearTextView);

        calendar.monthTextView.setTextAppearance(StyleIds.calendar_single_mode_current_day);
        calendar.yearTextView.setTextAppearance(StyleIds.calendar_single_mode_current_month_day);

        // Without display-selection, or in a range mode set after construction, there are no end labels.
        if (calendar.dayTextView == null || calendar.endDateTextView == null) {
            // Returning here leaves the START column filled and the END column empty.
            return;
        }
        calendar.dayTextView.setText("END");

        // An end index of 0 or below is treated as no end date and shows the Select prompt.
        if (calendar.selectedEndIndex <= 0) {
            calendar.endDateTextView.setText("Select");
        } else {
            calendar.endDateTextView.setTextAppearance(StyleIds.calendar_single_mode_current_month_day);
            // The model was left at the start index above, so it is moved again before the end
            // date's month is read.
            calendar.dateModel.moveToPosition(calendar.selectedEndIndex);
            calendar.endDateTextView.setText(calendar.dateModel.getMonthName() + " " + calendar.dateModel.getDayLabel(calendar.selectedEndIndex));
        }

        rangeModeRest.addView(calendar.dayTextView);
        rangeModeRest.addView(calendar.endDateTextView);
    }

    @Override
    public void onAnimationRepeat(Animator animation) {


    }

    @Override
    public void onAnimationStart(Animator animation) {

    }


    /**
     * @param calendar the calendar whose header is rebuilt
     */
    public RangeModeAnimatorListener(CareCalendarView calendar) {
        super();
        this.calendar = calendar;
    }
}
