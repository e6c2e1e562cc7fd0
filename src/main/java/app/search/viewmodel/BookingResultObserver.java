/*
 * Reacts to a booking response by updating the shared booking draft and the CareBookingViewModel's
 * LiveData. Availability and trusted-booking failures may start a fresh fetchCare with the same
 * ListenerGroup, and any other failure publishes its error message.
 */
package app.search.viewmodel;

import androidx.lifecycle.Observer;

import app.account.RendaRelManager;
import app.http.cache.ListenerGroup;
import app.http.cache.ResultCode;

public final class BookingResultObserver<T> implements Observer {
    public final CareBookingViewModel viewModel;
    public final ListenerGroup requestGroup;

    public BookingResultObserver(CareBookingViewModel viewModel, ListenerGroup requestGroup) {
        this.viewModel = viewModel;
        this.requestGroup = requestGroup;
    }

    @Override
    public void onChanged(Object me) {
        RendaRelManager.BookingResponse it = (RendaRelManager.BookingResponse) me;
        if (it.code == ResultCode.OK) {
            // The message is cleared first and set again only after selectedBooking is published,
            // so observers triggered by setValue read an empty message.
            RendaRelManager.getInstance().getDraft().bookingMessage = "";
            viewModel.selectedBooking.setValue(it.booking);
            RendaRelManager.getInstance().getDraft().children = it.children;
            RendaRelManager.getInstance().getDraft().bookingMessage = it.message;
            return;
        } else if (it.code == ResultCode.AVAILABILITY_ERROR) {
            // With a refresh pending, the booking is retried instead of reporting unavailability.
            if (RendaRelManager.getInstance().hasPendingRefresh) {
                viewModel.fetchCare(requestGroup);
            } else {
                viewModel.availabilityState.setValue(Boolean.TRUE);
            }
        } else if (it.code == ResultCode.TRUSTED_BOOKING_FAILED) {
            viewModel.fetchCare(requestGroup);
            viewModel.careError = it.errorMessage;
        } else {
            viewModel.errorMessage.setValue(it.errorMessage);
        }
    }
}
