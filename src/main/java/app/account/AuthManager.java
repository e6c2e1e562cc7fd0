/*
 * Turns login responses into a stored user session and runs login and logout calls against the
 * server. Single-use-token login and TokenLoginCallback both reach handleAuthResponse through
 * completeLogin. That method rejects lite seekers, saves the session, then either fetches the
 * account via ProfileResultHandler or reports OK at once, and registers for push messages. Logout
 * clears the session and the shared ResponseCache whatever the server answers.
 */
package app.account;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import app.http.cache.ApiRequest;
import app.http.cache.ListenerGroup;
import app.http.cache.ResponseCache;
import app.http.cache.ResultCode;
import app.fcm.FcmRegistration;
import app.resources.BaseApplication;
import app.mobile.main.account.AccountManager;

import org.json.JSONException;
import org.json.JSONObject;

public final class AuthManager {

  /**
   * Has no members; DeepLinkResultCallback casts it to DeepLinkDispatcherActivity.DeepLinkState,
   * so targets passed there must be of that type.
   */
  public interface DeepLinkTarget {
  }

  public interface LoginListener {
  }

  public interface AuthCallback {
    void onResult(ResultCode responseCode, String message);
  }

  /** Receives the single-use token answer ("auth/singleUseToken") through SingleUseTokenCallback. */
  public interface AuthListener {
    void setToken(ResultCode resultCode, String token);
  }

  public static AuthManager instance;

  public final void handleAuthResponse(String username, JSONObject response, final ListenerGroup listeners, final AuthCallback callback, boolean registerVisitor) {
    // note.. null is allowed for username
    try {
      Log.v("Auth ", " auth response received");
      JSONObject data = response.getJSONObject("data");
      final int memberId = data.optInt("memberId");
      String memberType = data.optString("memberType");
      String memberSubscriptionType = data.optString("memberSubscriptionType");
      String overallStatus = data.optString("overallStatus");
      String memberInclination = data.optString("memberInclination");
      String token = data.optString("authToken");
      boolean isEnrolling = data.optBoolean("isEnrolling", false);
      String status = data.optString("wpsEnrollmentStatus");
      // A JSON null reads back from optString as the text "null", which is turned into a real null
      // here.
      String wpsStatus = ("null".equals(status) ? null : status);
      // Example: inclination UNDECIDED with status ACTIVE_LITE gives LITE_USER and returns before
      // the session is saved or push registration runs.
      boolean needLiteAccessError = ("SEEKER".equals(memberInclination) || "UNDECIDED".equals(memberInclination)) && "ACTIVE_LITE".equals(overallStatus);
      if (needLiteAccessError) {
        callback.onResult(ResultCode.LITE_USER, "");
        return;
      }
      // A null username falls back to the last login name the session already holds.
      String email = (username == null ? ((UserSession) UserSession.getInstance()).lastLoginName : username);
      ((UserSession) UserSession.getInstance()).saveSessionDetails(email, memberId, memberType, memberSubscriptionType, overallStatus, memberInclination, isEnrolling, token, wpsStatus);
      if (registerVisitor) {
        SharedPreferences sp = BaseApplication.getPreferences();
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("visitor_access_registered", true);
        editor.apply();
      }
      UserSession session = (UserSession) UserSession.getInstance();
      // The account is fetched only if the user is not both logged in and enrolling and the WPS
      // status is empty or ACTIVE; otherwise OK is reported straight away.
      boolean needsPrompt = !(session.isLoggedIn() && session.isEnrolling());
      boolean skipWpsWizard = TextUtils.isEmpty(session.wpsEnrollmentStatus) || "ACTIVE".equals(session.wpsEnrollmentStatus);
      if (needsPrompt && skipWpsWizard) {
        AccountManager.fetchAccount(listeners, new ProfileResultHandler(this, session, listeners, callback));
      } else {
        callback.onResult(ResultCode.OK, "");
      }
      // Reached after either branch, but not after the lite-user return or a JSON error.
      FcmRegistration.register(false);
    } catch (JSONException e) {
      callback.onResult(ResultCode.INVALID_SERVER_RESPONSE, "");
    }
  }

  /**
   * Sends the token with request logging turned off. OK goes through completeLogin with an empty
   * username, and other codes reach the callback with the server's message. Returns the request
   * id.
   */
  public int loginWithSingleUseToken(String token, final ListenerGroup listeners, final AuthCallback callback) {
      ApiRequest request = new ApiRequest("auth/visitor/singleUseToken/login", 0);
      request.addParam("singleUseToken", token);
      request.disableLogging();
      request.sendWithListener(listeners, new ApiRequest.ResultCallback() {
          @Override
          public void onResult(JSONObject response, ResultCode resultCode, String errorHeader, String errorMessage) {
              if (resultCode == ResultCode.OK)
                  AuthManager.completeLogin(AuthManager.this, "", response, listeners, callback);
              if (resultCode != ResultCode.OK)
                  callback.onResult(resultCode, errorMessage);
          }
    });
      return request.requestId;
  }

  /**
   * Shared with TokenLoginCallback; it always runs handleAuthResponse with registerVisitor false.
   */
  public static void completeLogin(AuthManager auth, String username, JSONObject response, ListenerGroup listeners, AuthCallback callback) {
    auth.handleAuthResponse(username, response, listeners, callback, false);
  }


  /**
   * Performs a logout on the server, clears the stored session, and clears the cache.
   */
  public int logout(final ListenerGroup listeners, final AuthCallback callback) {
    UserSession manager = (UserSession) UserSession.getInstance();
    ApiRequest request = new ApiRequest(manager.authToken, "auth/logout", 0);
    // The session and the whole cache manifest are cleared on every result code, failures
    // included, before the optional callback hears of it.
    request.sendWithListener(listeners, new ApiRequest.ResultCallback() {
      @Override
      public void onResult(JSONObject response, ResultCode resultCode, String errorHeader, String errorMessage) {
        ((UserSession) UserSession.getInstance()).clearSession();
        ResponseCache cache = ResponseCache.getInstance();
        synchronized (cache) {
          cache.manifest.clear();
        }
        if (callback != null) {
          callback.onResult(resultCode, errorMessage);
        }
      }
    });
    return request.requestId;
  }

  public static AuthManager getInstance() {
    if (instance == null) {
      synchronized (AuthManager.class) {
        // Checking again inside the class lock keeps two threads racing on the first call from
        // both constructing an instance.
        if (instance == null) {
          instance = new AuthManager();
        }
      }
    }
    return instance;
  }

  /**
   * On OK the username comes from data, or is empty if absent, and the response is processed with
   * registerVisitor true, which sets the visitor_access_registered preference. A missing data
   * object gives INVALID_SERVER_RESPONSE.
   */
  public void onSingleUseResponse(ListenerGroup listeners, AuthCallback callback, JSONObject result, ResultCode responseCode, String errorHeader, String errorMessage) {
    if (responseCode == ResultCode.OK) {
      try {
        String username = result.getJSONObject("data").optString("username", "");
        handleAuthResponse(username, result, listeners, callback, true);
      } catch (JSONException e) {
        e.printStackTrace();
        callback.onResult(ResultCode.INVALID_SERVER_RESPONSE, "");
      }
    } else {
      callback.onResult(responseCode, errorMessage);
    }
  }
}
