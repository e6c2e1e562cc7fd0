/*
 * Processes the reply to a running-late report: the booking in data is parsed, a failure shows the
 * server message and closes the booking dialog, and a success starts location tracking for that
 * booking and opens it.
 */
package f.a.a.s.booking;

import java.text.ParseException;

import app.abtest.debug.BaseActivity;
import app.resources.ComponentHolder;
import app.http.cache.ApiRequest;
import app.http.cache.ResultCode;
import app.imagefeatures.BookingLocationClient;
import app.imagefeatures.BookingLocationRegistry;
import app.resources.BaseApplication;
import app.rendarel.flow.HandlerRegistry;
import app.util.AppUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the running-late response with the same flow as TravelStartedCallback. Errors are shown
 * on BaseApplication.currentState instead of the marker's activity.
 */
public final class RunningLateCallback implements ApiRequest.ResultCallback {
    /**
     * Marker built in BookingActionHandler; supplies the activity and the handler whose manager
     * holds the dialog.
     */
    public final BookingManager.BookingMarker host;

    public RunningLateCallback(BookingManager.BookingMarker marker) {
        this.host = marker;
    }

    @Override
    public void onResult(JSONObject json, ResultCode code, String tag, String message) {
        Booking b = null;
        if (code == ResultCode.OK) {
            try {
                b = new Booking(json.getJSONObject("data"));
            } catch (JSONException | ParseException e) {
                // A malformed booking is treated like a server error, so the error path below runs
                // with the incoming message.
                code = ResultCode.INVALID_SERVER_RESPONSE;
            }
        }
        BookingManager.BookingMarker marker = this.host;
        if (code != ResultCode.OK) {
            AppUtils.showInfoDialog("Error", message, BaseApplication.currentState);
            // bookingDialog may already be closed and cleared when the response arrives.
            if (marker.handler.bookingManager.bookingDialog != null) {
                marker.handler.bookingManager.bookingDialog.dismiss();
            }
            // Set to null whether or not a dialog was still open.
            marker.handler.bookingManager.bookingDialog = null;
            return;
        }
        // The client for this booking id gets the fresh booking before its address is geocoded and
        // tracking starts.
        BookingLocationClient client = BookingLocationRegistry.getInstance().getClient(b.id);
        client.booking = b;
        client.geocodeBookingAddress(b);
        client.startLocationTracking();
        HandlerRegistry registry = ComponentHolder.getComponent();
        BaseActivity activity = marker.activity;
        // The booking screen opens on the marker's activity, with the id passed as text.
        registry.openBooking(activity, String.valueOf(b.id));
    }
}
