/*
 * Fetches a single-use token from an API result and hands it to the owning AuthListener along with
 * the result code.
 */
package app.account;

import app.http.cache.ApiRequest;
import app.http.cache.ResultCode;

import org.json.JSONException;
import org.json.JSONObject;

public final class SingleUseTokenCallback implements ApiRequest.ResultCallback {

	public final AuthManager.AuthListener owner;

	public SingleUseTokenCallback(AuthManager.AuthListener owner) {
		this.owner = owner;
	}

	@Override
	public void onResult(JSONObject response, ResultCode resultCode, String title, String message) {
		// The token stays null on a non-OK code or when data.singleUseToken cannot be read.
		String token = null;

		if (resultCode == ResultCode.OK) {
			try {
				token = response.getJSONObject("data").getString("singleUseToken");
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		// Called exactly once per result, whether or not a token was found.
		this.owner.setToken(resultCode, token);
	}
}
