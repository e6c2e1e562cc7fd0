/*
 * Adapts a context callback into a last-location request. When onContext fires, the stored
 * activity and receiver go to AppUtils.requestLastLocation, and the context passed in is ignored.
 */
package app.abtest.debug;

import android.app.Activity;
import android.content.Context;

import app.util.AppUtils;

public final class ActivityLocationCallback implements ContextCallback {
    public final Activity activity;
    public final LocationReceiver callback;

    public ActivityLocationCallback(Activity activity, LocationReceiver callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onContext(Context context) {
        AppUtils.requestLastLocation(activity, callback);
    }
}
