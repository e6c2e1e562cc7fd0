/*
 * Request callback that wraps the response's data object, result code and signature into a
 * ServiceResult and sets it on the sink LiveData.
 */
package app.account;

import app.http.cache.ApiRequest;
import app.http.cache.ResultCode;

import org.json.JSONObject;

public final class AvailabilityResponseForwarder implements ApiRequest.ResultCallback {
    public final androidx.lifecycle.MutableLiveData<RendaRelManager.ServiceResult> sink;

    public AvailabilityResponseForwarder(androidx.lifecycle.MutableLiveData<RendaRelManager.ServiceResult> sink) {
        this.sink = sink;
    }

    @Override
    public void onResult(JSONObject json, ResultCode resultCode, String message, String signature) {
        // optJSONObject yields null when data is absent or not an object, so the result then
        // carries no data.
        RendaRelManager.ServiceResult result = new RendaRelManager.ServiceResult(json.optJSONObject("data"), resultCode, signature);
        sink.setValue(result);
    }
}
