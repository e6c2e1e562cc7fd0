/*
 * Passes a date picked in the calendar view back to whoever opened the calendar screen. On
 * selection it posts a task to the current thread's looper that copies the view's start day, date,
 * date string and year into static fields of the calendar activity. It then packs the same four
 * values into a result intent, sets that intent as the OK result and finishes the activity.
 */
package app.calendar.result;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import com.drarivia.ebucvisitor.common.CareCalendarActivity;
import com.drarivia.patternlib.CustomCalendarView;

public final class CalendarResultListener implements CustomCalendarView.OnDateSelectionListener {
	public final CareCalendarActivity activity;
	public final CustomCalendarView calendarView;

	public CalendarResultListener(CareCalendarActivity activity, CustomCalendarView calendarView) {
		this.activity = activity;
		this.calendarView = calendarView;
	}

	@Override
	public final void onDateSelected() {
		// A zero delay still defers the work until the current callback returns, so the view's
		// getters are read after its selection handling has run.
		new Handler().postDelayed(
			new Runnable() {
				@Override
				public final void run() {
					// The static fields are assigned first, so the activity's shared state matches
					// what the returned intent carries.
					CareCalendarActivity.startDay = calendarView.getStartDay();
					CareCalendarActivity.startDate = calendarView.getStartDate();
					CareCalendarActivity.startDateString = calendarView.getStartDateString();
					CareCalendarActivity.startYear = calendarView.getStartYear();
					Intent returnIntent = new Intent();
					returnIntent.putExtra("start_date", CareCalendarActivity.startDate);
					returnIntent.putExtra(CareCalendarActivity.START_DAY_KEY, CareCalendarActivity.startDay);
					returnIntent.putExtra(CareCalendarActivity.START_DATE_STRING_KEY, CareCalendarActivity.startDateString);
					returnIntent.putExtra(CareCalendarActivity.START_YEAR_KEY, CareCalendarActivity.startYear);
					activity.setResult(Activity.RESULT_OK, returnIntent);
					activity.finish();
				}
			},
			0
		);
	}
}
