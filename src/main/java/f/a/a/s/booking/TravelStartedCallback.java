/*
 * Processes the reply to an on-my-way report: a booking parsed from data leads to location
 * tracking and the booking screen, and any failure shows the server message on the marker's
 * activity and closes the booking dialog.
 */
package f.a.a.s.booking;

import java.text.ParseException;

import app.abtest.debug.BaseActivity;
import app.resources.ComponentHolder;
import app.http.cache.ApiRequest;
import app.http.cache.ResultCode;
import app.imagefeatures.BookingLocationClient;
import app.imagefeatures.BookingLocationRegistry;
import app.rendarel.flow.HandlerRegistry;
import app.dialogs.BookingDialogFragment;
import app.util.AppUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class TravelStartedCallback implements ApiRequest.ResultCallback {
    public final BookingManager.ReminderMarker host;

    public TravelStartedCallback(BookingManager.ReminderMarker host) {
        this.host = host;
    }

    @Override
    public void onResult(JSONObject jsonObject, ResultCode code, String tag, String message) {
        Booking b = null;
        if (code == ResultCode.OK) {
            try {
                b = new Booking(jsonObject.getJSONObject("data"));
            } catch (JSONException | ParseException e) {
                // A malformed booking is handled like a server error and takes the error path
                // below.
                code = ResultCode.INVALID_SERVER_RESPONSE;
            }
        }
        BookingManager.ReminderMarker marker = this.host;
        if (code != ResultCode.OK) {
            AppUtils.showInfoDialog("Error", message, marker.activity);
            BookingDialogFragment dialog = marker.handler.bookingManager.bookingDialog;
            if (dialog != null) {
                dialog.dismiss();
                // Cleared only when a dialog was still open.
                marker.handler.bookingManager.bookingDialog = null;
            }
            return;
        }
        // The client for this booking id gets the parsed booking before geocoding and tracking
        // start.
        BookingLocationClient client = BookingLocationRegistry.getInstance().getClient(b.id);
        client.booking = b;
        client.geocodeBookingAddress(b);
        client.startLocationTracking();
        HandlerRegistry registry = ComponentHolder.getComponent();
        BaseActivity activity = marker.activity;
        // Opens the booking by its id as text on the activity captured when the option was chosen.
        registry.openBooking(activity, String.valueOf(b.id));
    }
}
