/*
 * Hosts an editable list of start and end time pairs in a RecyclerView and keeps it in the
 * timeSlots LiveData list, which the TimeSlotAdapter built in init also holds and displays. The
 * add button appends a slot and delete removes one. Clicking a start or end time opens a barrel
 * dialog through showTimeBarrel; the picked values come back as "h:mm a" strings that updateSlot
 * parses and writes into the list. Edits change the list in place, so observers of timeSlots are
 * not told; changes go out through timeChangeListener after updateSlot and through hasValidSlots
 * after add and delete. currentNavigationPosition records the row a dialog was opened for, so the
 * dialog callbacks write back to that row.
 */
package com.drarivia.patternlib.solvera.calendar

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.solvera.SelectionOption
import app.solvera.PickerMode
import app.solvera.calendar.TimeSlotAdapter
import app.util.core.TimeUtils
import com.drarivia.patternlib.solvera.AddButton
import com.drarivia.patternlib.solvera.SolveraBarrelSelectorDialog
import org.threeten.bp.LocalTime
import org.threeten.bp.format.DateTimeFormatter
import java.util.Date
import java.util.Locale

/**
 * Lets the user edit a list of up to three time slots.
 */
class TimeSlotSelectorLite(context: Context, attrs: AttributeSet) :
    LinearLayout(context, attrs) {

    /**
     * 8:00 AM - 5:00 PM is the default time slot.
     */
    private val defaultSlot = LocalTime.of(8, 0) to LocalTime.of(17, 0)

    /**
     * The same list object is handed to TimeSlotAdapter in init, so adding or removing items here
     * changes what the RecyclerView shows once the adapter is notified. Either end of a pair may
     * be null.
     */
    val timeSlots = MutableLiveData<MutableList<Pair<LocalTime?, LocalTime?>>>()

    /**
     * Recomputed with areSlotsValid after each add and delete; init does not set it, so it holds
     * no value until the first of those.
     */
    val hasValidSlots = MutableLiveData<Boolean>()

    /**
     * Invoked by updateSlot with the whole slot list after one slot has been replaced.
     */
    var timeChangeListener: ((List<Pair<LocalTime?, LocalTime?>>) -> Unit)? =
        null

    /**
     * Row index of the slot whose time dialog was opened last; the dialog result observers read it
     * at the moment a time is picked, not the index that was clicked.
     */
    @JvmField var currentNavigationPosition = 0
    /**
     * Set to true when the start-time dialog reports back navigation and to false for the end-time
     * dialog; navigate only logs it.
     */
    @JvmField var currentNavigationSide = false

    /**
     * True hides the add button at once; setTimeSlots and the delete handler also keep the button
     * hidden while this is set.
     */
    var singleSlotMode = false
        set(value) {
            field = value
            val addButton = findViewById<AddButton>(com.drarivia.patternlib.R.id.buttonAddTimeSlot)
            addButton.visibility = if (value) GONE else VISIBLE
        }

    /**
     * The layout is inflated before any findViewById call. The list is seeded with the single
     * default 8:00 AM to 5:00 PM slot, the adapter's listeners each receive this view, and
     * setupAddButton then attaches the adapter to the RecyclerView.
     */
    init {
        this.orientation = VERTICAL
        inflate(context, com.drarivia.patternlib.R.layout.time_slot_selector_lite, this)
        val defaultList = mutableListOf<Pair<LocalTime?, LocalTime?>>(defaultSlot)
        timeSlots.value = defaultList
        val timeSlotAdapter = TimeSlotAdapter(defaultList)

        timeSlotAdapter.startClickListener = app.solvera.calendar.StartClickHandler(this)
        timeSlotAdapter.endClickListener = app.solvera.calendar.EndClickHandler(this)
        timeSlotAdapter.deleteClickListener = app.solvera.calendar.DeleteClickHandler(this, timeSlotAdapter)
        timeSlotAdapter.nextDayListener = app.solvera.calendar.ApplyVisibilityHandler(this)

        setupAddButton(timeSlotAdapter)
    }

    /**
     * Passes the flag to the adapter's overnightDisabled; nothing happens if the RecyclerView
     * holds no TimeSlotAdapter.
     */
    fun setSameDay(sameDay: Boolean) {
        val adapter = findViewById<RecyclerView>(com.drarivia.patternlib.R.id.recyclerTimes).adapter
        if (adapter is TimeSlotAdapter) {
            adapter.overnightDisabled = sameDay
        }
    }

    /**
     * The contents of the existing list are replaced, not the LiveData value, so the adapter keeps
     * pointing at the same list and a full notifyDataSetChanged redraws it. The add button shows
     * unless exactly three slots are loaded or single-slot mode is on.
     */
    fun setTimeSlots(timeSlots: List<Pair<LocalTime, LocalTime>>) {
        this.timeSlots.value?.let { slots ->
            slots.clear()
            slots.addAll(timeSlots)
            findViewById<RecyclerView>(com.drarivia.patternlib.R.id.recyclerTimes).adapter?.notifyDataSetChanged()
            findViewById<AddButton>(com.drarivia.patternlib.R.id.buttonAddTimeSlot).visibility =
                if (slots.size != 3 && !singleSlotMode) VISIBLE else GONE
        }
    }

    /**
     * Logs a navigation request; 2 means up and 1 means down.
     */
    fun navigate(direction: Int) {
        Log.d(
            "TimeSlotSelectorView",
            "navigate = $direction with currentNavigationPosition= $currentNavigationPosition and currentNavigationSide = $currentNavigationSide"
        )
        // Only 2 and 1 get an extra log line; any other value logs nothing further.
        when (direction) {
            2 -> Log.d("TimeSlotSelectorView", "navigate UP")
            1 -> Log.d("TimeSlotSelectorView", "navigate DOWN")
        }
    }

    /**
     * Shows the next-day check box for true and removes it from the layout (GONE) for false.
     */
    private inner class ApplyVisibilityHandler : Observer<Boolean> {
        override fun onChanged(visible: Boolean) {
            val checkNextDay = findViewById<CheckBox>(com.drarivia.patternlib.R.id.checkNextDay)
            checkNextDay.visibility = if (visible) VISIBLE else GONE
        }
    }

    /**
     * Shows the time barrel for a slot's start time when the start time is clicked.
     */
    private inner class StartClickHandler : Observer<Int> {
        /**
         * Nothing happens when the list is unset, t is null or that slot has no start time.
         */
        override fun onChanged(t: Int?) {
            timeSlots.value?.let {
                Log.d("TimeSlotSelectorView", "startClickListener.onChanged -> $t")
                if (t != null) {
                    val startTime = it[t].first
                    if (startTime != null) {
                        showTimeBarrel(
                            startTime,
                            "Select start time",
                            Observer { value ->
                                Log.d("TimeSlotSelectorView", "$value on start time selected")
                                val endTime = it[currentNavigationPosition].second
                                // A result that is not a SolveraBarrelSelectorDialog.Value, or a
                                // slot without an end time, is ignored.
                                if (value is SolveraBarrelSelectorDialog.Value && endTime != null) {
                                    // The barrel strings are joined into "h:mm a", e.g. "9", "30"
                                    // and "PM" give "9:30 PM". The row's current end is formatted
                                    // the same way, so only the start changes.
                                    updateSlot(
                                        currentNavigationPosition,
                                        "${value.barrelOneValue}:${value.barrelTwoValue} ${value.barrelThreeValue}",
                                        endTime.format(DateTimeFormatter.ofPattern("h:mm a", Locale.ENGLISH))
                                    )
                                }
                            },
                            Observer { value ->
                                Log.d(
                                    "TimeSlotSelectorView",
                                    "$value on start time BACK pressed $currentNavigationPosition $currentNavigationSide"
                                )
                                // Marks the start side as the one the user backed out of.
                                currentNavigationSide = true
                            }
                        )
                        // Stored after the dialog is set up; the result observer reads this field
                        // later, when the user picks a time.
                        currentNavigationPosition = t
                    }
                }
            }
        }
    }

    /**
     * Shows the time barrel for a slot's end time when the end time is clicked.
     */
    private inner class EndClickHandler : Observer<Int> {
        /**
         * Unlike the start handler, a missing end time is logged before nothing else happens.
         */
        override fun onChanged(t: Int?) {
            timeSlots.value?.let {
                Log.d("TimeSlotSelectorView", "endClickListener.onChanged $t")
                if (t != null) {
                    val endTime = it[t].second
                    if (endTime == null) {
                        Log.d("TimeSlotSelectorView", "End time is null!")
                    } else {
                        showTimeBarrel(
                            endTime,
                            "Select end time",
                            Observer { value ->
                                Log.d("TimeSlotSelectorView", "$value on end time selected")
                                val startTime = it[currentNavigationPosition].first
                                if (value is SolveraBarrelSelectorDialog.Value && startTime != null) {
                                    // Keeps the row's start and takes the end from the barrels,
                                    // e.g. start 8:00 AM with "5", "15" and "PM" calls
                                    // updateSlot(position, "8:00 AM", "5:15 PM").
                                    updateSlot(
                                        currentNavigationPosition,
                                        startTime.format(DateTimeFormatter.ofPattern("h:mm a", Locale.ENGLISH)),
                                        "${value.barrelOneValue}:${value.barrelTwoValue} ${value.barrelThreeValue}"
                                    )
                                }
                            },
                            Observer { value ->
                                Log.d(
                                    "TimeSlotSelectorView",
                                    "$value on end time BACK pressed $currentNavigationPosition $currentNavigationSide"
                                )
                                currentNavigationSide = false
                            }
                        )
                        currentNavigationPosition = t
                    }
                }
            }
        }
    }

    /**
     * Used to delete a timeslot.
     */
    private inner class DeleteClickHandler(private val adapter: TimeSlotAdapter) : Observer<Int> {
        /**
         * Removes row t from the shared list and animates its removal. It then shows the add
         * button again below three slots outside single-slot mode, and recomputes hasValidSlots.
         * An index outside the list makes removeAt throw.
         */
        override fun onChanged(t: Int?) {
            timeSlots.value?.let {
                Log.d("TimeSlotSelectorView", "deleteClickListener.onChanged $t")
                if (t != null) {
                    it.removeAt(t)
                    adapter.notifyItemRemoved(t)
                    findViewById<AddButton>(com.drarivia.patternlib.R.id.buttonAddTimeSlot).visibility =
                        if (it.size == 3 || singleSlotMode) GONE else VISIBLE
                    hasValidSlots.value = areSlotsValid()
                }
            }
        }
    }

    /**
     * Replaces the slot at the given position with the parsed start and end times, notifies the
     * time change listener and refreshes the row.
     */
    fun updateSlot(slotPosition: Int, startTime: String, endTime: String) {
        // Create the new range object
        val newRange = LocalTime.parse(
            startTime,
            DateTimeFormatter.ofPattern("h:mm a", Locale.ENGLISH)
        ) to
            LocalTime.parse(
                endTime,
                DateTimeFormatter.ofPattern("h:mm a", Locale.ENGLISH)
            )
        // Parsing uses "h:mm a" in English, e.g. "9:30 PM" becomes 21:30; text in any other form
        // throws a parse exception before the list is touched. set replaces the pair in place, so
        // timeSlots observers are not triggered and hasValidSlots is not recomputed here.
        timeSlots.value?.set(slotPosition, newRange)
        timeSlots.value?.let {
            timeChangeListener?.invoke(it)
        }
        // Redraws only the one changed row.
        findViewById<RecyclerView>(com.drarivia.patternlib.R.id.recyclerTimes).adapter?.notifyItemRangeChanged(
            slotPosition,
            1
        )
    }

    /**
     * Only a row that currently has a view holder can be reset; for a row off screen the lookup
     * gives null and nothing happens.
     */
    fun clearSlotError(slotPosition: Int) {
        val holder =
            findViewById<RecyclerView>(com.drarivia.patternlib.R.id.recyclerTimes)
                .findViewHolderForAdapterPosition(slotPosition)
        if (holder is TimeSlotAdapter.TimeSlotViewHolder) {
            holder.itemView.findViewById<TwoInputView>(com.drarivia.patternlib.R.id.tivTimeSlot).reset()
        }
    }

    /**
     * Iterates over the slots in order (runs in O(n) time). If any slot ends after the slot following
     * it starts, returns false. Otherwise, this method returns true.
     */
    fun areSlotsValid(): Boolean {
        // An unset list, an empty list and a one-slot list all count as valid. With one slot, i is
        // 0, which equals size - 1, so the loop breaks at once.
        timeSlots.value?.let { slots ->
            var i = 0
            // Each slot's end is compared only with the start of the slot right after it, not with
            // every later slot.
            for ((_, end) in slots) {
                // Skip the last item
                if (i == (this@TimeSlotSelectorLite.timeSlots.value?.let {
                        slots.size - 1
                    } ?: 0)) {
                    break
                }
                // Convert to number strings
                val endString = end?.format(DateTimeFormatter.ofPattern("HH:mm", Locale.ENGLISH)) ?: "00:00"
                val nextStartString =
                    this@TimeSlotSelectorLite.timeSlots.value?.get(i + 1)?.first
                        ?.format(DateTimeFormatter.ofPattern("HH:mm", Locale.ENGLISH)) ?: "24:00"
                // If a slot ends after the next slot starts, the slots are not valid, so return false
                if (TimeUtils.compareTimes(null, null, endString, nextStartString) > 0) {
                    return false
                }
                i++
            }
        }
        return true
    }

    /**
     * Attaches the adapter and a LinearLayoutManager, which is vertical by default, to the
     * RecyclerView, then wires the add button.
     */
    private fun setupAddButton(adapter: TimeSlotAdapter) {
        val recyclerView = findViewById<RecyclerView>(com.drarivia.patternlib.R.id.recyclerTimes)
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(context)

        val addSlotButton = findViewById<AddButton>(com.drarivia.patternlib.R.id.buttonAddTimeSlot)
        addSlotButton.setOnClickListener(object : OnClickListener {
            override fun onClick(view: View?) {
                Log.d("TimeSlotSelectorView", "buttonAddTimeSlot.onClicked")
                timeSlots.value?.let {
                    // Adds the default time slot, or the next time slot by default
                    if (it.size == 0) {
                        it.add(defaultSlot)
                    } else {
                        // The new slot starts where the last one ends and lasts 30 minutes, e.g.
                        // 8:00 AM to 5:00 PM adds 5:00 PM to 5:30 PM. LocalTime wraps past
                        // midnight, so an end of 11:45 PM gives 11:45 PM to 12:15 AM. A null end
                        // gives a slot with both ends null.
                        val previousSlot = it[it.size - 1]
                        val startTime = previousSlot.second
                        val endTime = startTime?.plusMinutes(30)
                        val newSlot = startTime to endTime
                        it.add(newSlot)
                    }
                    // Inserts the new last row, rebinds row 0 as well, and scrolls so the new row
                    // is visible.
                    adapter.notifyItemRangeInserted(it.size - 1, 1)
                    adapter.notifyItemChanged(0)
                    recyclerView.scrollToPosition(it.size - 1)
                    // Hidden once the list reaches three slots.
                    addSlotButton.visibility = if (it.size == 3) View.GONE else View.VISIBLE
                }
                // Validity is recomputed after every click, even when the list is unset.
                hasValidSlots.value = areSlotsValid()
            }
        })
    }

    /**
     * Shows the barrel dialog for picking a time, reusing a dialog that is already shown if there is one.
     * Returns the dialog so it can be controlled by the caller of this method.
     */
    fun showTimeBarrel(
        time: LocalTime,
        promptString: String,
        resultObserver: Observer<Any>,
        backObserver: Observer<Any>
    ): SolveraBarrelSelectorDialog {

        // SelectionOption.NONE is reused below as the title, header and footer type.
        val sectionType = SelectionOption.NONE
        // The barrels open on the given time in 12-hour form, e.g. 17:00 gives "5", "00" and "PM".
        val BARREL_VALUE_ONE = time.format(DateTimeFormatter.ofPattern("h", Locale.ENGLISH)) ?: "8"
        val BARREL_VALUE_TWO =
            time.format(DateTimeFormatter.ofPattern("mm", Locale.ENGLISH)) ?: "00"
        val BARREL_VALUE_THREE = time.format(
            DateTimeFormatter.ofPattern("a", Locale.ENGLISH)
        ) ?: "AM"
        val barrelValues =
            SolveraBarrelSelectorDialog.Value().apply {
                barrelOneValue = BARREL_VALUE_ONE
                barrelTwoValue = BARREL_VALUE_TWO
                barrelThreeValue = BARREL_VALUE_THREE
            }
        Log.d(
            "TimeSlotSelectorView",
            "showTimeBarrel values ${barrelValues.barrelOneValue}, ${barrelValues.barrelTwoValue} & ${barrelValues.barrelThreeValue}"
        )
        val barrelOneHeader =
            ""
        val barrelTwoHeader =
            ""
        val barrelThreeHeader =
            ""
        // Both barrel dates are the current moment and travel in the arguments with the other
        // settings.
        val barrelOneSelectedDate = Date()
        val barrelTwoSelectedDate = Date()
        val barrelOneValuesList = arrayListOf<String>()
        val barrelTwoValuesList =
            arrayListOf<String>()
        val barrelThreeValuesList =
            arrayListOf<String>()
        // The choices offered are hours 1 to 12, minutes in quarter hours, and AM or PM; the pick
        // comes back as one Value whose strings the click handlers join into "h:mm a".
        val BARREL_VALUES_ONE = (1..12).map { it.toString() }
        val BARREL_VALUES_TWO = listOf("00", "15", "30", "45")
        val BARREL_VALUES_THREE = listOf("AM", "PM")
        barrelOneValuesList.addAll(BARREL_VALUES_ONE)
        barrelTwoValuesList.addAll(BARREL_VALUES_TWO)
        barrelThreeValuesList.addAll(BARREL_VALUES_THREE)
        // One Value holding the opening position, which matches the barrelValuesSize of 1.
        val barrelSelectedValues =
            arrayListOf(
                barrelValues
            )
        val footerType = sectionType
        val footerCheckBoxText: String? = null
        val footerCheckBoxState = false
        val allowOutsideTouch = false
        val bottomButtonText =
            context.getString(com.drarivia.patternlib.R.string.action_done)
        val allow12AMTo12AMSlot = true
        val barrelSize = 1
        val mode = PickerMode.TIME_PICKER_MODE
        val title = promptString
        val titleType = sectionType
        val headerType = sectionType

        // The cast throws ClassCastException if the view was created with a context that is not a
        // FragmentActivity.
        val activity = context as FragmentActivity
        // The dialog is looked up by the same tag it is shown with, so a call while it is attached
        // reuses it.
        val existingDialog = activity
            .supportFragmentManager.findFragmentByTag("BarrelSelectorDialog")
                as SolveraBarrelSelectorDialog?

        // Clears the arguments of a dialog that is already there before it is reused.
        if (existingDialog != null) {
            with(existingDialog) {
                arguments?.remove("titleType")
                arguments?.remove("title")
                arguments?.remove("cta")
                arguments?.remove("barrelHeaderType")
                arguments?.remove("barrelOneHeader")
                arguments?.remove("barrelTwoHeader")
                arguments?.remove("barrelThreeHeader")
                arguments?.remove("barrelOneDate")
                arguments?.remove("barrelTwoDate")
                arguments?.remove("mode")
                arguments?.remove("barrelOneValues")
                arguments?.remove("barrelTwoValues")
                arguments?.remove("barrelThreeValues")
                arguments?.remove("barrelSelectedValues")
                arguments?.remove("barrelValuesSize")
                arguments?.remove("barrelFooterType")
                arguments?.remove("allowOutsideTouch")
                arguments?.remove("footerCheckBoxState")
                arguments?.remove("footerCheckBoxText")
            }
        }

        val supportFragmentManager = activity.supportFragmentManager
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        val barrelSelectorDialog = existingDialog ?: SolveraBarrelSelectorDialog()
        // A reused dialog keeps its own Bundle, which is emptied above and filled again here; a
        // new dialog gets a fresh Bundle.
        val arguments = (existingDialog?.arguments ?: Bundle()).apply {
            putString("title", title)
            putSerializable("titleType", titleType)
            putString("cta", bottomButtonText)
            putSerializable("barrelHeaderType", headerType)
            putString("barrelOneHeader", barrelOneHeader)
            putString("barrelTwoHeader", barrelTwoHeader)
            putString("barrelThreeHeader", barrelThreeHeader)
            putSerializable("barrelOneDate", barrelOneSelectedDate)
            putSerializable("barrelTwoDate", barrelTwoSelectedDate)
            putSerializable("mode", mode)
            putBoolean("footerCheckBoxState", footerCheckBoxState)
            putString("footerCheckBoxText", footerCheckBoxText)
            putStringArrayList(
                "barrelOneValues",
                barrelOneValuesList
            )
            putStringArrayList(
                "barrelTwoValues",
                barrelTwoValuesList
            )
            putStringArrayList(
                "barrelThreeValues",
                barrelThreeValuesList
            )
            putParcelableArrayList(
                "barrelSelectedValues",
                barrelSelectedValues
            )
            putInt("barrelValuesSize", barrelSize)
            putSerializable("barrelFooterType", footerType)
            putBoolean("allowOutsideTouch", allowOutsideTouch)
            putBoolean("validationRequired", true)
            putBoolean(
                "allow12AMto12AMSlot",
                allow12AMTo12AMSlot
            )
        }
        // No validator is set on the dialog, whether it is new or reused.
        barrelSelectorDialog.validator = null

        // A new dialog takes the arguments and is shown under the tag that later calls look for.
        if (existingDialog == null) {
            barrelSelectorDialog.arguments = arguments
            barrelSelectorDialog.show(
                fragmentTransaction,
                "BarrelSelectorDialog"
            )
        } else {
            // Observers from the previous opening are removed first, so a pick is not delivered to
            // an earlier slot's callbacks as well as to the new ones.
            barrelSelectorDialog.resultEvent.removeObservers(activity)
            barrelSelectorDialog.navigationEvent.removeObservers(activity)
            // The content is rebuilt from the refreshed arguments only when the dialog already has
            // a view; without one, the arguments just stay in its Bundle.
            barrelSelectorDialog.view?.let {
                barrelSelectorDialog.barrelValues =
                    barrelSelectorDialog.arguments?.getParcelableArrayList(
                        "barrelSelectedValues"
                    )
                        ?: arrayListOf<SolveraBarrelSelectorDialog.Value>()
                val parent = it.findViewById<View>(com.drarivia.patternlib.R.id.barrel_selector_parent)
                barrelSelectorDialog.setupContent(parent)
                barrelSelectorDialog.applyWindowLayout()
            }
        }
        barrelSelectorDialog.setNavigationState(400)
        // resultEvent feeds resultObserver and navigationEvent feeds backObserver, both tied to
        // the activity's lifecycle rather than to this view's.
        barrelSelectorDialog.resultEvent.observe(activity, resultObserver)
        barrelSelectorDialog.navigationEvent.observe(activity, backObserver)

        return barrelSelectorDialog
    }

    /** The child view with this id (Java listeners read the widget's views through it). */
    fun findCachedView(id: Int): android.view.View? = findViewById(id)
}
