/*
 * Parses a provider-details response into a ProviderProfile and hands the profile and result code
 * to the optional callback.
 */
package app.account;

import app.caregiver.ProviderProfile;
import app.http.cache.ApiRequest;
import app.http.cache.ResultCode;

import org.json.JSONException;
import org.json.JSONObject;

public final class ProviderDetailsCallback implements ApiRequest.ResultCallback {
    public final RendaRelManager.RendaRelSilentMarker callback;

    public ProviderDetailsCallback(RendaRelManager.RendaRelSilentMarker callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(JSONObject json, ResultCode resultCode, String message, String signature) {
        ProviderProfile profile = null;
        if (resultCode == ResultCode.OK) {
            try {
                profile = new ProviderProfile(json.getJSONObject("data").getJSONObject("bucProviderDetails"));
            } catch (JSONException e) {
                // A missing data or bucProviderDetails object turns a success into
                // INVALID_SERVER_RESPONSE, and the profile stays null.
                resultCode = ResultCode.INVALID_SERVER_RESPONSE;
            }
        }
        // The profile passed on is null unless the code was OK and parsing succeeded.
        if (this.callback != null) {
            this.callback.onResult(profile, resultCode);
        }
    }
}
