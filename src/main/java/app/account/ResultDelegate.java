/*
 * Turns an ApiRequest result into a RendaRelManager result: the code always passes through, the
 * message only on failure.
 */
package app.account;

import app.http.cache.ApiRequest;
import app.http.cache.ResultCode;

import org.json.JSONObject;

public class ResultDelegate implements ApiRequest.ResultCallback {

	public final RendaRelManager.ResultCallback callback;

	/**
	 * The member argument is not stored.
	 */
	public ResultDelegate(RendaRelManager.MemberProfile member, RendaRelManager.ResultCallback callback) {
		this.callback = callback;
	}

	@Override
	public void onResult(JSONObject response, ResultCode resultCode, String title, String message) {
		// An OK result carries a null message, so callers should not read it.
		if (resultCode == ResultCode.OK) {
			callback.onResult(resultCode, null);
		}
		else
			callback.onResult(resultCode, message);
	}
}
