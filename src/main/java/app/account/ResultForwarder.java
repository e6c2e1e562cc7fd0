package app.account;

import app.http.cache.ApiRequest;
import app.http.cache.ResultCode;

import org.json.JSONObject;

/**
 * Forwards the result to the given callback, passing the message only on failure.
 */
public final class ResultForwarder implements ApiRequest.ResultCallback {

	public final RendaRelManager.ResultCallback callback;

	public ResultForwarder(RendaRelManager.ResultCallback callback) {
		this.callback = callback;
	}

	@Override
	public void onResult(JSONObject response, ResultCode resultCode, String title, String message) {
		// Success always reports a null message; any other code passes the server message through
		// unchanged.
		if (resultCode == ResultCode.OK) {
			callback.onResult(resultCode, null);
		} else
			callback.onResult(resultCode, message);
	}
}
