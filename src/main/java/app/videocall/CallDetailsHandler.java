/*
 * Receives the server's reply for an incoming call's details and turns it into a new current call
 * or an error. onSuccess parses the reply's data object into the public fields, and it records a
 * parse error only when parsing fails before the access token is read. onComplete then reads those
 * fields. On success it replaces VideoCallManager's current call with a new CallSession and either
 * opens the incoming-call screen in the foreground or builds a notification; otherwise it marks
 * the current call DROPPED and shows the error.
 */
package app.videocall;

import androidx.core.app.NotificationCompat;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import app.R;
import app.abtest.debug.BaseActivity;
import app.http.cache.ApiRequest;
import app.http.cache.ApiResponse;
import app.http.cache.ResultCode;
import app.resources.BaseApplication;
import app.resources.ComponentHolder;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.AppUtils;

public final class CallDetailsHandler implements ApiRequest.WrapperCallback {

    /**
     * Supplies the push-side values (call id, context, reason, Android context and caller name),
     * which the reply itself does not carry.
     */
    public final VideoCallManager.CallDetailsCallback callback;
    public String serviceApiKey;
    public String sessionId;
    public String receiverAccessToken;
    public String callerDisplayName;
    public String callerProfileImage;
    /**
     * Non-null only when parsing failed before receiverAccessToken was set; String.valueOf turns a
     * null exception message into the text "null", so a failure still counts as one.
     */
    private String parseError;

    public CallDetailsHandler(VideoCallManager.CallDetailsCallback callback) {
        this.callback = callback;
        this.serviceApiKey = null;
        this.sessionId = null;
        this.receiverAccessToken = null;
        this.callerDisplayName = null;
        this.callerProfileImage = null;
    }

    @Override
    public void onSuccess(ApiResponse response, ResultCode resultCode) {
        // Only an OK result is parsed; any other code leaves every field null, and onComplete then
        // takes the error path.
        if (resultCode == ResultCode.OK)
            try {
                // Fields are read in order, so a missing key keeps the ones before it and leaves
                // the rest null. A missing key, session or token is kept so onComplete reports an
                // error; the caller's name and image may be absent.
                JSONObject data = response.jsonBodyObject.getJSONObject("data");
                this.serviceApiKey = data.getString("serviceApiKey");
                this.sessionId = data.getString("videoCallSessionId");
                this.receiverAccessToken = data.getString("receiverAccessToken");
                this.callerDisplayName = data.getString("callerDisplayName");
                this.callerProfileImage = data.getString("callerProfileImage");
            } catch (JSONException e) {
                // A failure at callerDisplayName or callerProfileImage finds the token already
                // set, so it is ignored.
                if (this.receiverAccessToken == null)
                    this.parseError = String.valueOf(e.getMessage());
            }
    }

    @Override
    public void onComplete(ApiResponse response, ResultCode resultCode, String errorMessage, String methodPath) {
        VideoCallManager.CallDetailsCallback callDetails = this.callback;
        String sessionId = this.sessionId;
        // Any non-OK result, or a reply that failed to parse, marks the current call, if any, DROPPED, which updateCallState never
        // changes again, and shows the error.
        CallSession.CallState callState = CallSession.CallState.DROPPED;
        if (resultCode == ResultCode.OK && this.parseError == null) {
            BaseActivity currentActivity = BaseApplication.currentState;
            VideoCallManager manager = VideoCallManager.getInstance();
            long videoCallId = callDetails.videoCallId();
            String callContext = callDetails.callContext();
            // reason must be exactly BOOKING or MESSAGE_THREAD; Enum.valueOf throws
            // IllegalArgumentException for anything else.
            CallSession.CallType callType = CallSession.CallType.valueOf(callDetails.reason());
            CallSession call = new CallSession(videoCallId);
            // The new call replaces whatever call the manager held; it starts INITIATED, with the
            // time of this reply as startedAt.
            manager.currentCall = call;
            call.context = callContext;
            call.callType = callType;
            call.sessionId = sessionId;
            // In the foreground the call is shown directly, otherwise a notification is posted
            if (!AppUtils.isAppInBackground() && currentActivity != null && !currentActivity.isFinishing() && !currentActivity.stopped) {
                ComponentHolder.getComponent().openIncomingVideoCall(currentActivity, this.serviceApiKey, sessionId, this.receiverAccessToken, this.callerDisplayName, this.callerProfileImage);
                return;
            }
            Context context = callDetails.context();
            NotificationManager mNotifyMgr =
                    (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // The notification text uses the name from the push payload, while the in-app screen
            // gets the name parsed from the reply.
            String callerDisplayName = callDetails.callerName();
            Context appContext = BaseApplication.instance.getApplicationContext();
            NotificationCompat.Builder builder;
            // Android O and later need a channel before a notification can be posted; creating a
            // channel with an existing id again does not duplicate it, so this step runs on every
            // call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel mChannel = new NotificationChannel("Video call info", "Sitter Hub", NotificationManager.IMPORTANCE_DEFAULT);
                mChannel.setShowBadge(false);
                NotificationManager mNotificationManager = (NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE);
                mNotificationManager.createNotificationChannel(mChannel);
                builder = new NotificationCompat.Builder(appContext, "Video call info");
            } else {
                builder = new NotificationCompat.Builder(appContext, null);
            }

            builder.setSmallIcon(R.drawable.message_notification);
            builder.setAutoCancel(true);
            builder.setContentText("You have an incoming video call from " + callerDisplayName);
            // The builder is passed on to be given its tap action; this method does not call
            // notify on it itself.
            ComponentHolder.getComponent().openHomeScreenOnNotificationClick(2, false, null, builder);
            return;
        }

        // A parse failure explains an OK result that is still treated as an error; a message given
        // by the request layer takes precedence over it.
        if (this.parseError != null && errorMessage == null) {
            errorMessage = this.parseError;
        }
        // updateCallState acts on whichever call is current, so the id passed here is not matched
        // against that call.
        VideoCallManager.getInstance().updateCallState(callDetails.videoCallId(), callState, VideoCallManager.CallEndReason.UNKNOWN, errorMessage);
        ComponentHolder.getComponent().showVideoCallError(errorMessage);
    }
}
