/*
 * Runnable that showAutoDismiss posts with a delay. It dismisses a NotificationDialog only if the
 * dialog's activity, which must be a BaseActivity, is still live.
 */
package app.dialogs;

import app.abtest.debug.BaseActivity;

public class DialogDismisser implements Runnable {
    public final NotificationDialog dialog;

    @Override
    public void run() {
        BaseActivity a = (BaseActivity) dialog.getActivity();
        // A null activity means the fragment is detached, so nothing happens.
        if (a != null && !a.stopped && !a.isFinishing()) {
            dialog.dismiss();
        }
    }

    public DialogDismisser(NotificationDialog dialog) {
        this.dialog = dialog;
    }
}
