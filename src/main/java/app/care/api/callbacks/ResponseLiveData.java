package app.care.api.callbacks;

import app.claims.model.ClaimModel;
import app.claims.model.ClaimResponse;
import app.resources3.SingleLiveEvent;

import u.q.r;

/**
 * Observable holder shared by the callbacks. Each field is written by specific callbacks, and
 * petLiveData receives both Claim and Billing values.
 */
public final class ResponseLiveData {
    public final r<ClaimModel> petLiveData = new r<>();
    public final r<ClaimResponse> profileLiveData = new r<>();
    public final r<ClaimResponse> addressLiveData = new r<>();
    public final r<ClaimResponse> bankLiveData = new r<>();
    public final SingleLiveEvent<ClaimResponse> eventLiveData = new SingleLiveEvent<>();
    public final SingleLiveEvent<ClaimResponse> saveEventLiveData = new SingleLiveEvent<>();
}
