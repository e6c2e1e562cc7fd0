/*
 * Turns navigation events from the barrel date dialog into focus moves in the host activity, then
 * hands the dialog the flag that the move returned.
 */
package app.addchild;

import androidx.lifecycle.Observer;

import app.abtest.debug.BaseActivity;

import com.drarivia.patternlib.solvera.BarrelSelectorDialog;

public class BarrelSelectionObserver implements Observer<Integer> {
    public final BarrelSelectorDialog dialog;
    public final PediatricianInfoFragment fragment;

    public BarrelSelectionObserver(PediatricianInfoFragment fragment, BarrelSelectorDialog dialog) {
        super();
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onChanged(Integer selection) {
        int flag;
        // The fragment's activity is cast to BaseActivity. A detached fragment has no activity,
        // and the event is then dropped.
        BaseActivity activity = (BaseActivity) fragment.getActivity();
        if (activity != null) {
            // 1 moves to the previous input, 2 to the next one
            if (selection == 1) {
                flag = activity.focusPreviousInput();
            } else if (selection == 2) {
                flag = activity.focusNextInput();
            } else {
                // Any value other than 1 or 2 leaves both the focus and the dialog unchanged.
                return;
            }

            // Reached only after a move, so the dialog's navigate state follows the flag for the
            // newly focused input.
            dialog.applyNavigateType(flag);
        }

    }
}
