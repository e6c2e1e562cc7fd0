/*
 * Extracts city, state and zip from the data object of a ZIP lookup response and hands them to the
 * listener along with a status. A failed request or unreadable body reaches the listener as a
 * status with three nulls.
 */
package app.care.api.callbacks;

import app.claim.viewmodel.ProviderDetailsViewModel;
import app.http.cache.ApiRequest;
import app.http.cache.ResultCode;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class ZipLookupCallback implements ApiRequest.ResultCallback {
    public final ProviderDetailsViewModel.ZipLookupCallback listener;

    public ZipLookupCallback(ProviderDetailsViewModel.ZipLookupCallback listener) {
        this.listener = listener;
    }

    @Override
    public final void onResult(JSONObject response, ResultCode statusCode, String errorAbout, String errorStr) {
        if (statusCode != ResultCode.OK) {
            Intrinsics.checkNotNullExpressionValue(statusCode, "statusCode");
            listener.onZipResult(statusCode, null, null, null);
            return;
        }
        try {
            // Any missing key makes getString throw, so the listener gets either all three values
            // or none.
            JSONObject jsonObject = response.getJSONObject("data");
            String city = jsonObject.getString("city");
            String state = jsonObject.getString("state");
            String zipCode = jsonObject.getString("zip");
            listener.onZipResult(statusCode, city, state, zipCode);
        } catch (JSONException ignored) {
            // A parse failure is reported as GENERAL_ERROR even though the request itself returned
            // OK.
            listener.onZipResult(ResultCode.GENERAL_ERROR, null, null, null);
        }
    }
}
