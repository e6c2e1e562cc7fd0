/*
 * Forwards a click on any view to DayScheduleView.openTimeSlotPicker for the day view given at
 * construction, ignoring which view was clicked.
 */
package app.ui.schedule;

import android.view.View;

import com.drarivia.patternlib.solvera.weeklycal.DayScheduleView;

public final class DayTapClickListener implements View.OnClickListener {
    public final DayScheduleView dayScheduleView;

    public DayTapClickListener(DayScheduleView dayScheduleView) {
        this.dayScheduleView = dayScheduleView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DayScheduleView.openTimeSlotPicker(this.dayScheduleView);
    }
}
