/*
 * Loads claims over the network and exposes them as LiveData. loadClaims hands the shared
 * ResponseLiveData to a ClaimsResponseHandler for the reply. claimsLiveData follows that object's
 * petLiveData through a switch-map built in the constructor.
 */
package app.claim.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import app.claims.model.ClaimModel;
import app.care.api.callbacks.ClaimsResponseHandler;
import app.care.api.callbacks.ResponseLiveData;
import app.http.cache.ApiRequest;
import app.http.cache.ListenerGroup;

public final class ClaimListViewModel extends ViewModel {

    public ResponseLiveData webService = new ResponseLiveData();

    public LiveData<ClaimModel> claimsLiveData = new MutableLiveData<>();

    public ClaimListViewModel() {
        MutableLiveData source = this.webService.petLiveData;
        ClaimListMapper mapper = new ClaimListMapper();
        // switch-map: every value of the source is passed on through the LiveData the mapper returns
        LiveData<ClaimModel> switchMap = Transformations.switchMap(source, mapper);
        // The switch-map only subscribes to the source while claimsLiveData has an active
        // observer, so values reach observers only through this field.
        this.claimsLiveData = switchMap;
    }

    public final void loadClaims(final ListenerGroup listenerGroup) {
        ResponseLiveData responseLiveData = this.webService;
        new ApiRequest("rendarel/eic/claims", 1).sendWithListener(listenerGroup, new ClaimsResponseHandler(responseLiveData));
    }
}
