/*
 * Handles a calendar arrow click: reads the first visible position from the calendar's
 * LinearLayoutManager, steps one position, and smooth-scrolls only within positions 0 to 2. Both
 * views arrive as Any and are cast on every click. Any other direction throws.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drarivia.patternlib.solvera.calendar.CalendarView
import com.drarivia.patternlib.solvera.calendar.HorizontalCalendarView

// Moves the calendar one page forward (direction 1) or back (direction 0).
class CalendarNavigationListener(val direction: Int, val horizontalView: Any, val calendarView: Any) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (this.direction) {
            1 -> {
                val recyclerView: RecyclerView = calendarView as CalendarView
                // The target page is one past the first visible position.
                var next = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() + 1
                // Forward paging stops at position 2: if the first visible position is 1, next is
                // 2 and it scrolls; if it is 2, next is 3 and nothing happens.
                if (next <= 2) {
                    HorizontalCalendarView.updateNavButtons(horizontalView as HorizontalCalendarView, 1)
                    (calendarView as CalendarView).smoothScrollToPosition(next)
                }
            }
            0 -> {
                val recyclerView: RecyclerView = calendarView as CalendarView
                var next = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() - 1
                // On the first page, position 0, next is -1, so the click is ignored.
                if (next >= 0) {
                    HorizontalCalendarView.scrollToMonth(horizontalView as HorizontalCalendarView, 1)
                    (calendarView as CalendarView).smoothScrollToPosition(next)
                }
            }
            else -> throw NullPointerException()
        }
    }
}
