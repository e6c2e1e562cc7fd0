/*
 * Keeps a ViewsAttribute for a SelectionListener. This class body overrides nothing and only
 * stores the attribute.
 */
package app.ui.views;

import com.drarivia.sdk.careui.views.ViewsAttribute;

import app.dialogs.SelectionListener;

public class AttributeSelectionBinder implements SelectionListener {
    public final ViewsAttribute attributes;

    public AttributeSelectionBinder(ViewsAttribute viewsAttribute) {
        this.attributes = viewsAttribute;
    }
}
