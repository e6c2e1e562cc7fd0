/*
 * Holds the login context of a token-based login request. When the server answers OK, it hands the
 * response to AuthManager.completeLogin with the stored username; any other code goes to the
 * callback with the server's error message and no session change.
 */
package app.account;

import org.json.JSONObject;

import app.http.cache.ApiRequest;
import app.http.cache.ListenerGroup;
import app.http.cache.ResultCode;

public class TokenLoginCallback implements ApiRequest.ResultCallback {

  public final AuthManager auth;
  public final String username;
  public final ListenerGroup listeners;
  public final AuthManager.AuthCallback callback;

  public TokenLoginCallback(AuthManager auth, String username, ListenerGroup listeners, AuthManager.AuthCallback callback) {
    this.auth = auth;
    this.username = username;
    this.listeners = listeners;
    this.callback = callback;
  }

  @Override
  public void onResult(JSONObject result, ResultCode responseCode, String errorHeader, String errorMessage) {
    if (responseCode == ResultCode.OK) {
      AuthManager.completeLogin(auth, username, result, listeners, callback);
    } else {
      callback.onResult(responseCode, errorMessage);
    }
  }

}
