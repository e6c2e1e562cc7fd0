/*
 * A ContextCallback that, when called, asks AppUtils for the last location using the stored
 * activity and passes it to the stored receiver. The cxt argument is ignored.
 */
package app.abtest.debug;

import android.app.Activity;
import android.content.Context;

import app.util.AppUtils;

public final class ShowSettingsDialogAction implements ContextCallback {

    public final Activity activity;

    public final LocationReceiver listener;

    public ShowSettingsDialogAction(final Activity activity,
                                    final LocationReceiver listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onContext(Context cxt) {
        AppUtils.requestLastLocation(activity, listener);
    }
}
