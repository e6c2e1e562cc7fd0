/*
 * Relays navigation requests from a barrel selector to the host activity of a fragment. The value
 * 1 moves focus to the previous input, 2 moves it to the next, and any other value is ignored. The
 * int the activity returns goes back to the dialog through applyNavigateType.
 */
package app.addchild;

import androidx.lifecycle.Observer;

import com.drarivia.patternlib.solvera.BarrelSelectorDialog;

import app.abtest.debug.BaseActivity;

public class ActivityBarrelListener implements Observer {
    public final EmergencyContactFragment fragment;
    public final BarrelSelectorDialog dialog;
    public ActivityBarrelListener(EmergencyContactFragment fragment, BarrelSelectorDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override public void onChanged(Object o) {
        Integer integer = (Integer) o;
        BaseActivity activity = (BaseActivity) fragment.getActivity();
        // A fragment that is not attached to an activity yields null here, and then the request is
        // dropped.
        if (activity != null) {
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
}
