/*
 * Copies the booking id from an OK reply's data.bookingId into the shared manager's current draft.
 * It then forwards the code and message to the booking callback on every path, with null as the
 * first argument.
 */
package app.account;

import org.json.JSONException;
import org.json.JSONObject;

import app.http.cache.ApiRequest;
import app.http.cache.ResultCode;

/**
 * Stores the booking id from the booking response and forwards the result
 */
public final class BookingResponseHandler implements ApiRequest.ResultCallback {
    public final RendaRelManager.BookingCallback callback;

    public BookingResponseHandler(RendaRelManager.BookingCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(JSONObject response, ResultCode resultCode, String title, String message) {
        if (resultCode == ResultCode.OK) {
            try {
                JSONObject data = response.getJSONObject("data");
                // optInt gives 0 for a missing or non-numeric bookingId, and that is not treated
                // as an error.
                RendaRelManager.getInstance().getDraft().bookingId = data.optInt("bookingId");
            } catch (JSONException ignore) {
                // Only a missing data object turns the result into GENERAL_ERROR.
                resultCode = ResultCode.GENERAL_ERROR;
            }
        }
        callback.onResult(null, resultCode, message);
    }
}
