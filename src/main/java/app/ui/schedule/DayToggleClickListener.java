/*
 * Opens the time slot picker of the bound DayScheduleView on every click. The clicked view is not
 * used, so this behaves the same as DayTapClickListener.
 */
package app.ui.schedule;

import android.view.View;

import com.drarivia.patternlib.solvera.weeklycal.DayScheduleView;

public final class DayToggleClickListener implements View.OnClickListener {
    public final DayScheduleView dayScheduleView;

    public DayToggleClickListener(DayScheduleView dayScheduleView) {
        this.dayScheduleView = dayScheduleView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DayScheduleView.openTimeSlotPicker(this.dayScheduleView);
    }
}
