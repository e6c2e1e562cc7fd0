/*
 * Forwards an in-home review result to CareBookingViewModel: on success the review goes to
 * careList, otherwise the error text goes to errorMessage.
 */
package app.search.viewmodel;

import androidx.lifecycle.Observer;

import app.http.cache.ResultCode;
import app.providers.results.ApiResults;

public final class ResultObserver<T> implements Observer {
    public final CareBookingViewModel viewModel;

    public ResultObserver(CareBookingViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onChanged(Object me) {
        ApiResults.InHomeReviewResult it = (ApiResults.InHomeReviewResult) me;
        if (it.statusCode == ResultCode.OK) {
            viewModel.careList.setValue(it.review);
        } else {
            viewModel.errorMessage.setValue(it.error);
        }
    }
}
