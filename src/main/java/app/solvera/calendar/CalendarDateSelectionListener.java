/*
 * Handles a date picked on a CalendarView. It publishes the date to the view's selected-date
 * LiveData, makes it the view's only selection, then passes it to the view's own listener when one
 * is set.
 */
package app.solvera.calendar;

import com.drarivia.patternlib.solvera.calendar.CalendarView;

import java.time.LocalDate;

import kotlin.jvm.internal.Intrinsics;

public final class CalendarDateSelectionListener implements CalendarView.DateSelectionListener {

  public final CalendarView calendarView;

  public CalendarDateSelectionListener(CalendarView calendarView) {
    this.calendarView = calendarView;
  }

  @Override
  public void onDateSelected(LocalDate date) {
    Intrinsics.checkNotNullParameter(date, "date");
    // LiveData.setValue must be called on the main thread, so this listener has to be invoked from
    // UI callbacks.
    calendarView.getDateSelectedLiveData().setValue(date);
    calendarView.setOnlySelected(date);
    CalendarView.DateSelectionListener listener = calendarView.getDateSelectionListener();
    // With no listener set, the date is still published and selected; only the forwarding is
    // skipped.
    if (listener != null) {
      listener.onDateSelected(date);
    }
  }
}
