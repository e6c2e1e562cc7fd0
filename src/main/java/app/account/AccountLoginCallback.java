/*
 * Completes a login once the auth request returns: on success it drops the cached account entry
 * and hands the response to AuthManager.completeLogin; on failure it reports the result code and
 * message to the caller.
 */
package app.account;

import app.http.cache.ApiRequest;
import app.http.cache.ListenerGroup;
import app.http.cache.ResponseCache;
import app.http.cache.ResultCode;

import org.json.JSONObject;

/**
 * Handles auth success by running post-auth processing and invoking the caller's listener.
 */
public class AccountLoginCallback implements ApiRequest.ResultCallback {

	public final AuthManager auth;
	public final ListenerGroup listeners;
	public final AuthManager.AuthCallback callback;

	public AccountLoginCallback(AuthManager auth, ListenerGroup listeners, AuthManager.AuthCallback callback) {
		this.auth = auth;
		this.listeners = listeners;
		this.callback = callback;
	}

	@Override
	public void onResult(JSONObject response, ResultCode resultCode, String title, String message) {
		// The cached entry under keys "Account"/"account" is removed before completeLogin runs.
		if (resultCode == ResultCode.OK) {
			ResponseCache.getInstance().remove("Account", "account");
			AuthManager.completeLogin(auth, null, response, listeners, callback);
		}
		// Any code other than OK skips login completion and passes the server message; response
		// and title are not forwarded.
		if (resultCode != ResultCode.OK) {
			callback.onResult(resultCode, message);
		}
	}
}
