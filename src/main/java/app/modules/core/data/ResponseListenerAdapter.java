/*
 * Turns an ApiRequest result into a booking callback: only an OK result is parsed, from the
 * response's data object, and any other code arrives with a null booking; the title is not passed
 * on.
 */
package app.modules.core.data;

import org.json.JSONObject;

import app.account.RendaRelManager;
import app.http.cache.ApiRequest;
import app.http.cache.ResultCode;

/** Hands a booking answer (`data`, in booking shape) of an ApiRequest to a RendaRelManager.BookingCallback. */
public final class ResponseListenerAdapter implements ApiRequest.ResultCallback {
    private final RendaRelManager.BookingCallback callback;

    public ResponseListenerAdapter(RendaRelManager.BookingCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(JSONObject json, ResultCode resultCode, String title, String message) {
        RendaRelManager.Booking booking = null;
        if (resultCode == ResultCode.OK) {
            // A null json, or data that the Booking constructor rejects, downgrades the result to
            // GENERAL_ERROR with a null booking.
            try {
                booking = new RendaRelManager.Booking(json.optJSONObject("data"));
            } catch (Exception e) {
                resultCode = ResultCode.GENERAL_ERROR;
            }
        }
        callback.onResult(booking, resultCode, message);
    }
}
