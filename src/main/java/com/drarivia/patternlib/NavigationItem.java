package com.drarivia.patternlib;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.R;

/**
 * A row with a left, a centre and a right slot (text or image), as the pattern library's list
 * items, check boxes and radio buttons use it. Slots come from the left/center/right attributes
 * or from the add and set methods; gravity 9 is the left slot, 11 the right one, anything else
 * the centre.
 */
public class NavigationItem extends ConstraintLayout {

    public static final int LEFT = 9;
    public static final int RIGHT = 11;

    public View leftView;
    public View centerView;
    public View rightView;
    /** The text view that carries the item's label. */
    public View labelView;

    public NavigationItem(Context context) {
        super(context);
        setMinimumHeight(getResources().getDimensionPixelSize(R.dimen.navigation_item_min_height));
    }

    public NavigationItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMinimumHeight(getResources().getDimensionPixelSize(R.dimen.navigation_item_min_height));
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NavigationItem);
        if (a.hasValue(R.styleable.NavigationItem_left)) {
            addTextView(LEFT, a.getResourceId(R.styleable.NavigationItem_leftstyle, R.style.NavigationItemText))
                    .setText(a.getString(R.styleable.NavigationItem_left));
        }
        if (a.hasValue(R.styleable.NavigationItem_right)) {
            setRightText(a.getString(R.styleable.NavigationItem_right),
                    a.getResourceId(R.styleable.NavigationItem_rightstyle, R.style.NavigationItemText));
        }
        if (a.hasValue(R.styleable.NavigationItem_center)) {
            addTextView(0, a.getResourceId(R.styleable.NavigationItem_centerstyle, R.style.NavigationItemText))
                    .setText(a.getString(R.styleable.NavigationItem_center));
        }
        a.recycle();
    }

    public static NavigationItem newInstance(Context context) {
        return new NavigationItem(context);
    }

    public View getLeftView() {
        return leftView;
    }

    public View getCenterView() {
        return centerView;
    }

    public View getRightView() {
        return rightView;
    }

    /** Adds a text view in the slot, styled with styleRes, and makes it the label. */
    public TextView addTextView(int gravity, int styleRes) {
        TextView textView = new CustomTextView(new ContextThemeWrapper(getContext(), styleRes));
        place(gravity, textView);
        labelView = textView;
        return textView;
    }

    /** Text in the centre slot (next to an icon on the left). */
    public void addText(String text, int styleRes) {
        addTextView(0, styleRes).setText(text);
    }

    /** Text in the left slot. */
    public void setLabel(String text, int styleRes) {
        addTextView(LEFT, styleRes).setText(text);
    }

    public void setRightText(String text, int styleRes) {
        TextView textView = new CustomTextView(new ContextThemeWrapper(getContext(), styleRes));
        textView.setText(text);
        place(RIGHT, textView);
    }

    public void setIcon(int drawableRes) {
        ImageView imageView = new ImageView(new ContextThemeWrapper(getContext(), R.style.NavigationItemImage));
        imageView.setImageResource(drawableRes);
        place(LEFT, imageView);
    }

    /** An image in the right slot; a selector drawable shows the item's selected state. */
    public void setRightImage(int drawableRes, int styleRes) {
        ImageView imageView = new ImageView(new ContextThemeWrapper(getContext(), styleRes));
        imageView.setImageResource(drawableRes);
        place(RIGHT, imageView);
    }

    /** Puts the view in its slot, replacing the slot's earlier view, and chains the three slots. */
    public final void place(int gravity, View view) {
        if (gravity == LEFT) {
            if (leftView != null) removeView(leftView);
            leftView = view;
        } else if (gravity == RIGHT) {
            if (rightView != null) removeView(rightView);
            rightView = view;
        } else {
            if (centerView != null) removeView(centerView);
            centerView = view;
        }
        if (view.getId() == View.NO_ID) {
            view.setId(View.generateViewId());
        }
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        int padding = getResources().getDimensionPixelSize(R.dimen.navigation_item_padding);
        for (View slot : new View[]{leftView, centerView, rightView}) {
            if (slot == null) continue;
            LayoutParams params = (LayoutParams) slot.getLayoutParams();
            params.topToTop = LayoutParams.PARENT_ID;
            params.bottomToBottom = LayoutParams.PARENT_ID;
            params.startToStart = params.startToEnd = params.endToEnd = params.endToStart = LayoutParams.UNSET;
            params.leftToLeft = params.leftToRight = params.rightToRight = params.rightToLeft = LayoutParams.UNSET;
            if (slot == leftView) {
                params.leftToLeft = LayoutParams.PARENT_ID;
                params.leftMargin = padding;
            } else if (slot == rightView) {
                params.rightToRight = LayoutParams.PARENT_ID;
                params.rightMargin = padding;
            } else {
                if (leftView != null) params.leftToRight = leftView.getId(); else params.leftToLeft = LayoutParams.PARENT_ID;
                if (rightView != null) params.rightToLeft = rightView.getId(); else params.rightToRight = LayoutParams.PARENT_ID;
                params.leftMargin = padding;
                params.rightMargin = padding;
                params.horizontalBias = 0f;
                params.width = 0;
            }
            slot.setLayoutParams(params);
        }
    }
}
