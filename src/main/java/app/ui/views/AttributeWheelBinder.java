/*
 * Keeps a ViewsAttribute for a WheelSelectionListener. This class body overrides nothing and only
 * stores the attribute.
 */
package app.ui.views;

import com.drarivia.sdk.careui.views.ViewsAttribute;

import app.dialogs.WheelSelectionListener;

public class AttributeWheelBinder implements WheelSelectionListener {
    public final ViewsAttribute attributes;

    public AttributeWheelBinder(ViewsAttribute viewsAttribute) {
        this.attributes = viewsAttribute;
    }
}
