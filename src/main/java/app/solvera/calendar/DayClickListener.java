/*
 * Handles clicks on one calendar day cell by passing that cell's CalendarDay date to its adapter's
 * date-selection listener.
 */
package app.solvera.calendar;

import android.view.View;

public final class DayClickListener implements View.OnClickListener {

    public final MonthAdapter.DayCell owner;

    public final CalendarDay slot;

    public DayClickListener(MonthAdapter.DayCell owner, CalendarDay slot) {

        this.owner = owner;
        this.slot = slot;
    }

    @Override
    public final void onClick(View v) {
        // The adapter and its listener are looked up at click time, so a listener replaced later
        // still receives clicks from existing cells.
        owner.getAdapter().getDateSelectionListener().onDateSelected(slot.getDate());
    }
}
