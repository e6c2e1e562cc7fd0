/*
 * Finishes a login once the member's profile has loaded. On OK it applies the profile and its
 * image URL to the session. In every case it then passes the result code and message on to the
 * auth callback.
 */
package app.account;

import app.caregiver.ProfileLoadListener;
import app.caregiver.SitterProfile;
import app.http.cache.ResultCode;

public class LoginResultListener implements ProfileLoadListener {

    public final SessionContract session;
    public final AuthManager.AuthCallback callback;

    public LoginResultListener( AuthManager auth, SessionContract session, AuthManager.AuthCallback callback) {
        this.session = session;
        this.callback = callback;
    }

    @Override
    public void onLoaded(SitterProfile profile, ResultCode resultCode, String message) {
        if (resultCode == ResultCode.OK) {
            ((UserSession)session).applyLogin(profile);
            ((UserSession)session).setProfileImage(profile.imageUrl);
    }
        callback.onResult(resultCode, message);
    }
    }
