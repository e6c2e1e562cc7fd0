/*
 * Keeps the app's FCM token in step with the backend. register(force) asks Firebase for the
 * instance ID and handles the result on the main thread in TokenCallback. TokenCallback subscribes
 * to TOPICS, then posts a TokenSaveTask to the main looper. That task calls
 * UserSession.registerDeviceToken when the token is new, forced, or the device app id is missing,
 * and then stores the token. The token and device app id share a private preferences file named
 * after this class, along with one appVersion stamp. A version-code change makes both getters
 * return "".
 */
package app.fcm;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.google.firebase.messaging.FirebaseMessaging;

import app.resources.BaseApplication;
import app.account.UserSession;
import app.http.cache.ListenerGroup;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

public class FcmRegistration {

    /**
     * Keys in the class-named preferences file. PROPERTY_APP_VERSION is written by both save
     * methods, so saving either value stamps the current version code that both getters compare
     * against.
     */
    private static final String REGISTRATION_ID = "registration_id";
    private static final String PROPERTY_APP_VERSION = "appVersion";
    private static final String PROPERTY_DEVICE_APP_ID = "device_app_id";
    private static final String TAG = "FcmRegistrationService";
    /**
     * Each topic here is subscribed again after every successful, non-empty token fetch.
     */
    public static final String[] TOPICS = {"global"};


    /**
     * Fetches the "Fcm" group from the application's scope manager. If the group has no listener
     * yet, it attaches one whose callbacks do nothing. Otherwise the group is returned unchanged.
     */
    public static ListenerGroup getFcmClient() {
        ListenerGroup listenerGroup = BaseApplication.instance.scopeManager.getGroup("Fcm");

        if (!listenerGroup.hasListener()) {
            ListenerGroup.Listener listener =
                    new ListenerGroup.Listener() {
                        @Override
                        public void onFilled() {

                        }

                        @Override
                        public void onEmpty() {

                        }
                    };
            // A group accepts only one listener
            if (listenerGroup.listener != null) {
                throw new IllegalArgumentException();
            }
            listenerGroup.listener = listener;
        }

        return listenerGroup;
    }

    /**
     * Writes the token and the current version code together. commit() writes to storage before
     * returning, on the calling thread, which is the main thread when TokenSaveTask calls it.
     */
    public static void saveRegistrationId(Context context, String regId) {
        SharedPreferences prefs =
                context.getSharedPreferences(FcmRegistration.class.getSimpleName(), Context.MODE_PRIVATE);
        int appVersion = getAppVersion(context);
        Log.i(TAG, "Saving regId on app version " + appVersion);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(REGISTRATION_ID, regId);
        editor.putInt(PROPERTY_APP_VERSION, appVersion);
        editor.commit();
    }

    /**
     * Returns "" when no token is stored or when it was saved under a different version code. For
     * example, a token saved at version 41 and read at version 42 yields "", so the next
     * non-forced save treats any token as new and registers it.
     */
    public static String getRegistrationId(Context context) {
        SharedPreferences prefs =
                context.getSharedPreferences(FcmRegistration.class.getSimpleName(), Context.MODE_PRIVATE);

        String registrationId = prefs.getString(REGISTRATION_ID, "");

        if (registrationId.equals("")) {
            Log.i(TAG, "Registration not found.");
            return "";
        }

        // Integer.MIN_VALUE is the default when no stamp exists, so a token without a stamp reads
        // as stale.
        int savedVersionCode = prefs.getInt(PROPERTY_APP_VERSION, Integer.MIN_VALUE);
        int currentVersionCode = getAppVersion(context);
        if (savedVersionCode != currentVersionCode) {
            Log.i(TAG, "App version changed.");
            return "";
        }

        return registrationId;
    }

    /**
     * Carries the force flag, context and listener group from register() through to the posted
     * save step.
     */
    public static final class TokenCallback implements OnCompleteListener<InstanceIdResult> {
        public final boolean force;
        public final Context context;
        public final ListenerGroup listenerGroup;

        public TokenCallback(boolean force, Context context, ListenerGroup listenerGroup) {
            this.force = force;
            this.context = context;
            this.listenerGroup = listenerGroup;
        }

        @Override
        public void onComplete(Task<InstanceIdResult> task) {
            // On failure or a null result the callback only logs and returns. Nothing is
            // subscribed or saved, and nothing here retries.
            if (!task.isSuccessful() || task.getResult() == null) {
                Log.i(TAG, "register() fetching FCM token failed: " + task.getException());
                return;
            }

            String token = task.getResult().getToken();
            Log.i(TAG, "Registered Id received");
            // An empty token ends the flow before any topic subscription or save.
            if (TextUtils.isEmpty(token)) {
                return;
            }

            // Topics are subscribed before the save is posted. The save then runs as a later
            // main-looper message, after this callback has returned.
            for (String topic : TOPICS) {
                FirebaseMessaging.getInstance().subscribeToTopic(topic);
            }

            (new Handler(Looper.getMainLooper())).post(new TokenSaveTask(this, token));
        }

        /**
         * Decides whether the backend must be told about the token, then persists it.
         */
        public class TokenSaveTask implements Runnable {
            private final String token;
            private final TokenCallback tokenCallback;

            public TokenSaveTask(TokenCallback tokenCallback, String token) {
                this.tokenCallback = tokenCallback;
                this.token = token;
            }

            @Override
            public void run() {
                if (!TextUtils.isEmpty(token)) {
                    // With force set, the previous token is treated as "", so any non-empty token
                    // counts as changed and registration always happens.
                    String previousToken =
                            tokenCallback.force ? "" :
                                    getRegistrationId(tokenCallback.context);

                    // Registers when the token differs from the stored one, ignoring case, or when
                    // no current device app id exists. For example, if the stored token is "abc",
                    // the new token is "ABC" and a device app id is saved, nothing is sent.
                    if (!token.equalsIgnoreCase(previousToken) ||
                            TextUtils.isEmpty(getDeviceAppId(tokenCallback.context))) {
                        ((UserSession) UserSession.getInstance()).registerDeviceToken(
                                tokenCallback.context, token, tokenCallback.listenerGroup
                        );
                    }
                }
                // Saving runs on every execution, whether or not registration was requested above.
                saveRegistrationId(tokenCallback.context, token);
                // Also copies the token into the application's own preferences under
                // "deviceToken".
                SharedPreferences.Editor editor = BaseApplication.instance.getPreferences().edit();
                editor.putString("deviceToken", token);
                editor.commit();
            }
        }
    }

    /**
     * Starts the async instance-ID fetch. All follow-up work happens in TokenCallback.
     */
    public static void register(boolean force) {
        ListenerGroup listenerGroup = getFcmClient();
        Context context = BaseApplication.instance.getApplicationContext();
        FirebaseInstanceId instanceId = FirebaseInstanceId.getInstance();
        Task<InstanceIdResult> task = instanceId.getInstanceId();
        OnCompleteListener<InstanceIdResult> callback = new TokenCallback(force, context, listenerGroup);
        // Using the MAIN_THREAD executor makes onComplete run on the main thread.
        task.addOnCompleteListener(TaskExecutors.MAIN_THREAD, callback);
    }

    /**
     * Stamps the same shared version key as saveRegistrationId, so each save refreshes the stamp
     * for both values.
     */
    public static void saveDeviceAppId(Context context, String devAppId) {
        SharedPreferences prefs =
                context.getSharedPreferences(FcmRegistration.class.getSimpleName(), Context.MODE_PRIVATE);
        int appVersion = getAppVersion(context);
        Log.i(TAG, "Saving device app id on app version " + appVersion);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(PROPERTY_DEVICE_APP_ID, devAppId);
        editor.putInt(PROPERTY_APP_VERSION, appVersion);
        editor.commit();
    }

    /**
     * Applies the same rules as getRegistrationId: "" when missing or when the version code
     * changed.
     */
    public static String getDeviceAppId(Context context) {
        SharedPreferences prefs =
                context.getSharedPreferences(FcmRegistration.class.getSimpleName(), Context.MODE_PRIVATE);

        String devAppId = prefs.getString(PROPERTY_DEVICE_APP_ID, "");

        if (devAppId.equals("")) {
            Log.i(TAG, "device app id not found.");
            return "";
        }

        int savedVersionCode = prefs.getInt(PROPERTY_APP_VERSION, Integer.MIN_VALUE);
        int currentVersionCode = getAppVersion(context);
        if (savedVersionCode != currentVersionCode) {
            Log.i(TAG, "App version changed.");
            return "";
        }

        return devAppId;
    }

    /**
     * Reads this app's own versionCode. NameNotFoundException is rethrown as an unchecked
     * RuntimeException, so callers need no catch.
     */
    public static int getAppVersion(Context context) {
        try {
            PackageInfo packageInfo =
                    context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            throw new RuntimeException("Could not get package name: " + e);
        }
    }
}
