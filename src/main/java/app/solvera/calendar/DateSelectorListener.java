/*
 * Drives a two-field date-range picker from calendar taps: each date becomes either the range end
 * or a new range start, depending on the TwoInputView's pending flag and the current start. Both
 * branches update the text fields, publish the (start, end) pair through the selector's
 * date-change LiveData and set enabledLiveData, to false after an end and to true after a start.
 * The range is marked on the CalendarView only when both ends exist. All state lives on the
 * DateSelectorView; the listener keeps nothing of its own.
 */
package app.solvera.calendar;

import android.widget.TextView;

import com.drarivia.patternlib.solvera.calendar.CalendarView;
import com.drarivia.patternlib.solvera.calendar.DateSelectorView;
import com.drarivia.patternlib.solvera.calendar.TwoInputView;

import app.solvera.ViewIds;

import java.time.LocalDate;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class DateSelectorListener implements CalendarView.DateSelectionListener {

    public final DateSelectorView selector;

    public DateSelectorListener(DateSelectorView selector) {
        this.selector = selector;
    }

    @Override
    public void onDateSelected(LocalDate date) {
        Intrinsics.checkNotNullParameter(date, "date");
        // The flag is read once here, and this snapshot picks the branch even though the end
        // branch later changes the flag.
        boolean pending = ((TwoInputView) selector.findCachedView(ViewIds.twoInputView)).pending;
        // The date becomes the end of the range unless the start is being picked or the date is not after the start
        if (!pending && (selector.startDate == null || (!date.isBefore(selector.startDate) && !date.isEqual(selector.startDate)))) {
            // Example: with start at day 10 and pending false, tapping day 12 sets the end to 12,
            // shows it in the right field and marks days 10 to 12. With no start at all, the date
            // still becomes the end and no range is marked.
            selector.endDate = date;
            TwoInputView twoInputView = (TwoInputView) selector.findCachedView(ViewIds.twoInputView);
            twoInputView.setRightValue(DateSelectorView.Companion.format(date));
            LocalDate startDate = selector.startDate;
            if (startDate != null) {
                ((CalendarView) selector.findCachedView(ViewIds.calView)).markDateRange(startDate, date);
            }
            ((TwoInputView) selector.findCachedView(ViewIds.twoInputView)).reset();
            // Once an end is chosen, the flag is forced to true, so the next tap takes the other
            // branch and begins a new start.
            TwoInputView input = (TwoInputView) selector.findCachedView(ViewIds.twoInputView);
            if (!input.pending) {
                input.pending = true;
            }
            // The start in this pair can be null when an end was picked before any start.
            selector.getDateChangeEvents().setValue(new Pair<LocalDate, LocalDate>(selector.startDate, selector.endDate));
            androidx.lifecycle.MutableLiveData<Boolean> enabledLiveData = selector.enabledLiveData;
            if (enabledLiveData != null) {
                enabledLiveData.setValue(false);
            }
        } else {
            // Example: with a range from day 10 to day 12 and pending true, tapping day 15 makes
            // 15 the start.
            selector.startDate = date;
            ((TwoInputView) selector.findCachedView(ViewIds.twoInputView)).setLeftValue(DateSelectorView.Companion.format(date));
            LocalDate endDate = selector.endDate;
            // Clears the end when there is none or the new start is on or after it. From a range
            // of day 10 to 12, a start of 15 clears 12 and empties the right field, while a start
            // of 11 keeps 12.
            if (endDate == null || (selector.startDate.toEpochDay() < endDate.toEpochDay()) != true) {
                selector.endDate = null;
                TextView rightValue = (TextView) ((TwoInputView) selector.findCachedView(ViewIds.twoInputView)).findCachedView(ViewIds.rightValue);
                Intrinsics.checkNotNullExpressionValue(rightValue, "rightValue");
                rightValue.setText("");
            }
            // Because of the check above, observers never receive a pair whose start is on or
            // after its end from this branch.
            selector.getDateChangeEvents().setValue(new Pair<LocalDate, LocalDate>(selector.startDate, selector.endDate));
            androidx.lifecycle.MutableLiveData<Boolean> enabledLiveData = selector.enabledLiveData;
            if (enabledLiveData != null) {
                enabledLiveData.setValue(true);
            }
            // Both are set only when the end survived the check above, so the range is re-marked
            // from the new start to the kept end.
            if (selector.startDate != null && selector.endDate != null) {
                CalendarView calendarView = (CalendarView) selector.findCachedView(ViewIds.calView);
                LocalDate start = selector.startDate;
                Intrinsics.checkNotNull(start);
                LocalDate end = selector.endDate;
                Intrinsics.checkNotNull(end);
                calendarView.markDateRange(start, end);
            }
        }
    }
}
