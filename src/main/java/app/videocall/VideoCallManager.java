/*
 * Tracks the app's single current video call and reacts to network changes and call pushes. The
 * singleton from getInstance owns currentCall, which CallDetailsHandler sets and which finishCall
 * and updateCallState move through CallState; DISCONNECTED and DROPPED are kept as final. A
 * connectivity receiver registered in the constructor ends the call when the network is lost or
 * switches type. registerCallHandlers wires push keys to three handlers: one stores the feature
 * flag and time limit, one turns an incoming-call push into a missed-call notice, an ON_CALL
 * rejection or a details request, and one ends the call when the other side is busy.
 */
package app.videocall;

import androidx.core.app.NotificationCompat;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.hardware.Camera;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import app.R;
import app.abtest.debug.BaseActivity;
import app.account.UserSession;
import app.analytics.AmplitudeLogger;
import f.a.a.s.booking.BookingManager;
import app.http.cache.ApiRequest;
import app.http.cache.ListenerGroup;
import app.push2.PushDispatcher;
import app.resources.BaseApplication;
import app.resources.ComponentHolder;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import org.json.JSONObject;

import app.util.AppUtils;

public class VideoCallManager {
    /**
     * Volatile, so the double-checked lock in getInstance publishes a fully built manager to other
     * threads.
     */
    public static volatile VideoCallManager instance;
    /**
     * 0 means no network seen yet or none now, 1 means Wi-Fi and 2 means mobile; only the
     * connectivity receiver writes it.
     */
    public int networkType;
    public CallSession currentCall;
    /**
     * Set to the id of the current call when a new push arrives for the same context and type;
     * null otherwise.
     */
    public Long replacedCallId;
    public Calendar gmtCalendar = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
    /**
     * Minute-precision format used to parse the push's "ts" field; getInstance sets it to GMT
     * before the instance is published.
     */
    public DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm");
    /**
     * Runs on the Looper of the thread that first calls getInstance; that thread needs a Looper,
     * since Handler(Callback) throws without one.
     */
    public Handler stateHandler;

    public enum CallEndReason {CALL_ENDED, CALL_COULD_NOT_BE_COMPLETED, CALL_NOT_ANSWERED, CALL_DISCONNECTED, OTHER_SIDE_IS_BUSY, CALL_COULD_NOT_RECONNECT, CALL_EXCEEDED_TIME_LIMIT, CALL_DECLINED, UNKNOWN, NONE}

    public VideoCallManager() {
        stateHandler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                // Finishes the current call only if the event names that call's id and the call's
                // present state is one of event.states, so stale or out-of-order events are
                // dropped.
                CallStateEvent callStateEvent = (CallStateEvent) msg.obj;
                if (currentCall != null && callStateEvent.videoCallId == currentCall.videoCallId) {
                    if (callStateEvent.states.contains(currentCall.state)) {
                        finishCall(callStateEvent.state, callStateEvent.endReason, callStateEvent.message);
                    }
                }
                return true;
            }
        });
        BroadcastReceiver connectivityReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String networkStateMessage = "";
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
                // Any network other than Wi-Fi or mobile, such as Ethernet, counts as 0 here, the
                // same as no network.
                int networkState = 0;
                if (activeNetwork != null) {
                    if (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI) {
                        networkState = 1;
                    } else if (activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE) {
                        networkState = 2;
                    }
                }
                if (networkState == 1) {
                    // Switching network type ends the call: going from Wi-Fi (1) to mobile (2)
                    // calls endCall, but the first connection after start or after a loss, when
                    // networkType is 0, does not.
                    if (networkType != networkState && networkType != 0) {
                        endCall();
                    }
                    networkStateMessage = "Wifi enabled";
                } else if (networkState == 2) {
                    if (networkType != networkState && networkType != 0) {
                        endCall();
                    }
                    networkStateMessage = "Mobile data enabled";
                } else if (networkState == 0) {
                    networkStateMessage = "Not connected to Internet";
                    // Losing the network ends the call every time, and networkType then becomes 0.
                    endCall();
                }
                if (networkType != networkState)
                    networkType = networkState;
                Log.d("VideoCallManager", "NetworkState " + networkStateMessage);
            }
        };
        // Registered on the application context, so the receiver is not tied to any activity's
        // lifetime.
        BaseApplication.instance.getApplicationContext().registerReceiver(connectivityReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        Handler reconnectionHandler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                Long activeCallId = (Long) msg.obj;
                if (currentCall != null && currentCall.state == CallSession.CallState.IN_PROGRESS && activeCallId.equals(currentCall.videoCallId)) {
                    final ListenerGroup bgListeners = BaseApplication.instance.getBackgroundScope();
                    final long videoCallId = activeCallId;
                    new ApiRequest("videoCall/callUnanswered/" + videoCallId, 0).sendWithListener(bgListeners, new UnansweredCallListener(new UnansweredCallback() {}));
                    finishCall(null, CallEndReason.CALL_COULD_NOT_BE_COMPLETED, "We're sorry, your call could not be completed.");
                }
                return true;
            }
        });
    }

    /**
     * Double-checked locking: the time zone is set on the local object before it is assigned to
     * instance, so no thread sees a manager whose dateFormat uses the default zone.
     */
    public static VideoCallManager getInstance() {
        if (instance == null) {
            synchronized (VideoCallManager.class) {
                if (instance == null) {
                    VideoCallManager created = new VideoCallManager();
                    created.dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
                    instance = created;
                }
            }
        }
        return instance;
    }

    /**
     * Builds a missed-call notification on its own channel, with the caller name in the text, and
     * hands the builder on for its tap action; the method returns null.
     */
    public static Notification showMissedCallNotification(String bookingId, long videoCallId, String receiverDisplayName) {
        Context appContext = BaseApplication.instance.getApplicationContext();
        NotificationCompat.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel mChannel = new NotificationChannel("Video call message", "Sitter Hub", NotificationManager.IMPORTANCE_DEFAULT);
            mChannel.setShowBadge(false);
            NotificationManager mNotificationManager = (NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE);
            mNotificationManager.createNotificationChannel(mChannel);
            builder = new NotificationCompat.Builder(appContext, "Video call message");
        } else {
            builder = new NotificationCompat.Builder(appContext, null);
        }
        builder.setSmallIcon(R.drawable.message_notification);
        builder.setAutoCancel(true);
        builder.setContentText("You have a missed video call from " + receiverDisplayName);
        ComponentHolder.getComponent().openHomeScreenOnNotificationClick(2, false, null, builder);
        return null;
    }

    /**
     * The server hears of the disconnect only for an IN_PROGRESS call, but the call is finished
     * locally as CALL_ENDED unless it has already finished.
     */
    public void endCall() {
        if (currentCall != null && currentCall.state == CallSession.CallState.IN_PROGRESS) {
            // The disconnect request goes through the background listener scope, and its reply
            // only logs an analytics event.
            final ListenerGroup bgListeners = BaseApplication.instance.getBackgroundScope();
            final long videoCallId = currentCall.videoCallId;
            new ApiRequest("videoCall/disconnect/" + videoCallId, 0).sendWithListener(bgListeners, new DisconnectCallListener(new DisconnectCallback() {}));
        }
        // A call already finished (see updateCallState) is not finished and logged again.
        if (currentCall != null && currentCall.state != CallSession.CallState.DISCONNECTED
                && currentCall.state != CallSession.CallState.DROPPED) finishCall(null, CallEndReason.CALL_ENDED, null);
    }

    /**
     * Needs a non-null currentCall with callType set, because both are dereferenced. A null
     * callState means DISCONNECTED, which then locks the call's state. The completion event is
     * logged even when updateCallState leaves an already final state as it is, so callers check
     * the state first, as endCall, BusyCallHandler and stateHandler do. Example: a call created
     * 95,400 ms ago logs 95, because integer division drops the remainder.
     */
    public final void finishCall(CallSession.CallState callState, CallEndReason endReason, String message) {
        updateCallState(currentCall.videoCallId, ((callState == null) ? CallSession.CallState.DISCONNECTED : callState), endReason, message);
        // Duration is reported in seconds since the call session was created
        AmplitudeLogger.getInstance().logCall("Video Call Completed", String.valueOf(0L), currentCall.context, currentCall.callType.toString(), currentCall.sessionId, (new Date().getTime() - currentCall.startedAt.getTime()) / 1000L);
    }

    /**
     * Acts on currentCall whatever videoCallId is passed, and does nothing when there is no
     * current call.
     */
    public final void updateCallState(Long videoCallId, CallSession.CallState callState, CallEndReason endReason, String message) {
        CallSession call = currentCall;
        if (call != null) {
            callState.ordinal();
            if (videoCallId != null) {
                videoCallId.longValue();
            }
            CallSession.CallType callType = call.callType;
            if (callType != null) {
                callType.equals(CallSession.CallType.BOOKING);
            }
        }

        // A call that was already disconnected or dropped keeps its final state
        if (currentCall != null
                && (currentCall.state == CallSession.CallState.DISCONNECTED ||
                currentCall.state == CallSession.CallState.DROPPED)) return;

        // The state is written only when it differs; endReason and message do not change the call.
        if (currentCall != null && currentCall.state != callState) {
            currentCall.state = callState;
            if (replacedCallId != null) {
                replacedCallId.equals(videoCallId);
            }
        }
    }

    /**
     * Registers three push handlers with PushDispatcher, each under its own keys: "videoCall" for
     * feature settings, "incomingVideoCall" and "/mwb/member/videocall/incoming" for incoming
     * calls, and "videoCallRejected" for the busy case.
     */
    public void registerCallHandlers() {
        PushDispatcher dispatcher = PushDispatcher.getInstance();
        ArrayList<String> featureKeys = new ArrayList<>();
        for (String key : new String[]{"videoCall"}) {
            featureKeys.add(key);
        }
        dispatcher.addHandler(new PushDispatcher.HandlerEntry(new CallFeatureHandler(), featureKeys, 300, true, true, true, null, true, false, null));
        ArrayList<String> incomingKeys = new ArrayList<>();
        for (String key : new String[]{"incomingVideoCall", "/mwb/member/videocall/incoming"}) {
            incomingKeys.add(key);
        }
        dispatcher.addHandler(new PushDispatcher.HandlerEntry(new IncomingCallHandler(), incomingKeys, 300, false, true, true, null, true, false, null));
        ArrayList<String> rejectedKeys = new ArrayList<>();
        for (String key : new String[]{"videoCallRejected"}) {
            rejectedKeys.add(key);
        }
        dispatcher.addHandler(new PushDispatcher.HandlerEntry(new BusyCallHandler(), rejectedKeys, 300, true, false, true, null, true, false, null));

    }

    /**
     * Empty marker interfaces; the listeners in this package store one but call nothing on it.
     */
    public interface DisconnectCallback {
    }

    public interface RejectCallback {
    }

    public interface UnansweredCallback {
    }

    /**
     * Carries the values IncomingCallHandler read from the push, so CallDetailsHandler can build
     * the call and its notification.
     */
    public interface CallDetailsCallback {
        long videoCallId();

        String callContext();

        String reason();

        Context context();

        String callerName();
    }

    public static class CallStateEvent {
        public CallSession.CallState state;
        /**
         * Lists the states from which the event may finish the call; stateHandler ignores the
         * event if the current state is not listed.
         */
        public List<CallSession.CallState> states;
        public CallEndReason endReason;
        public long videoCallId;
        public String message;
    }

    public static class CallFeatureHandler extends PushDispatcher.PushHandler {
        @Override
        public boolean handle(Context context, JSONObject payloadObject) {
            // A missing "enabled" turns the feature off, and a missing limit becomes 30 minutes.
            boolean newEnabledState = payloadObject.optBoolean("enabled", false);
            int newMaxCallDurationInMinutes = payloadObject.optInt("maxCallDurationInMinutes", 30);
            UserSession session = (UserSession) UserSession.getInstance();
            session.videoCallFeatureEnabled = newEnabledState;
            SharedPreferences.Editor editor = BaseApplication.instance.getPreferences().edit();
            editor.putBoolean("session.videoCallFeatureEnabled", session.videoCallFeatureEnabled);
            // commit writes the flag synchronously; the limit below is written with apply, in the
            // background.
            editor.commit();
            UserSession currentSession = (UserSession) UserSession.getInstance();
            // The limit key carries the member id, so memberId 42 gives the key
            // "session.videoCallMaxDuration42" and each member keeps their own value.
            BaseApplication.instance.getPreferences().edit().putInt("session.videoCallMaxDuration" + currentSession.memberId, newMaxCallDurationInMinutes)
                    .apply();
            return true;
        }
    }

    public static class IncomingCallHandler extends PushDispatcher.PushHandler {
        @Override
        public boolean handle(final Context context, JSONObject payload) {
            super.handle(context, payload);
            // Any camera at all passes this check; with no camera the push is declined by
            // returning false.
            boolean backCameraSupported = (Camera.getNumberOfCameras() != 0);
            if (backCameraSupported == false) return false;
            ((UserSession) UserSession.getInstance()).pendingPrompt = UserSession.PromptType.INCOMING_VIDEO_CALL;
            try {
                boolean fromInsideApp = payload.optBoolean("fromInsideApp", false);
                final long videoCallId = payload.optLong("id");
                final String receiverDisplayName = payload.optString("name");
                final String bookingId = payload.optString("context");
                final String reason = payload.optString("reason");
                String timeStamp = payload.optString("ts");
                // optString gives "" for a missing ts, which parse rejects with a ParseException;
                // the catch below then returns false. This call also creates the singleton, so the
                // static instance read later is non-null.
                long ts = getInstance().dateFormat.parse(timeStamp).getTime();
                // Example: a ts of 10:00 GMT received at 10:11 GMT is 660,000 ms old, which is
                // above 600,000, so the call is missed; received at 10:09 it goes on.
                long currentTs = System.currentTimeMillis();
                // Calls older than ten minutes are treated as missed
                if ((currentTs - ts) > 600000) {
                    BaseActivity currentActivity = BaseApplication.currentState;
                    if ((!AppUtils.isAppInBackground()) && currentActivity != null && currentActivity.stopped == false && currentActivity.isFinishing() == false) {
                        // valueOf throws for an unknown reason, and Long.valueOf throws for a
                        // non-numeric context; both end in the catch and a false result.
                        if (CallSession.CallType.valueOf(reason) == CallSession.CallType.MESSAGE_THREAD)
                            ComponentHolder.getComponent().openMessageThreadOnNotificationClick(0, false, bookingId, 0, context);
                        else {
                            ArrayList<Long> bookings = new ArrayList<Long>();
                            bookings.add(Long.valueOf(bookingId));
                            BookingManager.getInstance().viewBookings(BaseApplication.instance.getBackgroundScope(), bookings, new BookingManager.BookingViewCallback() {
                            });
                        }
                    } else {
                        NotificationManager mNotifyMgr =
                                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                        showMissedCallNotification(bookingId, videoCallId, receiverDisplayName);
                    }
                    return true;
                }
                // A new call for the same context and type replaces the current one
                if (instance.currentCall != null && instance.currentCall.state != CallSession.CallState.COMPLETE
                        && instance.currentCall.context.equals(bookingId)
                        && instance.currentCall.callType == CallSession.CallType.valueOf(reason))
                    instance.replacedCallId = instance.currentCall.videoCallId;
                else
                    instance.replacedCallId = null;

                // Only DISCONNECTED frees the line here: a current call in any other state, with
                // another id and not replaced, causes the new call to be rejected with reason
                // ON_CALL.
                if (((instance.currentCall != null && instance.currentCall.state != CallSession.CallState.DISCONNECTED
                        && !instance.currentCall.videoCallId.equals(videoCallId))) && instance.replacedCallId == null) {
                    final ListenerGroup bgListeners = BaseApplication.instance.getBackgroundScope();
                    ApiRequest request = new ApiRequest("videoCall/rejectCall", 0);
                    request.addLongParam(request.params, "videoCallId", videoCallId);
                    request.addParam("reason", "ON_CALL");
                    RejectCallListener listener = new RejectCallListener(new RejectCallback() {});
                    request.sendWithListener(bgListeners, listener);
                } else {
                    // Otherwise, with no current call, a replaced call or a repeat of the current
                    // call's id, the details are fetched, and CallDetailsHandler makes the new
                    // call current.
                    final ListenerGroup bgListeners = BaseApplication.instance.getBackgroundScope();
                    new ApiRequest("videoCall/incomingCallDetails/" + videoCallId, 1).send(new CallDetailsHandler(new CallDetailsCallback() {
                        @Override
                        public long videoCallId() {
                            return videoCallId;
                        }

                        @Override
                        public String callContext() {
                            return bookingId;
                        }

                        @Override
                        public String reason() {
                            return reason;
                        }

                        @Override
                        public Context context() {
                            return context;
                        }

                        @Override
                        public String callerName() {
                            return receiverDisplayName;
                        }
                    }));
                }
                return true;
            } catch (Exception e) {
                return false;
            }
        }
    }

    public static class BusyCallHandler extends PushDispatcher.PushHandler {

        @Override
        public boolean handle(Context context, JSONObject payloadObject) {
            try {
                // optLong gives 0 for a missing id, so the push then matches only a call whose id
                // is 0.
                Long videoCallId = payloadObject.optLong("videoCallId");
                String receiverDisplayName = payloadObject.optString("receiverDisplayName");
                // Only an IN_PROGRESS current call with the same id is ended; exceptions are
                // swallowed, and the push always counts as handled.
                if (getInstance().currentCall != null && getInstance().currentCall.state == CallSession.CallState.IN_PROGRESS
                        && getInstance().currentCall.videoCallId.equals(videoCallId)) {
                    getInstance().finishCall(null, CallEndReason.OTHER_SIDE_IS_BUSY, String.format("Sorry, %s is on another call.", receiverDisplayName));
                }
            } catch (Exception e) {
            }
            return true;
        }
    }
}
