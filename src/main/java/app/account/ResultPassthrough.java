/*
 * Relays an ApiRequest result to a RendaRelManager callback, passing the message only when the
 * code is not OK.
 */
package app.account;

import app.http.cache.ApiRequest;
import app.http.cache.ResultCode;

import org.json.JSONObject;

public class ResultPassthrough implements ApiRequest.ResultCallback {

	public final RendaRelManager.ResultCallback callback;

	/**
	 * Only the callback is kept; member is not stored.
	 */
	public ResultPassthrough(RendaRelManager.MemberProfile member, RendaRelManager.ResultCallback callback) {
		this.callback = callback;
	}

	@Override
	public void onResult(JSONObject response, ResultCode resultCode, String title, String message) {
		// Response and title are never forwarded.
		if (resultCode == ResultCode.OK) {
			callback.onResult(resultCode, null);
		}
		else
			callback.onResult(resultCode, message);
	}
}
