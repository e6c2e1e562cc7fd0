/*
 * Turns a billing request result into a Billing and sets it on the holder's petLiveData for both
 * outcomes. Failure gives an empty Billing with only statusMessage set; OK parses the data object
 * and also copies errorStr into statusMessage. The status is stored on the Billing after either
 * branch.
 */
package app.care.api.callbacks;

import app.claims.model.Billing;
import app.http.cache.ApiRequest;
import app.http.cache.ResultCode;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class StatusDataCallback implements ApiRequest.ResultCallback {

    public final ResponseLiveData holder;

    public StatusDataCallback(ResponseLiveData holder) {
        this.holder = holder;
    }

    @Override
    public final void onResult(JSONObject response, ResultCode statusCode, String errorAbout, String errorStr) {
        try {
            Billing billing = new Billing();
            if (statusCode != ResultCode.OK) {
                Intrinsics.checkNotNullExpressionValue(errorStr, "errorStr");
                // Checks labelled <set-?> reject a null value before it is written to the field.
                Intrinsics.checkNotNullParameter(errorStr, "<set-?>");
                billing.statusMessage = errorStr;
                Intrinsics.checkNotNullExpressionValue(statusCode, "statusCode");
            } else {
                // A missing data object throws JSONException, which sneakyThrow rethrows
                // unchecked, so nothing is posted.
                JSONObject jsonObject = response.getJSONObject("data");
                Intrinsics.checkNotNullExpressionValue(jsonObject, "response.getJSONObject(\"data\")");
                billing = new Billing(jsonObject);
                Intrinsics.checkNotNullExpressionValue(errorStr, "errorStr");
                Intrinsics.checkNotNullParameter(errorStr, "<set-?>");
                billing.statusMessage = errorStr;
            }
            Intrinsics.checkNotNullParameter(statusCode, "<set-?>");
            billing.status = statusCode;
            holder.petLiveData.setValue(billing);
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast throws the original exception unchanged.
        throw (T) thrown;
    }
}
