/*
 * Shows a bottom-sheet picker built from up to three scrolling wheels, and hands the chosen values
 * back through live data. createOrUpdate packs a Config into the fragment arguments. onCreateView
 * reads the starting selections into barrelValues, and bindViews wires the wheels, the optional
 * time-slot header rows, the navigation arrows, the footer checkbox and the CTA. Every wheel and
 * row handler edits the Value at focusedIndex and then re-runs the CTA, add-button and validity
 * updates. Those updates read the arguments again on each call, so the arguments must stay in
 * place for the fragment's lifetime. Closing runs an exit animation first. Back presses and the
 * dialog's own dismiss post an empty SelectionResult, and the CTA posts the filled one.
 */
package com.drarivia.patternlib.solvera

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import app.drawables.ColorIds
import app.solvera.LayoutIds
import app.solvera.SingleEventLiveData
import app.solvera.ViewIds
import app.util.core.TimeUtils
import java.util.Date
import java.util.Locale
import unnamed.BarrelSelectorCheckBoxListener
import unnamed.BarrelSelectorListener

/**
 * A dialog fragment whose arguments bundle is its only configuration source. The string keys
 * written in createOrUpdate must match the keys read throughout the class.
 */
class BarrelSelectorDialog : DialogFragment() {
    /**
     * Holds the selections being edited, one Value per time slot. When time-slot headers are
     * shown, header row i is built for element i, and updateCtaState relies on that order.
     */
    private var barrelValues: ArrayList<Value> = arrayListOf()
    /**
     * Optional per-barrel checker. When it is null, bindViews clears all wheel errors and
     * commitSelection falls back to isSlotValid.
     */
    private var validator: Validator? = null
    /**
     * Receives the final selection. An empty values list is posted on back press or on a dismiss
     * of the dialog window, and the committed Values are posted from the CTA.
     */
    val resultData = SingleEventLiveData<SelectionResult>()
    val navigationIndex = SingleEventLiveData<Int>()
    /**
     * Set by updateValidity from the wheel positions of the focused slot.
     */
    private val validity = SingleEventLiveData<Boolean>()
    var isInitialized = false
    /**
     * Guards dismiss so the exit animation starts only once. BarrelDialog.dismiss also reads it to
     * tell the final window dismissal apart from a user-started one.
     */
    private var isDismissing = false
    /**
     * Index into barrelValues of the slot the wheels currently edit. Every wheel listener writes
     * into barrelValues[focusedIndex], so it must stay within the list bounds.
     */
    private var focusedIndex = 0
    /**
     * Loaded from the arguments when the footer type is FOOTER_CHECKBOX.
     */
    var footerCheckBoxState = false

    /**
     * Plain holder for caller settings. createOrUpdate copies every field into the argument
     * bundle, so changing a Config after show has no effect on the dialog.
     */
    class Config {
        enum class Mode { SINGLE_BARREL, DOUBLE_BARREL, THREE_BARRELS, CALENDAR_MODE }
        enum class DisplayType { NONE, NAVIGATION, MULTIPLE_TIME_SLOTS, SINGLE_TIME_SLOT, APPLY_TO_ALL_DAYS, FOOTER_CHECKBOX }
        var title = ""
        var ctaLabel = "Done"
        var titleType = DisplayType.NONE
        var headerType = DisplayType.NONE
        var barrelOneHeader = ""
        var barrelTwoHeader = ""
        var barrelThreeHeader = ""
        var barrelOneValues: ArrayList<String> = arrayListOf()
        var barrelTwoValues: ArrayList<String> = arrayListOf()
        var barrelThreeValues: ArrayList<String> = arrayListOf()
        var selectedValues: ArrayList<Value> = arrayListOf()
        var footerType = DisplayType.NONE
        /**
         * Stored as barrelValuesSize. It caps how many time slots the add button may create.
         */
        var valuesSize = 1
        var mode = Mode.DOUBLE_BARREL
        var validationRequired = true
    }

    interface Validator {
        /**
         * Returns one flag per barrel, indexed 0 to 2, where false marks that wheel as in error. A
         * null return is treated as all three valid.
         */
        fun validate(selection: Array<String>, forIndex: Int): Array<Boolean>?
    }

    /**
     * One selection: a string per wheel plus an index. Equality is by identity, since equals is
     * not overridden, and the header rows are found by that identity.
     */
    class Value : Parcelable {
        var index = 0
        var barrelOneValue = ""
        var barrelTwoValue = ""
        var barrelThreeValue = ""

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The write order here must match the read order in createFromParcel: the index, then the
         * values for barrels one, two and three.
         */
        override fun writeToParcel(dest: Parcel?, flags: Int) {
            dest?.writeInt(index)
            dest?.writeString(barrelOneValue)
            dest?.writeString(barrelTwoValue)
            dest?.writeString(barrelThreeValue)
        }

        companion object CREATOR : Parcelable.Creator<Value> {
            /**
             * Null strings read from the parcel become empty strings, so the three barrel fields
             * are never null.
             */
            override fun createFromParcel(parcel: Parcel): Value {
                val value = Value()
                value.index = parcel.readInt()
                value.barrelOneValue = parcel.readString() ?: ""
                value.barrelTwoValue = parcel.readString() ?: ""
                value.barrelThreeValue = parcel.readString() ?: ""
                return value
            }

            override fun newArray(size: Int): Array<Value?> {
                return arrayOfNulls(size)
            }
        }
    }

    inner class SelectionResult {
        /**
         * Holds references to the same Value objects the wheels edited, not copies.
         */
        val values = ArrayList<Value>()
    }

    /**
     * Wires the whole dialog from the arguments. It must run after barrelValues is loaded and
     * holds at least one element, because it indexes barrelValues[focusedIndex] to set the initial
     * wheel positions. The header rows are built before the wheels, and that loop leaves
     * focusedIndex at the last slot.
     */
    fun bindViews(rootView: View) {
        val title = rootView.findViewById<CustomTextView>(ViewIds.title)
        val cta = rootView.findViewById<CustomTextView>(ViewIds.cta)
        val contentSV = rootView.findViewById<NestedScrollView>(ViewIds.content_scroll_view)
        val barrelLabel1 = rootView.findViewById<CustomTextView>(ViewIds.wheel_time1_header)
        val barrelView1 = rootView.findViewById<SolveraWheelView>(ViewIds.wheel_view_1)
        val barrelViewContainer2 = rootView.findViewById<View>(ViewIds.wheel_time2_container)
        val barrelLabel2 = rootView.findViewById<CustomTextView>(ViewIds.wheel_time2_header)
        val barrelView2 = rootView.findViewById<SolveraWheelView>(ViewIds.wheel_view_2)
        val barrelViewContainer3 = rootView.findViewById<View>(ViewIds.wheel_time3_container)
        val barrelLabel3 = rootView.findViewById<CustomTextView>(ViewIds.wheel_time3_header)
        val barrelView3 = rootView.findViewById<SolveraWheelView>(ViewIds.wheel_view_3)
        val navigationContainer = rootView.findViewById<LinearLayout>(ViewIds.navigation_container)
        val navigateDown = navigationContainer.findViewById<ImageView>(ViewIds.navigate_down)
        val navigateUp = navigationContainer.findViewById<ImageView>(ViewIds.navigate_up)
        // A missing or other-typed value becomes null, which leaves the navigation container
        // untouched.
        val titleType = arguments?.getSerializable("titleType") as? Config.DisplayType
        if (titleType == Config.DisplayType.NAVIGATION) {
            navigationContainer.visibility = View.VISIBLE
            // Starts the navigation index at 0. The two arrow listeners receive the ids 0 for down
            // and 1 for up.
            navigationIndex.setValue(0)
            navigateDown.setOnClickListener(BarrelSelectorListener(0, this))
            navigateUp.setOnClickListener(BarrelSelectorListener(1, this))
        }
        title.text = arguments?.getString("title")
        cta.text = arguments?.getString("cta")
        // With a validator, the initial wheel errors and the CTA state come from validating barrel
        // 0. Without one, all errors are cleared and the CTA starts enabled.
        if (validator != null)
            updateWheelEnabled(rootView, 0)
        else {
            barrelView1.setError(false)
            barrelView2.setError(false)
            barrelView3.setError(false)
            cta.isEnabled = true
        }
        val headerContainer = rootView.findViewById<LinearLayout>(ViewIds.header_container)
        // Clears the header so rebinding does not duplicate rows.
        headerContainer.removeAllViews()
        if (getHeaderLayoutRes() != 0) {
            headerContainer.visibility = View.VISIBLE
            val headerType = arguments?.getSerializable("barrelHeaderType")
            if (headerType == Config.DisplayType.MULTIPLE_TIME_SLOTS || headerType == Config.DisplayType.SINGLE_TIME_SLOT) {
                // Sets focusedIndex before each row is added, because addTimeSlotRow's helpers
                // read the focused slot. After the loop, the last slot is focused. For example,
                // three Values end with focusedIndex 2.
                barrelValues.forEachIndexed { index, value ->
                    focusedIndex = index
                    addTimeSlotRow(headerContainer, rootView, index, value)
                }
            }
        }
        if (arguments?.getString("barrelOneHeader").isNullOrEmpty())
            barrelLabel1.visibility = View.GONE
        else {
            barrelLabel1.text = arguments?.getString("barrelOneHeader")
            barrelLabel1.visibility = View.VISIBLE
        }
        if (arguments?.getString("barrelTwoHeader").isNullOrEmpty())
            barrelLabel2.visibility = View.GONE
        else {
            barrelLabel2.text = arguments?.getString("barrelTwoHeader")
            barrelLabel2.visibility = View.VISIBLE
        }
        if (arguments?.getString("barrelThreeHeader").isNullOrEmpty())
            barrelLabel3.visibility = View.GONE
        else {
            barrelLabel3.text = arguments?.getString("barrelThreeHeader")
            barrelLabel3.visibility = View.VISIBLE
        }
        // The focused Value seeds all three wheels. A value missing from its list gives indexOf
        // -1, which is passed to setSeletion unchanged. Only a null list falls back to 0.
        val selectedValue = barrelValues[focusedIndex]
        val barrelOneValues = arguments?.getStringArrayList("barrelOneValues")
        val barrelHeaderType1 = arguments?.getSerializable("barrelHeaderType")
        barrelView1.offset = 2
        barrelView1.setDrawableColor("#27E4C4")
        barrelView1.setSelectedColor("#444444")
        barrelView1.setItems(barrelOneValues)
        // Positions wheel one on the focused slot's stored value.
        barrelView1.setSeletion(barrelOneValues?.indexOf(selectedValue.barrelOneValue) ?: 0)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            barrelView1.isNestedScrollingEnabled = true
        barrelView1.setOnWheelViewListener(object : SolveraWheelView.OnWheelViewListener() {
            override fun onItemSelected(selectedIndex: Int, item: String) {
                // Skips the update once the fragment is detached. Otherwise it stores the pick in
                // the focused slot, then refreshes the CTA, the wheel errors, the add button, any
                // slots after a midnight end, and the validity flag, in that order.
                context?.let {
                    barrelValues[focusedIndex].barrelOneValue = item
                    updateCtaState(rootView)
                    updateWheelEnabled(rootView, 0)
                    updateAddButtonVisibility(rootView, barrelValues[focusedIndex])
                    removeTrailingSlots(rootView)
                    updateValidity(this@BarrelSelectorDialog)

                    // In calendar mode, wheel one holds years and wheel two holds months. A new
                    // year rebuilds the day list for the stored month, so leap Februaries gain day
                    // 29, and the selection resets to the first day.
                    if(arguments?.getSerializable("mode") as Config.Mode == Config.Mode.CALENDAR_MODE){
                        barrelView3.setItems(DateOptions.daysInMonth(barrelValues[focusedIndex].barrelTwoValue, item))
                        barrelView3.setSeletion(0)
                        barrelView3.invalidate()
                    }
                }
            }
        })

        // Wheel two repeats wheel one's wiring, with its own value list and stored selection.
        val barrelTwoValues = arguments?.getStringArrayList("barrelTwoValues")
        val barrelHeaderType2 = arguments?.getSerializable("barrelHeaderType")
        barrelView2.offset = 2
        barrelView2.setDrawableColor("#27E4C4")
        barrelView2.setSelectedColor("#444444")
        barrelView2.setItems(barrelTwoValues)
        barrelView2.setSeletion(barrelTwoValues?.indexOf(selectedValue.barrelTwoValue) ?: 0)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            barrelView2.isNestedScrollingEnabled = true
        // The same refresh sequence as wheel one, but errors are computed for barrel 1. In
        // calendar mode the picked month and the stored year rebuild the day list. For example,
        // month "02" with year "2023" gives 28 days.
        barrelView2.setOnWheelViewListener(object : SolveraWheelView.OnWheelViewListener() {
            override fun onItemSelected(selectedIndex: Int, item: String) {
                context?.let {
                    barrelValues[focusedIndex].barrelTwoValue = item
                    updateCtaState(rootView)
                    updateWheelEnabled(rootView, 1)
                    updateAddButtonVisibility(rootView, barrelValues[focusedIndex])
                    removeTrailingSlots(rootView)
                    updateValidity(this@BarrelSelectorDialog)
                    if(arguments?.getSerializable("mode") as Config.Mode == Config.Mode.CALENDAR_MODE){
                        barrelView3.setItems(DateOptions.daysInMonth(item, barrelValues[focusedIndex].barrelOneValue))
                        barrelView3.setSeletion(0)
                        barrelView3.invalidate()
                    }
                }
            }
        })

        // Wheel three repeats the wiring of the first two wheels.
        val barrelThreeValues = arguments?.getStringArrayList("barrelThreeValues")
        val barrelHeaderType3 = arguments?.getSerializable("barrelHeaderType")
        barrelView3.offset = 2
        barrelView3.setDrawableColor("#27E4C4")
        barrelView3.setSelectedColor("#444444")
        barrelView3.setItems(barrelThreeValues)
        barrelView3.setSeletion(barrelThreeValues?.indexOf(selectedValue.barrelThreeValue) ?: 0)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            barrelView3.isNestedScrollingEnabled = true
        barrelView3.setOnWheelViewListener(object : SolveraWheelView.OnWheelViewListener() {
            override fun onItemSelected(selectedIndex: Int, item: String) {
                context?.let {
                    // Wheel three refreshes only the CTA state and the wheel errors. It does not
                    // touch slots, the add button or the validity flag.
                    barrelValues[focusedIndex].barrelThreeValue = item
                    updateCtaState(rootView)
                    updateWheelEnabled(rootView, 2)
                }
            }
        })

        // The scroll view re-allows interception when touched, and each wheel blocks it when
        // touched. Together these let a drag on a wheel spin the wheel rather than scroll the
        // page.
        contentSV.setOnTouchListener(ScrollParentTouchListener(barrelView1, barrelView2, barrelView3))
        barrelView1.setOnTouchListener(DisallowInterceptListener.FIRST)
        barrelView2.setOnTouchListener(DisallowInterceptListener.SECOND)
        barrelView3.setOnTouchListener(DisallowInterceptListener.THIRD)

        // A missing mode falls back to DOUBLE_BARREL. Wheel one is always shown. SINGLE_BARREL
        // hides both other containers, DOUBLE_BARREL shows wheel two, and THREE_BARRELS and
        // CALENDAR_MODE show wheels two and three.
        val mode = arguments?.getSerializable("mode") ?: Config.Mode.DOUBLE_BARREL
        barrelViewContainer2.visibility = if (mode == Config.Mode.DOUBLE_BARREL) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // This branch also forces container two visible, overriding the GONE set just above for
        // THREE_BARRELS.
        barrelViewContainer3.visibility = if (mode == Config.Mode.THREE_BARRELS) {
            barrelViewContainer2.visibility = View.VISIBLE
            View.VISIBLE
        } else {
            View.GONE
        }

        // Calendar mode needs year, month and day, so both extra wheels are shown.
        if(mode == Config.Mode.CALENDAR_MODE){
            barrelViewContainer2.visibility = View.VISIBLE
            barrelViewContainer3.visibility = View.VISIBLE
        }
        val footerContainer = rootView.findViewById<LinearLayout>(ViewIds.footer_container)
        footerContainer.removeAllViews()
        // A footer is inflated only for the APPLY_TO_ALL_DAYS or FOOTER_CHECKBOX types. Both
        // layouts are expected to contain single_check_box.
        if (getFooterLayoutRes() != 0) {
            footerContainer.visibility = View.VISIBLE
            val footerView =
                LayoutInflater.from(context).inflate(getFooterLayoutRes(), null)
            footerContainer.addView(footerView)
            val type = arguments?.getSerializable("barrelFooterType")
            if (type == Config.DisplayType.APPLY_TO_ALL_DAYS) {
                val checkBox =
                    footerView.findViewById<CareCheckBox>(ViewIds.single_check_box)
                checkBox.setOnClickListener(BarrelSelectorCheckBoxListener(0, this, checkBox))
            } else if (type == Config.DisplayType.FOOTER_CHECKBOX) {
                // Restores the checkbox state from the arguments, defaulting to unchecked, before
                // the view shows it.
                footerCheckBoxState = arguments?.getBoolean("footerCheckBoxState", false) ?: false
                val checkBox =
                    footerView.findViewById<CareCheckBox>(ViewIds.single_check_box)
                checkBox.setState(footerCheckBoxState)
                val text = footerView.findViewById<TextView>(ViewIds.single_check_box_text)
                text.text = arguments?.getString("footerCheckBoxText")
                checkBox.setOnClickListener(BarrelSelectorCheckBoxListener(1, this, checkBox))
            }
        }
        // The CTA commits and then closes. The fragment dismiss runs the exit animation and does
        // not post the empty cancel result.
        cta.setOnClickListener {
            commitSelection()
            dismiss()
        }
    }

    /**
     * Moves all three wheels to the focused slot's stored values. It is called after the focus
     * changes or slots are added or removed.
     */
    fun syncWheelSelection(rootView: View) {
        val barrelOneValues = arguments?.getStringArrayList("barrelOneValues")
        val barrelTwoValues = arguments?.getStringArrayList("barrelTwoValues")
        val barrelThreeValues = arguments?.getStringArrayList("barrelThreeValues")
        val barrelView1 = rootView.findViewById<SolveraWheelView>(ViewIds.wheel_view_1)
        val barrelView2 = rootView.findViewById<SolveraWheelView>(ViewIds.wheel_view_2)
        val barrelView3 = rootView.findViewById<SolveraWheelView>(ViewIds.wheel_view_3)
        val value = barrelValues[focusedIndex]
        // A missing list gives 0. A value not found in its list gives -1.
        val index1 = barrelOneValues?.indexOf(value.barrelOneValue) ?: 0
        val index2 = barrelTwoValues?.indexOf(value.barrelTwoValue) ?: 0
        val index3 = barrelThreeValues?.indexOf(value.barrelThreeValue) ?: 0
        barrelView1.setSeletion(index1)
        barrelView2.setSeletion(index2)
        barrelView3.setSeletion(index3)
    }

    /**
     * Refreshes the header rows and the CTA, but only for time-slot headers. Row i is matched to
     * barrelValues[i] by child position. The focused row is highlighted, and any invalid slot
     * turns red and disables the CTA.
     */
    fun updateCtaState(rootView: View) {
        val isSlotted =
            arguments?.getSerializable("barrelHeaderType") == Config.DisplayType.MULTIPLE_TIME_SLOTS
        val isSingleSlot =
            arguments?.getSerializable("barrelHeaderType") == Config.DisplayType.SINGLE_TIME_SLOT
        // Other header types leave the CTA as set by bindViews or updateWheelEnabled.
        if (!(isSlotted || isSingleSlot)) return

        if (barrelValues.size < 1) return
        val headerContainer = rootView.findViewById<LinearLayout>(ViewIds.header_container)
        val cta = rootView.findViewById<CustomTextView>(ViewIds.cta)
        val navigateUp = rootView.findViewById<ImageView>(ViewIds.navigate_up)
        val navigateDown = rootView.findViewById<ImageView>(ViewIds.navigate_down)

        var hasError = false
        // Rows are looked up by position, so a list longer than the header just skips the missing
        // rows.
        barrelValues.forEachIndexed { index, value ->
            val timeSlotView = headerContainer.getChildAt(index)
            if (timeSlotView != null) {
                val timeSlotLabel =
                    timeSlotView.findViewById<CustomTextView>(ViewIds.barrel_time_slot_label)
                timeSlotLabel.text =
                    getString(R.string.time_slot_label, value.barrelOneValue, value.barrelTwoValue)
                timeSlotLabel.setTextColor(
                    ContextCompat.getColor(
                        timeSlotView.context,
                        if (index == focusedIndex) ColorIds.barrel_time_focused_color else ColorIds.navigation_item_text_color
                    )
                )
                // The error colour is applied after the focus colour, so an invalid focused slot
                // shows red.
                val isValid = isSlotValid(index, value)
                if (!isValid) {
                    hasError = true
                    timeSlotLabel.setTextColor(
                        ContextCompat.getColor(
                            timeSlotView.context, ColorIds.barrel_time_error_color
                        )
                    )
                }
            }
        }
        // The CTA is enabled only when every slot that has a row passes isSlotValid.
        cta.isEnabled = !hasError

        cta.setTextColor(
            ContextCompat.getColor(
                cta.context,
                if (cta.isEnabled) ColorIds.navigation_item_value_color else ColorIds.navigation_item_text_color
            )
        )
    }

    /**
     * Shows the add-slot button on the row of the given Value only when another slot can follow
     * it. The slot must be the focused last slot, the slot cap must not be reached, the last slot
     * must not end at midnight, and the slot must start before it ends.
     */
    fun updateAddButtonVisibility(rootView: View, value: Value) {
        val headerType = arguments?.getSerializable("barrelHeaderType")
        if (headerType != Config.DisplayType.MULTIPLE_TIME_SLOTS) return
        val headerContainer = rootView.findViewById<LinearLayout>(ViewIds.header_container)
        val timeSlotMax = arguments?.getInt("barrelValuesSize") ?: 1
        // The row is found by the Value tag, which addTimeSlotRow set to this exact object.
        val timeSlotView = headerContainer.findViewWithTag<View>(value)
        val addTimeSlot = timeSlotView.findViewById<CustomTextView>(ViewIds.barrel_add_time_slot)
        // The end time of the last slot decides whether anything can come after it.
        val lastSlotTerm = barrelValues[barrelValues.size - 1].barrelTwoValue
        val startDate = arguments?.getSerializable("barrelOneDate") as Date?
        val endDate = (arguments?.getSerializable("barrelTwoDate") as Date?) ?: startDate
        // For example, a cap of 3 with 2 slots gives true. The condition below also needs
        // focusedIndex 1 to be both the last index and below the cap minus one, 2.
        val hasPendingSlotsToAdd = barrelValues.size < timeSlotMax
        val isSlotDurationValid = !lastSlotTerm.equals("12:00 AM", ignoreCase = true)
        val isTimeRangeValid =
            compareTimes(startDate, endDate, value.barrelOneValue, value.barrelTwoValue) < 0
        val canAddMoreSlots = hasPendingSlotsToAdd
                && isSlotDurationValid
                && isTimeRangeValid
        // The header type check repeats the early return above, so only the index and
        // canAddMoreSlots conditions decide here.
        addTimeSlot.visibility = if (headerType == Config.DisplayType.MULTIPLE_TIME_SLOTS && focusedIndex == barrelValues.size - 1 && focusedIndex < timeSlotMax - 1 && canAddMoreSlots) View.VISIBLE else View.GONE
    }

    /**
     * When the focused slot ends at 12:00 AM, every later slot is dropped from both the header and
     * barrelValues.
     */
    fun removeTrailingSlots(rootView: View) {
        val headerType = arguments?.getSerializable("barrelHeaderType")
        if (headerType != Config.DisplayType.MULTIPLE_TIME_SLOTS) return
        val headerContainer = rootView.findViewById<LinearLayout>(ViewIds.header_container)
        val focusedSlot = barrelValues[focusedIndex]
        // A slot ending at midnight leaves no room for the slots after it
        if (focusedSlot.barrelTwoValue.equals("12:00 AM", ignoreCase = true)) {
            // Later slots are collected first and removed after the loop, so barrelValues is not
            // changed while it is being iterated.
            val removeSlots = arrayListOf<Value>()
            barrelValues.forEachIndexed { index, value ->
                if (index > focusedIndex) {
                    removeSlots.add(value)
                    val view = headerContainer.findViewWithTag<View>(value)
                    headerContainer.removeView(view)
                }
            }
            // For example, with four slots and focus 1, slots 2 and 3 are removed, leaving two.
            barrelValues.removeAll(removeSlots)
        }
    }

    /**
     * Builds one header row per Value. The row is tagged with its Value, which the click handlers
     * read back, and the label with its index.
     */
    fun addTimeSlotRow(
        headerContainer: LinearLayout, rootView: View, index: Int, value: Value
    ) {
        // The header layout is inflated without a parent, so addView supplies the layout
        // parameters.
        val timeSlotView =
            LayoutInflater.from(context).inflate(getHeaderLayoutRes(), null)
        // The tag holds the Value object itself. The click handlers and updateAddButtonVisibility
        // find the row and its list position through it, so one Value must never be shared between
        // rows.
        timeSlotView.tag = value
        headerContainer.addView(timeSlotView)
        val timeSlotLabel =
            timeSlotView.findViewById<CustomTextView>(ViewIds.barrel_time_slot_label)
        val timeSlotClose =
            timeSlotView.findViewById<ImageView>(ViewIds.barrel_time_slot_close)
        val addTimeSlot =
            timeSlotView.findViewById<CustomTextView>(ViewIds.barrel_add_time_slot)
        timeSlotLabel.text =
            getString(R.string.time_slot_label, value.barrelOneValue, value.barrelTwoValue)
        timeSlotLabel.tag = index
        // The first slot has no close button, so at least one slot always remains. INVISIBLE keeps
        // the row aligned with rows that do have the button.
        timeSlotClose.visibility = if (index > 0) View.VISIBLE else View.INVISIBLE
        updateAddButtonVisibility(rootView, value)
        removeTrailingSlots(rootView)

        // Tapping a row focuses its slot by identity lookup, then moves the wheels and the
        // highlight to it.
        timeSlotLabel.setOnClickListener {
            focusedIndex = barrelValues.indexOf(timeSlotView.tag as Value)
            syncWheelSelection(rootView)
            updateCtaState(rootView)
        }
        // Removing a slot always moves focus to the new last slot. The last row is fetched by
        // position, which holds because rows and Values are removed together.
        timeSlotClose.setOnClickListener {
            val v = timeSlotView.tag as Value
            barrelValues.remove(v)
            headerContainer.removeView(timeSlotView)
            // For example, removing the middle of three slots leaves two slots, with focus on
            // index 1.
            focusedIndex = barrelValues.size - 1
            val lastTimeSlot =
                headerContainer.getChildAt(focusedIndex)
                    .findViewById<CustomTextView>(ViewIds.barrel_add_time_slot)
            // focusedIndex is size - 1 here, so the index check always holds. The add button
            // rules are then applied by updateAddButtonVisibility.
            lastTimeSlot.visibility =
                if (arguments?.getSerializable("barrelHeaderType") == Config.DisplayType.MULTIPLE_TIME_SLOTS && focusedIndex < barrelValues.size) View.VISIBLE else View.GONE
            updateAddButtonVisibility(rootView, barrelValues[focusedIndex])
            syncWheelSelection(rootView)
            updateCtaState(rootView)
        }
        // The add button hides itself, appends a slot that starts where the last slot ends, and
        // builds its row. The new row's own checks then decide whether it shows an add button.
        addTimeSlot.setOnClickListener {
            it.visibility = View.GONE
            val barrelTwoValues = arguments?.getStringArrayList("barrelTwoValues")
            val v = Value()
            // The new end is the barrel-two entry after the start. It wraps to the first entry
            // when the start is the final entry. Given ["9:00 AM","10:00 AM","11:00 AM"], a start
            // of 10:00 AM ends at 11:00 AM, and a start of 11:00 AM ends at 9:00 AM.
            v.barrelOneValue = barrelValues[barrelValues.size - 1].barrelTwoValue
            val startIndex = barrelTwoValues?.indexOf(v.barrelOneValue) ?: 0
            val endIndex = barrelTwoValues?.size?.minus(1)
            // A start not found in the list gives indexOf -1, so the index becomes 0 and the end
            // is the first entry.
            v.barrelTwoValue =
                if (startIndex == endIndex) (barrelTwoValues?.get(0) ?: v.barrelOneValue) else {
                    val index = startIndex + 1
                    barrelTwoValues?.get(index) ?: v.barrelOneValue
                }
            barrelValues.add(v)
            focusedIndex = barrelValues.size - 1
            addTimeSlotRow(headerContainer, rootView, focusedIndex, v)
        }
        // Every new row leaves the wheels and the CTA matching the focused slot.
        syncWheelSelection(rootView)
        updateCtaState(rootView)
    }

    /**
     * Converts both labels to 24-hour text with the default locale, then compares them with the
     * dates through TimeUtils. Callers treat a negative result as a valid start-before-end range.
     */
    fun compareTimes(startDate: Date?, endDate: Date?, start: String, end: String): Int {
        val s = TimeUtils.helper.to24Hour(start, false, Locale.getDefault())
        val e = TimeUtils.helper.to24Hour(end, false, Locale.getDefault())
        // On the same day an end time of midnight means the end of that day
        val e24 = if(TimeUtils.helper.isSameDay(startDate, endDate) && !s.equals("00:00", ignoreCase = true) && e.equals("00:00", ignoreCase = true)) {
            "24:00"
        } else {
            e
        }
        // For example, 10:00 PM to 12:00 AM on one day compares "22:00" with "24:00". A 12:00 AM
        // to 12:00 AM range keeps "00:00", because the start is also midnight.
        return TimeUtils.helper.compareTimes(startDate, endDate, s, e24)
    }

    /**
     * Checks one slot for the time-slot header types. The slot must start before it ends and must
     * not start before the previous slot ends. Other header types, or validationRequired false,
     * always pass.
     */
    fun isSlotValid(index: Int, value: Value): Boolean {
        val validationRequired = arguments?.getBoolean("validationRequired", true) ?: true
        val allow12AMto12AM = arguments?.getBoolean("allow12AMto12AMSlot", false) ?: false
        val startDate = arguments?.getSerializable("barrelOneDate") as Date?
        val endDate = (arguments?.getSerializable("barrelTwoDate") as Date?) ?: startDate
        // The arguments are read before this early return, but only validationRequired matters
        // when it is false.
        if (!validationRequired) return true
        val headerType = arguments?.getSerializable("barrelHeaderType")
        return if (headerType == Config.DisplayType.SINGLE_TIME_SLOT || headerType == Config.DisplayType.MULTIPLE_TIME_SLOTS) {
            val startTime = value.barrelOneValue
            val endTime = value.barrelTwoValue
            val currentSlotValid = compareTimes(startDate, endDate, startTime, endTime) < 0
            // A slot must not start before the previous slot ends
            val slotSeqValid = if (index > 0) {
                // Compares this slot's start with the previous slot's end. A result of 0 or more
                // means no overlap, so back-to-back slots such as 9 to 10 and 10 to 11 pass.
                val lastValue = barrelValues[index - 1]
                compareTimes(
                    startDate = startDate,
                    endDate = endDate,
                    start = value.barrelOneValue,
                    end = lastValue.barrelTwoValue
                ) >= 0
            } else true
            // With allow12AMto12AMSlot set, a slot accepted by the test below passes even when the
            // ordinary checks fail.
            when(allow12AMto12AM){
                true -> {
                    val start24 = TimeUtils.helper.to24Hour(startTime, false, Locale.getDefault())
                    val end24 = TimeUtils.helper.to24Hour(endTime, false, Locale.getDefault())
                    // True when the start converts to "00:00" and that text ends with the end's
                    // 24-hour text, as when both are 00:00.
                    val validRange12AMTo12AM = start24 == "00:00" && start24.endsWith(end24, ignoreCase = true)
                    if(validRange12AMTo12AM) true
                    else currentSlotValid && slotSeqValid
                }
                false -> {
                    currentSlotValid && slotSeqValid
                }
            }
        } else true
    }

    /**
     * Asks the validator about the focused slot's three values. No validator, or a null answer,
     * gives all three true.
     */
    fun getValidityFlags(forIndex: Int): Array<Boolean> {
        validator?.let {
            val value = barrelValues[focusedIndex]
            // Passes the values in barrel order, so flag i refers to wheel i+1.
            val flags = value.run { it.validate(arrayOf(barrelOneValue, barrelTwoValue, barrelThreeValue), forIndex)}
            if (flags != null) {
                return flags
            }
        }
        return arrayOf(true, true, true)
    }

    /**
     * Does nothing without a validator. Otherwise it marks each wheel from its flag, and enables
     * the CTA only when all flags are true.
     */
    fun updateWheelEnabled(rootView: View, forIndex: Int) {
        validator?.let {
            val barrelView1 = rootView.findViewById<SolveraWheelView>(ViewIds.wheel_view_1)
            val barrelView2 = rootView.findViewById<SolveraWheelView>(ViewIds.wheel_view_2)
            val barrelView3 = rootView.findViewById<SolveraWheelView>(ViewIds.wheel_view_3)
            val flags = getValidityFlags(forIndex)
            barrelView1.setError(!flags[0])
            barrelView2.setError(!flags[1])
            barrelView3.setError(!flags[2])
            val cta = rootView.findViewById<View>(ViewIds.cta)
            cta.isEnabled = flags.all { it }
        }
    }

    /**
     * Both time-slot header types share one row layout. A return of 0 means no header, and
     * bindViews then skips the header completely.
     */
    fun getHeaderLayoutRes(): Int {
        val type = arguments?.getSerializable("barrelHeaderType")
        if (type == Config.DisplayType.SINGLE_TIME_SLOT || type == Config.DisplayType.MULTIPLE_TIME_SLOTS) {
            return LayoutIds.barrel_multiple_time_slots_item
        }
        return 0
    }

    /**
     * Picks the footer layout for the footer type. A return of 0 means no footer.
     */
    fun getFooterLayoutRes(): Int {
        val type = arguments?.getSerializable("barrelFooterType")
        if (type == Config.DisplayType.APPLY_TO_ALL_DAYS) {
            return LayoutIds.barrel_apply_to_all_days
        } else if (type == Config.DisplayType.FOOTER_CHECKBOX) {
            return LayoutIds.barrel_footer_check_box
        }
        return 0
    }

    /**
     * Sizes the window and pins it to the bottom. It must run once the dialog window exists, which
     * is why onStart calls it.
     */
    fun updateWindowLayout() {
        // For example, a display 1920 pixels tall gives 1280 for multiple slots, and 1920/2 + 300
        // = 1260 for any other header.
        val windowHeight =
            if (arguments?.getSerializable("barrelHeaderType") == Config.DisplayType.MULTIPLE_TIME_SLOTS) (Resources.getSystem().displayMetrics.heightPixels * 2 / 3) else (Resources.getSystem().displayMetrics.heightPixels / 2 + 300)
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, windowHeight)
        dialog?.window?.setGravity(Gravity.BOTTOM)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val allowOutsideTouch = arguments?.getBoolean("allowOutsideTouch") ?: false
        if (allowOutsideTouch) {
            // The second argument is the mask, so this sets NOT_TOUCH_MODAL and LAYOUT_IN_SCREEN
            // and clears NOT_FOCUSABLE and DIM_BEHIND. Touches outside the window then reach the
            // screen behind it without dimming.
            dialog?.window?.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_DIM_BEHIND
            )
        }
    }

    /**
     * No frame is drawn, so the inflated layout supplies the whole appearance.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, theme)
    }

    /**
     * Uses BarrelDialog so back presses and the dialog's own dismiss go through this fragment's
     * result and animation handling.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val barrelDialog = BarrelDialog()
        val allowOutsideTouch = arguments?.getBoolean("allowOutsideTouch") ?: false
        // Tapping outside cancels only when outside touches are not passed through.
        barrelDialog.setCanceledOnTouchOutside(!allowOutsideTouch)
        return barrelDialog
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Loads the starting selections before bindViews, which indexes this list right away.
        barrelValues =
            arguments?.getParcelableArrayList<Value>("barrelSelectedValues") ?: arrayListOf()
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        val rootView = inflater.inflate(LayoutIds.barrel_selector_dialog, container, false)
        bindViews(rootView)
        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Runs once the dialog window exists. It sizes the window, applies any stored arrow state (100
     * when none is stored), then plays the enter animation on the root view.
     */
    override fun onStart() {
        super.onStart()
        if (dialog != null) {
            updateWindowLayout()
            applyNavigateType(arguments?.getInt("navigateType") ?: 100)
            view?.startAnimation(
                AnimationUtils.loadAnimation(
                    context, R.anim.nudge_enter
                )
            )
        }
    }

    /**
     * Sets the arrows from a code. 200 disables down, 300 disables up, 400 hides both, and any
     * other value shows and enables both.
     */
    fun applyNavigateType(navigateType: Int) {
        view?.let {
            val rootView = it.findViewById<View>(ViewIds.barrel_selector_parent)
            val navigationContainer =
                rootView.findViewById<LinearLayout>(ViewIds.navigation_container)
            val navigateDown =
                navigationContainer.findViewById<ImageView>(ViewIds.navigate_down)
            val navigateUp =
                navigationContainer.findViewById<ImageView>(ViewIds.navigate_up)
            // Every code except 400 makes both arrows visible first, so the cases below only
            // change which arrows are enabled.
            if (navigateType != 400) {
                navigateDown.visibility = View.VISIBLE
                navigateUp.visibility = View.VISIBLE
            }
            when (navigateType) {
                200 -> {
                    navigateDown.isEnabled = false
                    navigateUp.isEnabled = true
                }
                300 -> {
                    navigateDown.isEnabled = true
                    navigateUp.isEnabled = false
                }
                400 -> {
                    navigateDown.visibility = View.GONE
                    navigateUp.visibility = View.GONE
                }
                else -> {
                    navigateDown.isEnabled = true
                    navigateUp.isEnabled = true
                }
            }
        }
        // Before the view exists, the code is saved in the arguments so onStart can apply it
        // later.
        if (view == null) {
            arguments?.putInt("navigateType", navigateType)
        }
    }

    /**
     * Posts the selection only if every check passes. With a validator, all of its flags for
     * barrel 0 must hold. Without one, every slot must pass isSlotValid. Otherwise it returns
     * without posting.
     */
    fun commitSelection() {
        if (validator != null) {
            val flags = getValidityFlags(0)
            if (flags.any { !it }) {
                return
            }
        } else {
            // The return inside the lambda is allowed because forEachIndexed is inline. It leaves
            // commitSelection itself.
            barrelValues.forEachIndexed { index, value ->
                val isValid = isSlotValid(index, value)
                if (!isValid) {
                    return
                }
            }
        }
        val result = SelectionResult()
        // The result holds the live Value objects, so later edits to barrelValues would show
        // through.
        result.values.addAll(barrelValues)
        resultData.setValue(result)
    }

    /**
     * Posts true when the focused slot's barrel-one value sits at or after its barrel-two value in
     * their lists. For example, positions 3 and 5 post false. It returns without posting when
     * either list is missing.
     */
    fun updateValidity(barrelSelectorDialog: BarrelSelectorDialog) {
        val barrelOneValues = barrelSelectorDialog.arguments?.getStringArrayList("barrelOneValues")
        val barrelTwoValues = barrelSelectorDialog.arguments?.getStringArrayList("barrelTwoValues")
        if (barrelOneValues == null || barrelTwoValues == null) {
            return
        }
        val compareOne = barrelOneValues.indexOf(barrelSelectorDialog.barrelValues[barrelSelectorDialog.focusedIndex].barrelOneValue)
        val compareTwo = barrelTwoValues.indexOf(barrelSelectorDialog.barrelValues[barrelSelectorDialog.focusedIndex].barrelTwoValue)
        // A value missing from its list counts as -1 in this comparison.
        barrelSelectorDialog.validity.postValue(compareOne >= compareTwo)
    }

    /**
     * Placed on each wheel. Every touch asks the wheel's parent not to intercept, and returning
     * false lets the wheel handle the touch itself.
     */
    private class DisallowInterceptListener private constructor(private val id: Int) :
        View.OnTouchListener {
        companion object {
            val FIRST = DisallowInterceptListener(0)
            val SECOND = DisallowInterceptListener(1)
            val THIRD = DisallowInterceptListener(2)
        }

        override fun onTouch(v: View, event: MotionEvent): Boolean {
            // Without this, the enclosing NestedScrollView could take over vertical drags meant to
            // spin the wheel.
            v.parent.requestDisallowInterceptTouchEvent(true)
            return false
        }
    }

    /**
     * Placed on the content scroll view, and undoes the wheels' interception block.
     */
    private class ScrollParentTouchListener(private val barrelView1: SolveraWheelView, private val barrelView2: SolveraWheelView, private val barrelView3: SolveraWheelView) :
        View.OnTouchListener {
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            // Touches on the scroll view give interception back to each wheel's parent, so the
            // page can scroll again after a wheel drag.
            barrelView1.parent.requestDisallowInterceptTouchEvent(false)
            barrelView2.parent.requestDisallowInterceptTouchEvent(false)
            barrelView3.parent.requestDisallowInterceptTouchEvent(false)
            return false
        }
    }

    /**
     * Value lists for calendar mode. Days and months are zero-padded two-digit strings, and years
     * run from 1900 to 2100, 201 entries.
     */
    private class DateOptions {
        companion object {
            /**
             * "01" through "28". The longer day lists build on it.
             */
            val days1To28 = arrayListOf<String>().also {
                for (index in 0..27) {
                    val day = index + 1
                    it.add(if (day < 10) "0$day" else "$day")
                }
            }
            val days1To30 = arrayListOf<String>().also {
                it.addAll(days1To28)
                for (index in 28..29) {
                    val day = index + 1
                    it.add(if (day < 10) "0$day" else "$day")
                }
            }
            val days1To31 = arrayListOf<String>().also {
                it.addAll(days1To30)
                it.add("31")
            }
            val years = arrayListOf<String>().also {
                for (year in 1900..2100) {
                    it.add(year.toString())
                }
            }
            val months = arrayListOf<String>().also {
                for (index in 0..11) {
                    val month = index + 1
                    it.add(if (month < 10) "0$month" else "$month")
                }
            }
            /**
             * Parses both strings as integers, so text that is not a number throws
             * NumberFormatException. It returns the shared lists directly, except for leap-year
             * February, so callers must not change the list they get.
             */
            fun daysInMonth(month: String, year: String): ArrayList<String> {
                val month = month.toInt()
                val year = year.toInt()
                if(month == 2){
                    // Gregorian rule: 2024 and 2000 are leap years and get 29 days, while 1900
                    // fails the rule and gets 28.
                    if(year % 400 == 0 || (year % 4 == 0 && year % 100 != 0)){
                        return arrayListOf<String>().also {
                            it.addAll(days1To28)
                            it.add("29")
                        }
                    }
                    // A plain February gets days1To28.
                    return days1To28
                }else if(month == 1 || month == 3 || month == 5 || month == 7 || month == 8 || month == 10 || month == 12){
                    return days1To31
                }
                return days1To30
            }
        }
    }

    /**
     * The window dialog for this fragment. It needs the fragment to be attached when built,
     * because of context!!.
     */
    inner class BarrelDialog : Dialog(context!!, theme) {
        override fun dismiss() {
            // During the animated close, or when the fragment is not resumed, the window is closed
            // at once. Any other dismiss posts an empty result and goes through the animated
            // fragment dismiss.
            if (isDismissing || !isResumed) {
                super.dismiss()
                return
            }
            // An empty values list tells observers the picker closed without a committed
            // selection.
            resultData.setValue(SelectionResult())
            this@BarrelSelectorDialog.dismiss()
        }

        /**
         * Back always posts an empty result and closes with the animation.
         */
        override fun onBackPressed() {
            resultData.setValue(SelectionResult())
            this@BarrelSelectorDialog.dismiss()
        }
    }

    /**
     * Plays the exit animation on the root view, and removes the fragment once it ends. A second
     * call while the animation runs returns immediately.
     */
    override fun dismiss() {
        if (isDismissing) return
        isDismissing = true
        val animation = AnimationUtils.loadAnimation(context, R.anim.nudge_exit)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                // isDismissing is cleared only after this returns, so any fragment dismiss call
                // made during it is ignored.
                this@BarrelSelectorDialog.dismissAllowingStateLoss()
                isDismissing = false
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        // With no view, the animation never runs, so the fragment is not removed and isDismissing
        // stays set.
        view?.startAnimation(animation)
    }

    companion object {
        /**
         * Java callers reach createOrUpdate through this.
         */
        @JvmStatic
        fun show(activity: FragmentActivity?, lifecycleOwner: LifecycleOwner, config: Config): BarrelSelectorDialog? {
            return createOrUpdate(activity, lifecycleOwner, config)
        }

        /**
         * Returns null without an activity. An existing fragment under the tag is returned as it
         * is, without applying the new Config. Otherwise it builds the arguments and shows a new
         * dialog.
         */
        fun createOrUpdate(activity: FragmentActivity?, lifecycleOwner: LifecycleOwner, config: Config): BarrelSelectorDialog? {
            activity ?: return null
            val tag = "BarrelSelectorDialog"
            // The fixed tag limits each fragment manager to one picker at a time.
            val cachedDialog = activity.supportFragmentManager.findFragmentByTag(tag) as BarrelSelectorDialog?
            if (cachedDialog != null) {
                return cachedDialog
            }

            val ft = activity.supportFragmentManager.beginTransaction()
            val dialog = BarrelSelectorDialog()
            // Every setting travels in the arguments, which the fragment saves and restores along
            // with itself.
            val args = Bundle().apply {
                putString("title", config.title)
                putSerializable("titleType", config.titleType)
                putString("cta", config.ctaLabel)
                putSerializable("barrelHeaderType", config.headerType)
                putString("barrelOneHeader", config.barrelOneHeader)
                putString("barrelTwoHeader", config.barrelTwoHeader)
                putString("barrelThreeHeader", config.barrelThreeHeader)
                putSerializable("barrelOneDate", null)
                putSerializable("barrelTwoDate", null)
                putSerializable("mode", config.mode)
                putBoolean("footerCheckBoxState", false)
                putString("footerCheckBoxText", null)
                // Calendar mode ignores the caller's value lists and uses years, months, and an
                // initial 30-day list that the month and year wheels later replace.
                if (config.mode == Config.Mode.CALENDAR_MODE) {
                    putStringArrayList("barrelOneValues", BarrelSelectorDialog.DateOptions.years)
                    putStringArrayList("barrelTwoValues", BarrelSelectorDialog.DateOptions.months)
                    putStringArrayList("barrelThreeValues", BarrelSelectorDialog.DateOptions.days1To30)
                } else {
                    putStringArrayList("barrelOneValues", config.barrelOneValues)
                    putStringArrayList("barrelTwoValues", config.barrelTwoValues)
                    putStringArrayList("barrelThreeValues", config.barrelThreeValues)
                }
                // The starting selections must contain at least one Value, because bindViews
                // indexes the focused one.
                putParcelableArrayList("barrelSelectedValues", config.selectedValues)
                putInt("barrelValuesSize", config.valuesSize)
                putSerializable("barrelFooterType", config.footerType)
                // Both flags are always written as false here, so outside touches cancel and
                // midnight-to-midnight slots get no special case.
                putBoolean("allowOutsideTouch", false)
                putBoolean("validationRequired", config.validationRequired)
                putBoolean("allow12AMto12AMSlot", false)
            }
            // No validator is set on new dialogs, so validation goes through isSlotValid.
            dialog.validator = null
            if (cachedDialog == null) {
                // show commits the transaction under the tag, and the next call finds this
                // fragment through that tag.
                dialog.arguments = args
                dialog.show(ft, tag)
            } else {
                dialog.resultData.removeObservers(lifecycleOwner)
                dialog.navigationIndex.removeObservers(lifecycleOwner)
                dialog.view?.let {
                    dialog.barrelValues =
                        dialog.arguments?.getParcelableArrayList<Value>("barrelSelectedValues") ?: arrayListOf()
                    dialog.bindViews(it.findViewById(ViewIds.barrel_selector_parent))
                    dialog.updateWindowLayout()
                }
            }

            return dialog
        }
    }

}
