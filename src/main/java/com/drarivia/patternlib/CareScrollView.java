/*
 * Scroll view that passes each scroll-position change to one optional listener, after the platform
 * has handled it.
 */
package com.drarivia.patternlib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class CareScrollView extends ScrollView {
    public ScrollViewListener scrollListener;

    public CareScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public void setScrollViewListener(ScrollViewListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollListener != null) {
            scrollListener.onScrollChanged(CareScrollView.this, l, t, oldl, oldt);
        }
    }

    /**
     * Receives the scrolling view with its new and old offsets.
     */
    public interface ScrollViewListener {
        void onScrollChanged(CareScrollView scrollView,
                             int x, int y, int oldx, int oldy);
    }


}
