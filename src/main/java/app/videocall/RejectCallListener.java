/*
 * Logs a "Video Call Rejected" analytics event when the server answers a rejectCall request,
 * whatever the result.
 */
package app.videocall;

import app.analytics.AmplitudeLogger;
import app.http.cache.ApiRequest;
import app.http.cache.ResultCode;

import org.json.JSONObject;

public final class RejectCallListener implements ApiRequest.ResultCallback {

    public final VideoCallManager.RejectCallback callback;

    public RejectCallListener(VideoCallManager.RejectCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(JSONObject payload, ResultCode resultCode, String errorMessage, String methodPath) {
        // currentCall is read at reply time; when IncomingCallHandler sent the rejection,
        // currentCall was the call already in place, not the rejected one.
        CallSession call = VideoCallManager.getInstance().currentCall;
        AmplitudeLogger.getInstance().logCall("Video Call Rejected", String.valueOf(0L), call.context, call.callType.toString(), call.sessionId, 0L);
    }
}
