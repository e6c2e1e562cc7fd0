/*
 * Adapts an API result into a BookingCallback call that carries a parsed Booking, the result code
 * and the title.
 */
package app.account;

import org.json.JSONObject;

import app.http.cache.ApiRequest;
import app.http.cache.ResultCode;

public final class BookingResponseForwarder implements ApiRequest.ResultCallback {

    public final RendaRelManager.BookingCallback callback;

    public BookingResponseForwarder(RendaRelManager.BookingCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(JSONObject response, ResultCode resultCode, final String title, String message) {
        if (resultCode == ResultCode.OK) {
            RendaRelManager.Booking booking = null;
            // A missing data or booking object, or a failing Booking constructor, is swallowed, so
            // the callback still gets OK but with a null booking.
            try {
                JSONObject data = response.getJSONObject("data");
                booking = new RendaRelManager.Booking(data.getJSONObject("booking"));
            } catch (Exception e) {
            }
            callback.onResult(booking, resultCode, title);
            return;
        }
        callback.onResult(null, resultCode, title);
    }
}
