/*
 * Sends analytics events to Amplitude from one shared instance, obtained through getInstance. Each
 * event's properties are built from the current screen name, the platform, session and A/B test
 * data from addCommonProperties, and, in debuggable builds, the environment. Callers' parameters
 * are added last, so they can override these values. After each send, debuggable builds keep a
 * copy in a bounded in-memory map, and logged-in users get their Amplitude user id and properties
 * refreshed.
 */
package app.analytics;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import app.abtest.AbTestManager;
import app.account.UserSession;
import app.caregiver.AnalyticsUtils;
import app.config2.ServerConfig;
import app.resources.BaseApplication;
import app.util.AppUtils;

import com.amplitude.api.Amplitude;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AmplitudeLogger {

    // Singleton instance
    public static volatile AmplitudeLogger instance;
    public static Object instanceLock = new Object();
    /**
     * Debug copies of sent events, keyed by random UUID, oldest first; BoundedEventMap caps it at
     * 50 entries.
     */
    public Map<String, QueuedEvent> pendingEvents = new BoundedEventMap<>();
    /**
     * Read by createEventProperties for every event; a null value leaves screen_name out, since
     * org.json put with null removes the key.
     */
    public String screenName = null;


    // Interest names by function id; the map is built but not kept.
    static {
        new HashMap<Long, String>() {{
            put(-1L, "See more");
            put(1000L, "Schedule hours");
            put(1001L, "When call");
            put(1002L, "Interview availability");
            put(1003L, "References");
            put(1004L, "Still interested");
            put(1005L, "Pass");
            put(2000L, "Availability");
            put(2001L, "Interested");
            put(2002L, "Thanks");
            put(2003L, "Not a fit");
        }};
    }


    /**
     * LinkedHashMap in insertion order; after each put, the map drops its eldest entry once size
     * passes 50, so the 51st event evicts the first.
     */
    public class BoundedEventMap<K,V> extends LinkedHashMap<K, V> {
        @Override
        public boolean removeEldestEntry(Map.Entry<K, V> eldest) {
            return this.size() > 50 ? true : false;
        }
    }

    /**
     * Writes into the given object and returns that same object. Logged-out users get only
     * app_name and, when present, the MSAL identifier. A JSONException is logged, and the
     * properties written before it are still returned.
     */
    public final JSONObject addCommonProperties(JSONObject properties) {
        try {
            properties.put("app_name", AppUtils.isFlagshipApp() ? " Acme Flagship" : "Provider");
            if (((UserSession) UserSession.getInstance()).hasMsalToken()) {
                properties.put("msal.account.identifier", ((UserSession) UserSession.getInstance()).msalAccountIdentifier);
            }

            if (!((UserSession) UserSession.getInstance()).isLoggedIn()) {
                return properties;
            }
            properties.put("member_type", ((UserSession) UserSession.getInstance()).isSeeker() ? "SEEKER" : "PROVIDER");
            properties.put("user_id", ((UserSession) UserSession.getInstance()).memberId + "");
            properties.put("member_overall_status", ((UserSession) UserSession.getInstance()).overallStatus);
            if (!TextUtils.isEmpty(((UserSession) UserSession.getInstance()).sessionPrimaryType)) {
                properties.put("vertical", ((UserSession) UserSession.getInstance()).sessionPrimaryType);
            }
            // Each entry reads "name - value": stored A/B values first, then each test's cell id.
            // The key is added only when at least one entry exists.
            JSONArray overrides = new JSONArray();
            for (String name : AbTestManager.getInstance().store.values.keySet()) {
                overrides.put(name + " - " + AbTestManager.getInstance().store.values.get(name));
            }
            for (String name : AbTestManager.getInstance().tests.keySet()) {
                overrides.put(name + " - " + AbTestManager.getInstance().tests.get(name).testCellId);
            }
            if (overrides.length()>0) {
                properties.put("test_variants", overrides);
            }
        } catch (JSONException e) {
            Log.d("AmplitudeLogger", e.getMessage() + "");
        }
        return properties;
    }

    /**
     * Common properties are added after screen_name and platform, so any of those keys they set
     * again would replace the earlier value.
     */
    public final JSONObject createEventProperties() throws JSONException {
        JSONObject properties = new JSONObject();
        properties.put("screen_name", screenName);
        properties.put("platform", "ANDROID");
        properties = addCommonProperties(properties);
        if (AnalyticsUtils.isAppDebuggable()) {
            ServerConfig.Environment environment = ServerConfig.Environment.fromLabel(BaseApplication.getAppSettings().getEnvironmentLabel());
            // UAT1 is mapped to "uat1" explicitly; every other environment uses its label. Both
            // end up uppercased.
            properties.put("environment", (environment == ServerConfig.Environment.UAT1 ? "uat1" : environment.label).toUpperCase());
        }
        return properties;
    }

    /**
     * An empty or null name returns at once, skipping the user property sync as well. The sync
     * still runs after a JSONException.
     */
    public final void logEvent(String eventName) {
        if (TextUtils.isEmpty(eventName))
            return;
        try {
            JSONObject properties = createEventProperties();
            // Formatted as "<width> X <available height>".
            properties.put("screen_resolution", AppUtils.getScreenWidth() + " X " + AppUtils.getAvailableHeight());
            Amplitude.getInstance().logEvent(eventName, properties);
            cacheEvent(eventName, properties.toString());
        } catch (JSONException e) {
            Log.d("AmplitudeLogger", e.getMessage());
        }

        if (((UserSession) UserSession.getInstance()).isLoggedIn()) {
            syncUserProperties();
        }
    }

    /**
     * Caller parameters are written last, so they replace any built-in key with the same name; for
     * example, screen_name from logCtaInteracted wins over the screenName field.
     */
    public final void logEventWithParams(String eventName, Map<String,String> eventParams) {
        if(TextUtils.isEmpty(eventName)){
            return;
        }
        try {
            JSONObject properties = createEventProperties();
            properties.put("screen_resolution", AppUtils.getScreenWidth() + " X " + AppUtils.getAvailableHeight());
            for (Map.Entry<String,String> eventParam : eventParams.entrySet()) {
                properties.put(eventParam.getKey(),eventParam.getValue());
            }
            Amplitude.getInstance().logEvent(eventName, properties);
            cacheEvent(eventName, properties.toString());
        } catch (JSONException e) {
            Log.d("AmplitudeLogger", e.getMessage());
        }

        if (((UserSession) UserSession.getInstance()).isLoggedIn()) {
            syncUserProperties();
        }
    }

    /**
     * Synchronized because events may be logged from several threads. It only records in
     * debuggable builds, and fresh UUID keys keep two identical events from overwriting each
     * other.
     */
    public final synchronized void cacheEvent(String eventName, String properties) {
        if (AnalyticsUtils.isAppDebuggable()) {
            QueuedEvent event = new QueuedEvent();
            event.timestamp = System.currentTimeMillis();
            event.eventName = eventName;
            event.properties = properties;
            pendingEvents.put(String.valueOf(UUID.randomUUID()), event);
        }
    }

    /**
     * The Amplitude user id is set only for positive member ids. app_name is always written first,
     * so the property map is normally non-empty and gets sent.
     */
    public void syncUserProperties() {
        if (((UserSession) UserSession.getInstance()).memberId > 0) {
            Amplitude.getInstance().setUserId(((UserSession) UserSession.getInstance()).memberId + "");
        }
        JSONObject userProperties = new JSONObject();
        userProperties = addCommonProperties(userProperties);
        if (userProperties.length() > 0) {
            Amplitude.getInstance().setUserProperties(userProperties);
        }
    }

    /**
     * Double-checked locking: the unlocked check skips the lock once the instance exists, and the
     * second check stops two threads that both saw null from each creating one.
     */
    public static AmplitudeLogger getInstance() {
        if (instance == null) {
            synchronized (instanceLock) {
                if (instance == null)
                    instance = new AmplitudeLogger();
            }
        }
        return instance;
    }

    public void logCtaInteracted(String screenName, String ctaText, String ctaLocation, String ctaType) {
        HashMap<String, String> eventParams = new HashMap<>();
        eventParams.put("screen_name", screenName);
        eventParams.put("cta_text", ctaText);
        eventParams.put("cta_location", ctaLocation);
        eventParams.put("cta_type", ctaType);
        logEventWithParams("CTA interacted", eventParams);
    }


    /**
     * Initializes the shared Amplitude client with the given key and enables foreground tracking
     * for the application.
     */
    public void initialize(Application application, String amplitudeKey) {
        Amplitude.getInstance().initialize(application, amplitudeKey)
                .enableForegroundTracking(application);
    }

    /**
     * Skips empty messages and the two listed messages, compared without regard to case; every
     * other message is sent as "Error Viewed".
     */
    public void logError(String error) {
        if ((!TextUtils.isEmpty(error)) &&
                (!error.equalsIgnoreCase("Please check your Network connection.")) &&
                (!error.equalsIgnoreCase("Invalid URL :null"))) {
            HashMap<String, String> eventParams = new HashMap<>();
            eventParams.put("message", error);
            logEventWithParams("Error Viewed", eventParams);
        }
    }
    public void logLivePhotoEdited(String action ) {
        HashMap<String, String> eventParams = new HashMap<>();
        eventParams.put("action", action);
        logEventWithParams("Live Photo Edited", eventParams);
    }

    public void logPhotoEdited(String action) {
        HashMap<String, String> eventParams = new HashMap<>();
        eventParams.put("action", action);
        logEventWithParams("Photo edited", eventParams);
    }

    public void logPhotoRejectionReason(String suggestion, Boolean followed) {
        HashMap<String, String> eventParams = new HashMap<>();
        eventParams.put("suggestion",suggestion);
        // Sent as the text "yes" or "no" rather than as a boolean.
        eventParams.put("followed_suggestion", followed ? "yes" : "no");

        logEventWithParams("Photo Rejection Reason Detected", eventParams);
    }

    /**
     * callType becomes the event name. session_id is added only when non-empty, and the duration
     * only when it is above zero.
     */
    public void logCall(String callType, String receiver, String category, String reason, String sessionId, long durationSeconds) {

        HashMap<String, String> eventParams = new HashMap<>();
        eventParams.put("receiver_id",receiver);
        eventParams.put("call_context",category);
        eventParams.put("call_reason",reason);

        if (!TextUtils.isEmpty(sessionId)) {
            eventParams.put("session_id",sessionId);
        }
        if(durationSeconds > 0){
            eventParams.put("duration_in_seconds ",String.valueOf(durationSeconds));
        }
        logEventWithParams(callType, eventParams);
    }

    /**
     * Holds one cached event: its time in epoch milliseconds, its name, and its properties as a
     * JSON string.
     */
    public class QueuedEvent {
        public long timestamp;
        public String eventName;
        public String properties;
    }
}
