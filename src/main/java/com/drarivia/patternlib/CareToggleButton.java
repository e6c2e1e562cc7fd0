package com.drarivia.patternlib;

import android.content.Context;
import android.util.AttributeSet;

import app.resources3.CheckableNavigationItem;
import app.resources3.DrawableResources;
import app.addchild.StyleIds;

/**
 * Toggle Button extending the Navigation item class. By default this button
 * is provided with a drawable resource.
 */

public class CareToggleButton extends CheckableNavigationItem {

    /**
     * Constructor
     * @param context
     * @param attrs AttributeSet
     */
    @SuppressWarnings("WeakerAccess")
    public CareToggleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * API to change the default ImageView resource.
     * @param resourceId ImageView source resource
     */
    @Override
    public void setDrawable(final int resourceId) {
        // If the resource id is positive, the drawable should be taken
        // from resource id
        int defaultStyle;
        int checkableDrawable;

        // Positive ids use the caller's drawable with the navigation image style. Zero or negative
        // ids fall back to the default toggle drawable and its own style.
        if (resourceId > 0) {
            checkableDrawable = resourceId;
            defaultStyle = StyleIds.NavigationItemImage;
        } else {
            // Set the default image
            checkableDrawable = DrawableResources.togglebuttonpattern;
            defaultStyle = StyleIds.ToggleButtonImage;
        }
        // Drawable and style are chosen as a pair, so a custom drawable never gets the toggle
        // style.
        super.setupCheckable(checkableDrawable, defaultStyle);
    }
}
