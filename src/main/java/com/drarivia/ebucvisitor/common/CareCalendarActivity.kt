/*
 * Shows a calendar for one screen and restores its title and date range after recreation. onCreate
 * takes each value from the saved state bundle when it holds one, otherwise from the launching
 * intent. It copies the values into the shared companion fields, sets the window title and passes
 * the range to the calendar view. onSaveInstanceState writes the same three values back under the
 * same keys, so a recreated screen shows the same range.
 */
package com.drarivia.ebucvisitor.common

import android.os.Bundle
import android.text.TextUtils
import app.abtest.debug.SensorDrawerActivity
import app.calendar.result.CalendarResultListener
import app.drawables.LayoutIds
import app.drawables.ViewIds
import com.drarivia.patternlib.CustomCalendarView

class CareCalendarActivity : SensorDrawerActivity() {
    companion object {
        const val TITLE_KEY = "title"
        const val START_YEAR_KEY = "start_year"
        const val START_DAY_KEY = "start_day"
        const val END_DATE_KEY = "end_date"

        @JvmField
        var title: String? = null
        @JvmField
        var startDate: String? = null
        @JvmField
        var endDate: String? = null
        @JvmField
        var startDay: String? = null
        @JvmField
        var startYear: String? = null
        @JvmField
        var startDateString: String? = null

        const val START_DATE_STRING_KEY = "start_date_string"
    }

    private var screenTitle: String? = null
    private var screenStartDate: String? = null
    private var screenEndDate: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.activity_care_calendar)

        // The Elvis falls back to the intent when there is no saved bundle or the key maps to
        // null.
        screenTitle = savedInstanceState?.getString(TITLE_KEY) ?: intent.getStringExtra(TITLE_KEY)
        CareCalendarActivity.title = screenTitle

        // The "start_date" key is a literal here and in onSaveInstanceState; both must change
        // together.
        screenStartDate = savedInstanceState?.getString("start_date") ?: intent.getStringExtra("start_date")
        startDate = screenStartDate

        screenEndDate = (savedInstanceState?.getString(END_DATE_KEY) ?: intent.getStringExtra(END_DATE_KEY))
        endDate = screenEndDate

        setTitle(screenTitle)

        val dateStartString = screenStartDate
        val dateEndString = screenEndDate

        val calendarView : CustomCalendarView? = findViewById(ViewIds.calendar)
        // TextUtils.isEmpty is true for null and "", so no range is set without a start date; a
        // missing end date is passed as "".
        if(!TextUtils.isEmpty(dateStartString)){
            if(!TextUtils.isEmpty(dateEndString)){
                calendarView?.setDateRange(dateStartString!!, dateEndString!!)
            }else{
                calendarView?.setDateRange(dateStartString!!, "")
            }
        }
        calendarView?.setOnDateSelectionListener(CalendarResultListener(this, calendarView))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        outState.putString(TITLE_KEY, screenTitle)
        outState.putString("start_date", screenStartDate)
        outState.putString(END_DATE_KEY, screenEndDate)
    }
}
