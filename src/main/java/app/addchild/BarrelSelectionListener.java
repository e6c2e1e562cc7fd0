/*
 * Relays navigation requests the same way as ActivityBarrelListener, but straight to an
 * EmergencyContactActivity. The value 1 focuses the previous input and 2 the next, and the
 * navigate type that comes back is passed to the dialog.
 */
package app.addchild;

import androidx.lifecycle.Observer;

import com.drarivia.cwservices.EmergencyContactActivity;
import com.drarivia.patternlib.solvera.BarrelSelectorDialog;

public class BarrelSelectionListener implements Observer {
    public final EmergencyContactActivity activity;
    public final BarrelSelectorDialog dialog;
    public BarrelSelectionListener(EmergencyContactActivity activity, BarrelSelectorDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override public void onChanged(Object o) {
        // The value is unboxed directly, so the observed value must be a non-null Integer.
        Integer integer = (Integer) o;
        int navigateType;
        if (integer.intValue() == 1) {
            navigateType = activity.focusPreviousInput();
        } else if (integer.intValue() == 2) {
            navigateType = activity.focusNextInput();
        } else {
            return;
        }
        dialog.applyNavigateType(navigateType);
    }
}
