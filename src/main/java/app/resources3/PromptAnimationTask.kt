/*
 * Positions a tooltip next to the selected calendar row and fades it in. As a Runnable, it first
 * attaches the tooltip to the calendar's bottom layout if it has no parent. Then, in selection
 * mode 1 with a selected index, it works out a top margin from the selected row and the first
 * visible row, and picks left, right or centred placement from the row's x position. Finally it
 * makes the tooltip visible and animates its alpha to 1.
 */
package app.resources3

import android.animation.ObjectAnimator
import android.view.View
import android.widget.RelativeLayout
import com.drarivia.patternlib.CareCalendarView

class PromptAnimationTask constructor(val calendarView: CareCalendarView) : Runnable {
    override fun run() {
        // Add it to the parent if it hasn't been added yet
        if (calendarView.tooltipView.parent == null) {
            // A view that already has a parent cannot be added again, so this runs only on the
            // first call.
            calendarView.bottomLayout!!.addView(calendarView.tooltipView)
        }
        if (calendarView.selectionMode == 1) {
            val selectedItemIndex = calendarView.selectedStartIndex
            // A negative index means nothing is selected, so the tooltip keeps its previous layout
            // params but is still shown below.
            if (selectedItemIndex >= 0) {
                // Both rows must be laid out at this moment, or findViewByPosition returns null
                // and the !! below throws.
                val selectedItem =
                        calendarView.layoutManager.findViewByPosition(selectedItemIndex)
                val firstVisibleItem = calendarView.layoutManager.findViewByPosition(
                        calendarView.layoutManager.findFirstVisibleItemPosition())
                // Below the selected row when it is the first visible row, above it otherwise
                val rowHeight = if ((firstVisibleItem!!.y == selectedItem!!.y)) {
                    selectedItem.y + calendarView.rowHeight
                } else {
                    selectedItem.y - calendarView.rowHeight
                }
                val bg = selectedItem.findViewById<View>(ViewIds.bg)
                // The top margin is the bg view's y inside the row plus the row offset; bg.y 10
                // with an offset of 200 gives 210.
                val topMargin = ((bg!!.y) + (rowHeight)).toInt()
                // Centres the tooltip on the row: recycler x 0, row x 300, row width 100 and
                // tooltip width 200 give 0 + 350 - 100 = 250.
                val horizontalMargin =
                        (calendarView.recyclerView!!.x + (selectedItem.x +
                                selectedItem.measuredWidth / 2) - calendarView.tooltipView.width / 2).toInt()

                val oldParams = calendarView.tooltipView.layoutParams as RelativeLayout.LayoutParams

                // We're changing the position of the pill within its parent, RelativeLayout, so
                // we need to pass in the size and then add the layout rules.
                val params =
                        RelativeLayout.LayoutParams(oldParams.width, oldParams.height)

                // With rows 100 px wide, a row starting left of 200 px pins to the left edge, one
                // at x 500 or more pins to the right, and anything between uses the centred
                // margin.
                if (selectedItem.x + calendarView.recyclerView!!.x < (selectedItem.width * 2)) {
                    params.addRule(RelativeLayout.ALIGN_LEFT, ViewIds.calendar_date)
					params.setMargins(0, topMargin.toInt(), 0, 0)
                } else if (selectedItem.x >= (selectedItem.width * 5)) {
                    params.addRule(RelativeLayout.ALIGN_RIGHT, ViewIds.calendar_date)
					params.setMargins(0, topMargin.toInt(), 0, 0)
                } else {
					params.setMargins(horizontalMargin, topMargin.toInt(), 0, 0)
                }
                calendarView.tooltipView.layoutParams = params
            }
        }
        calendarView.tooltipView.visibility = View.VISIBLE
        val fadeInAnimator =
                ObjectAnimator.ofFloat(calendarView.tooltipView, "alpha", 1f)
        fadeInAnimator.duration = 500
        fadeInAnimator.start()
    }
}
