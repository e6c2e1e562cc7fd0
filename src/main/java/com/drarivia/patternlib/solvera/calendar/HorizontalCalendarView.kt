/*
 * Shows a header, two arrow buttons and a CalendarView that runs from the 1st of the current month
 * to the end of the third month, with today selected. lastDate tracks the month named in the
 * header. moveToMonth subtracts months from it and updateNavButtons adds them. Both then rewrite
 * the header and enable or dim the arrows by comparing that month with today's month and with the
 * last month the adapter holds. Neither method scrolls the CalendarView itself.
 */
package com.drarivia.patternlib.solvera.calendar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.drarivia.patternlib.R
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.format.TextStyle
import java.util.Locale
import app.solvera.calendar.ConsumeTouchListener
import app.solvera.calendar.MonthAdapter
import unnamed.CalendarNavigationListener

class HorizontalCalendarView (context: Context, attrs: AttributeSet?): LinearLayout(context, attrs, 0) {
    private lateinit var rootView: View
    private lateinit var initialDate: LocalDate
    private lateinit var lastDate: LocalDate

    /**
     * Counts days from the 1st of the current month to the end of the third month. The current
     * month uses its actual length; later months use their maximum only in leap years. E.g. starting in
     * April: 30 + 31 + 30 = 91.
     */
    private fun getDuration() : Long{
        var currentYearMonth = initialDate
        val maxDaysInMonth = initialDate.lengthOfMonth()
        var days = maxDaysInMonth
        for(i in 1 until 3){
            currentYearMonth = currentYearMonth.plusMonths(1)

            // minLength and maxLength differ only for February (28 and 29), so every other month
            // is counted at its real length.
            days += if(currentYearMonth.isLeapYear){
                currentYearMonth.month.maxLength()
            } else {
                currentYearMonth.month.minLength()
            }
        }
        return days.toLong()
    }

    init {
        this.orientation = VERTICAL
        // With a non-null root, the layout is attached to this view and the root is returned, so
        // rootView is this view.
        rootView = inflate(context, R.layout.solvera_horizontal_calendar_view, this);
        val calView: CalendarView = rootView.findViewById(R.id.calendarView)

        initialDate = LocalDate.now()
        // A copy of today; from here on it stands for the month shown in the header.
        lastDate = LocalDate.of(initialDate.year, initialDate.month, initialDate.dayOfMonth)
        val days = getDuration() //1st day of current month to last day of 3rd month "3 months"

        val firstDay = LocalDate.of(initialDate.year, initialDate.month, 1) // You need this, so that you can start the calendar from 1st day of current month. if you use initialDate, it will start from today instead
        calView.populateCalendar(firstDay, days - 1, DayOfWeek.SUNDAY)// Minus one so the range ends on the last day of the third month
        // Must follow populateCalendar, which creates the adapter that setOnlySelected reads.
        calView.setOnlySelected(initialDate)
        calView.setOnTouchListener(ConsumeTouchListener.INSTANCE)

        // A shift of 0 leaves lastDate on today's month, so this only sets the header and disables
        // the back arrow.
        moveToMonth(0)


        rootView.findViewById<ImageView>(R.id.navigateCalendarLeft).setOnClickListener(CalendarNavigationListener(0, this, calView))
        rootView.findViewById<ImageView>(R.id.navigateCalendarRight).setOnClickListener(CalendarNavigationListener(1, this, calView))
    }

    /**
     * The month name is always short English, followed by the year.
     */
    private fun setHeader(date: LocalDate) {
        val calendarHeader:TextView = rootView.findViewById<TextView>(R.id.calendarHeader)
        val monthDisplayName = date.month.getDisplayName(TextStyle.SHORT, Locale.ENGLISH)
        val month = "$monthDisplayName ${date.year}"
        calendarHeader.text = month
    }

    /**
     * A positive months moves lastDate back and a negative one moves it forward. Both arrow checks
     * compare month numbers only, not years.
     */
    fun moveToMonth(months: Int){
        val navigationBack:ImageView = rootView.findViewById<ImageView>(R.id.navigateCalendarLeft)

        lastDate = lastDate.minusMonths(months.toLong())
        setHeader(lastDate)

        if(initialDate.monthValue == lastDate.monthValue){
            navigationBack.isEnabled = false
            navigationBack.alpha = 0.1F
        } else {
            navigationBack.isEnabled = true
            navigationBack.alpha = 1F
        }

        val calendarView:CalendarView = rootView.findViewById<CalendarView>(R.id.calendarView)
        val calendarViewForward: ImageView = rootView.findViewById<ImageView>(R.id.navigateCalendarRight)
        val adapter = calendarView.adapter as MonthAdapter
        val start = LocalDate.of(initialDate.year, initialDate.month, initialDate.dayOfMonth)
        // itemCount is the number of month pages, so with three pages end lands two months after
        // today, and the forward arrow dims once the header reaches that month.
        val end = start.plusMonths(adapter.itemCount - 1L)
        setHeader(lastDate)
        if(end.monthValue == lastDate.monthValue){
            calendarViewForward.isEnabled = false
            calendarViewForward.alpha = 0.1F
        } else {
            calendarViewForward.isEnabled = true
            calendarViewForward.alpha = 1F
        }
    }

    fun getCalendarView() : CalendarView {
        return rootView.findViewById<CalendarView>(R.id.calendarView)
    }

    companion object {
        /**
         * Works like moveToMonth but adds months to lastDate instead of subtracting them, then
         * applies the same header and arrow rules.
         */
        fun updateNavButtons(calendar: HorizontalCalendarView, months: Int){
            val calendarView:CalendarView = calendar.rootView.findViewById<CalendarView>(R.id.calendarView)
            val calendarViewForward: ImageView = calendar.rootView.findViewById<ImageView>(
                R.id.navigateCalendarRight)

            val adapter = calendarView.adapter as MonthAdapter
            val start = LocalDate.of(calendar.initialDate.year, calendar.initialDate.month, calendar.initialDate.dayOfMonth)
            calendar.lastDate =  calendar.lastDate.plusMonths(months.toLong());
            val end = start.plusMonths(adapter.itemCount - 1L)
            calendar.setHeader(calendar.lastDate)
            calendarViewForward.isEnabled = end.monthValue != calendar.lastDate.monthValue
            calendarViewForward.alpha = if (calendarViewForward.isEnabled) 1F else 0.1F

            val navigationBack:ImageView = calendar.rootView.findViewById<ImageView>(R.id.navigateCalendarLeft)
            calendar.setHeader(calendar.lastDate)
            navigationBack.isEnabled = calendar.initialDate.monthValue != calendar.lastDate.monthValue
            navigationBack.alpha = if (navigationBack.isEnabled) 1F else 0.1F
        }

        /**
         * Only calls moveToMonth, so a positive months moves the header back.
         */
        fun scrollToMonth(calendar: HorizontalCalendarView, months: Int){
            //navigate and update nav routine
            calendar.moveToMonth(months)
        }
    }


}
