package app.providers.results;

import app.account.RendaRelManager;
import app.http.cache.ResultCode;

import u.q.r;

/**
 * Turns each booking callback into one BookingResult and passes it to liveData.k.
 */
public final class BookingCallback implements RendaRelManager.BookingCallback {
    public final r liveData;

    public BookingCallback(r liveData) {
        this.liveData = liveData;
    }

    @Override public final void onBookingResult(RendaRelManager.Booking booking, ResultCode statusCode, String error) {
        liveData.k(new ApiResults.BookingResult(booking, statusCode, error));
    }

}
