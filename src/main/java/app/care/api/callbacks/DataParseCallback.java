/*
 * Parses the data object of an OK response into a Claim and sets it on the holder's petLiveData;
 * other statuses are ignored.
 */
package app.care.api.callbacks;

import app.claims.model.Claim;
import app.http.cache.ApiRequest;
import app.http.cache.ResultCode;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class DataParseCallback implements ApiRequest.ResultCallback {
    public final ResponseLiveData holder;

    public DataParseCallback(ResponseLiveData holder) {
        this.holder = holder;
    }

    @Override
    public final void onResult(JSONObject response, ResultCode statusCode, String errorAbout, String errorStr) {
        try {
            if (statusCode == ResultCode.OK) {
                // A missing or non-object data field throws JSONException, which escapes unchecked
                // through sneakyThrow, and nothing is posted.
                JSONObject jsonObject = response.getJSONObject("data");
                Intrinsics.checkNotNullExpressionValue(jsonObject, "response.getJSONObject(\"data\")");
                Claim claim = new Claim(jsonObject);
                holder.petLiveData.setValue(claim);
            }
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original exception is thrown unchanged; the
        // return type only lets callers write throw.
        throw (T) thrown;
    }
}
