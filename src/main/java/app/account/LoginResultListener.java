package app.account;

import app.caregiver.ProfileLoadListener;
import app.caregiver.SitterProfile;
import app.http.cache.ResultCode;

/**
 * Finishes a login once the caregiver profile has loaded.
 */
public class LoginResultListener implements ProfileLoadListener {

    /**
     * Must be a UserSession, since onLoaded casts it.
     */
    public final SessionContract callback;
    public final AuthManager.AuthCallback listener;

    public LoginResultListener( AuthManager am, SessionContract callback, AuthManager.AuthCallback listener) {
        this.callback = callback;
        this.listener = listener;
    }

    @Override
    public void onLoaded(SitterProfile profile, ResultCode resultCode, String message) {
        // The session is updated only on OK. The listener below is told the result either way.
        if (resultCode == ResultCode.OK) {
            ((UserSession)callback).applyLogin(profile);
            ((UserSession)callback).setProfileImage(profile.imageUrl);
    }
        listener.onResult(resultCode, message);
    }
    }
