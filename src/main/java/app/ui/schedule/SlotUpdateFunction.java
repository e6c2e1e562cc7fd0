/*
 * Applies a result from the time-slot picker to a DayScheduleView. The view's time slot list is
 * rebuilt from the given start/end LocalTime pairs as "HH:mm" strings. If a selection is supplied,
 * the listener, if any, is then told the schedule and the new selection. Finally, bindSchedule
 * redraws the view.
 */
package app.ui.schedule;

import com.drarivia.patternlib.solvera.weeklycal.DayScheduleView;

import org.threeten.bp.LocalTime;
import org.threeten.bp.format.DateTimeFormatter;

import java.util.List;

import app.ui.schedule.model.TimeSlot;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class SlotUpdateFunction extends Lambda<Unit> implements Function2<List<Pair<? extends LocalTime, ? extends LocalTime>>, Boolean, Unit> {
    public final DayScheduleView dayScheduleView;

    public SlotUpdateFunction(DayScheduleView dayScheduleView) {
        super(2);
        this.dayScheduleView = dayScheduleView;
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(List<Pair<? extends LocalTime, ? extends LocalTime>> intervals, Boolean selection) {
        DayScheduleView dayScheduleView = this.dayScheduleView;
        // Clearing first means the slots are replaced rather than merged, and a null intervals
        // list leaves the day with no slots.
        dayScheduleView.schedule.timeSlots.clear();
        if (intervals != null) {
            for (Pair<? extends LocalTime, ? extends LocalTime> interval : intervals) {
                List<TimeSlot> slots = dayScheduleView.schedule.timeSlots;
                String startTime = ScheduleFormatKt.toTimeString(interval.getFirst());
                String endTime = null;
                LocalTime end = interval.getSecond();
                if (end != null) {
                    endTime = end.format(DateTimeFormatter.ofPattern("HH:mm"));
                }
                // A null end becomes "00:00", matching the default toTimeString gives a null
                // start; for example, (08:00, null) is stored as TimeSlot("08:00", "00:00").
                if (endTime == null) {
                    endTime = "00:00";
                }
                slots.add(new TimeSlot(startTime, endTime));
            }
        }
        // A null selection skips the listener, but the slots are still rebuilt and rebound.
        if (selection != null) {
            boolean selected = selection.booleanValue();
            ScheduleListener scheduleListener = dayScheduleView.listener;
            if (scheduleListener != null) {
                scheduleListener.onSelectionChanged(dayScheduleView.schedule, selected);
            }
        }
        dayScheduleView.bindSchedule();
        return Unit.INSTANCE;
    }
}
