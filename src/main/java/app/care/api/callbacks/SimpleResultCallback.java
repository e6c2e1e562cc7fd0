/*
 * Reduces a request outcome to one string for a StringValueListener: the error text on failure, or
 * the literal "success" on OK, without reading the response body.
 */
package app.care.api.callbacks;

import app.claim.viewmodel.ProviderDetailsViewModel;
import app.http.cache.ApiRequest;
import app.http.cache.ResultCode;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class SimpleResultCallback implements ApiRequest.ResultCallback {
    public final ProviderDetailsViewModel.StringValueListener listener;

    public SimpleResultCallback(ProviderDetailsViewModel.StringValueListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onResult(JSONObject response, ResultCode statusCode, String errorAbout, String errorStr) {
        // The return keeps the listener to a single call per result.
        if (statusCode != ResultCode.OK) {
            Intrinsics.checkNotNullExpressionValue(errorStr, "errorStr");
            listener.onValue(errorStr);
            return;
        }
        listener.onValue("success");
    }
}
