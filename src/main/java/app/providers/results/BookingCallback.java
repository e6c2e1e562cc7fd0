/*
 * Adapts the booking callback to LiveData by wrapping each result in a new BookingResult and
 * setting it on the given MutableLiveData, with no checks or filtering.
 */
package app.providers.results;

import app.account.RendaRelManager;
import app.http.cache.ResultCode;

import androidx.lifecycle.MutableLiveData;

public final class BookingCallback implements RendaRelManager.BookingCallback {
    public final MutableLiveData liveData;

    public BookingCallback(MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override public final void onResult(RendaRelManager.Booking booking, ResultCode statusCode, String error) {
        // MutableLiveData.setValue must be called on the main thread, so onResult has to be
        // invoked there.
        liveData.setValue(new ApiResults.BookingResult(booking, statusCode, error));
    }

}
