/*
 * Keeps a ViewsAttribute for a CallbackMarker. This class body overrides nothing and only stores
 * the attribute.
 */
package app.ui.views;

import com.drarivia.sdk.careui.views.ViewsAttribute;

import app.dialogs.CallbackMarker;

public class AttributeCallbackBinder implements CallbackMarker {
    public final ViewsAttribute attributes;

    public AttributeCallbackBinder(ViewsAttribute viewsAttribute) {
        this.attributes = viewsAttribute;
    }
}
