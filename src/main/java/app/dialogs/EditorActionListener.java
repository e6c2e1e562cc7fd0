/*
 * Editor listener that turns the keyboard's Done action into a click on one of the dialog's
 * positive buttons, chosen by actionType.
 */
package app.dialogs;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import app.resources.ViewIds;
import app.resources3.PopoverDialog;

public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final int actionType;
    public final PopoverDialog dialog;

    public EditorActionListener(int actionType, PopoverDialog dialog) {
        this.actionType = actionType;
        this.dialog = dialog;
    }

    @Override
    public boolean onEditorAction(TextView editTextView, int actionId, KeyEvent keyEvent) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            // Types 0 and 2 click the dual-button layout's positive button unconditionally. Type 1
            // clicks the single positive button only while it is enabled, and any other type does
            // nothing. Every path returns false, so the TextView's default handling of the action
            // still runs.
            if (actionType == 0 || actionType == 2) {
                dialog.getView().findViewById(ViewIds.dialog_dual_button_positive).performClick();
            } else if (actionType == 1
                    && dialog.getView().findViewById(ViewIds.dialog_positive_button).isEnabled()) {
                dialog.getView().findViewById(ViewIds.dialog_positive_button).performClick();
            } else {
                return false;
            }
        }
        return false;
    }
}
