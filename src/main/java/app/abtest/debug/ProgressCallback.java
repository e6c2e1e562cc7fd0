/*
 * Ties the activity's loading dialog to the listener group. onFilled shows a progress dialog if
 * none exists, and onEmpty fades it out.
 */
package app.abtest.debug;

import app.http.cache.ListenerGroup;

public class ProgressCallback implements ListenerGroup.Listener {
    public final BaseActivity activity;
    public final boolean cancelable;

    public ProgressCallback(BaseActivity activity, boolean cancelable) {
        this.activity = activity;
        this.cancelable = cancelable;
    }

    @Override
    public void onEmpty() {
        activity.fadeOutLoadingDialog();
    }

    @Override
    public void onFilled() {
        BaseActivity activity = this.activity;
        boolean cancelable = this.cancelable;
        // The null check keeps at most one dialog per activity. newInstance returns null for a
        // finishing activity, which leaves the field null.
        if (activity.loadingDialog == null) {
            activity.loadingDialog = ProgressDialogFragment.newInstance(activity, cancelable, 0);
        }
    }
}
