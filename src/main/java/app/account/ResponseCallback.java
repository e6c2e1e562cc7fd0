/*
 * Forwards an API result to an auth callback with just the result code and errorDetails. The JSON
 * body and message string are dropped.
 */
package app.account;

import app.http.cache.ApiRequest;
import app.http.cache.ResultCode;

import org.json.JSONObject;

public class ResponseCallback implements ApiRequest.ResultCallback {
    public final AuthManager.AuthCallback listener;

    public ResponseCallback(AuthManager auth, AuthManager.AuthCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onResult(JSONObject responseJson, ResultCode resultCode, String message, String errorDetails) {
        listener.onResult(resultCode, errorDetails);
    }
}
