/*
 * A ScrollView that lets horizontal drags pass to its children and reports scroll changes to one
 * optional listener. onInterceptTouchEvent adds up the absolute X and Y movement since the last
 * ACTION_DOWN and stops intercepting once the horizontal total is larger. onScrollChanged forwards
 * each scroll position change to the listener set through setScrollViewListener.
 */
package com.drarivia.ebucvisitor.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class WpsHomeScreenScrollView extends ScrollView {
    //floats
    public float lastY;
    public float lastX;
    public float totalDeltaY;
    public float totalDeltaX;

    //objects
    public WpsHomeScreenScrollView.ScrollViewListener scrollViewListener;

    public WpsHomeScreenScrollView(final Context context, AttributeSet attrs)
    {
        super(context, attrs);
        // A fade length of zero turns off the fading edges at the top and bottom.
        this.setFadingEdgeLength(0);
    }

    @Override
    public boolean onInterceptTouchEvent(final MotionEvent event)
    {
        switch (event.getAction())
        {
            case MotionEvent.ACTION_DOWN:
                this.totalDeltaY = 0;
                this.totalDeltaX = 0;
                this.lastX = event.getX();
                this.lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                //get the location
                final float currentX = event.getX();
                final float currentY = event.getY();

                //increment our values
                this.totalDeltaX += Math.abs(currentX - this.lastX);
                // Absolute values are summed, so a drag that goes back and forth still adds to the
                // total instead of cancelling out.
                this.totalDeltaY += Math.abs(currentY - this.lastY);

                //update
                this.lastX = currentX;
                this.lastY = currentY;

                //if the x value is greater than the y value then leave the gesture to the children
                if(totalDeltaX > totalDeltaY)
                {
                    // For example, moves of (3,1) then (4,2) give totals X=7 and Y=3, so the event
                    // is not intercepted; with equal totals the decision goes to ScrollView.
                    return false;
                }
        }

        return (super.onInterceptTouchEvent(event));
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // The listener is optional; with none set, scrolling works as in a plain ScrollView.
        if (scrollViewListener != null) {
            scrollViewListener.onScrollChanged(this, l, t, oldl, oldt);
        }
    }

    public void setScrollViewListener(WpsHomeScreenScrollView.ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    public interface ScrollViewListener {

        void onScrollChanged(WpsHomeScreenScrollView scrollView, int x, int y, int oldx, int oldy);

    }
}
