package app.scp.address;

import app.consult.form.codes.SubmitResult;
import app.http.cache.ApiRequest;
import app.http.cache.ResultCode;

import org.json.JSONObject;

import androidx.lifecycle.MutableLiveData;

/**
 * Wraps every response, success or not, in a SubmitResult and drops the JSON body.
 */
public final class AddressResultCallback implements ApiRequest.ResultCallback {
    public final r listener;

    @Override
    public final void onResult(JSONObject object, ResultCode resultCode, String message, String detail) {
        r submitResultListener = this.listener;
        // The constructor takes detail before message.
        SubmitResult submitResult = new SubmitResult(resultCode, detail, message);
        submitResultListener.k(submitResult);
    }

    public AddressResultCallback(r submitResultListener) {
        this.listener = submitResultListener;
    }
}
