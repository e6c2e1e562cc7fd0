/*
 * Lazily created singleton holding the Firebase Remote Config instance and a string map of values,
 * which FetchSuccessListener fills. The constructor enables developer mode only for debuggable
 * builds. It also loads defaults from one of two XML resources, chosen by whether this is the
 * seeker app.
 */
package app.remoteconfig;

import android.util.Log;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import app.R;
import app.caregiver.AnalyticsUtils;
import app.util.AppUtils;

import java.util.HashMap;

public final class RemoteConfigManager {

    /**
     * Null until the first getInstance() call creates the instance.
     */
    public static volatile RemoteConfigManager INSTANCE = null;

    public HashMap<String, String> values;
    public FirebaseRemoteConfig remoteConfig;
    private static final String TAG = "d";
    public enum ConsentState {
        ALLOWED, SOFT_ALLOWED, NOT_ALLOWED
    }

    public RemoteConfigManager() {
        this.values = new HashMap<>();
        if(remoteConfig == null) {
            remoteConfig = FirebaseRemoteConfig.getInstance();
        }

        // Developer mode is enabled exactly when AnalyticsUtils reports a debuggable build.
        final FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setDeveloperModeEnabled(AnalyticsUtils.isAppDebuggable())
                .build();
        remoteConfig.setConfigSettings(configSettings);

        // Take default values from xml for the running app
        if (AppUtils.isSeekerApp()) {
            remoteConfig.setDefaults(R.xml.firebase_remote_config_defaults_seekerapp);
            Log.d(TAG, "Took seeker app default values");
        } else {
            remoteConfig.setDefaults(R.xml.firebase_remote_config_defaults_providerapp);
            Log.d(TAG, "Took provider app default values");
        }
    }

    /**
     * The first caller creates the instance. Every later call returns that same object, since the
     * method is synchronized on the class.
     */
    public static synchronized RemoteConfigManager getInstance() {
        if (INSTANCE == null) {
            synchronized (Object.class) {
                if (INSTANCE == null) {
                    INSTANCE = new RemoteConfigManager();
                }
            }
        }
        return INSTANCE;
    }

}
