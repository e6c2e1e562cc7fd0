/*
 * Shows one day's schedule as a horizontal row: a day label plus one clickable text row per time
 * slot, rebuilt from the public schedule by bindSchedule. The view inflates its own layout in init
 * and binds the default Monday 08:00–17:00 slot, so callers that replace or edit schedule must
 * call bindSchedule again to see the change. The companion's openTimeSlotPicker turns the slot
 * strings into LocalTime pairs and shows a TimeSlotDialog in the hosting activity, handing it a
 * SlotUpdateFunction built from this view.
 */
package com.drarivia.patternlib.solvera.weeklycal

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.drarivia.patternlib.solvera.BarrelSelectorDialog
import lib.app.ui.widgets.R
import app.ui.schedule.DayTapClickListener
import app.ui.schedule.DayToggleClickListener
import app.ui.schedule.ScheduleListener
import app.ui.schedule.SlotUpdateFunction
import app.ui.schedule.TimeSlotDialog
import app.ui.schedule.ScheduleFormatKt.formatTime12
import app.ui.schedule.ScheduleFormatKt.toDayString
import app.ui.schedule.ScheduleFormatKt.toTimeRangeString
import app.ui.schedule.model.DaySchedule
import app.ui.schedule.model.TimeSlot
import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalTime
import org.threeten.bp.format.DateTimeFormatter
import java.text.ParseException

class DayScheduleView(context: Context?, attrs: AttributeSet?) :
    LinearLayout(context, attrs, 0) {

    /**
     * Declared above the init block, so it is already set when init calls bindSchedule;
     * reassigning it later does not redraw anything by itself.
     */
    @JvmField var schedule = DaySchedule(DayOfWeek.MONDAY).apply {
        timeSlots.add(TimeSlot("08:00", "17:00"))
    }
    @JvmField var listener: ScheduleListener? = null
    var maxTimeSlots = 3

    /**
     * Each getter runs findViewById on every access, so these resolve only after the layout is
     * inflated in init.
     */
    private val editCta get() = findViewById<android.view.View>(R.id.editCta)
    private val dayLabel get() = findViewById<TextView>(R.id.dayLabel)
    private val timeSlots get() = findViewById<LinearLayout>(R.id.timeSlots)

    private val hasMultipleSlots: Boolean
        get() = maxTimeSlots > 1

    @Throws(ParseException::class)
    private fun setTimeBarrelValues(barrelConfig: BarrelSelectorDialog.Config) {
        // add(i, value) inserts at position i, which works on an empty selectedValues because
        // slots arrive in order 0, 1, 2; each value holds the slot's start and end in 12-hour
        // form.
        val timeSlots = schedule.timeSlots
        for (i in timeSlots.indices) {
            val timeSlot = timeSlots[i]
            val value = BarrelSelectorDialog.Value()
            value.barrelOneValue = formatTime12(timeSlot.startTime)
            value.barrelTwoValue = formatTime12(timeSlot.endTime)
            barrelConfig.selectedValues.add(i, value)
        }
    }

    init {
        orientation = HORIZONTAL
        LayoutInflater.from(context).inflate(R.layout.solvera_week_day_schedule, this, true)
        bindSchedule()
        editCta.setOnClickListener(DayTapClickListener(this))
    }

    fun bindSchedule() {
        dayLabel.text = toDayString(schedule.dayOfWeek)
        // Clearing first keeps repeated calls from stacking duplicate rows.
        timeSlots.removeAllViews()
        schedule.timeSlots.forEachIndexed { index, timeSlot ->
            (LayoutInflater.from(context)
                .inflate(R.layout.day_schedule_time_slot, timeSlots, false) as TextView)
                .apply {
                    if (index == 0) {
                        // Only the first row drops its top padding; its other sides keep the
                        // values from the row layout.
                        setPadding(paddingLeft, 0, paddingRight, paddingBottom)
                    }
                    text = toTimeRangeString(timeSlot)
                    this@DayScheduleView.timeSlots.addView(this)
                }
                .setOnClickListener(DayToggleClickListener(this))
        }
    }

    companion object {
        @JvmStatic fun openTimeSlotPicker(view: DayScheduleView) {
            // Throws ClassCastException if the view's context is not a FragmentActivity.
            val activity = view.context as FragmentActivity
            val timeSlotsPopOver = TimeSlotDialog(
                toDayString(view.schedule.dayOfWeek),
                view.schedule.timeSlots.map { timeSlot ->
                    val start = LocalTime.parse(timeSlot.startTime, DateTimeFormatter.ofPattern("H:mm"))
                    val end = LocalTime.parse(timeSlot.endTime, DateTimeFormatter.ofPattern("H:mm"))
                    Pair(start, end)
                },
                SlotUpdateFunction(view)
            ).apply {
                isSameDay = true
            }
            timeSlotsPopOver.show(activity.supportFragmentManager, "TimeSlotPopOver")
        }
    }

}
