/*
 * Shows a bottom sheet that hosts a TimeSlotSelectorView for one day, preloaded with the given
 * slots when there are any. bindContent ties the view's sameDayState and eventChannel observers to
 * this dialog's lifecycle. A true sameDayState hands the lite selector's slots and the validity
 * flag to the observer callback, then closes the sheet. Any eventChannel event just closes it.
 * Once laid out, the sheet is stretched to full height and expanded. isSameDay is read only inside
 * bindContent, so later changes don't reach the view.
 */
package app.ui.schedule

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.solvera.BottomSheetDialogBase
import app.shared.design.calendar.R
import com.drarivia.patternlib.solvera.calendar.TimeSlotSelectorLite
import com.drarivia.patternlib.solvera.calendar.TimeSlotSelectorView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import androidx.lifecycle.Observer

class TimeSlotDialog(
  private val day: String,
  private val timeSlots: List<Pair<org.threeten.bp.LocalTime, org.threeten.bp.LocalTime>>?,
  private val observer: (timeSlots: List<Pair<org.threeten.bp.LocalTime?, org.threeten.bp.LocalTime?>>, isValid: Boolean) -> Unit
) : BottomSheetDialogBase() {

  /**
   * Assigned in bindContent, so reading it earlier throws UninitializedPropertyAccessException.
   */
  lateinit var timeSelectorView: TimeSlotSelectorView
  var isSameDay: Boolean = false

  override fun onCleanup() {}
  override fun createContentView(
    layoutInflater: LayoutInflater,
    parent: ViewGroup
  ): View = layoutInflater.inflate(R.layout.time_slot_pop_over, parent, false)

  override fun bindContent(view: View) {

    timeSelectorView = view.findViewById(R.id.timeSelector)
    timeSelectorView.setDay(day)
    // A null list leaves the selector's own starting slots untouched.
    timeSlots?.let {
      timeSelectorView.setTimeSlots(it)
    }
    timeSelectorView.sameDayState.observe(this, object : Observer<Any?> {
      override fun onChanged(any: Any?) {
        // Only a true value reports slots and dismisses; false is ignored.
        if (any as Boolean) {
          observer(
            timeSelectorView.findViewById<TimeSlotSelectorLite>(R.id.timeSelectorLite).timeSlots.value!!,
            timeSelectorView.validSlots.value!!
          )
          dismiss()
        }
      }
    })
    timeSelectorView.setIsSameDay(isSameDay)
    timeSelectorView.eventChannel.observe(this, object : Observer<Any?> {
      override fun onChanged(value: Any?) {
        dismiss()
      }
    })

    // Once laid out, stretch the sheet to full height and open it expanded.
    (view.parent as View).post {
      (view.parent as View).layoutParams.height = -1
      // Rebinds the time list, if present, after the sheet has been resized.
      val recyler = timeSelectorView.findViewById<RecyclerView>(R.id.recyclerTimes)
      recyler?.let {
        recyler.adapter?.notifyDataSetChanged()
      }

      val d: BottomSheetDialog = this.dialog as BottomSheetDialog
      val bottomSheet = d.findViewById<FrameLayout>(R.id.design_bottom_sheet)
      // Setting STATE_EXPANDED opens the sheet fully instead of at its peek height.
      if (bottomSheet != null) {

        BottomSheetBehavior.from(bottomSheet)
            .setState(BottomSheetBehavior.STATE_EXPANDED)
      }
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

}
