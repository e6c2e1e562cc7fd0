/*
 * Draws a row of day pills beginning at startDay, one SquareDayPill per day returned by
 * nextSevenDays, each tagged with its DayOfWeek, given a fixed view id and sharing one
 * DayToggleListener. Everything happens in init: startDay is read from the startDay XML attribute,
 * pills are inflated and cached in dayPills, and each pill's selected, enabled and text state is
 * taken from selection and dayStates. No shown code reapplies those maps afterwards, so later
 * changes to them do not update the pills.
 */
package com.drarivia.patternlib.solvera.weeklycal

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import lib.app.ui.widgets.R
import app.ui.schedule.DayToggleListener
import app.ui.schedule.ScheduleFormatKt.nextSevenDays
import app.ui.schedule.ScheduleFormatKt.toShortString
import org.threeten.bp.DayOfWeek

class WeeklyCalendarView(context: Context?, attrs: AttributeSet?) : LinearLayout(context, attrs, 0) {
    /**
     * Defaults to Sunday; the XML attribute overrides it as a DayOfWeek number from 1 (Monday) to
     * 7 (Sunday), and any other number makes DayOfWeek.of throw.
     */
    var startDay: DayOfWeek = DayOfWeek.SUNDAY
    val selection: MutableMap<DayOfWeek, Boolean> = mutableMapOf()
    val dayStates: MutableMap<DayOfWeek, DayState> = mutableMapOf()
    @JvmField
    var selectionListener: ((day: DayOfWeek, selected: Boolean) -> Unit)? = null
    private val dayPills: MutableMap<DayOfWeek, SquareDayPill> = mutableMapOf()
    private val dayClickListener = DayToggleListener(this)

    enum class DayState {
        NORMAL, READ_ONLY, GREYED
    }

    companion object {
        private val tagWeekDay = R.id.tag_week_day
    }

    init {
        val typedArray = context?.obtainStyledAttributes(attrs, R.styleable.WeeklyCalendarView)
        if (typedArray != null) {
            if (typedArray.hasValue(R.styleable.WeeklyCalendarView_startDay)) {
                startDay =
                    DayOfWeek.of(
                        typedArray.getInt(
                            R.styleable.WeeklyCalendarView_startDay,
                            7
                        )
                    )
            }
            typedArray.recycle()

            // rebuild when no pills exist yet or the first pill is not the start day
            if (dayPills.isEmpty() || childCount == 7 && getChildAt(0).getTag(tagWeekDay) != startDay) {
                // reset
                removeAllViews()
            }

            // generate if needed
            if (childCount == 0) {
                for (day in nextSevenDays(startDay)) {
                    // getOrPut stores each new pill in dayPills, which the update loop below
                    // reads.
                    addView(dayPills.getOrPut(day) {
                        (LayoutInflater.from(getContext())
                            .inflate(R.layout.solvera_day_view, this, false) as SquareDayPill).apply {
                            setTag(tagWeekDay, day)
                            id = when (day) {
                                DayOfWeek.SUNDAY -> R.id.sunday
                                DayOfWeek.MONDAY -> R.id.monday
                                DayOfWeek.TUESDAY -> R.id.tuesday
                                DayOfWeek.WEDNESDAY -> R.id.wednesday
                                DayOfWeek.THURSDAY -> R.id.thursday
                                DayOfWeek.FRIDAY -> R.id.friday
                                DayOfWeek.SATURDAY -> R.id.saturday
                            }
                            setOnClickListener(dayClickListener)
                        }
                    })
                }
            }

            // initialize or update
            for (day in nextSevenDays(startDay)) {
                dayPills[day]?.let {
                    // The pill was inflated with this LinearLayout as parent, so its params are
                    // LinearLayout.LayoutParams and the cast holds.
                    val params = it.layoutParams as LayoutParams
                    if (day == startDay) {
                        // Only the leading pill loses its start margin; the others keep the margin
                        // from the pill layout.
                        params.marginStart = 0
                    }

                    it.isSelected = selection[day] ?: false
                    // Days without an entry count as NORMAL; only GREYED disables a pill, while
                    // READ_ONLY leaves it enabled.
                    it.isEnabled = (dayStates[day] ?: DayState.NORMAL) != DayState.GREYED
                    it.text = toShortString(day)
                }
            }
        }
    }

    fun setSelectionListener(listener: (day: DayOfWeek, selected: Boolean) -> Unit) {
        selectionListener = listener
    }
}
