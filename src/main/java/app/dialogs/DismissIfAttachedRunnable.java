/*
 * Runnable that holds an activity and a popover dialog, so that a posted task can close the dialog
 * later.
 */
package app.dialogs;

import app.abtest.debug.BaseActivity;
import app.resources3.PopoverDialog;

/**
 * Dismisses the dialog only while the activity is neither stopped nor finishing.
 */
public final class DismissIfAttachedRunnable implements Runnable {
    public final androidx.fragment.app.FragmentActivity activity;
    public final PopoverDialog dialog;

    public DismissIfAttachedRunnable(androidx.fragment.app.FragmentActivity activity, PopoverDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void run() {
            // The activity must be a BaseActivity so its stopped flag can be read. A null activity
            // skips the dismiss.
            if (activity != null && !((BaseActivity)activity).stopped && !activity.isFinishing()) {
                dialog.dismiss();
            }
    }
}
