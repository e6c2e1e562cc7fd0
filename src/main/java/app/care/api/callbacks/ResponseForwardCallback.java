/*
 * Wraps an OK response's JSON in a ClaimResponse and sets it on the holder's addressLiveData;
 * failures are dropped without any post.
 */
package app.care.api.callbacks;

import app.claims.model.ClaimResponse;
import app.http.cache.ApiRequest;
import app.http.cache.ResultCode;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class ResponseForwardCallback implements ApiRequest.ResultCallback {
    public final ResponseLiveData listener;

    public ResponseForwardCallback(ResponseLiveData listener) {
        this.listener = listener;
    }

    @Override
    public final void onResult(JSONObject response, ResultCode resultCode, String errorAbout, String errorStr) {
        if (resultCode == ResultCode.OK) {
            // An OK status with a null response throws NullPointerException here instead of
            // posting.
            Intrinsics.checkNotNullExpressionValue(response, "response");
            ClaimResponse claimResponse = new ClaimResponse(response);
            listener.addressLiveData.setValue(claimResponse);
        }
    }
}
