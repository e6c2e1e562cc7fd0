package app.account;

/**
 * Holds the session and the callback to notify once a profile has been loaded.
 */
public class ProfileRequest implements ProfileHandle {

	/**
	 * This is the session the loaded profile belongs to; the callback is notified when loading
	 * finishes.
	 */
	public final SessionContract session;
	public final AuthManager.AuthCallback callback;

	public ProfileRequest(AuthManager auth, SessionContract session, AuthManager.AuthCallback callback) {
		this.session = session;
		this.callback = callback;
	}
}
