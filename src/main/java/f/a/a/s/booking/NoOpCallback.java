/*
 * API result callback whose onResult ignores the response, code, tag and message.
 */
package f.a.a.s.booking;

import app.http.cache.ApiRequest;
import app.http.cache.ResultCode;

import org.json.JSONObject;

public final class NoOpCallback implements ApiRequest.ResultCallback {
    @Override
    public void onResult(JSONObject jsonObject, ResultCode code, String tag, String message) {
    }
}
