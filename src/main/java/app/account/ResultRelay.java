/*
 * Forwards an ApiRequest outcome to a RendaRelManager callback. On OK the message is null; on
 * failure it is the server's message.
 */
package app.account;

import app.http.cache.ApiRequest;
import app.http.cache.ResultCode;

import org.json.JSONObject;

public class ResultRelay implements ApiRequest.ResultCallback {

	public final RendaRelManager.ResultCallback callback;

	/**
	 * The member argument is not kept.
	 */
	public ResultRelay(RendaRelManager.MemberProfile member, RendaRelManager.ResultCallback callback) {
		this.callback = callback;
	}

	@Override
	public void onResult(JSONObject response, ResultCode resultCode, String title, String message) {
		// Response and title are dropped in both branches.
		if (resultCode == ResultCode.OK) {
			callback.onResult(resultCode, null);
		}
		else
			callback.onResult(resultCode, message);
	}
}
