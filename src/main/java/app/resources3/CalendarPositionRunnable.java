/*
 * Shows the calendar's prompt text as a bubble near the selected date and fades it in. In
 * selection mode 1 with a non-negative rangeStart, it places the prompt one row above the selected
 * cell, or one row below when that cell is on the first visible row. It then aligns the prompt
 * left, right or centered depending on the cell's column. In every mode the prompt is made visible
 * and faded in over 500 ms.
 */
package app.resources3;

import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.drarivia.patternlib.CustomCalendarView;

public class CalendarPositionRunnable implements Runnable {
    public final CustomCalendarView view;

    public CalendarPositionRunnable(CustomCalendarView view) {
        this.view = view;
    }

    @Override
    public void run() {

        // Attached only when it has no parent, because adding a view that already has a parent
        // throws.
        if (view.promptText.getParent() == null) {
            view.container.addView(view.promptText);
        }

        int offset = 0;

        // single date mode
        if (view.selectionMode == 1) {

            offset = view.rangeStart;

            if (offset >= 0) {

                View currentItem = view.layoutManager.findViewByPosition(offset);
                LinearLayoutManager layoutManager = view.layoutManager;
                View firstItem = layoutManager.findViewByPosition(layoutManager.findFirstVisibleItemPosition());

                float top;
                // A selected cell at the same y as the first visible item is on the top row, so
                // the bubble goes below it instead of above.
                if (firstItem.getY() == currentItem.getY()) {
                    top = currentItem.getY() + view.rowHeight;
                } else {
                    top = currentItem.getY() - view.rowHeight;
                }

                // Adds the background view's offset inside the cell so the bubble lines up with
                // the drawn date rather than the cell's top edge.
                top += currentItem.findViewById(ViewIds.bg).getY();

                RelativeLayout.LayoutParams bubbleChatParams = (RelativeLayout.LayoutParams) view.promptText.getLayoutParams();

                // New params keep the prompt's width and height but drop any alignment rules left
                // from an earlier placement.
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(bubbleChatParams.width, bubbleChatParams.height);

                float left = 0;
                float parentX = view.recyclerView.getX();

                // Columns are judged by multiples of the cell width. With 100 px cells, a cell at
                // x 150 (recycler x 0) is under 200 and aligns left, and x 500 or more aligns
                // right. Between these, the bubble is centered: cell x 300, recycler x 20 and
                // prompt width 160 give left 300 + 50 + 20 - 80 = 290.
                if (currentItem.getX() + parentX < currentItem.getWidth() * 2) {
                    params.addRule(RelativeLayout.ALIGN_LEFT, ViewIds.calendar_date);
                } else if (currentItem.getX() >= currentItem.getWidth() * 5) {
                    params.addRule(RelativeLayout.ALIGN_RIGHT, ViewIds.calendar_date);
                } else {
                    left = currentItem.getX() + (currentItem.getMeasuredWidth() / 2);
                    left = left + view.recyclerView.getX() - (view.promptText.getWidth() / 2);
                }

                // In the two aligned cases left stays 0, so only the top margin moves the bubble.
                params.setMargins((int) left, (int) top, 0, 0);
                view.promptText.setLayoutParams(params);
            }


        }

        // Runs in every mode, including when no position was computed above.
        view.promptText.setVisibility(View.VISIBLE);
        final ObjectAnimator animator = ObjectAnimator.ofFloat(view.promptText, "alpha", 1f);
        animator.setDuration(500L);

        animator.start();

    }


}
