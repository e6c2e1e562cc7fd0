/*
 * Turns a profile API response into a SitterProfile, updates the shared user session with it, and
 * reports the outcome to a ProfileLoadListener. onResult ends by calling the listener: a non-OK
 * code is passed on with a null profile, while parse or validation failures on the OK path are
 * reported as INVALID_SERVER_RESPONSE.
 */
package app.caregiver;

import android.util.Log;

import app.account.UserSession;
import app.dataimport.ImportException;
import app.dataimport.PojoValidator;
import app.dataimport.ImportErrorLogger;
import app.http.cache.ApiRequest;
import app.http.cache.ResultCode;

import java.text.ParseException;

import org.json.JSONException;
import org.json.JSONObject;

public final class ProfileResponseHandler implements ApiRequest.ResultCallback {
    /**
     * Passed to SitterProfile for every profile this handler builds.
     */
    public final boolean useCache;
    public final ProfileLoadListener listener;

    public ProfileResponseHandler(boolean useCache, ProfileLoadListener listener) {
        this.useCache = useCache;
        this.listener = listener;
    }

    @Override
    public void onResult(JSONObject result, ResultCode code, String title, String message) {
        SitterProfile profile = null;
        ResultCode resultCode = code;

        // Only an OK response is parsed; any other code reaches the listener unchanged with a null
        // profile.
        if (code == ResultCode.OK) {
            try {
                // A missing "data" object throws JSONException, which is handled below.
                JSONObject data = result.getJSONObject("data");

                profile = new SitterProfile(data, useCache);

                ((UserSession) UserSession.getInstance()).setProviderVideo(
                        profile.videoUrl, profile.thumbNailUrl, profile.videoDuration, profile.videoStatus.value
                );

                ((UserSession) UserSession.getInstance()).applyLogin(profile);


                // Validation runs after the session has already been given the profile, so a
                // failure here leaves those session updates in place.
                new PojoValidator<SitterProfile>().validate(profile);
            } catch (JSONException ex) {
                Log.e("Provider", ex.toString());
                ex.printStackTrace();

                ImportErrorLogger.getInstance().logJsonException(ex, null, "provider/profile");

                profile = null;
                resultCode = ResultCode.INVALID_SERVER_RESPONSE;
            } catch (ParseException ex) {
                profile = null;
                resultCode = ResultCode.INVALID_SERVER_RESPONSE;
            } catch (ImportException ex) {
                ImportErrorLogger.getInstance().logImportException(ex);

                // Unlike the other failures, the parsed profile is kept and still handed to the
                // listener alongside the error code.
                resultCode = ResultCode.INVALID_SERVER_RESPONSE;
            }
        }

        // The server's message is forwarded even when the result code was replaced with
        // INVALID_SERVER_RESPONSE.
        listener.onLoaded(profile, resultCode, message);
    }
}
