/*
 * Click listener that flips a check box's state and records the new value in a shared Boolean
 * array indexed by view id.
 */
package app.dialogs;

import android.view.View;

import app.resources3.CheckableNavigationItem;
import com.drarivia.patternlib.CareCheckBox;

public final class CheckBoxToggleListener implements View.OnClickListener {
    public final Boolean[] states;

    public CheckBoxToggleListener(Boolean[] states) {
        this.states = states;
    }

    @Override
    public void onClick(View view) {
        // The clicked view must be a CareCheckBox, or this cast fails.
        CheckableNavigationItem item = (CareCheckBox) view;
        boolean newState;
        if (item.getState()) {
            item.getState();
            newState = false;
        } else {
            newState = true;
        }

        item.setState(newState);
        // View ids are treated as 1-based: a view with id 3 writes states[2], so ids must run from
        // 1 to states.length.
        states[view.getId() - 1] = newState;
    }
}
