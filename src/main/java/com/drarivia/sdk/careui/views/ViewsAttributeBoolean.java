/*
 * Attribute row that stores a boolean as the text "true" or "false" in the inherited value and
 * shows it as an image. toggle flips the value through setValue, which ends in refreshView.
 * refreshView picks the image from the value, toggleStyle and isEditing, and hides the bottom
 * border when that is turned off.
 */
package com.drarivia.sdk.careui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import app.resources.DrawableIds;
import app.resources.ViewIds;
import app.resources.LayoutResources;

public class ViewsAttributeBoolean extends ViewsAttribute {

    public ViewsAttributeBoolean(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    @Override
    public void toggle() {
        // Reached from a tap when editing in place (presentationEditLayer 0); a null or non-"true"
        // value flips to true.
        setValue(!getValueAsBoolean());
    }

    public void setValue(boolean value)
    {
        // Stores "true" or "false", the only forms getValueAsBoolean tells apart.
        this.setValue("" + value);
    }

    public boolean getValueAsBoolean()
    {
        // Only the exact lowercase "true" counts; null, "True" or "yes" read as false.
        if(value != null && value.equals("true"))
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    @Override
    public void refreshView()
    {
        // Uses ids from the inflated boolean layout, so refreshView must not run before
        // inflateLayout.
        TextView label = ((TextView) this.findViewById(ViewIds.attributeViewStringLabel));
        label.setText(attributeLabel);

        ImageView booleanImage = (ImageView) this.findViewById(ViewIds.attributeViewBooleanValue);
        {
            // CHECKBOX is the default toggle style; its image also depends on the editing state
            if (getValueAsBoolean()) {
                // Checkbox style has separate editing and non-editing images; flip and radio
                // ignore isEditing, and an unknown style leaves the current image in place.
                if (this.isEditing && this.toggleStyle == ViewsAttribute.TOGGLE_STYLE_CHECKBOX)
                    booleanImage.setImageResource(DrawableIds.views_views_attribute_boolean_edit_black_true);
                else if (!this.isEditing && this.toggleStyle == ViewsAttribute.TOGGLE_STYLE_CHECKBOX)
                    booleanImage.setImageResource(DrawableIds.views_views_attribute_boolean_true);
                else if (this.toggleStyle == ViewsAttribute.TOGGLE_STYLE_FLIP)
                    booleanImage.setImageResource(DrawableIds.connection_flip_on);
                else if (this.toggleStyle == ViewsAttribute.TOGGLE_STYLE_RADIO)
                    booleanImage.setImageResource(DrawableIds.radio_on);
            } else {
                if (this.isEditing && this.toggleStyle == ViewsAttribute.TOGGLE_STYLE_CHECKBOX)
                    booleanImage.setImageResource(DrawableIds.views_views_attribute_boolean_edit_false);
                else if (!this.isEditing && this.toggleStyle == ViewsAttribute.TOGGLE_STYLE_CHECKBOX)
                    booleanImage.setImageResource(DrawableIds.views_views_attribute_boolean_false);
                else if (this.toggleStyle == ViewsAttribute.TOGGLE_STYLE_FLIP)
                    booleanImage.setImageResource(DrawableIds.connection_flip_off);
                else if (this.toggleStyle == ViewsAttribute.TOGGLE_STYLE_RADIO)
                    booleanImage.setImageResource(DrawableIds.views_views_attribute_boolean_edit_false);
            }
        }

        if (!showBottomBorder) {
            // INVISIBLE keeps the border's space in the layout.
            findViewById(ViewIds.attributeViewBottomBorder).setVisibility(INVISIBLE);
        }

        // Redraws and re-measures because the label text and image may have changed.
        this.invalidate();
        this.requestLayout();

    }

    @Override
    public void inflateLayout(Context context)
    {
        final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Attaches the inflated children directly to this FrameLayout because attachToRoot is
        // true.
        inflater.inflate(LayoutResources.views_attribute_boolean, this, true);
    }
}
