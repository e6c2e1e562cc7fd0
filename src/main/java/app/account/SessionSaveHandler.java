/*
 * Handles an API result that returns a profile and may return a new auth token. On OK it parses
 * data.profile, stores a new MemberProfile on RendaRelManager, replaces the session auth token
 * when data carries a non-empty one, clears the enrolling flag and calls back. A parse failure
 * becomes INVALID_SERVER_RESPONSE; other codes pass through.
 */
package app.account;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import app.http.cache.ApiRequest;
import app.http.cache.ResultCode;
import app.resources.BaseApplication;

public final class  SessionSaveHandler implements ApiRequest.ResultCallback
{
    public final RendaRelManager.ResultCallback callback;

    public SessionSaveHandler(RendaRelManager.ResultCallback callback)
    {
        this.callback = callback;
    }
    @Override
    public void onResult(final JSONObject response, ResultCode code, String title, final String message)
    {

        if (code == ResultCode.OK)
        {
            try {
                JSONObject data = response.getJSONObject("data");
                JSONObject profileResp = data.getJSONObject("profile");

                RendaRelManager.MemberProfile memberProfile = new RendaRelManager.MemberProfile(profileResp);
                // The profile is replaced before the token is checked; a missing profile throws
                // first and changes nothing.
                RendaRelManager.getInstance().memberProfile = memberProfile;

                String authToken = data.optString("authToken");
                // An absent or empty authToken leaves both the in-memory token and the stored
                // token as they were.
                if(!TextUtils.isEmpty(authToken)) {
                    UserSession sessionManager = (UserSession) UserSession.getInstance();
                    sessionManager.authToken = authToken;
                    SharedPreferences settings = BaseApplication.instance.getPreferences();
                    SharedPreferences.Editor editor = settings.edit();
                    editor.putString("session.authToken", sessionManager.authToken);
                    // commit writes the preference synchronously, so the new token is persisted
                    // before the callback runs.
                    editor.commit();
                }
                ((UserSession) UserSession.getInstance()).setEnrolling(false);
                Log.e("Profile","Respose");

                callback.onResult(code, message);

            }catch (JSONException e){
                e.printStackTrace();
                code = ResultCode.INVALID_SERVER_RESPONSE;
                callback.onResult(code, message);
            }

        }
        else
        {
            callback.onResult(code, message);
        }
    }
}
