/*
 * Radio-style navigation item whose checkable image defaults to the pattern radio drawable and
 * whose image can be swapped without changing its click behaviour.
 */
package com.drarivia.patternlib;

import android.content.Context;
import android.util.AttributeSet;

import app.resources3.CheckableNavigationItem;

public class CareRadioButton extends CheckableNavigationItem {

    public CareRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setDrawable(int resource) {
        // A zero or negative resource id falls back to the default radio drawable.
        setupCheckable(resource > 0 ? resource : R.drawable.radiobuttonpattern, R.style.NavigationItemImage);
    }

    public void setButtonImage(int drawableRes, int style) {
        // Only the image changes: setupCheckable would replace the radio group's click listener.
        setRightImage(drawableRes, style);
        // Keeps the new image's selected look in step with the checked state.
        if (rightView != null) rightView.setSelected(checked);
    }
}
