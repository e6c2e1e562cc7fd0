/*
 * Booking callback that ignores every result; the BookingManager passed in is not kept.
 */
package f.a.a.s.booking;

import app.http.cache.ResultCode;

public class EmptyBookingListener implements BookingManager.BookingCallback {
    public EmptyBookingListener(BookingManager outer) {
    }

    @Override
    public void onResult(Booking booking, ResultCode code, String body) {
    }
}
