/*
 * Logs a "Video Call Unanswered" analytics event when the server answers a callUnanswered request,
 * ignoring the result and the payload.
 */
package app.videocall;

import app.analytics.AmplitudeLogger;
import app.http.cache.ApiRequest;
import app.http.cache.ResultCode;

import org.json.JSONObject;

public final class UnansweredCallListener implements ApiRequest.ResultCallback {

    public final VideoCallManager.UnansweredCallback callback;

    public UnansweredCallListener(VideoCallManager.UnansweredCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(JSONObject payload, ResultCode resultCode, String errorMessage, String methodPath) {
        // The call's context, type and session come from currentCall at reply time; the id text is
        // always "0" and the duration is always 0.
        AmplitudeLogger.getInstance().logCall("Video Call Unanswered", String.valueOf(0L), VideoCallManager.getInstance().currentCall.context, VideoCallManager.getInstance().currentCall.callType.toString(), VideoCallManager.getInstance().currentCall.sessionId, 0L);
    }
}
