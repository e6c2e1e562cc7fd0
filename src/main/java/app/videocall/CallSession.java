/*
 * Holds one call's id, context, type, session id, start time and state; VideoCallManager keeps one
 * of these as currentCall.
 */
package app.videocall;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;

public class CallSession implements Serializable {
    public Long videoCallId;
    public CallType callType;
    public String context;
    public String sessionId;
    public Date startedAt;
    public CallState state;

    public CallSession(long videoCallId) {
        this.videoCallId = videoCallId;
        // startedAt is the creation time, and finishCall measures the logged call duration from
        // it.
        this.startedAt = Calendar.getInstance().getTime();
        this.state = CallState.INITIATED;
    }

    public enum CallState {INITIATED, IN_PROGRESS, HOLD, RESUMED, COMPLETE, UNANSWERED, DISCONNECTED, REJECTED, DROPPED, CALLER_CANCELLED, RECEIVER_OPTED_OUT, FORCEFULLY_ENDED}

    public enum CallType {
        BOOKING, MESSAGE_THREAD
    }
}
