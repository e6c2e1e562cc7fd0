/*
 * Models one cell of a month grid: its date, whether it belongs to the shown month, and a mutable
 * selection that starts at initial. Equality and hashing use the date alone.
 */
package app.solvera.calendar

import java.time.LocalDate

class CalendarDay(
    val date: LocalDate,
    val currentMonth : Boolean,
    val initial: DayState = DayState.NORMAL
) {
    var baseState : DayState = DayState.NORMAL
    /**
     * MonthAdapter sets this back to baseState after it draws a SELECTED day.
     */
    var selection : DayState = initial

    override fun toString(): String {
        return "CalendarDay(date=$date, currentMonth=$currentMonth, initial=$initial)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CalendarDay

        // Just check for the date -- it is codified in that
        if (date != other.date) return false

        return true
    }

    override fun hashCode(): Int {
        return date.hashCode()
    }
}
