/*
 * Handles the profile-load API result. On OK it parses data.profile and data.auth, stores a new
 * MemberProfile on RendaRelManager, saves session details from auth, clears the enrolling flag and
 * then calls back. A JSON parse failure is reported as INVALID_SERVER_RESPONSE, and other codes
 * pass through unchanged.
 */
package app.account;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import app.http.cache.ApiRequest;
import app.http.cache.ResultCode;

public final class  ProfileLoadHandler implements ApiRequest.ResultCallback
{
    public final RendaRelManager.ResultCallback callback;

    public ProfileLoadHandler(RendaRelManager.ResultCallback callback)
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
                // Read before the profile is stored, so a response without auth leaves the
                // previous profile in place.
                JSONObject authResp = data.getJSONObject("auth");

                RendaRelManager.MemberProfile memberProfile = new RendaRelManager.MemberProfile(profileResp);
                RendaRelManager.getInstance().memberProfile = memberProfile;
                UserSession session = (UserSession) UserSession.getInstance();
                // A missing memberId or authToken throws here after the profile has already been
                // replaced, and saveSessionDetails is not called; wpsEnrollmentStatus is optional.
                session.saveSessionDetails("",authResp.getInt("memberId"),"SEEKER","","", "SEEKER", true,authResp.getString("authToken"),authResp.optString("wpsEnrollmentStatus"));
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
