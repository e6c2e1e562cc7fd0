/*
 * Shows a bottom-anchored dialog with up to three wheel pickers and edits a list of Value slots,
 * loaded from the "barrelSelectedValues" argument into barrelValues. onCreateView loads the slots
 * and calls setupContent, which builds optional time-slot header rows, the wheels and an optional
 * footer. Each wheel selection writes into barrelValues[focusedIndex], then re-runs the validity,
 * add-slot, trim and sync helpers. focusedIndex is state shared by every helper and must stay a
 * valid index into barrelValues. The confirm button posts the slots on resultEvent if validation
 * passes and then runs the animated dismiss, while back or other dismissals post an empty
 * SelectionResult.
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
import android.text.TextUtils
import android.util.Log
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
import app.drawables.ColorIds
import app.solvera.CornerFrameDrawable
import app.solvera.LayoutIds
import app.solvera.PickerMode
import app.solvera.SelectionOption
import app.solvera.SingleEventLiveData
import app.solvera.ViewIds
import app.util.core.Dimens
import app.util.core.TimeUtils
import unnamed.SolveraBarrelSelectorListener
import unnamed.SolveraCheckBoxListener
import java.util.ArrayList
import java.util.Date
import java.util.Locale

/**
 * Most behaviour is chosen by argument keys: "mode" picks which wheels show, "barrelHeaderType"
 * turns on slot rows and time validation, and "barrelFooterType" picks the footer.
 */
class SolveraBarrelSelectorDialog : DialogFragment() {
	/**
	 * One slot's selection, holding one string per wheel; the wheels map each string back to a
	 * position with indexOf on the matching argument list.
	 */
	class Value() : Parcelable {
		var position = 0
		var barrelOneValue = ""
		var barrelTwoValue = ""
		var barrelThreeValue = ""

		/**
		 * Reads fields in the order writeToParcel wrote them (int, then three strings), mapping a
		 * null string to "".
		 */
		constructor(parcel: Parcel) : this() {
			position = parcel.readInt()
			barrelOneValue = parcel.readString() ?: ""
			barrelTwoValue = parcel.readString() ?: ""
			barrelThreeValue = parcel.readString() ?: ""
		}

		/**
		 * The write order must match the Parcel constructor; reordering either side shifts every
		 * later field.
		 */
		override fun writeToParcel(parcel: Parcel?, flags: Int) {
			parcel?.writeInt(position)
			parcel?.writeString(barrelOneValue)
			parcel?.writeString(barrelTwoValue)
			parcel?.writeString(barrelThreeValue)
		}

		override fun describeContents(): Int {
			return 0
		}

		/**
		 * Naming the companion CREATOR gives Value the static CREATOR field that Parcel needs to
		 * rebuild Parcelable objects, for example from getParcelableArrayList.
		 */
		companion object CREATOR : Parcelable.Creator<Value> {
			override fun createFromParcel(parcel: Parcel): Value {
				return Value(parcel)
			}

			override fun newArray(size: Int): Array<Value?> {
				return arrayOfNulls(size)
			}
		}

	}

	/**
	 * Empty for back and outside dismissal; on confirm it gets a new list holding the same Value
	 * objects as barrelValues, so later edits to those slots show through.
	 */
	inner class SelectionResult{
		val values = ArrayList<Value>()
	}

	/**
	 * Set in confirmSelection with the slots, and in SelectorDialog with an empty result.
	 */
	val resultEvent = SingleEventLiveData<SelectionResult>()
	/**
	 * Gets 0 when setupContent finds the NAVIGATION title type.
	 */
	val navigationEvent = SingleEventLiveData<Int>()
	/**
	 * Posted from a background-safe postValue in updateBarrelOrderState, so observers see it on a
	 * later main-thread pass.
	 */
	val validityEvent = SingleEventLiveData<Boolean>()
	var barrelValues = ArrayList<Value>()
	/**
	 * Guards dismiss against re-entry while the exit animation runs; it also tells
	 * SelectorDialog.dismiss to close directly.
	 */
	var isDismissing = false
	/**
	 * Index of the slot the wheels currently edit; setupContent ends with it on the last slot when
	 * slot rows are built.
	 */
	var focusedIndex = 0
	var applyToAllDays = false
	/**
	 * Seeded from the "footerCheckBoxState" argument in setupContent for the FOOTER_CHECKBOX
	 * footer.
	 */
	var footerCheckBoxState = false
	/**
	 * When set, its per-wheel flags replace the time-slot checks for the wheel error states, the
	 * confirm button and confirmSelection.
	 */
	var validator: ValidityChecker? = null

	/**
	 * Without a validator, each slot goes through isSlotValid with a counter that rises once per
	 * element, so slot n is checked as index n; all stops at the first failure, and an empty list
	 * passes. With a validator, only the focused slot's values are checked. If the check fails
	 * nothing is posted, but the confirm button's click handler still dismisses.
	 */
	fun confirmSelection(){
		val doneValid = if(validator==null){
			var count = 0
			barrelValues.all { isSlotValid(count++, it) }
		}else{
			getSlotValidity(0).all { it }
		}
		if(doneValid){
			val event = SelectionResult()
			event.values.addAll(barrelValues)
			resultEvent.value = event
		}
	}

	// Reports whether the focused slot's barrel one position is not before its barrel two position
	private fun updateBarrelOrderState(){
		val barrelOneValues = arguments?.getStringArrayList("barrelOneValues")
		val barrelTwoValues = arguments?.getStringArrayList("barrelTwoValues")
		if(barrelOneValues != null && barrelTwoValues != null){
			// indexOf gives -1 for a value missing from its list; for example, barrel one at index
			// 3 and barrel two at index 5 posts false.
			val barrelOneIndex = barrelOneValues.indexOf(barrelValues[focusedIndex].barrelOneValue)
			val barrelTwoIndex = barrelTwoValues.indexOf(barrelValues[focusedIndex].barrelTwoValue)
			validityEvent.postValue(barrelOneIndex >= barrelTwoIndex)
		}
	}

	/**
	 * Fixed zero-padded string lists for a calendar wheel, shared by every dialog instance.
	 */
	class DateOptions{
		companion object DateOptionsFactory {
			/**
			 * "01" to "28"; the 30- and 31-day lists are built by appending to this one.
			 */
			val DAYS_1_28 =  ArrayList<String>().apply{
				for(i in 1..28){
					val day = if (i < 10) "0$i" else "$i"
					add(day)
				}
			}
			val DAYS_1_30 =  ArrayList<String>().apply{
				addAll(DAYS_1_28)
				add("29")
				add("30")
			}
			val DAYS_1_31 =  ArrayList<String>().apply{
				addAll(DAYS_1_30)
				add("31")
			}
			val MONTHS = ArrayList<String>().apply{
				for(i in 1..12) {
					val month = if (i < 10) "0$i" else "$i"
					add(month)
				}
			}
			/**
			 * "1900" to "2100", 201 entries, without padding.
			 */
			val YEARS = ArrayList<String>().apply{
				for(i in 1900..2100){
					add("$i")
				}
			}

			/**
			 * The calendar-mode listeners pass barrel two as the month and barrel one as the year.
			 * Non-numeric strings make toInt throw. February follows the Gregorian rule: 2000 and
			 * 2024 get 29 days, 1900 and 2023 get 28. Every month except a leap February returns a
			 * shared list, so callers must not modify it.
			 */
			fun daysInMonth(month:String,_year: String): ArrayList<String>{
				val _month = month.toInt()
				val year = _year.toInt()
				val daysList = if(_month == 2){
					val leapYear = (year % 400 == 0) || ((year % 4 == 0) && (year % 100 != 0));
					if(leapYear) {
						ArrayList<String>().apply{
							addAll(DAYS_1_28)
							add("29")
						}
					}else{
						DAYS_1_28
					}
				}else if(_month == 1||
					_month == 3||
					_month == 5||
					_month == 7||
					_month == 8||
					_month == 10||
					_month == 12){
					DAYS_1_31
				}else{
					DAYS_1_30
				}
				return daysList
			}
		}

	}

	/**
	 * Builds the header row for one slot and wires its close and add buttons. The row's tag is the
	 * Value itself; Value does not override equals, so findViewWithTag finds the row for that
	 * exact object.
	 */
	private fun addSlotView(content: LinearLayout, rootView:View, index: Int, value: Value){
		val slotView = LayoutInflater.from(context).inflate(
			getHeaderLayoutRes(),
			null
		)
		slotView.tag = value
		content.addView(slotView)
		val headerText = slotView.findViewById<CustomTextView>(ViewIds.barrel_time_slot_label)
		val headerClose = slotView.findViewById<ImageView>(ViewIds.barrel_time_slot_close)
		val headerAdd = slotView.findViewById<CustomTextView>(ViewIds.barrel_add_time_slot)
		headerText.text = getString(
				R.string.time_slot_label,
				value.barrelOneValue,
				value.barrelTwoValue
		)
		// The index stored here is the position when the slot view was created; a header click
		// focuses the slot's current position.
		headerText.tag = index
		// The first slot cannot be removed; INVISIBLE rather than GONE keeps the label lined up
		// with the other rows.
		headerClose.visibility = if(index > 0){
			View.VISIBLE
		}else{
			View.INVISIBLE
		}
		// These run while focusedIndex points at this slot, which setupContent and the add button
		// both arrange before calling here.
		updateAddSlotVisibility(rootView,value)
		trimSlotsAfterFocus(rootView)
		headerText.setOnClickListener {
			// Looks up the slot's current position, because earlier removals may have shifted it
			// since the row was built.
			focusedIndex = barrelValues.indexOf(slotView.tag as Value)
			syncWheelPositions(rootView)
			refreshValidity(rootView)
		}
		// Removes this slot and its row, moves focus to the new last slot, shows that row's add
		// button, and then re-applies the add rule, the wheel positions and the colours.
		headerClose.setOnClickListener{
			val slot = slotView.tag as Value
			barrelValues.remove(slot)
			content.removeView(slotView)
			focusedIndex = barrelValues.size -1
			val addAfterView = content.getChildAt(focusedIndex).findViewById<CustomTextView>(ViewIds.barrel_add_time_slot)
			addAfterView.visibility = if((arguments?.getSerializable("barrelHeaderType") ==
						SelectionOption.MULTIPLE_TIME_SLOTS)&&
					focusedIndex < barrelValues.size){
				View.VISIBLE
			}else View.GONE
			updateAddSlotVisibility(rootView, barrelValues[focusedIndex])
			syncWheelPositions(rootView)
			refreshValidity(rootView)
		}
		// The new slot starts where the current last slot ends. It ends at the next entry of
		// "barrelTwoValues", wrapping to the first entry after the last. With hours ["9:00
		// AM","10:00 AM","11:00 AM"], an end of "9:00 AM" gives 9:00–10:00 AM, and an end of
		// "11:00 AM" gives 11:00 AM–9:00 AM. An end not found in the list gives index -1, so the
		// new slot ends at hours[0].
		headerAdd.setOnClickListener {
			it.visibility = View.GONE
			val hours = arguments?.getStringArrayList("barrelTwoValues")
			val slot = Value()
			slot.barrelOneValue = barrelValues[barrelValues.size-1].barrelTwoValue
			val previousIndex = hours?.indexOf(slot.barrelOneValue)?:0
			slot.barrelTwoValue = if(previousIndex == hours?.size?.minus(1)){
				hours!![0]?:slot.barrelOneValue
			}else{
				hours?.get(previousIndex+1)?:slot.barrelOneValue
			}
			barrelValues.add(slot);
			focusedIndex = barrelValues.size -1
			// The recursive call builds the new row with the new slot focused, so its add-button
			// check, trim and wheel sync apply to it.
			addSlotView(content, rootView, focusedIndex, slot)

		}
		syncWheelPositions(rootView)
		refreshValidity(rootView)
	}

	/**
	 * Only for multiple slots: a focused slot ending at "12:00 AM" (compared ignoring case) drops
	 * every later slot and its row. With four slots and focus on index 1, slots 2 and 3 go.
	 */
	private fun trimSlotsAfterFocus(rootView: View){
		if(arguments?.getSerializable("barrelHeaderType")!=
			SelectionOption.MULTIPLE_TIME_SLOTS)return
		val content = rootView.findViewById<LinearLayout>(ViewIds.header_container)
		val selectedSlot=barrelValues[focusedIndex];
		if(selectedSlot.barrelTwoValue.compareTo("12:00 AM", true)==0){
			// Iterates a copy because removing from barrelValues while iterating it would throw
			// ConcurrentModificationException.
			val slots = ArrayList<Value>()
			slots.addAll(barrelValues)
			var index = 0
			slots.forEach {
				if(index++ > focusedIndex){
					barrelValues.remove(it)
					content.removeView(content.findViewWithTag(it))
				}
			}
		}
	}

	/**
	 * Moves each wheel to the focused slot's value; a missing argument list selects 0, and a value
	 * absent from its list gives -1.
	 */
	private fun syncWheelPositions(rootView:View){
		val barrelOneValues = arguments?.getStringArrayList("barrelOneValues")
		val barrelTwoValues = arguments?.getStringArrayList("barrelTwoValues")
		val barrelThreeValues = arguments?.getStringArrayList("barrelThreeValues")
		val barrelOneView = rootView.findViewById<SolveraWheelView>(ViewIds.wheel_view_1)
		val barrelTwoView = rootView.findViewById<SolveraWheelView>(ViewIds.wheel_view_2)
		val barrelThreeView = rootView.findViewById<SolveraWheelView>(ViewIds.wheel_view_3)
		val focusedSlot=barrelValues[focusedIndex]
		val barrelOne = focusedSlot.barrelOneValue
		val barrelTwo = focusedSlot.barrelTwoValue
		val barrelThree=focusedSlot.barrelThreeValue
		Log.d("BarrelSelectorDialog","setBarrelValues: $barrelOne, $barrelTwo & $barrelThree")
		val barrelOneSelectedIndex = barrelOneValues?.indexOf(barrelOne)?: 0
		val barrelTwoSelectedIndex = barrelTwoValues?.indexOf(barrelTwo)?: 0
		val barrelThreeSelectedIndex = barrelThreeValues?.indexOf(barrelThree)?: 0
		barrelOneView.setSeletion(barrelOneSelectedIndex)
		barrelTwoView.setSeletion(barrelTwoSelectedIndex)
		barrelThreeView.setSeletion(barrelThreeSelectedIndex)
	}

	/**
	 * Relabels every slot row, colours it focused, normal or error, and enables the confirm button
	 * only when every slot that has a row passes isSlotValid.
	 */
	private fun refreshValidity(rootView:View) {
		val multipleHeader = arguments?.getSerializable("barrelHeaderType") ==
				SelectionOption.MULTIPLE_TIME_SLOTS
		val singleHeader = arguments?.getSerializable("barrelHeaderType") ==
				SelectionOption.SINGLE_TIME_SLOT
		// (!multiple) xor single is false for MULTIPLE_TIME_SLOTS (false xor false) and for
		// SINGLE_TIME_SLOT (true xor true), and true for any other type, so only the two slot
		// types continue.
		if(!multipleHeader xor singleHeader)return
		if(barrelValues.size < 1)return
		val content = rootView.findViewById<LinearLayout>(ViewIds.header_container)
		val cta = rootView.findViewById<CustomTextView>(ViewIds.cta)
		var allValid = true
		var index = 0
		barrelValues.forEach {
			// Rows are matched to slots by child position, so rows must stay in slot order; a slot
			// with no row is skipped and counts as valid.
			val slotView = content.getChildAt(index)
			if(slotView != null) {
				val headerText =
					slotView.findViewById<CustomTextView>(ViewIds.barrel_time_slot_label)
				headerText.text =
					this@SolveraBarrelSelectorDialog.getString(
						R.string.time_slot_label,
						it.barrelOneValue, it.barrelTwoValue
					)
				headerText.setTextColor(
					ContextCompat.getColor(
						slotView.context,
						if (index == focusedIndex) ColorIds.barrel_time_focused_color
						else ColorIds.navigation_item_text_color
					)
				)
				// The error colour overrides the focus colour set just above.
				if (!isSlotValid(index, it)) {
					headerText.setTextColor(
						ContextCompat.getColor(
							slotView.context, ColorIds.barrel_time_error_color
						)
					)
					allValid = false
				}
			}
			index++
		}
		cta.isEnabled = allValid
		cta.setTextColor(
			ContextCompat.getColor(
				cta.context,
				if(cta.isEnabled)ColorIds.navigation_item_value_color
				else ColorIds.navigation_item_text_color
			)
		)
	}

	/**
	 * The add button on this slot's row shows only when all of these hold: multiple slots, focus
	 * on the last slot, that index below "barrelValuesSize" - 1, fewer slots than
	 * "barrelValuesSize", a last slot not ending at "12:00 AM", and this slot starting before it
	 * ends. With a size of 3 and two slots focused on index 1, the button can show; with three
	 * slots, index 2 fails 2 < 2.
	 */
	private fun updateAddSlotVisibility(rootView:View, value: Value){
		if(arguments?.getSerializable("barrelHeaderType")!=
			SelectionOption.MULTIPLE_TIME_SLOTS)return
		val content = rootView.findViewById<LinearLayout>(ViewIds.header_container)
		// Bundle.getInt returns 0 for a missing key, so without "barrelValuesSize" the button
		// never shows; the 1 applies only when there are no arguments.
		val slotSize = arguments?.getInt("barrelValuesSize") ?: 1
		val addAfterView = content.findViewWithTag<View>(value).findViewById<CustomTextView>(
			ViewIds.barrel_add_time_slot
		)
		val lastSlot=barrelValues[barrelValues.size-1];
		val lastSlotEnd = lastSlot.barrelTwoValue;
		val startDate = arguments?.getSerializable("barrelOneDate") as Date?
		val endDate  = (arguments?.getSerializable("barrelTwoDate") as Date?).let {
			it ?:
			arguments?.getSerializable("barrelOneDate") as Date?
		}
		val hasPendingSlotsToAdd = barrelValues.size < slotSize
		val isSlotDurationValid = lastSlotEnd.compareTo("12:00 AM", true)!=0
        val isTimeRangeValid = (
				compareSlotTimes(startDate,endDate, value.barrelOneValue, value.barrelTwoValue)
						< 0)
		addAfterView.visibility = if((arguments?.getSerializable("barrelHeaderType") ==
					SelectionOption.MULTIPLE_TIME_SLOTS)&&

			focusedIndex == barrelValues.size-1 &&
				focusedIndex < slotSize-1 &&
				((hasPendingSlotsToAdd) && (hasPendingSlotsToAdd && isSlotDurationValid &&  isTimeRangeValid))
        ){
			View.VISIBLE
		} else View.GONE
	}

	/**
	 * Runs once from onCreateView and wires every view; the slot rows are built before the wheels
	 * read barrelValues[focusedIndex].
	 */
	fun setupContent(rootView: View) {
		val separatorView: View = rootView.findViewById(ViewIds.timeSeparatorView)
		val titleView: TextView = rootView.findViewById(ViewIds.title)
		val ctaView: TextView = rootView.findViewById(ViewIds.cta)
		val contentScrollView: NestedScrollView = rootView.findViewById(ViewIds.content_scroll_view)
		val header1: TextView = rootView.findViewById(ViewIds.wheel_time1_header)
		val barrelOneView: SolveraWheelView = rootView.findViewById(ViewIds.wheel_view_1)
		val barrelTwoContainer: View = rootView.findViewById(ViewIds.wheel_time2_container)
		val header2: TextView = rootView.findViewById(ViewIds.wheel_time2_header)
		val barrelTwoView: SolveraWheelView = rootView.findViewById(ViewIds.wheel_view_2)
		val barrelThreeContainer: View = rootView.findViewById(ViewIds.wheel_time3_container)
		val header3: TextView = rootView.findViewById(ViewIds.wheel_time3_header)
		val barrelThreeView: SolveraWheelView = rootView.findViewById(ViewIds.wheel_view_3)
		val navigateContainer = rootView.findViewById<LinearLayout>(ViewIds.navigation_container)
		val navigateDown = navigateContainer.findViewById<ImageView>(ViewIds.navigate_down)
		val navigateUp = navigateContainer.findViewById<ImageView>(ViewIds.navigate_up)

		// The down and up buttons get listeners constructed with 0 and 1 and this dialog.
		if (arguments?.getSerializable("titleType") == SelectionOption.NAVIGATION) {
			navigateContainer.visibility = View.VISIBLE
			navigationEvent.value = 0;
			navigateDown.setOnClickListener(SolveraBarrelSelectorListener(0, this@SolveraBarrelSelectorDialog))

			navigateUp.setOnClickListener(SolveraBarrelSelectorListener(1, this@SolveraBarrelSelectorDialog))
		}
		titleView.text = arguments?.getString("title")
		ctaView.text = arguments?.getString("cta")
		// A validator sets the wheel error states and the confirm button's enabled state for wheel
		// 0; otherwise errors are cleared and the button is always enabled.
		if(validator != null) {
            updateDoneButton(rootView, 0)
        }else{
			barrelOneView.setError(false)
			barrelTwoView.setError(false)
			barrelThreeView.setError(false)
			ctaView.isEnabled = true
		}
		val headerContainer = rootView.findViewById<LinearLayout>(ViewIds.header_container)
		// Clearing first keeps a second setup from duplicating rows.
		headerContainer.removeAllViews()
		if(getHeaderLayoutRes()!=0){
			headerContainer.visibility = View.VISIBLE
			val multipleTimeSlots = arguments?.getSerializable("barrelHeaderType") ==
					SelectionOption.MULTIPLE_TIME_SLOTS ||
					arguments?.getSerializable("barrelHeaderType") ==
					SelectionOption.SINGLE_TIME_SLOT
			if(multipleTimeSlots) {
				// Setting focusedIndex before each addSlotView makes that row's add-button check,
				// trim and wheel sync act on that slot.
				barrelValues.forEachIndexed { index, it ->
					focusedIndex = index
					addSlotView(headerContainer, rootView, index, it)
				}
			}
		}
		// Without slot rows, focusedIndex keeps its current value, 0 at first.
		val value = barrelValues[focusedIndex]
		val barrelOne = value.barrelOneValue
		val barrelTwo = value.barrelTwoValue
		val barrelThree = value.barrelThreeValue
		Log.d("BarrelSelectorDialog","update with values: $barrelOne, $barrelTwo & $barrelThree")
		// A missing or empty header argument hides that wheel's header.
		if (TextUtils.isEmpty(arguments?.getString("barrelOneHeader")))
			header1.visibility = View.GONE
		else {
			header1.visibility = View.VISIBLE
			header1.text = arguments?.getString("barrelOneHeader")
		}

		if (TextUtils.isEmpty(arguments?.getString("barrelTwoHeader")))
			header2.visibility = View.GONE
		else {
			header2.visibility = View.VISIBLE
			header2.text = arguments?.getString("barrelTwoHeader")
		}

		if (TextUtils.isEmpty(arguments?.getString("barrelThreeHeader")))
			header3.visibility = View.GONE
		else {
			header3.visibility = View.VISIBLE
			header3.text = arguments?.getString("barrelThreeHeader")
		}

		val barrelOneValues = arguments?.getStringArrayList("barrelOneValues")
		barrelOneView.offset = 2
		// The wheel listeners read "mode" again with the same DOUBLE_BARREL default.
		val mode = arguments?.getSerializable("mode")?: PickerMode.DOUBLE_BARREL
		barrelOneView.setDrawableColor("#F3F4F6")
		barrelOneView.setSelectedColor("#3B71AA")
		// Barrel one is centred alone and right-aligned when other wheels sit beside it.
		barrelOneView.setGravity(if (mode == PickerMode.SINGLE_BARREL) {
			Gravity.CENTER
		} else {
			Gravity.RIGHT
		})
		barrelOneView.setItems(barrelOneValues)
		val barrelOneSelectedIndex = barrelOneValues?.indexOf(value.barrelOneValue)?: 0
		barrelOneView.setSeletion(barrelOneSelectedIndex)
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			barrelOneView.isNestedScrollingEnabled = true
		}
		// Every change is stored in the focused slot before the refresh helpers run, since they
		// all read barrelValues. In calendar mode, barrel one is the year, so the day wheel is
		// refilled for the stored month and reset to its first day.
		barrelOneView.setOnWheelViewListener(object : SolveraWheelView.OnWheelViewListener() {
			override fun onItemSelected(selectedIndex: Int, item: String) {
				context?.let {
					barrelValues[focusedIndex].barrelOneValue = item
					refreshValidity(rootView)
					// The second argument is the wheel number passed to the validator, not a slot
					// index.
					updateDoneButton(rootView,0)
					updateAddSlotVisibility(rootView,barrelValues[focusedIndex])
					trimSlotsAfterFocus(rootView)
					updateBarrelOrderState()
					val mode = arguments?.getSerializable("mode") as PickerMode? ?: PickerMode.DOUBLE_BARREL
					if (mode == PickerMode.CALENDAR_MODE) {
						val days = DateOptions.daysInMonth(
							barrelValues[focusedIndex].barrelTwoValue,
							item
						)
						barrelThreeView.setItems(days)
						barrelThreeView.setSeletion(0)
						barrelThreeView.invalidate()
					}
				}
			}
		})

		val barrelTwoValues = arguments?.getStringArrayList("barrelTwoValues")
		barrelTwoView.offset = 2
		barrelTwoView.setDrawableColor("#F3F4F6")
		barrelTwoView.setSelectedColor("#3B71AA")
		barrelTwoView.setGravity(Gravity.CENTER_HORIZONTAL)
		barrelTwoView.setItems(barrelTwoValues)
		val barrelTwoSelectedIndex = barrelTwoValues?.indexOf(value.barrelTwoValue)?: 0
		barrelTwoView.setSeletion(barrelTwoSelectedIndex)
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			barrelTwoView.isNestedScrollingEnabled = true
		}
		// Same steps as barrel one, but here barrel two is the month and the slot's barrel one
		// value is the year.
		barrelTwoView.setOnWheelViewListener(object : SolveraWheelView.OnWheelViewListener() {
			override fun onItemSelected(selectedIndex: Int, item: String) {
				context?.let {
					barrelValues[focusedIndex].barrelTwoValue = item
					refreshValidity(rootView)
					updateDoneButton(rootView,1)
					updateAddSlotVisibility(rootView,barrelValues[focusedIndex])
					trimSlotsAfterFocus(rootView)
					updateBarrelOrderState()
					val mode = arguments?.getSerializable("mode") as PickerMode? ?: PickerMode.DOUBLE_BARREL
					if (mode == PickerMode.CALENDAR_MODE) {
						val days = DateOptions.daysInMonth(
							item,
							barrelValues[focusedIndex].barrelOneValue
						)
						barrelThreeView.setItems(days)
						barrelThreeView.setSeletion(0)
						barrelThreeView.invalidate()
					}
				}
			}
		})

		val barrelThreeValues = arguments?.getStringArrayList("barrelThreeValues")
		barrelThreeView.offset = 2
		barrelThreeView.setDrawableColor("#F3F4F6")
		barrelThreeView.setSelectedColor("#3B71AA")
		barrelThreeView.setGravity(Gravity.LEFT)
		barrelThreeView.setItems(barrelThreeValues)
		val barrelThreeSelectedIndex = barrelThreeValues?.indexOf(value.barrelThreeValue)?: 0
		barrelThreeView.setSeletion(barrelThreeSelectedIndex)
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			barrelThreeView.isNestedScrollingEnabled = true
		}
		// Barrel three only affects validity, so it skips the add-slot, trim and order checks.
		barrelThreeView.setOnWheelViewListener(object : SolveraWheelView.OnWheelViewListener() {
			override fun onItemSelected(selectedIndex: Int, item: String) {
				context?.let {
					val settings = barrelValues[focusedIndex]
					settings.barrelThreeValue = item
					refreshValidity(rootView)
					updateDoneButton(rootView,2)
				}
			}
		})
		//by pass scroll touch event interception
		contentScrollView.setOnTouchListener(WheelsTouchListener(
			barrelOneView,
			barrelTwoView,
			barrelThreeView
		))
		// A touch on a wheel stops its parent from intercepting, so vertical drags turn the wheel
		// instead of scrolling the content; the scroll view's own listener lifts that block again.
		barrelOneView.setOnTouchListener(InterceptTouchListener.BARREL_ONE)
		barrelTwoView.setOnTouchListener(InterceptTouchListener.BARREL_TWO)
		barrelThreeView.setOnTouchListener(InterceptTouchListener.BARREL_THREE)

		// Resulting visibility: DOUBLE_BARREL shows wheels one and two; THREE_BARRELS,
		// TIME_PICKER_MODE and CALENDAR_MODE show all three; SINGLE_BARREL and any other mode show
		// only wheel one.
		barrelTwoContainer.visibility = if(
			mode == PickerMode.DOUBLE_BARREL
		) View.VISIBLE
		else View.GONE
		barrelThreeContainer.visibility =
				if(
					mode == PickerMode.THREE_BARRELS||
					mode == PickerMode.TIME_PICKER_MODE
				) {
					barrelTwoContainer.visibility = View.VISIBLE
					View.VISIBLE
				}
				else View.GONE

		if (mode == PickerMode.CALENDAR_MODE) {
			barrelTwoContainer.visibility = View.VISIBLE
			barrelThreeContainer.visibility = View.VISIBLE
		}
		// Time-picker mode drops the equal weights so the three wheels wrap their content and sit
		// centred. It adds a 24dp gap before the third wheel and shows the separator.
		if(mode==PickerMode.TIME_PICKER_MODE){
			separatorView.visibility = View.VISIBLE

			val wheelParent = barrelTwoContainer.parent as LinearLayout
			wheelParent.weightSum = 0f
			wheelParent.gravity = Gravity.CENTER
			val barrelOneViewParent = wheelParent.findViewById<View>(ViewIds.wheel_time1_container)
			var params = barrelOneViewParent.layoutParams as LinearLayout.LayoutParams
			params.weight = 0f
			params.width= LinearLayout.LayoutParams.WRAP_CONTENT
			barrelOneViewParent.layoutParams = params
			val barrelOneView = barrelOneViewParent.findViewById<SolveraWheelView>(ViewIds.wheel_view_1)
			barrelOneView.setGravity(Gravity.CENTER)
			barrelOneView.populateItems()
			params = barrelTwoContainer.layoutParams as LinearLayout.LayoutParams

			params.weight = 0f
			params.width = LinearLayout.LayoutParams.WRAP_CONTENT
			barrelTwoContainer.layoutParams = params

			params = barrelThreeContainer.layoutParams as LinearLayout.LayoutParams

			params.weight = 0f
			params.width = LinearLayout.LayoutParams.WRAP_CONTENT
			params.leftMargin = Dimens.converter.dpToPx(24f)
			barrelThreeContainer.layoutParams = params

		}else{
			separatorView.visibility = View.GONE
		}

		val footerContainer = rootView.findViewById<LinearLayout>(ViewIds.footer_container)
		footerContainer.removeAllViews()
		// Each footer type gets its own checkbox listener, index 0 for apply-to-all-days and 1 for
		// the plain footer checkbox.
		if(getFooterLayoutRes()!=0){
			footerContainer.visibility = View.VISIBLE
			val footerView = LayoutInflater.from(context).inflate(
				getFooterLayoutRes(),
				null
			)
			footerContainer.addView(footerView)
			val footerType = arguments?.getSerializable("barrelFooterType")
			if(footerType == SelectionOption.APPLY_TO_ALL_DAYS){
				val applyToAllDaysCheckbox = footerView.findViewById<CareCheckBox>(ViewIds.single_check_box)
				val listener = SolveraCheckBoxListener(0,this@SolveraBarrelSelectorDialog,
					applyToAllDaysCheckbox)
				applyToAllDaysCheckbox.setOnClickListener(listener)
			}else if(footerType == SelectionOption.FOOTER_CHECKBOX){
				// getBoolean's default covers a missing key; the elvis covers missing arguments.
				footerCheckBoxState = arguments?.getBoolean("footerCheckBoxState",false)?:
				false
				val footerCheckbox = footerView.findViewById<CareCheckBox>(ViewIds.single_check_box)
				footerCheckbox.setState(footerCheckBoxState)
				val caption = footerView.findViewById<TextView>(ViewIds.single_check_box_text)
				caption.text = arguments?.getString("footerCheckBoxText")
				footerCheckbox.setOnClickListener(SolveraCheckBoxListener(1,this@SolveraBarrelSelectorDialog, footerCheckbox))
			}
		}
		// The dialog closes on click whether or not confirmSelection posted a result.
		ctaView.setOnClickListener {
			confirmSelection()
			dismiss()
		}
	}

	/**
	 * Time checks apply only to the two slot header types; every other type, and
	 * "validationRequired" false, returns true. Otherwise the slot's start must come before its
	 * end, and a slot after the first must not start before the previous slot's end. For example,
	 * 9:00–10:00 AM after a slot ending 9:30 AM fails. The date range is "barrelOneDate" to
	 * "barrelTwoDate", with the end falling back to the start.
	 */
	private fun isSlotValid(index:Int,value: Value): Boolean {
		var valid = true
		var validationRequired = true
		var allow12AMSlot = false
		var maximum: Date? = null
		var minimum: Date? = null
		if(arguments!=null) {
			validationRequired = arguments?.getBoolean("validationRequired",true)?:true
			allow12AMSlot = arguments?.getBoolean("allow12AMto12AMSlot",false)?:false
			minimum = arguments?.getSerializable("barrelOneDate") as Date?
			maximum = arguments?.getSerializable("barrelTwoDate") as Date?
			maximum = maximum?: minimum
		}
		if(validationRequired){
			val hasTimeSlots = arguments?.getSerializable("barrelHeaderType") ==
					SelectionOption.MULTIPLE_TIME_SLOTS ||
					arguments?.getSerializable("barrelHeaderType") ==
					SelectionOption.SINGLE_TIME_SLOT
			if(hasTimeSlots) {
				valid = compareSlotTimes(minimum,maximum,value.barrelOneValue,value.barrelTwoValue)<0
				if(index>0){
					val previous=barrelValues[index-1]
					val startsAfterPrevious = compareSlotTimes(minimum,maximum,value.barrelOneValue,previous.barrelTwoValue)>=0
					if(!startsAfterPrevious)valid=false
				}
				// With "allow12AMto12AMSlot", a slot running from 00:00 to 00:00 is valid even
				// though its start is not before its end.
				if(allow12AMSlot){
					val startTime = value.barrelOneValue
					val endTime = value.barrelTwoValue
					val start24Hour = TimeUtils.to24Hour(startTime,false,Locale.getDefault())
					val end24Hour = TimeUtils.to24Hour(endTime,false,Locale.getDefault())
					if(start24Hour == "00:00"){
						if(start24Hour.equals(end24Hour,true)){
							valid = true
						}
					}
				}
			}
		}
		return valid
	}

	/**
	 * Receives the focused slot's three values and a wheel number; callers read indexes 0 to 2 of
	 * the result, and null means all valid.
	 */
	fun interface ValidityChecker{
		fun check(values:Array<String>, focusIndex:Int):Array<Boolean>?
	}

	/**
	 * The values always come from the focused slot; the index only goes through to the checker.
	 */
	private fun getSlotValidity(index:Int):Array<Boolean>{
		val predictor = validator
		if(predictor!=null) {
			val value = barrelValues[focusedIndex]
			val result =predictor.check(
				arrayOf(
					value.barrelOneValue,
					value.barrelTwoValue,
					value.barrelThreeValue
				), index
			)
			if(result!=null)return result
		}
		return arrayOf(true,true,true)
	}

	/**
	 * Plays the exit animation and closes in its end callback; dismissAllowingStateLoss is used
	 * because that callback can run after the state has been saved.
	 */
	override fun dismiss() {
		if(isDismissing)return
		isDismissing = true

		val exitAnimation = AnimationUtils.loadAnimation(context, R.anim.nudge_exit)
		exitAnimation.setAnimationListener(object  :Animation.AnimationListener {
			override fun onAnimationStart(animation: Animation?) {

			}

			override fun onAnimationEnd(animation: Animation?) {
				dismissAllowingStateLoss()
				isDismissing = false
			}

			override fun onAnimationRepeat(animation: Animation?) {

			}

		})
		this@SolveraBarrelSelectorDialog.view?.startAnimation(exitAnimation)
	}

	/**
	 * On a single day, an end at midnight with a start not at midnight becomes "24:00", so 11:00
	 * PM–12:00 AM compares "23:00" with "24:00" and gives a negative result. Callers read a
	 * negative value as start before end.
	 */
	private fun compareSlotTimes(minimum:Date?, maximum:Date?, startTime:String, endTime:String): Int{
		//Determine if end time is 12 AM
		var start24Hour = TimeUtils.to24Hour(startTime,false,Locale.getDefault())
		var end24Hour = TimeUtils.to24Hour(endTime,false,Locale.getDefault())
		if(TimeUtils.isSameDay(minimum,maximum)&& start24Hour.compareTo("00:00",true)!=0 &&
			end24Hour.compareTo("00:00",true)==0)end24Hour = "24:00"
		return TimeUtils.compareTimes(minimum,maximum,start24Hour,end24Hour)
	}

	/**
	 * The non-null assertion on context throws if this is built while the fragment is detached;
	 * onCreateDialog builds it while attached.
	 */
	inner class SelectorDialog : Dialog(
		this@SolveraBarrelSelectorDialog.context!!,
		this@SolveraBarrelSelectorDialog.theme
	) {
		override fun onBackPressed() {
			// Back and a user dismissal of the dialog post a SelectionResult with no values, whereas
			// confirmation posts the current slots.
			resultEvent.value = SelectionResult()
			this@SolveraBarrelSelectorDialog.dismiss()
		}

		/**
		 * If the fragment is already animating out or not resumed, it closes directly. The
		 * fragment's own animated dismiss ends while isDismissing is still true, so its close
		 * takes this path instead of looping. Otherwise an outside touch or a similar close posts
		 * an empty result and animates out.
		 */
		override fun dismiss() {
			if (this@SolveraBarrelSelectorDialog.isDismissing ||
				!this@SolveraBarrelSelectorDialog.isResumed) {
				super.dismiss()
				return
			}
			resultEvent.value = SelectionResult()
			this@SolveraBarrelSelectorDialog.dismiss()
		}

	}

	/**
	 * 0 means no footer, and setupContent then leaves the footer container empty.
	 */
	private fun getFooterLayoutRes(): Int{
		val footerType =
			arguments?.getSerializable("barrelFooterType")
		return when(footerType){
			SelectionOption.APPLY_TO_ALL_DAYS->{
				LayoutIds.barrel_apply_to_all_days
			}
			SelectionOption.FOOTER_CHECKBOX->{
				LayoutIds.barrel_footer_check_box
			}
			else->{
				0
			}
		}
	}

	/**
	 * Both slot types share one row layout; 0 means no slot rows.
	 */
	private fun getHeaderLayoutRes(): Int{
		val headerType =
			arguments?.getSerializable("barrelHeaderType")
		return when(headerType){
			SelectionOption.SINGLE_TIME_SLOT,
						SelectionOption.MULTIPLE_TIME_SLOTS->{
					LayoutIds.barrel_multiple_time_slots_item
			}
			else->{
				0
			}
		}
	}

	/**
	 * The window takes a third of the screen height, or two thirds for multiple slots; on a 2400px
	 * screen that is 800px or 1600px.
	 */
	fun applyWindowLayout() {
		val headerType = arguments?.getSerializable("barrelHeaderType")
		val screenHeight = if (headerType == SelectionOption.MULTIPLE_TIME_SLOTS) {
			Resources.getSystem().displayMetrics.heightPixels * 2
		} else {
			Resources.getSystem().displayMetrics.heightPixels
		}
		val windowHeight = screenHeight / 3
		dialog?.window?.setLayout(
			WindowManager.LayoutParams.MATCH_PARENT,
			windowHeight
		)

		dialog?.window?.setGravity(Gravity.BOTTOM)
		dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
		val allowOutsideTouch = arguments?.getBoolean("allowOutsideTouch") ?: false
		if(allowOutsideTouch){
			// The mask includes NOT_FOCUSABLE and DIM_BEHIND but the new flags do not, so those
			// two are cleared. Touches outside the window go to what lies behind it, without
			// dimming.
			dialog?.window?.setFlags(
				WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN or
						WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
				WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN or
						WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or
						WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or
						WindowManager.LayoutParams.FLAG_DIM_BEHIND

			)
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		// STYLE_NO_FRAME removes the dialog's frame so the rounded background set in onViewCreated
		// is all that shows.
		setStyle(STYLE_NO_FRAME, theme);
	}

	override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
		val customDialog = SelectorDialog()
		// Outside touches cancel the dialog only when "allowOutsideTouch" is off; otherwise they
		// pass through, as set in applyWindowLayout.
		customDialog.setCanceledOnTouchOutside(!(arguments?.getBoolean("allowOutsideTouch") ?: false));
		return customDialog
	}

	@SuppressLint("ClickableViewAccessibility")
	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		// The slots must be loaded before setupContent, which indexes barrelValues[focusedIndex].
		barrelValues = arguments?.getParcelableArrayList("barrelSelectedValues")?: ArrayList()
		// requestFeature must come before the dialog's content is set, which happens after
		// onCreateView returns the view.
		dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
		val root = inflater.inflate(LayoutIds.solvera_barrel_selector_dialog, container, false)
		setupContent(root)
		return root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		val drawable = CornerFrameDrawable(
			Dimens.converter.dpToPx(32f),//dp
			Color.WHITE,
			Color.LTGRAY
		)
		view.background = drawable
	}

	override fun onDestroyView() {
		super.onDestroyView()
	}

	override fun onStart() {
		super.onStart()
		val dialog = dialog
		// safety check
		if (dialog == null) {
			return
		}

		// The window layout is applied here, after the dialog window exists.
		applyWindowLayout()
		val navigateType =
			arguments?.getInt("navigateType") ?: 100
		setNavigationState(navigateType)
		val enterAnimation = AnimationUtils.loadAnimation(context, R.anim.nudge_enter)
		this@SolveraBarrelSelectorDialog.view?.startAnimation(enterAnimation)
	}

	// Without a view yet, the state is stored in the arguments and applied in onStart
	fun setNavigationState(navigationState: Int) {
		// 400 hides both arrows; 300 enables only down, 200 only up, and any other value enables
		// both after re-showing them.
		view?.let{
			val containerRoot = it.findViewById<View>(ViewIds.barrel_selector_parent)

			val container =
				containerRoot.findViewById<LinearLayout>(ViewIds.navigation_container)
			val down = container.findViewById<ImageView>(ViewIds.navigate_down)
			val up = container.findViewById<ImageView>(ViewIds.navigate_up)
			if (navigationState != 400) {
				down.visibility = View.VISIBLE
				up.visibility = View.VISIBLE
			}
			when (navigationState) {
				400 -> {
					down.visibility = View.GONE
					up.visibility = View.GONE
				}

				300 -> {
					down.isEnabled = true
					up.isEnabled = false
				}

				200 -> {
					down.isEnabled = false
					up.isEnabled = true
				}

				else -> {down.isEnabled = true
					up.isEnabled = true}
			}

		}?:arguments?.putInt("navigateType", navigationState)
	}

	/**
	 * Applies the validator's flags as wheel error states and enables the confirm button only when
	 * every flag is true; without a validator it changes nothing.
	 */
	private fun updateDoneButton(rootView: View, focusedIndex:Int) {
		val predictor = validator
		if(predictor!=null) {
			val barrelOneView: SolveraWheelView = rootView.findViewById(ViewIds.wheel_view_1)
			val barrelTwoView: SolveraWheelView = rootView.findViewById(ViewIds.wheel_view_2)
			val barrelThreeView: SolveraWheelView = rootView.findViewById(ViewIds.wheel_view_3)

			val validity = getSlotValidity(focusedIndex)
			barrelOneView.setError(!validity[0])
			barrelTwoView.setError(!validity[1])
			barrelThreeView.setError(!validity[2])
			val cta = rootView.findViewById<View>(ViewIds.cta)
			var weHaveValidItems = true
			for(check in validity){
				if(!check){
					weHaveValidItems = false
					break
				}
			}
			cta.isEnabled = weHaveValidItems
		}
	}

	/**
	 * Returns false so the wheel still handles the touch itself after blocking its parent's
	 * interception.
	 */
	private class InterceptTouchListener(val kind:Int): View.OnTouchListener{
		override fun onTouch(v: View, event: MotionEvent?): Boolean {
			v.parent.requestDisallowInterceptTouchEvent(true);
			return false
		}
		companion object {
			 /**
			  * Stateless, so the three wheels share these fixed instances.
			  */
			 val BARREL_ONE = InterceptTouchListener(0)
			 val BARREL_TWO = InterceptTouchListener(1)
			 val BARREL_THREE = InterceptTouchListener(2)
		}

	}

	/**
	 * Returning false lets the scroll view keep handling the touch after it lifts the wheels'
	 * interception block.
	 */
	private class WheelsTouchListener(val barrelOneView: SolveraWheelView,
									  val barrelTwoView: SolveraWheelView,
									  val barrelThreeView: SolveraWheelView): View.OnTouchListener{
		override fun onTouch(v: View?, event: MotionEvent?): Boolean {
			barrelOneView.parent.requestDisallowInterceptTouchEvent(false);
			barrelTwoView.parent.requestDisallowInterceptTouchEvent(false);
			barrelThreeView.parent.requestDisallowInterceptTouchEvent(false);
			return false
		}
	}
}
