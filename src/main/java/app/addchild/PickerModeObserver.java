/*
 * Passes the picker's navigation index to the host activity: 1 moves focus to the previous input
 * and 2 to the next. The integer each call returns is applied to the dialog's navigation buttons.
 * Any other value, or a fragment with no activity, does nothing.
 */
package app.addchild;

import androidx.lifecycle.Observer;

import app.abtest.debug.BaseActivity;

import com.drarivia.patternlib.solvera.BarrelSelectorDialog;

public class PickerModeObserver implements Observer<Object> {

    public final AddChildFragment fragment;
    public final BarrelSelectorDialog dialog;

    public PickerModeObserver(AddChildFragment fragment, BarrelSelectorDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onChanged(Object o) {
        Integer mode = (Integer) o;
        int navigationType;
        BaseActivity activity = (BaseActivity) fragment.getActivity();
        if (activity != null) {
            if (mode == 1) {
                navigationType = activity.focusPreviousInput();
            } else if (mode == 2) {
                navigationType = activity.focusNextInput();
            } else {
                return;
            }
            dialog.applyNavigateType(navigationType);
        }
    }
}
