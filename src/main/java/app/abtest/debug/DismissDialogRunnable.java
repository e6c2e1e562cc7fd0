/*
 * Dismisses the activity's loading dialog and clears the reference, doing nothing once the
 * activity is stopped or finishing.
 */
package app.abtest.debug;

public class DismissDialogRunnable implements Runnable {
    public final BaseActivity activity;

    public DismissDialogRunnable(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.loadingDialog != null && !activity.stopped && !activity.isFinishing()) {
            activity.loadingDialog.dismiss();
            // Clearing the field lets ProgressCallback.onFilled build a new dialog later, because
            // it only creates one while loadingDialog is null.
            activity.loadingDialog = null;
        }
    }
}
