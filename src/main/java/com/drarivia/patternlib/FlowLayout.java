/*
 * Arranges children left to right in rows and wraps to a new row when the next child does not fit
 * in the width left. onMeasure measures each child, computes its rectangle and stores it in
 * childRects by child index. onLayout only applies those stored rectangles, so it depends on the
 * latest measure pass. All rows share one height, rowHeight, the tallest child seen; it is found
 * on a first pass and reset to 0 after the second.
 */
package com.drarivia.patternlib;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;


public class FlowLayout extends ViewGroup {

    /**
     * Tallest measured child height, shared by every row; 0 between measure passes.
     */
    public int rowHeight;
    /**
     * Child rectangles in parent coordinates, written by onMeasure and read by onLayout; the array
     * is reused while it is long enough.
     */
    public Rect []childRects;
    public Context context;
    @Override
    @SuppressWarnings("SuspiciousNameCombination")
    public void onLayout(boolean changed, int l, int t, int r, int b) {

        int count = getChildCount();
        int x = getPaddingLeft();
        int y = getPaddingTop();

        x += getPaddingRight();
        y += getPaddingBottom();
        Rect rect;
        for(int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if(child.getVisibility() == View.GONE) {
                continue;
            }
            // GONE children are skipped here, as in onMeasure, which computes no rectangle for
            // them.
            rect = childRects[i];
            Log.v("FlowLayout ", " " + "child " + i + " layout l= " + rect.left + " t=" + rect.top + " r=" + rect.right + " b=" + rect.bottom);
            child.layout(rect.left,  rect.top, rect.right, rect.bottom);
        }
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @Override
    public LayoutParams generateDefaultLayoutParams() {
        // Margin params are required because onMeasure casts every child's params to
        // MarginLayoutParams.
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = getChildCount();
        int width = MeasureSpec.getSize(widthMeasureSpec);

        // Width still free on the current row, starting as the width inside the horizontal
        // padding.
        int spaceLeft = width - (getPaddingLeft() + getPaddingRight());

        boolean shouldInitialize = false;
        int childRealHeight;
        int childWidth;

        // First pass: rowHeight is unknown, so children are measured against the parent's height
        // spec, and a second pass is requested at the end.
        if(rowHeight <= 0) {
            childRealHeight = heightMeasureSpec;
            shouldInitialize = true;
        } else {
            childRealHeight = MeasureSpec.makeMeasureSpec(rowHeight, MeasureSpec.EXACTLY);
        }

        if(childRects == null)
        childRects = new Rect[count];
        else if(childRects.length < count) {
            childRects = new Rect[count];
        }
        int base_y = 0, base_x = 0;

        MarginLayoutParams lp;
        int margin_left = 0, margin_right = 0;
        base_x = getPaddingLeft(); base_y = getPaddingTop();
        int base_left = getPaddingLeft(), base_right = getPaddingRight();
        // Holds the total horizontal padding, passed as used space when measuring child widths.
        base_right = base_left + base_right;
        int padding_five = getPaddingTop();
        // Vertical gap between rows: the top padding, or the padding_five dimension when the top
        // padding is 0.
        padding_five = (padding_five == 0) ? context.getResources().getDimensionPixelSize(R.dimen.padding_five): padding_five;
        for(int i = 0; i < count; i+=1) {
            View child = getChildAt(i);

            if(child.getVisibility() == View.GONE) {
                continue;
            }

            lp = (MarginLayoutParams) child.getLayoutParams();
            margin_left = lp.leftMargin;
            margin_right = lp.rightMargin;

            // Only MATCH_PARENT children use childRealHeight, which on the second pass is exactly
            // rowHeight, so they stretch to fill the row.
            if(lp.height == LayoutParams.MATCH_PARENT) {
                child.measure(
                        getChildMeasureSpec(widthMeasureSpec, base_right,
                                child.getLayoutParams().width),
                        getChildMeasureSpec(childRealHeight, 0,
                                child.getLayoutParams().height));
            } else {
                child.measure(
                        getChildMeasureSpec(widthMeasureSpec, base_right,
                                child.getLayoutParams().width),
                        getChildMeasureSpec(heightMeasureSpec, 0,
                                child.getLayoutParams().height));
            }
            childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();

            // rowHeight only grows during a pass, so rows placed before a taller child use a
            // smaller height until the second pass lays them out again.
            if(childHeight > rowHeight) {
                rowHeight = childHeight;
            }
            Rect rect = new Rect();
            int usedWidth = childWidth + margin_left + margin_right;
            // Wraps only when the row already holds a child, so a child wider than the whole row
            // keeps its place. Example: width 300, padding 10 on each side, children 120 wide with
            // margins of 5. spaceLeft goes from 280 to 150 to 20. The third child needs 130, so it
            // opens a new row at left 10 with spaceLeft 300 - 20 - 125 = 155.
            if(usedWidth > spaceLeft && base_x > getPaddingLeft()) {
                // start a new row
                base_y = base_y + rowHeight + padding_five;
                base_x = getPaddingLeft();
                // On a new row the child sits at the left padding without its left margin.
                rect.left = base_x;
                rect.right = base_x + childWidth;
                rect.top = base_y;
                rect.bottom = base_y + rowHeight;
                spaceLeft = width - base_right - (childWidth + margin_right);
                base_x += childWidth + margin_right;
            } else {
                rect.left = base_x + margin_left;
                rect.right = base_x + margin_left + childWidth;
                rect.top = base_y;
                rect.bottom = base_y + rowHeight;
                spaceLeft -= usedWidth;
                base_x += usedWidth;
            }
            childRects[i] = rect;
        }

        //height of padding
        int height = base_y + rowHeight + getPaddingBottom();

        // The width is the spec size, whatever its mode.
        setMeasuredDimension(width, height);
        // When onMeasure runs again, rowHeight is known, so shouldInitialize is false there and
        // that pass resets rowHeight to 0 for the next measure.
        if(rowHeight > 0 && shouldInitialize) {
            measure(widthMeasureSpec, heightMeasureSpec);
        } else {
            rowHeight = 0;
        }
    }
}
