/*
 * Receives a raw JSON response and publishes a ProfileResult on the given MutableLiveData. The
 * "data" object is parsed into a CaregiverDetail only when the status is ResultCode.OK; any other
 * status publishes a null profile along with the error and about text.
 */
package app.providers.results;

import app.caregiver.CaregiverDetail;
import app.http.cache.ApiRequest;
import app.http.cache.ResultCode;

import org.json.JSONObject;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileCallback implements ApiRequest.ResultCallback {
    public final MutableLiveData liveData;

    public ProfileCallback(MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override public final void onResult(JSONObject response, ResultCode statusCode, String about, String error) {
        try {
            CaregiverDetail profile = null;
            // On OK, a missing or non-object "data" value makes getJSONObject throw, and the
            // exception escapes before anything is set on the LiveData.
            if (statusCode == ResultCode.OK) {
                JSONObject data = response.getJSONObject("data");
                Intrinsics.checkNotNullExpressionValue(data, "response.getJSONObject(\"data\")");
                profile = new CaregiverDetail(data);
            }
            liveData.setValue(new ApiResults.ProfileResult(statusCode, error, about, profile));
        } catch (Throwable thrown) {
            // Rethrows the original exception, including a checked JSONException, unwrapped and
            // undeclared, so the caller of onResult receives it as it was.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
