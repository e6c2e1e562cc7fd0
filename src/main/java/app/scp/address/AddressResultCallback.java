/*
 * Wraps every request result, whatever its code, in a SubmitSCPResult and publishes it through a
 * MutableLiveData for observers. The response JSON is ignored.
 */
package app.scp.address;

import app.consult.form.codes.ConsultFormConstants;
import app.http.cache.ApiRequest;
import app.http.cache.ResultCode;

import org.json.JSONObject;

import androidx.lifecycle.MutableLiveData;

public final class AddressResultCallback implements ApiRequest.ResultCallback {
    public final MutableLiveData listener;

    @Override
    public final void onResult(JSONObject object, ResultCode resultCode, String message, String detail) {
        // The detail string goes to the constructor before the message.
        ConsultFormConstants.SubmitSCPResult submitResult = new ConsultFormConstants.SubmitSCPResult(resultCode, detail, message);
        // LiveData's setValue must be called on the main thread.
        this.listener.setValue(submitResult);
    }

    public AddressResultCallback(MutableLiveData submitResultListener) {
        this.listener = submitResultListener;
    }
}
