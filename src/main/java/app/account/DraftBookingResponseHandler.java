/*
 * Reports the result of a draft booking request to an optional BookingCallback. A non-empty data
 * object becomes a Booking, and its id and bookingId are copied into RendaRelManager's current
 * draft before the listener gets it. Empty data, error codes and parse failures all report a null
 * booking.
 */
package app.account;

import org.json.JSONException;
import org.json.JSONObject;

import app.http.cache.ApiRequest;
import app.http.cache.ResultCode;

public final class DraftBookingResponseHandler implements ApiRequest.ResultCallback {
  public final RendaRelManager.BookingCallback profileListener;
  public DraftBookingResponseHandler(RendaRelManager.BookingCallback bookingCallback) {
    this.profileListener = bookingCallback;
  }

  @Override
  public void onResult(JSONObject result, ResultCode responseCode, String requestId, String message) {
    if (responseCode == ResultCode.OK) {
        try {
          JSONObject data = result.getJSONObject("data");

          // An empty data object counts as a successful answer with no booking: the listener gets
          // null with OK.
          if (data.length() != 0) {
            RendaRelManager.Booking booking = new RendaRelManager.Booking(data);
            RendaRelManager.getInstance().getDraft().id = booking.id;
            RendaRelManager.getInstance().getDraft().bookingId = booking.bookingId;

            if (profileListener != null)
              profileListener.onResult(booking, responseCode, message);
        } else {
            if (profileListener != null)
              profileListener.onResult(null, responseCode, message);
          }
        } catch (JSONException ex) {
          // A parse failure is reported as INVALID_SERVER_RESPONSE, and the draft stays unchanged
          // if the Booking could not be built.
          responseCode = ResultCode.INVALID_SERVER_RESPONSE;
          if (profileListener != null)
            profileListener.onResult(null, responseCode, message);
        }
    } else {
      if (profileListener != null)
        profileListener.onResult(null, responseCode, message);
    }
  }
}
