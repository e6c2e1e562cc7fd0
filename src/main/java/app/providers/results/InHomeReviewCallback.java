/*
 * Turns each review callback into a new InHomeReviewResult set on the given MutableLiveData,
 * boxing the primitive over-age flag to fit the result's Boolean field.
 */
package app.providers.results;

import app.account.RendaRelManager;
import app.http.cache.ResultCode;

import androidx.lifecycle.MutableLiveData;

public final class InHomeReviewCallback implements RendaRelManager.ReviewCallback {
    public final MutableLiveData liveData;

    public InHomeReviewCallback(MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override public final void onResult(RendaRelManager.PaymentSummary review, boolean isOverAge, ResultCode statusCode, String error) {
        // setValue requires the main thread, so a call arriving from another thread throws.
        liveData.setValue(new ApiResults.InHomeReviewResult(review, Boolean.valueOf(isOverAge), statusCode, error));
    }

}
