/*
 * Wraps each past-providers callback in a new PastInHomeProvidersResult set on the given
 * MutableLiveData. The arguments are reordered to match the result's field order, and the
 * experience flag is boxed.
 */
package app.providers.results;

import app.account.RendaRelManager;
import app.caregiver.ProviderProfile;
import app.http.cache.ResultCode;

import java.util.ArrayList;

import androidx.lifecycle.MutableLiveData;

public final class ProvidersListCallback implements RendaRelManager.PastProvidersCallback  {
    public final MutableLiveData liveData;

    public ProvidersListCallback(MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override public final void onResult(boolean hasPastExperience, ArrayList<ProviderProfile> providers, ResultCode statusCode, String error) {
        // providers is passed by reference, so later changes to that list show up in the published
        // result.
        liveData.setValue(new ApiResults.PastInHomeProvidersResult(statusCode, error, providers, Boolean.valueOf(hasPastExperience)));
    }
}
