/*
 * Builds one ClaimResponse per result and posts it on the holder's eventLiveData. A failure yields
 * an empty response holding only the error text; an OK result wraps the whole response JSON and
 * also copies errorStr into the message.
 */
package app.care.api.callbacks;

import app.claims.model.ClaimResponse;
import app.http.cache.ApiRequest;
import app.http.cache.ResultCode;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class EventResponseCallback implements ApiRequest.ResultCallback {

    public final ResponseLiveData holder;

    public EventResponseCallback(ResponseLiveData holder) {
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
            Intrinsics.checkNotNullExpressionValue(response, "response");
            claimResponse = new ClaimResponse(response);
            Intrinsics.checkNotNullExpressionValue(errorStr, "errorStr");
            claimResponse.setMessage(errorStr);
        }
        // Status is set after both branches so observers can tell success from failure on the same
        // object.
        claimResponse.setStatus(statusCode);
        holder.eventLiveData.setValue(claimResponse);
    }
}
