/*
 * Failure callback for a Remote Config fetch. It writes the exception message to logcat and to the
 * Crashlytics log, and does not keep the manager it is given.
 */
package app.remoteconfig;

import android.util.Log;

import app.analytics.CrashlyticsLogger;
import com.google.android.gms.tasks.OnFailureListener;

public class FetchFailureListener implements OnFailureListener {

    private static final String TAG = "d";

    public FetchFailureListener(RemoteConfigManager remoteConfigManager) {
    }

    @Override
    public void onFailure(Exception e) {
        Log.d(TAG, "Remote Config Values Fetch Failed with exception: " + e.getMessage());
        CrashlyticsLogger.log("Remote Config Values Fetch Failed with exception: " + e.getMessage());
    }
}
