/*
 * A ViewPager whose swiping can be switched off: while swipeEnabled is false it neither intercepts
 * nor handles touches, so drags no longer change the page and touches reach the child views.
 */
package com.drarivia.sdk.careui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class CareViewPager extends ViewPager {

    public boolean swipeEnabled = true;

    public CareViewPager(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
	this.swipeEnabled = true;
    }

    @Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		 return this.swipeEnabled ? super.onInterceptTouchEvent(event) : false;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return this.swipeEnabled ? super.onTouchEvent(event) : false;
	}

}
