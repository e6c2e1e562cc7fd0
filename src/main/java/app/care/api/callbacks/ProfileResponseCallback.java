/*
 * Turns a profile request result into a ClaimResponse and stores it in the holder's
 * profileLiveData, posting on failure as well as on success. Only an OK result carries the
 * response JSON; both carry errorStr as the message.
 */
package app.care.api.callbacks;

import app.claims.model.ClaimResponse;
import app.http.cache.ApiRequest;
import app.http.cache.ResultCode;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileResponseCallback implements ApiRequest.ResultCallback {
    public final ResponseLiveData listener;

    public ProfileResponseCallback(ResponseLiveData listener) {
        this.listener = listener;
    }

    @Override
    public final void onResult(JSONObject response, ResultCode statusCode, String errorAbout, String errorStr) {
        ClaimResponse claimResponse = new ClaimResponse();
        if (statusCode != ResultCode.OK) {
            Intrinsics.checkNotNullExpressionValue(errorStr, "errorStr");
            claimResponse.setMessage(errorStr);
            // This check only rejects a null status; the status itself is applied after the
            // branch.
            Intrinsics.checkNotNullExpressionValue(statusCode, "statusCode");
        } else {
            // A null response with OK throws NullPointerException and nothing is posted.
            Intrinsics.checkNotNullExpressionValue(response, "response");
            claimResponse = new ClaimResponse(response);
            Intrinsics.checkNotNullExpressionValue(errorStr, "errorStr");
            claimResponse.setMessage(errorStr);
        }
        claimResponse.setStatus(statusCode);
        listener.profileLiveData.setValue(claimResponse);
    }
}
