package app.abtest;

import app.http.cache.ApiRequest;
import app.http.cache.ResultCode;

import org.json.JSONObject;

import androidx.lifecycle.MutableLiveData;

/**
 * Passes the raw response object to result.setValue for every result code, failures included.
 */
public class TestOverrideCallback implements ApiRequest.ResultCallback {
    public final MutableLiveData result;

    public TestOverrideCallback(AbTestManager manager, MutableLiveData result) {
        this.result = result;
    }

    @Override
    public void onResult(JSONObject object, ResultCode resultCode, String ignored1, String ignored2) {
        this.result.setValue(object);
    }
}
