/*
 * Builds a list of in-center providers from the data.centers array of an OK reply and passes it to
 * the callback. A non-OK code passes null instead. Each array element is wrapped as an
 * InCenterProvider, in array order.
 */
package app.account;


import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.http.cache.ApiRequest;
import app.http.cache.ResultCode;

public final class CareCenterListListener implements ApiRequest.ResultCallback {
    /**
     * Receives the provider list on success or null on a non-OK code.
     */
    public final RendaRelManager.RendaRelNoOpMarker callback;

    public CareCenterListListener(RendaRelManager.RendaRelNoOpMarker callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(JSONObject response, ResultCode resultCode, String title, String message) {
        if (resultCode == ResultCode.OK) {
            try {
                JSONObject data = response.getJSONObject("data");
                final JSONArray providersArray = data.getJSONArray("centers");
                final ArrayList<RendaRelManager.InCenterProvider> providers;
                if (providersArray == null) {
                    providers = new ArrayList<>(0);
                } else {
                    // Capacity matches the array, so a three-element array gives a three-entry
                    // list in the same order without regrowth.
                    providers = new ArrayList<>(providersArray.length());
                    for (int i = 0; i < providersArray.length(); i++) {
                        // A non-object element throws here and drops the whole list, not just that
                        // entry.
                        JSONObject o = providersArray.getJSONObject(i);
                        providers.add(new RendaRelManager.InCenterProvider(o));
                    }
                }
                callback.onResult(providers, resultCode, message);
            } catch (JSONException e) {
                // invalid response, nothing is reported
            }
        } else {
            callback.onResult(null, resultCode, message);
        }
    }
}
