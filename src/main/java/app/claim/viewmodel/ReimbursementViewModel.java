/*
 * Sends claim-deletion and bank-account requests through separate ResponseLiveData holders. Each
 * method returns a LiveData from its holder so the caller can observe the outcome.
 */
package app.claim.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.claims.model.ClaimResponse;
import app.care.api.callbacks.BankAccountCallback;
import app.care.api.callbacks.ResponseForwardCallback;
import app.care.api.callbacks.ResponseLiveData;
import app.http.cache.ApiRequest;
import app.http.cache.ListenerGroup;

import org.json.JSONObject;

public final class ReimbursementViewModel extends ViewModel {

    public ResponseLiveData claimWebService = new ResponseLiveData();

    public ResponseLiveData bankWebService = new ResponseLiveData();

    public ResponseLiveData deleteWebService = new ResponseLiveData();

    public ResponseLiveData reimbursementWebService = new ResponseLiveData();

    public ResponseLiveData confirmWebService = new ResponseLiveData();

    public ResponseLiveData updateWebService = new ResponseLiveData();

    public ResponseLiveData reviewWebService = new ResponseLiveData();

    /**
     * Each call returns the same addressLiveData instance. Repeated deletions therefore report
     * through one stream, and an observer added later receives the last stored value at once.
     */
    public final MutableLiveData<ClaimResponse> deleteClaim(final ListenerGroup listenerGroup, final int id) {
        ResponseLiveData responseLiveData = this.deleteWebService;
        // The id becomes the last path segment, e.g. id 42 requests rendarel/eic/deleteClaim/42.
        new ApiRequest("rendarel/eic/deleteClaim/" + id, 0).sendWithListener(listenerGroup, new ResponseForwardCallback(responseLiveData));
        return responseLiveData.addressLiveData;
    }

    /**
     * The account JSON is sent as the request body string. The returned saveEventLiveData belongs
     * to confirmWebService and is shared by every call.
     */
    public final MutableLiveData<ClaimResponse> setBankAccount(final ListenerGroup listenerGroup, final JSONObject account) {
        ResponseLiveData responseLiveData = this.confirmWebService;
        String body = account.toString();
        new ApiRequest("rendarel/workday/account", 0, body).sendWithListener(listenerGroup, new BankAccountCallback(responseLiveData));
        return responseLiveData.saveEventLiveData;
    }
}
