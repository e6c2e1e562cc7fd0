/*
 * On any popover button press, builds the attribute value from the checked flags and then closes
 * the dialog. With a null target it only closes the dialog.
 */
package app.dialogs;

import app.ui.views.AttributeCallbackBinder;
import app.resources3.PopoverDialog;

import com.drarivia.sdk.careui.views.ViewsAttribute;

/**
 * Writes the checked constraint values, joined by ", ", into the attribute. target must be an
 * AttributeCallbackBinder. checkedStates lines up with constraintValues and holds no nulls.
 */
public final class MultiChoiceListener implements PopoverDialog.ButtonClickListener {
    public final CallbackMarker target;
    public final Boolean[] checkedStates;

    @Override
    public void onButtonClick(PopoverDialog dialog, PopoverDialog.ButtonKind buttonKind) {
        CallbackMarker callback = target;
        if (callback != null) {
            Boolean[] states = checkedStates;
            AttributeCallbackBinder binder = (AttributeCallbackBinder) callback;
            ViewsAttribute attribute = binder.attributes;
            StringBuffer joined = new StringBuffer();
            int i = 0;

            // For example, values [A, B, C] with states [true, false, true] build "A, C, ". The
            // loop runs over states, so constraintValues needs at least as many entries.
            for (int count = states.length; i < count; ++i) {
                Boolean checked = states[i];
                if (checked) {
                    joined.append(attribute.constraintValues.get(i));
                    joined.append(", ");
                }
            }

            // drop the trailing separator
            if (joined.length() > 2 && joined.charAt(joined.length() - 2) == ',') {
                // "A, C, " becomes "A, C". With nothing checked the buffer stays empty, and the
                // attribute is set to "".
                joined.delete(joined.length() - 2, joined.length());
            }

            // The value is written even when it is empty, which replaces any earlier selection.
            binder.attributes.setValue(joined.toString());
        }

        dialog.dismiss();
    }

    public MultiChoiceListener(CallbackMarker target, Boolean[] checkedStates) {
        this.target = target;
        this.checkedStates = checkedStates;
    }
}
