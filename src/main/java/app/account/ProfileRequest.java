package app.account;

/**
 * Holds the session and the callback to notify once a profile has been loaded.
 */
public class ProfileRequest implements ProfileHandle {

	/**
	 * This is the session the loaded profile belongs to; the callback is notified when loading
	 * finishes.
	 */
	public final SessionContract profile;
	public final AuthManager.AuthCallback callback;

	public ProfileRequest(AuthManager request, SessionContract profile, AuthManager.AuthCallback callback) {
		this.profile = profile;
		this.callback = callback;
	}
}
