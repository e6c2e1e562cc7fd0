/*
 * Success callback for a Remote Config fetch. It copies the config values into the manager's
 * values map as strings, then logs the keys and values that start with "seeker" and "provider" to
 * logcat and Crashlytics.
 */
package app.remoteconfig;

import android.util.Log;

import app.analytics.CrashlyticsLogger;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.Set;

public class FetchSuccessListener implements OnSuccessListener<Void> {

    public final RemoteConfigManager manager;
    private static final String TAG = "d";

    public FetchSuccessListener(RemoteConfigManager remoteConfigManager) {
        this.manager = remoteConfigManager;
    }

    @Override
    public void onSuccess(Void aVoid) {
        Log.d(TAG, "Remote Config Values Fetched Successfully");
        CrashlyticsLogger.log("Remote Config Values Fetched Successfully");
        // Cache every fetched value by key
        for (String key : this.manager.remoteConfig.getKeysByPrefix("")) {
            Log.v("FirebaseRemoteConfig", " " + key);
            this.manager.values.put(key, this.manager.remoteConfig.getString(key));
        }
        Log.d(TAG, "Fetched values:");
        // Only keys with these two prefixes are reported. Other keys are cached but not logged
        // here.
        Set<String> seekerKeys = this.manager.remoteConfig.getKeysByPrefix("seeker");
        Set<String> providerKeys = this.manager.remoteConfig.getKeysByPrefix("provider");
        for (String key : seekerKeys) {
            Log.d(TAG, key + ": " + this.manager.remoteConfig.getString(key));
            CrashlyticsLogger.log("d-" + key + ": " + this.manager.remoteConfig.getString(key));
        }
        for (String key : providerKeys) {
            Log.d(TAG, key + ": " + this.manager.remoteConfig.getString(key));
            CrashlyticsLogger.log("d-" + key + ": " + this.manager.remoteConfig.getString(key));
        }
    }
}
