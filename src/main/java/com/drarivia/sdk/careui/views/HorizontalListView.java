package com.drarivia.sdk.careui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.widget.HorizontalScrollView;

/**
 * Horizontally scrolling list; a HorizontalListTouchListener set on it hands its touches to
 * gestureDetector.
 */
public class HorizontalListView extends HorizontalScrollView {
    public final GestureDetector gestureDetector;

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener());
    }
}
