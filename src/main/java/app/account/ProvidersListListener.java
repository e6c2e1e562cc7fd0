/*
 * Parses a providers list reply into ProviderProfile objects plus the hasPastODBUCExperience flag,
 * and reports to the callback on every path. An OK reply passes the list and flag with its code. A
 * malformed OK reply passes null providers with INVALID_SERVER_RESPONSE. Any other code passes
 * false and null with the code received.
 */
package app.account;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.caregiver.ProviderProfile;
import app.http.cache.ApiRequest;
import app.http.cache.ResultCode;

/**
 * This class processes a request to a providers list
 */
public final class ProvidersListListener implements ApiRequest.ResultCallback {
    public final RendaRelManager.PastProvidersCallback callback;

    public ProvidersListListener(RendaRelManager.PastProvidersCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(JSONObject response, ResultCode resultCode, String title, String message) {
        final ArrayList<ProviderProfile> providers;
        // Starts false, so a non-OK reply reports false. A parse failure after the flag is read
        // still reports the value already read.
        boolean hasPastExperience = false;

        if (resultCode == ResultCode.OK) {
            try {
                JSONObject data = response.getJSONObject("data");
                hasPastExperience = data.optBoolean("hasPastODBUCExperience");
                final JSONArray providersArray = data.getJSONArray("providers");
                if (providersArray == null) {
                    providers = new ArrayList<>(0);
                } else {
                    // Capacity matches the array, and profiles keep the array's order.
                    providers = new ArrayList<>(providersArray.length());
                    for (int i = 0; i < providersArray.length(); i++) {
                        JSONObject o = providersArray.getJSONObject(i);
                        ProviderProfile provider = new ProviderProfile(o);
                        providers.add(provider);
                    }
                }
                callback.onResult(hasPastExperience, providers, resultCode, message);
            } catch (JSONException e) {
                // Malformed replies, such as a missing data or providers key or a non-object
                // element, are reported as an error rather than left without a call.
                callback.onResult(hasPastExperience, null, ResultCode.INVALID_SERVER_RESPONSE, message);
            }
        } else {
            callback.onResult(false, null, resultCode, message);
        }
    }
}
