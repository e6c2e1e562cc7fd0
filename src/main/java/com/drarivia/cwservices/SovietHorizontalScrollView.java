/*
 * After normal measuring, the scroll view removes a centering gravity from its first child when
 * that child is wider than the view, so wide content is laid out from the start edge.
 */
package com.drarivia.cwservices;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;

public class SovietHorizontalScrollView extends HorizontalScrollView {
    public SovietHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        View child;

        // Only a ViewGroup first child is adjusted; any other child, or no child, leaves measuring
        // unchanged.
        if (getChildCount() > 0 && getChildAt(0) instanceof ViewGroup) {
            child = getChildAt(0);
        } else {
            return;
        }

        final FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) child.getLayoutParams();

        int gravity = params.gravity;

        // Exact equality, so combined values such as CENTER_HORIZONTAL|TOP don't match. For
        // example, a CENTER child measured 800px wide in a 400px view gets new params with
        // NO_GRAVITY.
        boolean centered = gravity == Gravity.CENTER_HORIZONTAL || gravity == Gravity.CENTER;
        boolean tooWide = child.getMeasuredWidth() > getMeasuredWidth();

        if (!centered || !tooWide)
            return;

        FrameLayout.LayoutParams childParams = (FrameLayout.LayoutParams) child.getLayoutParams();

        // setLayoutParams requests another layout; on that pass the gravity is NO_GRAVITY, so the
        // method returns early.
        child.setLayoutParams(new FrameLayout.LayoutParams(childParams.width, childParams.height, Gravity.NO_GRAVITY));
    }
}
