/*
 * Applies a profile result to CareDetailsViewModel. On success it logs the profile at debug level,
 * stores it and publishes it; on failure it publishes the error text.
 */
package app.search.viewmodel;

import android.util.Log;

import androidx.lifecycle.Observer;

import app.http.cache.ResultCode;
import app.providers.results.ApiResults;

public final class DetailsObserver<T> implements Observer {
    public final CareDetailsViewModel viewModel;

    public DetailsObserver(CareDetailsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onChanged(Object me) {
        ApiResults.ProfileResult it = (ApiResults.ProfileResult) me;
        if (it.statusCode == ResultCode.OK) {
            Log.d("Debug", String.valueOf(it.profile));
            viewModel.bookingDetails = it.profile; // what the profile's CTAs and saved state read
            // Published after the field is set, so observers reading bookingDetails during this
            // update already see the new profile.
            viewModel.bookingDetailsList.setValue(it.profile);
        } else {
            viewModel.errorMessage.setValue(it.error);
        }
    }
}
