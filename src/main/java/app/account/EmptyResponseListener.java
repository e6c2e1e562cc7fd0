/*
 * Accepts an API result and does nothing with it, for requests whose reply needs no handling.
 */
package app.account;

import org.json.JSONObject;

import app.http.cache.ApiRequest;
import app.http.cache.ResultCode;

/**
 * Response callback that ignores the result
 */
public class EmptyResponseListener implements ApiRequest.ResultCallback {
    @Override
    public void onResult(JSONObject response, ResultCode resultCode, String title, String message) {
    }
}
