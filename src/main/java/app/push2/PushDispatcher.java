/*
 * Routes push and socket messages to registered handlers by signature. A singleton holds a
 * priority-sorted list of HandlerEntry objects, each pairing a PushHandler with SignatureMatchers
 * and gating flags. register() attaches a PushReceiver to two local broadcast actions, and that
 * receiver calls dispatch() or invokeHandler(). dispatch() takes the first intent extra that
 * parses as a JSON object as the payload, reports malformed notes, and checks the payload's
 * security block against the session. It then either shows a plain notification that opens the
 * home screen or hands the payload to invokeHandler(), which applies the first matching entry's
 * login, member-type and push gates. dispatchToHandlers() instead offers one combined message to
 * every entry, keyed by each signature.
 */
package app.push2;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.account.UserSession;
import app.analytics.AmplitudeLogger;
import app.analytics.CrashlyticsLogger;
import app.caregiver.AnalyticsUtils;
import app.fenbelia.PushNoteLog;
import app.fenbelia.PushNoteLogDao;
import app.remoteconfig.RemoteConfigManager;
import app.resources.BaseApplication;
import app.resources.ComponentHolder;
import app.resources.DrawableIds;

import com.drarivia.sdk.careui.common.pushnotelogger.PushNoteLogDatabase;
import com.drarivia.sdk.general.logger.EventLogger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import androidx.core.app.NotificationCompat;

public class PushDispatcher {

    /**
     * Kept in descending priority order by addHandler(), so findHandler() returns the
     * highest-priority match.
     */
    public List<HandlerEntry> handlers = new ArrayList<HandlerEntry>();
    /**
     * Non-null only between register() and unregister().
     */
    public PushReceiver receiver;
    /**
     * Created lazily by getInstance().
     */
    public static PushDispatcher instance;

    /**
     * Subclasses override handle() and return true when they consumed the message;
     * dispatchToHandlers() stops checking an entry's matchers on true.
     */
    public static abstract class PushHandler {

        public String signature;

        /**
         * The base version records the message's signatureOfHandler in signature, which is an
         * empty string when the key is absent, and returns false, meaning not handled.
         */
        public boolean handle(
            Context applicationContext, JSONObject parsedMessage) {
            long id = parsedMessage.optLong("notificationId", 0);
            boolean fromInsideApp = parsedMessage.optBoolean("fromInsideApp", false);
            this.signature = parsedMessage.optString("signatureOfHandler");
            return false;
        }
    }

    /**
     * Compares a handler signature against plain strings or against other matchers; pattern is
     * read only when the other matcher has an empty signature.
     */
    public static class SignatureMatcher {

        public Pattern pattern;
        public String signature;

        public SignatureMatcher(String signature) {
            this.signature = signature;
        }

        /**
         * An empty or null signature comes back as null.
         */
        public String getSignature() {
            return (!TextUtils.isEmpty(signature) ? signature : null);
        }

        /**
         * Against a String, equality is exact signature text, and a null signature matches no
         * string.
         */
        @Override
        public boolean equals(Object obj) {
            if (obj instanceof String) {
                String str = (String) obj;
                if (signature != null) {
                    return signature.equals(str);
                } else {
                    return false;
                }

            } else if (obj instanceof SignatureMatcher) {
                // Against another matcher with a signature, the two signatures are compared with
                // the other's value first, so a null signature here gives false; otherwise the
                // other's pattern text is compared with null, which never matches.
                SignatureMatcher matchee = (SignatureMatcher) obj;
                String com1;
                String com2;
                if (!TextUtils.isEmpty(matchee.signature)) {
                    com1 = matchee.signature;
                    com2 = signature;
                } else {
                    com1 = matchee.pattern.pattern();
                    com2 = null;
                }
                return com1.equals(com2);

            }
            // Any other type falls back to identity comparison.
            return super.equals(obj);
        }

    }

    /**
     * Binds one handler to its signature matchers and to the gates that invokeHandler() checks;
     * priority orders the dispatcher's handler list.
     */
    public static class HandlerEntry {

        public final ArrayList<SignatureMatcher> keys = new ArrayList<SignatureMatcher>();
        public final PushHandler handler;
        public final int priority;
        public final boolean providerOnly;
        public final boolean seekerOnly;
        public final boolean requiresLogin;
        public final boolean requiresPushEnabled;

        /**
         * Only the matchers in handlerSignature become the entry's keys field; the String[] keys
         * parameter, ignoreHeader and the other arguments not assigned below are not stored.
         */
        public HandlerEntry(
            PushHandler handler, ArrayList<SignatureMatcher> handlerSignature, int priority,
            boolean providerOnly, boolean seekerOnly, boolean requiresLogin, String[] keys,
            boolean ignoreHeader, boolean requiresPushEnabled) {
            this.handler = handler;
            this.keys.addAll(handlerSignature);
            this.priority = priority;
            this.providerOnly = providerOnly;
            this.seekerOnly = seekerOnly;
            this.requiresLogin = requiresLogin;
            this.requiresPushEnabled = requiresPushEnabled;
        }

        /**
         * Delegates with an empty matcher list, then wraps each plain signature string in a
         * SignatureMatcher; the patterns array is not stored.
         */
        public HandlerEntry(
            PushHandler handler, List<String> signatures, int priority,
            boolean providerOnly, boolean seekerOnly, boolean requiresLogin, String[] keys,
            boolean ignoreHeader, boolean requiresPushEnabled, String[] patterns) {
            this(handler, new ArrayList<SignatureMatcher>(), priority, providerOnly, seekerOnly,
                requiresLogin, keys, ignoreHeader, requiresPushEnabled);
            for (String signature : signatures) {
                this.keys.add(new SignatureMatcher(signature));
            }
        }

        /**
         * Two entries are equal when this entry's keys contain the other's first matcher, so an
         * entry with no keys equals nothing. For example, keys [a, b] and [b, c] are equal,
         * because b is present. addHandler() relies on this to refuse a second entry whose first
         * signature is already registered.
         */
        @Override
        public boolean equals(Object obj) {
            if (obj instanceof HandlerEntry) {
                HandlerEntry maybeEntry = (HandlerEntry) obj;
                for (SignatureMatcher cursor : maybeEntry.keys) {
                    return this.keys.contains(cursor);
                }
                return false;
            }
            return super.equals(obj);
        }

    }

    /**
     * Offers the same message to every entry in priority order and checks each of the entry's
     * matchers in turn. Several named signatures read a sub-object of the same name. After those
     * checks, a signature whose key holds an object is handled with signatureOfHandler added, and
     * one whose key holds an array is wrapped first. The method returns true whatever the handlers
     * return.
     */
    public boolean dispatchToHandlers(JSONObject message) {

        for (HandlerEntry entry : handlers) {

            try {
                boolean result = false;
                for (SignatureMatcher sigMatch : entry.keys) {
                    // A true result only breaks out of this entry's matcher loop; later entries
                    // are still offered the message.
                    if (sigMatch.equals("upgradeApp") || sigMatch.equals("preferUpgrade")) {
                        JSONObject upgradeMessage = message.optJSONObject("upgradeApp");
                        if (upgradeMessage != null) {
                            upgradeMessage.put("signatureOfHandler", sigMatch.getSignature());
                            result = entry.handler.handle(
                                BaseApplication.instance.getApplicationContext(), upgradeMessage);
                            if (result) {
                                break;
                            }
                        }
                    }
                    if (sigMatch.equals("healthSection")) {
                        JSONObject healthSectionMessage = message.optJSONObject("healthSection");
                        if (healthSectionMessage != null) {
                            result = entry.handler.handle(
                                BaseApplication.instance.getApplicationContext(),
                                healthSectionMessage);
                            if (result) {
                                break;
                            }
                        }
                    }
                    if (sigMatch.equals("careCheck")) {
                        JSONObject healthCheckMessage = message.optJSONObject("careCheck");
                        if (healthCheckMessage != null) {
                            result = entry.handler.handle(
                                BaseApplication.instance.getApplicationContext(),
                                healthCheckMessage);
                            if (result) {
                                break;
                            }
                        }
                    }
                    if (sigMatch.equals("minRequirements")) {
                        // getJSONObject, unlike the optJSONObject calls above, throws when the key
                        // is missing or does not hold an object, and the outer catch then moves on
                        // to the next entry.
                        JSONObject minRequirementsMessage = message
                            .getJSONObject("minRequirements");
                        if (minRequirementsMessage != null) {
                            minRequirementsMessage
                                .put("signatureOfHandler", sigMatch.getSignature());
                            result = entry.handler.handle(BaseApplication.instance
                                .getApplicationContext(), minRequirementsMessage);
                        }
                        if (result) {
                            break;
                        }
                    }
                    if (sigMatch.equals("subscriptionPaymentInfo")) {
                        // As with minRequirements, a missing key throws here and skips the rest of
                        // this entry.
                        JSONObject subscriptionUpgradeMessage = message
                            .getJSONObject("subscriptionPaymentInfo");
                        if (subscriptionUpgradeMessage != null) {
                            result = entry.handler.handle(
                                BaseApplication.instance
                                    .getApplicationContext(), subscriptionUpgradeMessage);
                            if (result) {
                                break;
                            }
                        }
                    }
                    // touPopup gets the whole message, tagged with signatureOfHandler, rather than
                    // a sub-object.
                    if (sigMatch.equals("touPopup")) {
                        message.put("signatureOfHandler",
                            sigMatch.getSignature());
                        result = entry.handler.handle(
                            BaseApplication.instance.getApplicationContext(), message);

                        if (result) {
                            break;
                        }
                    }
                    if (sigMatch.equals("inboxMgmntTools")) {
                        JSONObject inboxMgmntToolsMessage = message
                            .optJSONObject("inboxMgmntTools");
                        if (inboxMgmntToolsMessage != null) {
                            result = entry.handler.handle(
                                BaseApplication.instance.getApplicationContext(),
                                inboxMgmntToolsMessage);
                            // continue skips the generic lookup below, so this sub-object is not
                            // handed to the same handler a second time.
                            continue;
                        }
                    }
                    // Generic case for any signature: the object under that key is handed over
                    // with signatureOfHandler added, and the handler's result is ignored.
                    if (message.optJSONObject(sigMatch.getSignature()) != null) {
                        JSONObject sigMsg = message.getJSONObject(sigMatch.getSignature());
                        sigMsg.put("signatureOfHandler", sigMatch.getSignature());
                        entry.handler.handle(
                            BaseApplication.instance.getApplicationContext(), sigMsg);
                        continue;

                    } else if (message.optJSONArray(sigMatch.getSignature()) != null) {
                        JSONArray handlerMessage = message.optJSONArray(
                            sigMatch.getSignature());

                        if (handlerMessage == null) {
                            continue;
                        }

                        // An array is wrapped with its signature; for example, key alerts holding
                        // [1,2] becomes {"signatureOfHandler":"alerts","alerts":[1,2]}.
                        JSONObject cursor = new JSONObject();
                        try {
                            cursor.put("signatureOfHandler", sigMatch.getSignature());
                            cursor.put(sigMatch.getSignature(), handlerMessage);

                            entry.handler.handle(
                                BaseApplication.instance.getApplicationContext(), cursor);

                        } catch (JSONException e) {

                        }
                    }
                }
            } catch (JSONException e) {
                // A JSON error abandons only the rest of this entry's matchers.
                continue;
            }
        }
        return true;
    }

    public void dispatch(Context context,  Intent intent) {

        //Log Intent Extra Properties
        Bundle extras = intent.getExtras();
        // The action, the data and each extra's string value are gathered here, but the text is
        // reported only when the extras turn out to be malformed.
        StringBuilder msgStr = new StringBuilder();

        msgStr.append("Action: ").append(intent.getAction())
            .append(" Data: ")
            .append(intent.getDataString())
            .append(" Extras: ");

        // An intent with no extras is ignored entirely.
        if (extras != null && !extras.isEmpty()) {

            boolean isError = false;
            boolean isVIP = false;
            String intentExtrasString = "";
            Set<String> msgBundleKeys = extras.keySet();
            Iterator<String> msgBundleKeysIter = msgBundleKeys.iterator();

            for (String key : msgBundleKeys) {
                // getString returns null for extras that are not strings, and these appear as null
                // in the text.
                String value = extras.getString(key);
                intentExtrasString += "Key : " + key + " => " + "Value : " + value + " ";
            }
            msgStr.append(intentExtrasString);

            JSONObject payload = null;
            String signature = null;

            // The first extra that parses as JSON becomes the payload
            while (msgBundleKeysIter.hasNext()) {
                String key = msgBundleKeysIter.next();
                String value = extras.getString(key);
                CrashlyticsLogger.log("Push notification key : " + key);
                CrashlyticsLogger.log("Push notification value : " + value);

                Log.d("NotificationDispatcher", "Push notification key : " + key);
                Log.d("NotificationDispatcher", "Push notification value : " + value);

                // An empty or null value sets isVIP and the scan moves on; a value that fails to
                // parse sets isError and the scan moves on. isError is cleared on success but
                // isVIP is not, so a blank extra seen before the payload still gets the note
                // reported as malformed.
                if(!TextUtils.isEmpty(value)) {

                    try {

                        payload = new JSONObject(value);

                        AnalyticsUtils.trackEvent("GCM" , "Dispatcher " + payload.toString());

                        signature = key;

                        payload.put("signature", key);

                        payload.put("pushNote", true);
                        isError = false;
                        break;
                    }
                    catch (JSONException ex) {
                        isError = true;
                        CrashlyticsLogger.log("Push notification error message : " + ex.getMessage());
                    }

                }
                else {
                    isVIP = true;
                }

            }

            // The note is reported as malformed with the full extras text; in debuggable builds it
            // is also stored in the push note log on a background thread.
            if ((isError || isVIP)) {
                String intentExtras =  msgStr.toString();
                CrashlyticsLogger.log("Push notification complete payload : " + intentExtras);
                Log.d("NotificationDispatcher", "Push notification complete payload : " + intentExtras);

                EventLogger.logMalformedPushNote(intentExtras);

                if (AnalyticsUtils.isAppDebuggable()) {
                    PushNoteLogDao dao = PushNoteLogDatabase.Companion
                        .getInstance(context).pushNoteLogDao();
                    PushNoteLog pushNoteLog = new
                        PushNoteLog(System.currentTimeMillis(), "malformed", intentExtras);
                    Executors.newSingleThreadExecutor().execute(new Runnable() {
                        @Override
                        public void run() {
                            dao.insert(pushNoteLog);
                        }
                    });
                }

            }

            // Runs only when a payload parsed. A missing security object counts as an error. A
            // present one fails when a non-empty _usc differs from the stored
            // session.securityCode, or when a non-zero _uid differs from the session's memberId;
            // for example, _uid 42 with memberId 7 fails. An empty _usc together with a zero _uid
            // passes.
            if (signature != null) {
                boolean securityError = false;
                JSONObject security = payload.optJSONObject("security");
                if (security != null) {
                    String usc = security.optString("_usc", "");
                    int uid = security.optInt("_uid", 0);
                    // A present security code or member id must match the current session
                    if (!TextUtils.isEmpty(usc) || uid != 0) {
                        if ((!TextUtils.isEmpty(usc) &&
                            !usc.equals(BaseApplication.instance.getPreferences().getString("session.securityCode", ""))) ||
                            (uid != 0 && uid != ((UserSession) UserSession.getInstance()).memberId)) {
                            securityError = true;
                            HashMap<String, String> params = new HashMap<String, String>();
                            params.put("message", "Push note security mismatch");
                            params.put("signature", signature);
                            AmplitudeLogger.getInstance().logEventWithParams("Error Viewed", params);
                        }
                    }
                } else {
                    securityError = true;
                    HashMap<String, String> params = new HashMap<String, String>();
                    params.put("message", "Push Note missing or malformed security property");
                    params.put("signature", signature);
                    AmplitudeLogger.getInstance().logEventWithParams("Error Viewed", params);
                }

                // A security error blocks normal handling only when the remote config flag is on;
                // otherwise it is just logged and the payload still goes to invokeHandler().
                if (RemoteConfigManager.getInstance().remoteConfig.getBoolean("notification_security_check_required") && securityError) {

                    String body = payload.optString("body");
                    NotificationCompat.Builder notificationBuilder;
                    // From Android O a notification needs a channel; creating a channel whose id
                    // already exists does not add a second one.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        String CHANNEL_ID = "Info";// The id of the channel.
                        CharSequence name = "Care.com";// The user-visible name of the channel.
                        int importance = NotificationManager.IMPORTANCE_DEFAULT;
                        NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, name, importance);

                        // Configure the notification channel.
                        notificationChannel.setShowBadge(false);
                        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                        notificationManager.createNotificationChannel(notificationChannel);

                        notificationBuilder = new NotificationCompat.Builder(context, CHANNEL_ID);
                    } else {
                        notificationBuilder = new NotificationCompat.Builder(context, null);
                    }
                    int resId = DrawableIds.message_notification;
                    notificationBuilder.setSmallIcon(resId);
                    notificationBuilder.setAutoCancel(true);
                    notificationBuilder.setContentText(body);
                    notificationBuilder.setTicker(body);

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                        notificationBuilder.setColor(Color.parseColor("#00bce4"));

                    // The unverified push is only shown; tapping it opens the home screen, not
                    // its action (a signed-out member starts a new task).
                    boolean isLoggedIn = ((UserSession) UserSession.getInstance()).isLoggedIn();
                    ComponentHolder.getComponent().openHomeScreenOnNotificationClick(signature.hashCode(), !isLoggedIn, null, notificationBuilder);
                    return;
                }

                // invokeHandler() returns false both when no entry matches and when a gate
                // refuses, and both cases are logged as a null handler.
                boolean isHandled = invokeHandler(signature, payload);

                if (isHandled) {
                    CrashlyticsLogger.log("*-> Push notification handler invoked for : " + signature);
                    CrashlyticsLogger.log("*-> Push notification body : " + payload);
                    Log.d("NotificationDispatcher", "*-> Push notification handler invoked for : " + signature);
                    Log.d("NotificationDispatcher", "*-> Push notification body : " + payload);
                } else {
                    CrashlyticsLogger.log("*-> Push notification handler is null for : " + signature);
                    Log.d("NotificationDispatcher", "*-> Push notification handler is null for : " + signature);
                }
            }
        }
    }

    /**
     * Empties the handler list and detaches the receiver, so a later register() attaches a fresh
     * one.
     */
    public void unregister() {

        handlers.clear();
        if (receiver != null) {
            LocalBroadcastManager.getInstance(BaseApplication.instance.getApplicationContext()).unregisterReceiver(receiver);
            receiver = null;
        }
    }

    /**
     * In debuggable builds, each non-null signature's payload is first written to the push note
     * log on a new single-thread executor. The highest-priority matching entry then refuses, with
     * false, in these cases: it needs login and the member is signed out; the member is a seeker
     * and the entry is seeker-only; the member is a provider and the entry is provider-only; or
     * the build is not debuggable and the entry has requiresPushEnabled. An entry flagged both
     * seekerOnly and providerOnly passes both member-type checks.
     */
    public boolean invokeHandler(final String signature, JSONObject payload) {
        if (AnalyticsUtils.isAppDebuggable() && signature != null) {
            Context context = BaseApplication.instance.getApplicationContext();
            final PushNoteLogDao dao = PushNoteLogDatabase.Companion
                .getInstance(context).pushNoteLogDao();

            final PushNoteLog pushNoteLog = new
                PushNoteLog(System.currentTimeMillis(), signature, payload.toString());
            Executors.newSingleThreadExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    dao.insert(pushNoteLog);
                }
            });
        }

        Log.d("NotificationDispatcher", " signature = " +  signature);

        if (signature != null) {
            HandlerEntry cursor = findHandler(signature);
            try {
                // signatureOfHandler is added even when no entry matches, so the caller's payload
                // object is changed either way.
                payload.put("signatureOfHandler", signature);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (cursor != null) {
                if (cursor.requiresLogin && !((UserSession) UserSession
                    .getInstance()).isLoggedIn()) {
                    return false;
                }
                if (((UserSession)UserSession.getInstance()).memberType.equalsIgnoreCase("seeker") && cursor.seekerOnly && !cursor.providerOnly) {
                    return false;
                } else if (((UserSession)UserSession.getInstance()).memberType.equalsIgnoreCase("provider") && cursor.providerOnly && !cursor.seekerOnly) {
                    return false;
                }
                if (!AnalyticsUtils.isAppDebuggable()) {
                    if (cursor.requiresPushEnabled) {
                        return false;
                    }
                }
                Log.d("NotificationDispatcher", "*-> Notification handler invoked for : " + signature);
                Log.d("NotificationDispatcher", "*-> Notification body : " + payload);
                return cursor.handler.handle(
                    BaseApplication.instance.getApplicationContext(), payload);
            }
        }
        return false;
    }

    /**
     * Returns the first entry, in priority order, that has a matcher whose signature equals match
     * exactly; a null match or no match gives null.
     */
    public HandlerEntry findHandler(String match) {
        if (handlers != null && handlers.size() > 0) {
            for (HandlerEntry h : handlers) {
                for (SignatureMatcher s : h.keys) {
                    if (s.equals(match)) {
                        return h;
                    }
                }
            }
        }
        return null;
    }

    public void removeHandler(PushHandler h) {
        if (h != null) {
            // The list holds entries: the one that holds this handler goes.
            for (Iterator<HandlerEntry> it = this.handlers.iterator(); it.hasNext(); ) {
                // Compares by identity, so every entry wrapping this exact handler instance is
                // removed.
                if (it.next().handler == h) {
                    it.remove();
                }
            }
        }
    }

    public void addHandler(HandlerEntry handler) {
        // An entry equal to one already present, by the first-signature rule in
        // HandlerEntry.equals, is not added.
        if (!this.handlers.contains(handler)) {
            this.handlers.add(handler);
            // The list is re-sorted after each add; Collections.sort is stable, so entries of
            // equal priority keep their insertion order.
            Collections.sort(this.handlers, new Comparator<HandlerEntry>() {
                @Override
                public int compare(HandlerEntry o1, HandlerEntry o2) {
                    // Returns 1 when o2 is higher, putting higher priorities first: priorities 1,
                    // 5, 3 sort to 5, 3, 1.
                    return (o2.priority > o1.priority ? 1
                        : (o2.priority == o1.priority ? 0 : -1));
                }
            });
        }
    }

    public void register() {

        // Does nothing while a receiver is attached; the two actions must match the ones
        // PushReceiver compares against.
        if (receiver == null) {
            receiver = new PushReceiver();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("com.drarivia.android.careview.model" +
                ".pushnotificationmanager.new");
            intentFilter.addAction("com.drarivia.android.careview.model" +
                ".socketmanager.new");
            LocalBroadcastManager.getInstance(BaseApplication.instance.
                getApplicationContext()).registerReceiver(receiver, intentFilter);
        }
    }

    public static PushDispatcher getInstance() {
        // The lock is taken only while no instance exists, and the second null check stops two
        // racing threads from each creating one.
        if (instance == null) {
            synchronized (PushDispatcher.class) {
                if (instance == null) {
                    PushDispatcher.instance = new PushDispatcher();
                }
            }
        }
        return PushDispatcher.instance;
    }

}
