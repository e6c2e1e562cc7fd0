/*
 * Relays only the result code and message to a RendaRelManager callback, ignoring the response
 * body and the title, so an OK result is reported as OK whatever its body holds.
 */
package app.account;

import org.json.JSONObject;

import app.http.cache.ApiRequest;
import app.http.cache.ResultCode;

public final class PassThroughResponseForwarder implements ApiRequest.ResultCallback
{
    public final RendaRelManager.ResultCallback callback;

    public PassThroughResponseForwarder(RendaRelManager.ResultCallback callback)
    {
        this.callback = callback;
    }
    @Override
    public void onResult(JSONObject response, ResultCode resultCode, String title, final String message)
    {
        callback.onResult(resultCode, message);
    }
}
