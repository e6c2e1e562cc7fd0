/*
 * Wraps an OK response's full JSON in a ClaimResponse and sets it on the holder's bankLiveData.
 * Any other status posts nothing, so observers keep the last value and never see a failure.
 */
package app.care.api.callbacks;

import app.claims.model.ClaimResponse;
import app.http.cache.ApiRequest;
import app.http.cache.ResultCode;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class BankResponseCallback implements ApiRequest.ResultCallback {

    public final ResponseLiveData holder;

    public BankResponseCallback(ResponseLiveData holder) {
        this.holder = holder;
    }

    @Override
    public final void onResult(JSONObject response, ResultCode statusCode, String errorAbout, String errorStr) {
        if (statusCode == ResultCode.OK) {
            Intrinsics.checkNotNullExpressionValue(response, "response");
            ClaimResponse claimResponse = new ClaimResponse(response);
            holder.bankLiveData.setValue(claimResponse);
        }
    }
}
