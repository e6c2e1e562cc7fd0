/*
 * Publishes a successful seeker-profile result through bookingResult and rebuilds the care
 * summary; failures are ignored.
 */
package app.search.viewmodel;

import androidx.lifecycle.Observer;

import app.http.cache.ResultCode;
import app.providers.results.ApiResults;

public final class ConfirmObserver<T> implements Observer {
    public final CareBookingViewModel viewModel;

    public ConfirmObserver(CareBookingViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onChanged(Object me) {
        ApiResults.SeekerProfileResult it = (ApiResults.SeekerProfileResult) me;
        if (it.statusCode == ResultCode.OK) {
            viewModel.bookingResult.setValue(it.profile);
            // The summary reads the manager's member profile, not this result, so it stays
            // unchanged while that profile is null.
            CareBookingViewModel.updateCareSummary(viewModel);
        }
    }
}
