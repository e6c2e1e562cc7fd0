package app.account;

import org.json.JSONException;
import org.json.JSONObject;

import app.http.cache.ApiRequest;
import app.http.cache.ResultCode;

/**
 * Forwards an API result to a RendaRelManager callback and passes the fourth argument through
 * unchanged.
 */
public final class ResponseForwarder implements ApiRequest.ResultCallback
{
    public final RendaRelManager.ResultCallback callback;

    public ResponseForwarder(RendaRelManager.ResultCallback callback)
    {
        this.callback = callback;
    }

    @Override
    public void onResult(JSONObject response, ResultCode resultCode, String title, final String message)
    {
        // A non-OK code is forwarded without reading the response.
        if (resultCode != ResultCode.OK)
        {
            callback.onResult(resultCode, message);
            return;
        } try {
            // An OK response with no "data" object throws JSONException here, and is reported as
            // INVALID_SERVER_RESPONSE.
            JSONObject responseData = response.getJSONObject("data");
            callback.onResult(resultCode, message);
        } catch (JSONException e)
        {
            callback.onResult(ResultCode.INVALID_SERVER_RESPONSE, message);
        }
    }
}
