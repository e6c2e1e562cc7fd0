/*
 * Groups the observable outputs that the callbacks in this package write into, one per request
 * kind. petLiveData takes ClaimModel, and both the Claim from DataParseCallback and the Billing
 * from StatusDataCallback are posted to it.
 */
package app.care.api.callbacks;

import app.claims.model.ClaimModel;
import app.claims.model.ClaimResponse;
import app.resources3.SingleLiveEvent;

import androidx.lifecycle.MutableLiveData;

public final class ResponseLiveData {
    public final MutableLiveData<ClaimModel> petLiveData = new MutableLiveData<>();
    public final MutableLiveData<ClaimResponse> profileLiveData = new MutableLiveData<>();
    public final MutableLiveData<ClaimResponse> addressLiveData = new MutableLiveData<>();
    public final MutableLiveData<ClaimResponse> bankLiveData = new MutableLiveData<>();
    public final SingleLiveEvent<ClaimResponse> eventLiveData = new SingleLiveEvent<>();
    public final SingleLiveEvent<ClaimResponse> saveEventLiveData = new SingleLiveEvent<>();
}
