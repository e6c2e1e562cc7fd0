/*
 * Handles the reply to an availability edit request. On success it requires a data object holding
 * an availability array and a lastUpdatedTimeStamp, stores the timestamp on the CalendarManager
 * singleton and logs the edit; it always forwards the result to the listener.
 */
package f.a.a.s.booking;

import com.drarivia.sdk.general.logger.EventLogger;

import app.http.cache.ApiRequest;
import app.http.cache.ResultCode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AvailabilityEditCallback implements ApiRequest.ResultCallback {
    public final boolean available;
    public final ApiRequest.RequestMarker listener;

    public AvailabilityEditCallback(boolean available, ApiRequest.RequestMarker listener) {
        this.available = available;
        this.listener = listener;
    }

    @Override
    public void onResult(JSONObject resultObj, ResultCode result, String message, String apiPath) {

        if (result == ResultCode.OK) {
            try {
                JSONObject dataObj = resultObj.getJSONObject("data");

                // A reply lacking this array throws JSONException here, so the result sent on
                // becomes INVALID_SERVER_RESPONSE.
                JSONArray availObjArray = dataObj.getJSONArray("availability");
                CalendarManager.instance.lastUpdatedTimeStamp = dataObj.getString("lastUpdatedTimeStamp");

                EventLogger.logCalEventEdit(available);
            } catch (JSONException e) {
                result = ResultCode.INVALID_SERVER_RESPONSE;
            }
        }
        listener.onRequestCompleted(result, apiPath);
    }
}
