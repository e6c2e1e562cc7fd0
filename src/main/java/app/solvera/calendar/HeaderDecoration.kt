/*
 * Draws a month title over the top of a RecyclerView and slides it up as the next month's title
 * approaches. One TextView is inflated and measured on the first onDraw and reused after that.
 * Each pass walks the visible children, reads each child's header text, and draws the shared view
 * at a computed offset whenever that text changes.
 */
package app.solvera.calendar

import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.solvera.LayoutIds
import app.solvera.ViewIds

class HeaderDecoration : RecyclerView.ItemDecoration() {

    private val sticky = true
    private var headerView: TextView? = null
    var headerHeight = 0

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {

        // Create a view based on the header ID, could be done in xml or programmatically
        if (headerView == null) {
            headerView = LayoutInflater.from(parent.context)
                .inflate(LayoutIds.header, parent, false) as TextView

            // Measure it so it sticks
            val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
            // The height is UNSPECIFIED so the header takes its own height, and headerHeight keeps
            // that result for the offset math below.
            val heightSpec = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)
            val childWidth = ViewGroup.getChildMeasureSpec(widthSpec, 0, headerView!!.layoutParams.width)
            val childHeight = ViewGroup.getChildMeasureSpec(heightSpec, parent.paddingTop + parent.paddingBottom, headerView!!.layoutParams.height)
            headerView!!.measure(childWidth, childHeight)
            headerHeight = headerView!!.measuredHeight
            headerView!!.layout(0, 0, headerView!!.measuredWidth, headerHeight)

        }

        // Get the value we've assigned as the header and amp it up if new
        var header = ""
        for (i in 0 until parent.childCount) {
            val current = parent.getChildAt(i)
            // getChildAt past the last child returns null, which the sticky branch treats as
            // having no next child.
            val next = parent.getChildAt(i+1)

            val currentHeader = current.findViewById<TextView>(ViewIds.header)

            // A child whose text matches the one just drawn is skipped, so each run of consecutive
            // matching headers is drawn once.
            if (header != currentHeader.text.toString()) {
                headerView?.let {
                    it.text = currentHeader.text.toString()
                    c.save()

                    // This pushes the header up when the next one comes close
                    val top = if (sticky) {
                        val top = if (next != null) {
                            val top = next.top - headerHeight
                            // When the next child comes within two header heights of the top, the
                            // header moves up. With headerHeight 40 and next.top 70, top is 30,
                            // which is below 40, so the offset is 70-40-10-40 = -20.
                            if (top < headerHeight) {
                                next.top - headerHeight - 10 - headerHeight
                            } else Math.max(0, current.top - headerView!!.height)
                        } else Math.max(0, current.top - headerView!!.height)
                        top.toFloat()
                    } else current.top - headerView!!.height.toFloat()

                    // Move it and draw
                    c.translate(0F, top)
                    headerView!!.draw(c)
                    c.restore()
                    header = currentHeader.text.toString()
                }
            }
        }
    }
}
