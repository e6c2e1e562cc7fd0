/*
 * Handles the reply to an availability merge request in the same way as the edit callback, but
 * logs no event. On success it stores data.lastUpdatedTimeStamp on the CalendarManager singleton
 * and maps a malformed reply to INVALID_SERVER_RESPONSE; it always forwards the result.
 */
package f.a.a.s.booking;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.http.cache.ApiRequest;
import app.http.cache.ResultCode;

public final class AvailabilityMergeCallback implements ApiRequest.ResultCallback {

    public AvailabilityMergeCallback(ApiRequest.RequestMarker listener) {
        this.listener = listener;
    }

    @Override
    public void onResult(JSONObject resultObj, ResultCode result, String message, String apiPath) {

        if (result == ResultCode.OK) {
            try {
                JSONObject dataObj = resultObj.getJSONObject("data");

                JSONArray availObjArray = dataObj.getJSONArray("availability");
                CalendarManager.instance.lastUpdatedTimeStamp = dataObj.getString("lastUpdatedTimeStamp");

            } catch (JSONException e) {
                result = ResultCode.INVALID_SERVER_RESPONSE;
            }
        }
        listener.onRequestCompleted(result, apiPath);
    }

    /**
     * Receives every result; processUserEvent passes the CalendarManager singleton here.
     */
    public final ApiRequest.RequestMarker listener;
}
