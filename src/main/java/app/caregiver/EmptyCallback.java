/*
 * A ResultCallback whose onResult ignores every response, code, title and message.
 */
package app.caregiver;

import app.http.cache.ApiRequest;
import app.http.cache.ResultCode;

import org.json.JSONObject;

public final class EmptyCallback implements ApiRequest.ResultCallback {
    @Override
    public void onResult(JSONObject response, ResultCode resultCode, String title, String message) {
    }
}
