/*
 * Handles a calendar reply: on OK it stores data.lastUpdatedTimeStamp on the shared
 * CalendarManager.instance and logs a calendar delete event, then reports code and message to the
 * target, which must be a CalendarManager.
 */
package f.a.a.s.booking;

import app.http.cache.ApiRequest;
import app.http.cache.ResultCode;

import com.drarivia.sdk.general.logger.EventLogger;

import org.json.JSONException;
import org.json.JSONObject;

public final class TimestampCallback implements ApiRequest.ResultCallback {
    public final ApiRequest.RequestMarker target;

    public TimestampCallback(ApiRequest.RequestMarker target) {
        this.target = target;
    }

    @Override
    public void onResult(JSONObject jsonObject, ResultCode code, String tag, String message) {
        if (code == ResultCode.OK) {
            try {
                CalendarManager.instance.lastUpdatedTimeStamp = jsonObject.getJSONObject("data").getString("lastUpdatedTimeStamp");
            } catch (JSONException e) {
                code = ResultCode.INVALID_SERVER_RESPONSE;
            }
            // Logged for every OK reply, even when the timestamp was missing and the code became
            // invalid.
            EventLogger.logCalDelete();
        }
        ((CalendarManager) this.target).onRequestCompleted(code, message);
    }
}
