/*
 * Builds a row of buttons from layout attributes and gives them equal widths, centering them when
 * the row is horizontal. The constructor reads the style, label, id and layout attributes, then
 * creates one CustomTextView per label, themed by its style and given an id. onMeasure stores the
 * widest child width in maxChildWidth and re-measures every child at that width; onLayout reads
 * that value, so it relies on measuring having run first. setEnabled passes the state on to each
 * child.
 */
package com.drarivia.patternlib;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.LinearLayout;

import app.addchild.StyleIds;

/**
 *
 * A row of similarly weighted buttons, created from the labels, ids and styles
 * given in the layout attributes.
 *
 *
 */
public class WeightedButtons extends android.widget.LinearLayout {
    /**
     * Index 0 styles the first button and index 1 the second; a value of 0 means no style was
     * given.
     */
    public int[] buttonStyles;

    public int maxChildWidth;
    public int maxChildHeight;

    public String[] labels;
    public int ids[];

    /**
     * The unwrapped context is what each button's style wrapper is built on, and where the layout
     * attributes and dimensions are read.
     */
    public Context baseContext;

    public final Rect layoutRect;
    public boolean useWeightLayout;

    public WeightedButtons(Context context, AttributeSet attrs) {
        super(context, attrs);

        useWeightLayout = true;
        buttonStyles = new int[2];
        maxChildWidth = 0;
        maxChildHeight = 0;

        layoutRect = new Rect();

        if (context instanceof ContextThemeWrapper)
            baseContext = ((ContextThemeWrapper) context).getBaseContext();
        else
            baseContext = context;

        int normalButtonStyle = StyleIds.PrimaryButton;

        TypedArray attributes = baseContext.obtainStyledAttributes(attrs, R.styleable.WeightedButtons);

        if (attributes != null) {
            int wbstyle = normalButtonStyle;

            if (attributes.hasValue(R.styleable.WeightedButtons_wbstyle)) {
                wbstyle = attributes.getResourceId(R.styleable.WeightedButtons_wbstyle, normalButtonStyle);

                // Set left and right sides to the same style.
                buttonStyles[0] = wbstyle;
                buttonStyles[1] = wbstyle;
            }

            if (attributes.hasValue(R.styleable.WeightedButtons_wbleftstyle)) {
                // Resets the right style to wbstyle, which is PrimaryButton when no wbstyle was
                // given; wbrightstyle is read after this so it can still override it.
                buttonStyles[0] = attributes.getResourceId(R.styleable.WeightedButtons_wbleftstyle, wbstyle);
                buttonStyles[1] = wbstyle;
                logMessage("set wbleftstyle");
            }

            if (attributes.hasValue(R.styleable.WeightedButtons_wbrightstyle)) {
                buttonStyles[1] = attributes.getResourceId(R.styleable.WeightedButtons_wbrightstyle, wbstyle);
                logMessage("set wbrightstyle");
            }

            if (attributes.hasValue(R.styleable.WeightedButtons_labels)) {
                logMessage("read labels");

                int labelsRes = attributes.getResourceId(R.styleable.WeightedButtons_labels, 0);
                labels = context.getResources().getStringArray(labelsRes);
            }

            if (attributes.hasValue(R.styleable.WeightedButtons_ids)) {
                int idsRes = attributes.getResourceId(R.styleable.WeightedButtons_ids, 0);
                ids = context.getResources().getIntArray(idsRes);
            }

            if (attributes.hasValue(R.styleable.WeightedButtons_wblayout))
                useWeightLayout = attributes.getBoolean(R.styleable.WeightedButtons_wblayout, true);

            attributes.recycle();
        }

        if (labels != null) {
            // create a button for each label.
            for (int i = 0; i < labels.length; i++) {
                int styleRes;

                // Buttons past the second always use PrimaryButton.
                if (buttonStyles != null && i < buttonStyles.length)
                    styleRes = buttonStyles[i];
                else
                    styleRes = StyleIds.PrimaryButton;

                ContextThemeWrapper wrapper;

                // A style of 0 falls back to SecondaryButton: with no style attributes, the first
                // two buttons get SecondaryButton and any later ones PrimaryButton.
                if (styleRes > 0)
                    wrapper = new ContextThemeWrapper(baseContext, styleRes);
                else
                    wrapper = new ContextThemeWrapper(baseContext, StyleIds.SecondaryButton);

                CustomTextView button = new CustomTextView(wrapper);
                button.setLayoutParams(new android.widget.RelativeLayout.LayoutParams(wrapper, null));

                addView(button);
                button.setText(labels[i]);
                // Ids fall back to the button's index: 3 labels with 2 ids give the third button
                // id 2.
                if (ids != null && ids.length > i)
                    button.setId(ids[i]);
                else
                    button.setId(i);
            }
        }
    }

    public final void logMessage(String message) {
        Log.v("WeightedButtons ", " " + message);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // Vertical rows, or a false wblayout, use the normal LinearLayout placement.
        if (getOrientation() == VERTICAL || !useWeightLayout) {
            super.onLayout(changed, l, t, r, b);
            return;
        }

        int numChildren = getChildCount();
        // GONE children still count here and in the gap divisor below, though they get no slot.
        int totalWidth = maxChildWidth * numChildren;
        int extraWidth = ((getWidth() - getPaddingLeft() - getPaddingRight()) - totalWidth);

        // try and leave some spaces around the buttons. There can be
        // up to navigation_item_padding worth, or up to the extra width.
        Resources resources = baseContext.getResources();
        int padding = resources.getDimensionPixelSize(R.dimen.navigation_item_padding);

        // Example: width 500, no padding, 3 children of 120 and a padding dimension of 48 give
        // totalWidth 360 and extra 140, cut to 48; center is (500 - 408) / 2 = 46, so the children
        // sit at 46-166, 190-310 and 334-454, with 24 between each.
        if (extraWidth > 0) {
            extraWidth = Math.min(extraWidth, padding);
        }
        else {
            extraWidth = 0;
        }

        // calculate how much extra space to add to center the buttons.
        int center = (getWidth() - (totalWidth + extraWidth)) / 2;

        getPaddingLeft();
        getPaddingRight();
        int topPos = getPaddingTop();
        int bottomPos = (b - t) - getPaddingBottom();

        layoutRect.right = center;

        for (int child=0; child < numChildren; ++child) {
            View childView = getChildAt(child);

            if (childView.getVisibility() == View.GONE)
                continue;

            LayoutParams layoutParams = (LinearLayout.LayoutParams) childView.getLayoutParams();

            // The gap is the extra width split over the spaces between children; the first child
            // gets none, which also keeps a single child from dividing by zero.
            layoutRect.left = (child > 0 ? extraWidth / (numChildren - 1) : 0) + layoutRect.right;
            layoutRect.top = topPos;
            layoutRect.bottom = bottomPos;
            layoutRect.right = layoutRect.left + maxChildWidth;

            childView.layout(layoutRect.left, layoutRect.top, layoutRect.right, layoutRect.bottom);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The row's own measured size comes from this call; the loops below only resize the
        // children.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int numChildren = getChildCount();

        // Find the max width of the children, then give every child
        // that width.

        maxChildWidth = 0;

        // Widths are collected fresh each pass, but maxChildHeight is not reset, so it keeps the
        // largest child height seen in any pass.
        for (int child = 0; child < numChildren; ++child) {
            View childView = getChildAt(child);

            if (childView.getVisibility() == View.GONE)
                continue;

            measureChildWithMargins(childView, widthMeasureSpec, 0, heightMeasureSpec, 0);

            if (childView.getMeasuredWidth() > maxChildWidth) {
                maxChildWidth = childView.getMeasuredWidth();
            }
            if (childView.getMeasuredHeight() > maxChildHeight) {
                maxChildHeight = childView.getMeasuredHeight();
            }

        }

        int childHorizontalMode = MeasureSpec.EXACTLY;
        int childVerticalMode = MeasureSpec.EXACTLY;

        int widthMesSpec = MeasureSpec.makeMeasureSpec(widthMeasureSpec, childHorizontalMode);
        int heightMesSpec = MeasureSpec.makeMeasureSpec(heightMeasureSpec, childVerticalMode);

        for (int child = 0; child < numChildren; ++child) {
            View childView = getChildAt(child);
            LayoutParams layoutParams = (LayoutParams) childView.getLayoutParams();

            // Every child, including GONE ones, gets the widest width while keeping its own
            // measured height, and is then measured again.
            layoutParams.width = maxChildWidth;
            layoutParams.height = childView.getMeasuredHeight();
            childView.setLayoutParams(layoutParams);
            measureChildWithMargins(childView, widthMesSpec, 0, heightMesSpec, 0);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Every child must be a CustomTextView; only the children are updated, not this layout's
        // own enabled state.
        int nChildren = getChildCount();

        for (int idx = 0; idx < nChildren; idx++) {
            CustomTextView buttonView = (CustomTextView) getChildAt(idx);
            buttonView.setEnabled(enabled);
        }
    }
}
