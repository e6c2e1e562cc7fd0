/*
 * Groups a month's week rows of CalendarDay cells under its YearMonth. Two months are equal when
 * they share the YearMonth and the first and last day of the grid.
 */
package app.solvera.calendar

import java.time.YearMonth

class CalendarMonth(
    val yearMonth: YearMonth,
    val weekDays : List<List<CalendarDay>>
) {


    /**
     * This needs a non-empty weekDays whose first and last weeks are non-empty, because first()
     * and last() throw otherwise.
     */
    override fun equals(other: Any?): Boolean {

        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CalendarMonth

        // Check it is the same month and we have started/end on the same day

        return yearMonth == other.yearMonth &&
            weekDays.first().first() == other.weekDays.first().first() &&
            weekDays.last().last() == other.weekDays.last().last()
    }

    override fun hashCode(): Int {
        // Equal months share all three inputs, so their hashes match.
        var result = 31 * yearMonth.hashCode()
        result += weekDays.first().first().hashCode()
        result += weekDays.last().last().hashCode()

        return result
    }

    override fun toString(): String {
        return "CalendarMonth(yearMonth=$yearMonth, weekDays=$weekDays)"
    }

}
