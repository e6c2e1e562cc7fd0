/*
 * Turns a bookings list reply into parsed bookings for the stored callback, which is cast to
 * BookingListCallback. On an OK code it reads data.bookings and passes the parsed list. On any
 * other code it passes null with the code and message.
 */
package app.account;

import app.rendarel.ui.BookingListCallback;
import app.http.cache.ApiRequest;
import app.http.cache.ResultCode;

import java.text.ParseException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Bookings list query result handler
 */
public final class BookingListListener implements ApiRequest.ResultCallback {
    public final RendaRelManager.RendaRelCallbackMarker callback;

    public BookingListListener(RendaRelManager.RendaRelCallbackMarker callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(JSONObject response, ResultCode resultCode, String title, String message) {
        if (resultCode == ResultCode.OK) {
            try {
                JSONArray bookingsJson = response.getJSONObject("data").getJSONArray("bookings");
                // parseBookings can throw ParseException as well as JSONException. Either one
                // skips the callback entirely, so a malformed reply produces no call at all.
                ArrayList<RendaRelManager.Booking> bookings = RendaRelManager.parseBookings(bookingsJson);
                ((BookingListCallback) callback).onBookingsLoaded(bookings, resultCode, message);

            } catch (JSONException e) {
                // error, invalid response format
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            ((BookingListCallback) callback).onBookingsLoaded(null, resultCode, message);
        }
    }
}
