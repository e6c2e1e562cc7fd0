/*
 * Passes each text result received through TextCallback straight to the held ViewsAttribute's
 * setValue, with no checks or conversion.
 */
package app.ui.views;

import com.drarivia.sdk.careui.views.ViewsAttribute;

import app.dialogs.TextCallback;

public class AttributeValueSetter implements TextCallback {
    public final ViewsAttribute attributes;

    @Override
    public void onResult(String result) {
        this.attributes.setValue(result);
    }

    public AttributeValueSetter(ViewsAttribute viewsAttribute) {
        this.attributes = viewsAttribute;
    }
}
