/*
 * Toggles the selection of a weekday view in a WeeklyCalendarView. The clicked view's tag_week_day
 * tag must be a DayOfWeek. That day's state from getDayStates, defaulting to NORMAL when absent,
 * decides whether toggling is allowed. An allowed click flips the view's selected flag, records
 * the new value in the calendar's selection map under that day, and passes the day and value to
 * selectionListener if one is set.
 */
package app.ui.schedule;

import android.view.View;

import com.drarivia.patternlib.solvera.weeklycal.WeeklyCalendarView;

import org.threeten.bp.DayOfWeek;

import java.util.Map;

import kotlin.jvm.functions.Function2;

public final class DayToggleListener implements View.OnClickListener {
    public final WeeklyCalendarView calendarView;

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        Object tag;
        if (view != null) {
            if (WeeklyCalendarView.Companion == null) {
                throw null;
            }
            tag = view.getTag(lib.app.ui.widgets.R.id.tag_week_day);
        } else {
            tag = null;
        }
        // A null view, or a tag that is not a DayOfWeek, makes the click do nothing.
        if (tag instanceof DayOfWeek) {
            WeeklyCalendarView.DayState dayState = (WeeklyCalendarView.DayState) this.calendarView.getDayStates().get(tag);
            if (dayState == null) {
                dayState = WeeklyCalendarView.DayState.NORMAL;
            }
            // Read-only and greyed days cannot be toggled.
            if (dayState != WeeklyCalendarView.DayState.READ_ONLY && dayState != WeeklyCalendarView.DayState.GREYED) {
                boolean selected = !view.isSelected();
                view.setSelected(selected);
                Map map = this.calendarView.getSelection();
                map.put(tag, selected);
                Function2 listener = this.calendarView.selectionListener;
                if (listener != null) {
                    listener.invoke(tag, selected);
                }
            }
        }
    }

    public DayToggleListener(WeeklyCalendarView weeklyCalendarView) {
        this.calendarView = weeklyCalendarView;
    }
}
