/*
 * Callback that receives a day schedule and its new selected state when a selection changes.
 */
package app.ui.schedule;

import app.ui.schedule.model.DaySchedule;

public interface ScheduleListener {
    void onSelectionChanged(DaySchedule schedule, boolean selected);
}
