/*
 * On a successful booking result, publishes the booking as the selected option, keeps the same
 * object in selectedOption and rebuilds the care summary. Failures are dropped.
 */
package app.search.viewmodel;

import androidx.lifecycle.Observer;

import app.http.cache.ResultCode;
import app.providers.results.ApiResults;

public final class SelectionObserver<T> implements Observer {
    public final CareBookingViewModel viewModel;

    public SelectionObserver(CareBookingViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onChanged(Object me) {
        ApiResults.BookingResult it = (ApiResults.BookingResult) me;
        if (it.statusCode == ResultCode.OK) {
            viewModel.selectedOptions.setValue(it.booking);
            // Must be set before updateCareSummary runs, because that method returns early while
            // selectedOption is null.
            viewModel.selectedOption = it.booking;
            CareBookingViewModel.updateCareSummary(viewModel);
        }
    }
}
