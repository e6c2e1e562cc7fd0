/*
 * Forwards a request's code and message to the target, cast to CalendarManager, and first logs a
 * calendar extend event only when the code is OK.
 */
package f.a.a.s.booking;

import app.http.cache.ApiRequest;
import app.http.cache.ResultCode;

import com.drarivia.sdk.general.logger.EventLogger;

import org.json.JSONObject;

public final class LogOnSuccessCallback implements ApiRequest.ResultCallback {
    public final ApiRequest.RequestMarker target;

    public LogOnSuccessCallback(ApiRequest.RequestMarker target) {
        this.target = target;
    }

    @Override
    public void onResult(JSONObject jsonObject, ResultCode code, String tag, String message) {
        if (code == ResultCode.OK) {
            EventLogger.logCalExtend();
        }
        ((CalendarManager) this.target).onRequestCompleted(code, message);
    }
}
