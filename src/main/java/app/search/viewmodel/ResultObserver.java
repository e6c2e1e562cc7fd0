package app.search.viewmodel;

import androidx.lifecycle.MutableLiveData;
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
        MutableLiveData tmp;
        // A value of any other type throws ClassCastException here.
        ApiResults.InHomeReviewResult it = (ApiResults.InHomeReviewResult) me;
        // On OK the review goes to careList; otherwise the error text goes to errorMessage.
        if (it.statusCode == ResultCode.OK) {
            tmp = viewModel.careList;
            tmp.setValue(it.review);
        } else {
            tmp = viewModel.errorMessage;
            tmp.setValue(it.error);
        }
    }
}
