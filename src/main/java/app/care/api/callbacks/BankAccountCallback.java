/*
 * Converts a bank-account save result into a ClaimResponse carrying the status, plus the full
 * response JSON on OK. The id is written to the manager singleton before the event is posted, so
 * observers reacting to saveEventLiveData already see the new id.
 */
package app.care.api.callbacks;

import app.claims.model.ClaimResponse;
import app.account.RendaRelManager;
import app.http.cache.ApiRequest;
import app.http.cache.ResultCode;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

/**
 * Posts to saveEventLiveData for every result. On success it first records the bank account id in
 * RendaRelManager.
 */
public final class BankAccountCallback implements ApiRequest.ResultCallback {

    public final ResponseLiveData holder;

    public BankAccountCallback(ResponseLiveData holder) {
        this.holder = holder;
    }

    @Override
    public final void onResult(JSONObject response, ResultCode statusCode, String errorAbout, String errorStr) {
        ClaimResponse claimResponse = new ClaimResponse();
        if (statusCode != ResultCode.OK) {
            Intrinsics.checkNotNullExpressionValue(errorStr, "errorStr");
            claimResponse.setMessage(errorStr);
            Intrinsics.checkNotNullExpressionValue(statusCode, "statusCode");
        } else {
            RendaRelManager manager = RendaRelManager.getInstance();
            JSONObject data = response != null ? response.optJSONObject("data") : null;
            // optInt gives 0 when the key is absent, and a null response or missing data object
            // resets the stored id to null.
            manager.bankAccountDetailsId = data != null ? Integer.valueOf(data.optInt("bankAccountDetailsId")) : null;
            // A null response on OK throws NullPointerException here, after the id has already
            // been cleared.
            Intrinsics.checkNotNullExpressionValue(response, "response");
            claimResponse = new ClaimResponse(response);
            Intrinsics.checkNotNullExpressionValue(errorStr, "errorStr");
            claimResponse.setMessage(errorStr);
        }
        claimResponse.setStatus(statusCode);
        holder.saveEventLiveData.setValue(claimResponse);
    }
}
