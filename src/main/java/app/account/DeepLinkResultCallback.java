/*
 * Decides where a deep link leads once the server says whether the auth token matches. With a
 * match it resumes startup and lets the push dispatcher handle the link's command, falling back to
 * the home screen. Without a match it logs in with the link's single-use token if there is one;
 * otherwise it goes home or back to the splash screen. Any non-OK answer restarts at the splash
 * screen. The target must be a DeepLinkDispatcherActivity.DeepLinkState.
 */
package app.account;

import android.net.Uri;
import android.text.TextUtils;

import com.drarivia.ebuc.rendarel.HomeActivity;
import com.drarivia.ebucvisitor.startup.SplashActivity;
import com.drarivia.wps.WpsApplication;
import com.drarivia.wps.ui.startup.DeepLinkDispatcherActivity;

import app.http.cache.ApiRequest;
import app.http.cache.ResultCode;
import app.push2.PushDispatcher;
import app.login.callbacks.DeepLinkLoginCallback;

import org.json.JSONException;
import org.json.JSONObject;

public class DeepLinkResultCallback implements ApiRequest.ResultCallback {
  public final AuthManager.DeepLinkTarget target;

  @Override
  public void onResult(JSONObject result, ResultCode responseCode, String errorHeader, String errorMessage) {
    String displayName = "";boolean hasMatchingAuthToken = false; String email = "";
    if (responseCode == ResultCode.OK) {
        try {
          JSONObject data = result.getJSONObject("data");
          boolean matching = data.getBoolean("hasMatchingAuthToken");
          String name = data.getString("displayName");
          // email is assigned last and directly, so any parse failure leaves all three values at
          // their defaults, and the flow continues as a non-matching OK response.
          email = data.getString("email");
          hasMatchingAuthToken = matching;
          displayName = name;
        } catch (JSONException e) {
        }
      }

      DeepLinkDispatcherActivity.DeepLinkState state = (DeepLinkDispatcherActivity.DeepLinkState) target;
      if (responseCode == ResultCode.OK) {
        if (hasMatchingAuthToken) {
          WpsApplication.getInstance().onResumeStartup();
          if (!PushDispatcher.getInstance().invokeHandler(state.activity.command, state.payload)) {
            HomeActivity.startHomeActivity(state.activity, true);
          }
        } else if (!TextUtils.isEmpty(state.singleUseToken)) {
          // log in by single use token.
          AuthManager manager = AuthManager.getInstance();
          // The display name and email from the response travel with the state into
          // DeepLinkLoginCallback.
          manager.loginWithSingleUseToken(state.singleUseToken, state.activity.getDefaultLoader(), new DeepLinkLoginCallback(state, displayName, email));
        } else {
          DeepLinkDispatcherActivity activity = state.activity;
          Uri uri = state.uri;
          String command = activity.command;
          if (activity.retryingAfterLogin) {
            HomeActivity.startHomeActivity(activity, true);
            androidx.core.app.ActivityCompat.finishAffinity(activity);
          } else {
            activity.goToSplash(uri);
          }
        }
      } else {
        SplashActivity.launch();
        // finishAffinity also closes the activities below the dispatcher in this task that share
        // its affinity, so the splash screen starts on its own.
        androidx.core.app.ActivityCompat.finishAffinity(state.activity);
      }
    }

  public DeepLinkResultCallback(AuthManager auth, AuthManager.DeepLinkTarget target) {
    this.target = target;
  }
}
