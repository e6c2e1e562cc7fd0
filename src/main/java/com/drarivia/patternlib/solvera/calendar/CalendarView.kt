/*
 * Shows dates as a scrolling list of month grids. populateCalendar turns a start date and a day
 * count into one CalendarMonth per month, each holding week rows from getMonthWeeks, and sets them
 * on a fresh MonthAdapter. setOnlySelected and markDateRange then walk every cell of that adapter
 * in order, change selection states in place and rebind the whole list. Both cast the adapter, so
 * populateCalendar must run first; the constructor runs it for 90 days from today except in edit
 * mode.
 */
package com.drarivia.patternlib.solvera.calendar

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.drarivia.patternlib.solvera.R
import app.solvera.calendar.*
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.temporal.WeekFields

class CalendarView(context: Context, attrs: AttributeSet?)
    : RecyclerView(context, attrs, 0) {

    val dateSelectedLiveData = MutableLiveData<LocalDate>()
    /**
     * Read from android:orientation and defaults to VERTICAL; it sets the layout manager's
     * direction and decides whether HeaderDecoration is added.
     */
    private var orientation: Int = VERTICAL
    /**
     * Shared by every MonthAdapter that populateCalendar creates, so a rebuilt adapter keeps the
     * same listener.
     */
    private val cellListener = CalendarDateSelectionListener(this)
    var dateSelectionListener: DateSelectionListener? = null

    init {
        if(!isInEditMode) {
            attrs?.let {
                val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CalendarView)
                orientation = typedArray.getInt(R.styleable.CalendarView_android_orientation, VERTICAL)
                typedArray.recycle()
            }
            setHasFixedSize(true)
            if(orientation == VERTICAL) {
                addItemDecoration(HeaderDecoration())
            }
            val today = LocalDate.now()
            val duration = 90L
            val startDayOfWeek = DayOfWeek.SUNDAY
            // Orientation is read before this call because populateCalendar builds the layout
            // manager from it.
            populateCalendar(today, duration, startDayOfWeek)
        }
    }

    /**
     * Sets every cell on date to SELECTED and saves its prior state in baseState, unless the cell
     * is already SELECTED, so a repeated call keeps the first baseState. Every other cell returns
     * to its initial state unless it is AVAILABLE, BOOKED or AVAILABLE_AND_BOOKED. Padding cells
     * are matched too, since currentMonth is not checked.
     */
    fun setOnlySelected(date: LocalDate) {
        getCalendarAdapter().run {
            val newSelection = DayState.SELECTED
            months.asSequence().flatMap {
                it.weekDays.asSequence().flatMap { weekday ->
                    weekday.asSequence()
                }
            }.forEach { day ->
                if (day.date == date) {
                    if(day.selection != newSelection) {
                        day.baseState = day.selection
                        day.selection = newSelection
                    }
                } else {
                    if (day.selection !in listOf(
                            DayState.AVAILABLE, DayState.BOOKED, DayState.AVAILABLE_AND_BOOKED
                        )
                    ) {
                        day.selection = day.initial
                    }
                }
            }
            notifyDataSetChanged()
        }
    }

    /**
     * Returns the last totalDays of days 1..lastDayOfMonth in calMonth, or all of them when fewer
     * exist: lastDayOfMonth 14 with totalDays 3 gives days 12 to 14, and 0 gives none.
     */
    private fun getTrailingDates(calMonth: YearMonth, lastDayOfMonth: Int, totalDays: Int) = lastDayOfMonth
        .let { lastDay ->
            (1..lastDay).toList()
                .takeLast(totalDays)
                .map { day ->
                    LocalDate.of(
                        calMonth.year,
                        calMonth.month,
                        day
                    )
                }
        }

    /**
     * Days before today are DISABLED and the rest NORMAL. groupBy keeps date order and groups by
     * week of month, with weeks starting on firstDayOfWeek. Only the first row is padded to seven
     * cells, so the last may stay short. An empty startDay..endDay range throws at first().
     */
    fun getMonthWeeks(
        startDay: Int,
        endDay: Int,
        yearMonth: YearMonth,
        firstDayOfWeek: DayOfWeek
    ): MutableList<List<CalendarDay>> = (startDay..endDay)
        .map { day ->
            val date = LocalDate.of(yearMonth.year, yearMonth.monthValue, day)
            val state = if(date.isBefore(LocalDate.now())) {
                DayState.DISABLED
            } else {
                DayState.NORMAL
            }
            CalendarDay(date, true, state)
        }.groupBy { day ->
            // week of month
            day.date.get(WeekFields.of(firstDayOfWeek, 1).weekOfMonth())
        }.values.toMutableList().run {
            // Get the first week
            first().let { firstWeek ->
                // If it has less than 7 days
                if(firstWeek.size < 7) {
                    // Get the first date from the first week
                    val firstWeekLastDataDay: LocalDate = firstWeek[0].date
                    // Get which dayOf month that would be, which is also the number of days in this month before that date
                    // The data for those days will be added to fill up the first week
                    val neededItems = 7 - firstWeek.size
                    // E.g. with Sunday weeks and startDay 2 on a Wednesday, the row holds 4 cells,
                    // neededItems is 3 and previousDays is 1. Day 1 becomes a DISABLED cell, and
                    // the last two days of the previous month go before it as INVISIBLE cells
                    // outside the current month.
                    val previousDays = firstWeekLastDataDay.dayOfMonth - 1
                    // Try to get that amount of items from the current month
                    val previousMonthDates = getTrailingDates(yearMonth, previousDays, neededItems)
                        .map {
                            CalendarDay(it, true, DayState.DISABLED)
                        }.toMutableList()
                    // If that doesn't have enough, get the remainder from the previous month
                    if(previousMonthDates.size < neededItems) {
                        // Get the last day of the previous month
                        val prevMonth = yearMonth.minusMonths(1)
                        val lastDayOfPreviousMonth = prevMonth.lengthOfMonth()
                        val previousMonthRemaining = getTrailingDates(prevMonth, lastDayOfPreviousMonth, neededItems - previousMonthDates.size)
                            .map {
                                CalendarDay(it, false, DayState.INVISIBLE)
                            }
                        previousMonthDates.addAll(0, previousMonthRemaining)
                    }
                    this[0] = previousMonthDates + firstWeek
                }
            }
            this
        }

    /**
     * Once a current-month cell on startDate becomes START_RANGE, each following cell becomes
     * WITHIN_RANGE until the current-month cell on endDate becomes END_RANGE. Cells outside the
     * range are not cleared. If endDate never follows startDate, all remaining cells stay
     * WITHIN_RANGE.
     */
    fun markDateRange(startDate:LocalDate, endDate:LocalDate) {
        getCalendarAdapter().run {
            val rangeBegin = DayState.START_RANGE;
            val rangeEnd = DayState.END_RANGE;
            val rangeMid = DayState.WITHIN_RANGE;

            var processingRangeItems = false
            months.asSequence().flatMap {
                it.weekDays.asSequence().flatMap { weekday ->
                    weekday.asSequence()
                }
            }.forEach { day ->
                if(processingRangeItems) {
                    // Runs before the date checks, so the end cell is first set to WITHIN_RANGE
                    // and then overwritten.
                    day.selection = rangeMid
                }
                // The currentMonth check keeps previous-month padding cells from starting or
                // ending the range.
                if (day.date == startDate && day.currentMonth) {
                    day.selection = rangeBegin
                    processingRangeItems = true
                } else if (day.date == endDate && day.currentMonth) {
                    day.selection = rangeEnd
                    processingRangeItems = false
                }
            }
            notifyDataSetChanged()
        }
    }

    /**
     * Covers startDate through startDate plus days, inclusive: day 20 of a 30-day month with days
     * 15 gives days 20 to 30, then 1 to 5 of the next month. Each call replaces the layout manager
     * and the adapter, dropping earlier selection states.
     */
    fun populateCalendar(startDate:LocalDate, days:Long, firstDayOfWeek:DayOfWeek) {
        val firstMonth: YearMonth = YearMonth.from(startDate)
        val lastMonth = YearMonth.from(startDate.plusDays(days))

        installLayoutManagerForOrientation(orientation)
        val calMonthList = (startDate to startDate.plusDays(days))
            .let { (firstDate, lastDate) ->
                mutableListOf<CalendarMonth>().apply {
                    var currentMonth = YearMonth.from(firstDate)
                    while (currentMonth <= lastMonth) {
                        val start:Int
                        val end:Int
                        // Only the first month starts mid-month and only lastDate's month ends
                        // early; a single month can be both.
                        val calMonth:List<List<CalendarDay>> = if (currentMonth == YearMonth.from(firstDate)) {
                            start = firstDate.dayOfMonth
                            end = if (currentMonth == YearMonth.from(lastDate))
                                lastDate.dayOfMonth
                            else
                                currentMonth.lengthOfMonth()
                            getMonthWeeks(start, end, currentMonth, firstDayOfWeek)
                        } else {
                            start = 1
                            end = if (currentMonth == YearMonth.from(lastDate))
                                lastDate.dayOfMonth
                            else
                                currentMonth.lengthOfMonth()
                            getMonthWeeks(start, end, currentMonth, firstDayOfWeek)
                        }
                        // With one minimal day, a month spans at most six weeks, so chunked(6)
                        // yields one CalendarMonth per month.
                        addAll(calMonth.chunked(6).map { CalendarMonth(currentMonth, it) })
                        when(currentMonth) {
                            lastMonth -> break
                            else -> currentMonth = currentMonth.plusMonths(1)
                        }
                    }
                }
            }

        adapter = MonthAdapter(calMonthList, cellListener)
    }

    /**
     * Throws until populateCalendar has set a MonthAdapter.
     */
    private fun getCalendarAdapter() = adapter as MonthAdapter
    private fun getCalendarLayoutManager() = layoutManager as CalendarLayoutManager

    private fun installLayoutManagerForOrientation(orientationIn: Int) {
        layoutManager = CalendarLayoutManager(this, orientationIn)
    }

    // API ----------------------------------------------------------------------------------------

    interface DateSelectionListener {
        fun onDateSelected(date: LocalDate)
    }

    fun setOnDateSelectedListener(listener : DateSelectionListener) {
        this.dateSelectionListener = listener
    }

}
