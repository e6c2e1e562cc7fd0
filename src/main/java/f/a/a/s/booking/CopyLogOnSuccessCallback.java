/*
 * Reports a request result to its target, which must be a CalendarManager, after logging a
 * calendar copy event when the code is OK; other codes skip the log.
 */
package f.a.a.s.booking;

import app.http.cache.ApiRequest;
import app.http.cache.ResultCode;

import com.drarivia.sdk.general.logger.EventLogger;

import org.json.JSONObject;

public final class CopyLogOnSuccessCallback implements ApiRequest.ResultCallback {
    public final ApiRequest.RequestMarker target;

    public CopyLogOnSuccessCallback(ApiRequest.RequestMarker target) {
        this.target = target;
    }

    @Override
    public void onResult(JSONObject jsonObject, ResultCode code, String tag, String message) {
        if (code == ResultCode.OK) {
            EventLogger.logCalCopy();
        }
        ((CalendarManager) this.target).onRequestCompleted(code, message);
    }
}
