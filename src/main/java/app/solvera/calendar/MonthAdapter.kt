/*
 * Binds a list of CalendarMonth objects to RecyclerView rows, each a titled month with six
 * reusable week rows of seven day cells. The view holder inflates and wires all the week rows
 * once. onBindViewHolder then fills them from the month data, hides unused rows and cells, and
 * styles each day through styleDay according to its selection state. Because rows are recycled,
 * every bind resets the visibility, background, color and enabled state that an earlier month may
 * have left.
 */
package app.solvera.calendar

import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.solvera.Drawables
import app.solvera.LayoutIds
import app.solvera.ViewIds
import app.util.core.Dimens
import com.drarivia.patternlib.solvera.calendar.CalendarView
import java.time.LocalDate
import java.util.Locale

class MonthAdapter(
    val months: List<CalendarMonth>,
    val dateSelectionListener: CalendarView.DateSelectionListener
) : RecyclerView.Adapter<MonthAdapter.MonthViewHolder>() {

    init {
        androidx.core.view.ViewCompat.generateViewId()
        View.generateViewId()
    }


    //--------------------------------------------------------
    // Override(s)
    //--------------------------------------------------------

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MonthViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(LayoutIds.calendar_month, parent, false) as LinearLayout

        return MonthViewHolder(view)
    }

    override fun onBindViewHolder(holder: MonthViewHolder, position: Int) {

        //--------------------------------------------------------
        // Process the month data to decide which views to use
        //--------------------------------------------------------

        val data = months[position]

        // Title the month
        val monthYear="${data.yearMonth.month.name.lowercase(Locale.getDefault()).replaceFirstChar { it.uppercase() }} ${data.yearMonth.year}"
        val header = holder.rootLayout.findViewById<TextView>(ViewIds.header)
        header.text = monthYear

        // Now organize the days to map onto weeks
        for ((index, weekRow) in holder.weeks.withIndex()) {
            // Rows past the month's week count get an empty list and are hidden with GONE, so a
            // five-week month collapses its sixth row.
            var weekData = data.weekDays.getOrElse(index) { emptyList() }
            weekRow.container.visibility = if (weekData.size == 0) View.GONE
                else View.VISIBLE

            // Add the day data to the week
            for ((dayIndex, day) in weekRow.days.withIndex()) {

                // Cells without data are made INVISIBLE below, which keeps their space in the row.
                val dayData = weekData.getOrElse(dayIndex) { null }

                if (dayData != null) {
                    // Set an on click -- this will be created only if needed
                    day.containerView.setOnClickListener(app.solvera.calendar.DayClickListener(day, dayData))

                    // Create a custom id based on the date (something we can link to)
                    day.containerView.id = dayData.date.hashCode()

                    // Set the date itself
                    day.dateView.text = dayData.date.dayOfMonth.toString()
                    day.dateView.setTextColor(Color.parseColor("#000000"))

                    // Set it to be transparent -- default
                    day.containerView.setBackgroundResource(android.R.color.transparent)

                    // Not a part of the current month
                    if (!dayData.currentMonth) {
                        day.dateView.visibility = View.INVISIBLE
                        day.containerView.isEnabled = false
                        if (dayData.selection == DayState.WITHIN_RANGE) {
                            day.containerView.setBackgroundResource(Drawables.day_range_background)
                        }
                    }

                    // It is the month we're dealing with, process normally
                    else {

                        // Enable it
                        day.containerView.visibility = View.VISIBLE
                        day.dateView.visibility = View.VISIBLE
                        day.containerView.isEnabled = true

                        // Set some visuals based on the selection
                        if (dayData.selection == DayState.SELECTED) {
                            styleDay(dayData.selection, day.containerView, day.dateView)
                            dayData.selection = dayData.baseState
                        }

                        // Default layout
                        else {
                            styleDay(dayData.selection, day.containerView, day.dateView)
                        }
                    }
                }

                // Disable the day -- not part of anything
                else {
                    day.containerView.visibility = View.INVISIBLE
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return months.size
    }


    //--------------------------------------------------------
    // Private Method(s)
    //--------------------------------------------------------

    private fun styleDay(dayState: DayState, day: View, dayText: TextView) {

        val params = (day.layoutParams as LinearLayout.LayoutParams)
        params.rightMargin = Dimens.smallMargin
        params.leftMargin = Dimens.smallMargin

        // Style this depending on the view
        when (dayState) {
            DayState.NORMAL -> {
                // Nothing to do, workhorse
                dayText.setTextColor(Color.BLACK)
            }
            // This only hides the text and disables the cell; the color and background stay as
            // onBindViewHolder set them.
            DayState.INVISIBLE -> {
                dayText.visibility = View.INVISIBLE
                // Disable
                day.isEnabled = false
            }
            DayState.DISABLED -> {
                dayText.setTextColor(Color.parseColor("#cccccc"))
                // Disable
                day.isEnabled = false
            }
            DayState.SELECTED -> {
                day.setBackgroundResource(Drawables.day_background)
                dayText.setTextColor(Color.WHITE)
            }
            // AVAILABLE, BOOKED and the combined state change only the background and keep the
            // black text set during binding.
            DayState.AVAILABLE -> {
                day.setBackgroundResource(Drawables.available_day_background)
            }
            DayState.BOOKED -> {
                day.setBackgroundResource(Drawables.booked_day_background)
            }
            DayState.AVAILABLE_AND_BOOKED -> {
                day.setBackgroundResource(Drawables.available_booked_day_background)
            }
            // Range cells drop the margin on their inner side so that adjacent range backgrounds
            // touch: the start loses its right margin, the end loses its left margin, and middle
            // days lose both.
            DayState.START_RANGE -> {
                params.rightMargin = 0
                day.setBackgroundResource(Drawables.day_range_start)

                dayText.setTextColor(Color.WHITE)
            }
            DayState.END_RANGE -> {
                params.leftMargin = 0
                day.setBackgroundResource(Drawables.day_range_end)

                dayText.setTextColor(Color.WHITE)
            }
            DayState.WITHIN_RANGE -> {
                params.rightMargin = 0
                params.leftMargin = 0
                day.setBackgroundResource(Drawables.day_range_background)

            }
            DayState.SELECTED -> {
                // NOTHING
            }
        }
    }


    //--------------------------------------------------------
    // Subclass(es)
    //--------------------------------------------------------

    inner class MonthViewHolder(val rootLayout: ViewGroup) : RecyclerView.ViewHolder(rootLayout) {

        /**
         * Six rows cover any month whose grid spans up to six weeks. WeekRow and DayCell are empty
         * holders until the init below fills in their views.
         */
        val weeks = (1..6).map { WeekRow() }

        init {
            weeks.forEach {
                val body = rootLayout.findViewById<LinearLayout>(ViewIds.body)

                // Each week is inflated without a parent, and then its week container is attached
                // to the body, so the body ends up with six stacked weeks.
                val weekRow = LayoutInflater.from(body.context)
                    .inflate(LayoutIds.calendar_week,null)
                it.container = weekRow.findViewById(ViewIds.week)

                // Now connect the dots
                it.days.forEachIndexed { index, day ->
                    day.containerView = it.container.getChildAt(index)
                    day.dateView = day.containerView.findViewById<TextView>(ViewIds.exOneDayText)
                }

                // Add the week to the body
                body.addView(it.container)
            }
        }

    }

    @Suppress("PrivatePropertyName")
    inner class WeekRow() {

        /**
         * container is set in MonthViewHolder's init, and reading it before then throws.
         */
        val days = (1..7).map { DayCell() }
        lateinit var container : LinearLayout
    }

    inner class DayCell {
        val adapter get() = this@MonthAdapter

        lateinit var dateView : TextView
        lateinit var containerView : View
    }
}
