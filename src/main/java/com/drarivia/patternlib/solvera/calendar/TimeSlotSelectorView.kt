/*
 * Wraps an embedded TimeSlotSelectorLite in a panel with a title, a close icon, an apply-to-others
 * check box and a save button, and exposes its state as LiveData. Init inflates the layout and
 * attaches click and check listeners that each receive this view. It also observes the inner
 * selector's hasValidSlots through SaveButtonObserver for the activity's lifetime. The setters
 * look the inner selector up by id on every call and forward to it, so they depend on init having
 * inflated the layout.
 */
package com.drarivia.patternlib.solvera.calendar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import app.solvera.SingleEventLiveData
import app.solvera.calendar.ApplyToOthersListener
import app.solvera.calendar.SaveButtonObserver
import org.threeten.bp.LocalTime
import unnamed.TimeSlotClickListener

/**
 * Time slot selector with a title, a close button, an apply-to-others check box and a save button.
 */
class TimeSlotSelectorView(context: Context, attributes: AttributeSet) :
    ConstraintLayout(context, attributes, 0) {

    /**
     * Set to false in init; nothing in this class changes it afterwards.
     */
    val validSlots = MutableLiveData<Boolean>()

    /**
     * Starts as false; its type also allows null.
     */
    val sameDayState = MutableLiveData<Boolean?>(false)

    val eventChannel = SingleEventLiveData<Boolean>()

    /**
     * Exposed to Java as a plain field rather than a getter; it holds no value until something
     * sets it.
     */
    @JvmField val applyToOthers = MutableLiveData<Boolean>()

    init {
        val inflater = LayoutInflater.from(context)
        addView(inflater.inflate(com.drarivia.patternlib.R.layout.time_selector_view, this, false))
        validSlots.value = false

        // The close icon, the apply-to-others row and the save button each get a
        // TimeSlotClickListener built with a different int and this view.
        findViewById<ImageView>(com.drarivia.patternlib.R.id.closeCTA).setOnClickListener(TimeSlotClickListener(0, this))
        findViewById<ConstraintLayout>(com.drarivia.patternlib.R.id.checkApplyToOthers).setOnClickListener(TimeSlotClickListener(1, this))
        findViewById<CheckBox>(com.drarivia.patternlib.R.id.checkApplyToOthersCheckBox).setOnCheckedChangeListener(ApplyToOthersListener(this))
        findViewById<Button>(com.drarivia.patternlib.R.id.buttonSave).setOnClickListener(TimeSlotClickListener(2, this))

        // Observe whether the slots of the TimeSlotSelectorLite are valid
        val timeSelector = findViewById<TimeSlotSelectorLite>(com.drarivia.patternlib.R.id.timeSelectorLite)
        // The cast needs an activity context, and the observer follows the activity's lifecycle
        // rather than this view's.
        timeSelector.hasValidSlots.observe((context as FragmentActivity), SaveButtonObserver(this))
    }

    fun setDay(day: String) {
        findViewById<TextView>(com.drarivia.patternlib.R.id.textTitle).text = day
    }

    fun setIsSameDay(sameDay: Boolean) {
        val timeSelector = findViewById<TimeSlotSelectorLite>(com.drarivia.patternlib.R.id.timeSelectorLite)
        timeSelector.setSameDay(sameDay)
    }

    fun setSingleSlotMode(singleSlotMode: Boolean) {
        findViewById<TimeSlotSelectorLite>(com.drarivia.patternlib.R.id.timeSelectorLite).singleSlotMode = singleSlotMode
    }

    /**
     * Only non-null pairs are accepted here; the inner selector's list stores them with nullable
     * ends.
     */
    fun setTimeSlots(timeSlots: List<Pair<LocalTime, LocalTime>>) {
        val timeSelector = findViewById<TimeSlotSelectorLite>(com.drarivia.patternlib.R.id.timeSelectorLite)
        timeSelector.setTimeSlots(timeSlots)
    }

    /** The child view with this id (Java listeners read the widget's views through it). */
    fun findCachedView(id: Int): android.view.View? = findViewById(id)
}
