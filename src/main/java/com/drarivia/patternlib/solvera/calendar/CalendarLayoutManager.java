/*
 * Lays out the calendar view's items in a linear list, in the orientation the caller passes and in
 * unreversed order.
 */
package com.drarivia.patternlib.solvera.calendar;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class CalendarLayoutManager extends LinearLayoutManager {
   public CalendarLayoutManager(CalendarView calendarView, int orientation) {
      super(calendarView.getContext(), orientation, false);
      calendarView.getContext();
   }
}
