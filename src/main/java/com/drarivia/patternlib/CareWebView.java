/*
 * A WebView whose scrolling can be switched off. While scrollEnabled is false, scrollTo,
 * computeScroll and overScrollBy do nothing, and setScrollEnabled also toggles focusability.
 */
package com.drarivia.patternlib;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * [CareWebView] subclasses [WebView] to allow scrollEnable and disable property
 */
public final class CareWebView extends WebView {

    /** boolean to execute code based on scrollability*/
    public boolean scrollEnabled = true;

    //Boilerplate constructors
    public CareWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** override scrollTo*/
    @Override
    public void scrollTo(int x, int y){
        // While disabled, scroll requests are dropped, so the position stays where it was.
        if (scrollEnabled) {
            super.scrollTo(x, y);
        }
    }

    /** override computeScroll*/
    @Override
    public void computeScroll() {
        // While disabled, an animated or fling scroll stops advancing because this step is
        // skipped.
        if (scrollEnabled)
            super.computeScroll();
    }

    /** To enable webView's scrollability*/
    public final void setScrollEnabled(boolean scrollEnabled) {
        this.scrollEnabled = scrollEnabled;
        // Focusability follows the flag, so a view with scrolling disabled cannot take focus,
        // whether in touch mode or otherwise.
        setFocusable(scrollEnabled);
        setFocusableInTouchMode(scrollEnabled);
    }

    /** override function overScrollBy*/
    @Override
    public boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY,
                                int scrollRangeX, int scrollRangeY, int maxOverScrollX,
                                int maxOverScrollY, boolean isTouchEvent) {
        if (scrollEnabled) {
            return super.overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY,
                    maxOverScrollX, maxOverScrollY, isTouchEvent);
        } else {
            // Returning false tells the caller the scroll was not clamped.
            return false;
        }
    }
}
