/*
 * Runs after the account lookup. It stores the account in the session, links the member id to the
 * Kochava tracker, then loads the full profile for the member type. Seekers go through a cached
 * ApiRequest answered by SeekerCallback. Sitters go through ProfileLoader answered by
 * LoginResultListener. Any other type finishes at once with OK. The caller's AuthCallback gets the
 * final result from whichever path runs.
 */
package app.account;

import android.text.TextUtils;

import com.kochava.base.Tracker;

import app.caregiver.CareType;
import app.mobile.main.account.AccountManager;
import app.http.cache.ApiRequest;
import app.http.cache.ListenerGroup;
import app.http.cache.ResultCode;

import util.profile.ProfileLoader;

/**
 * Handles the Seeker/Sitter/Other account type evaluation, and redirects to appropriate handler
 */
public class ProfileResultHandler implements AccountManager.AccountCallback {

	public final AuthManager auth;
	public final SessionContract session;
	public final ListenerGroup listeners;
	public final AuthManager.AuthCallback callback;

	public ProfileResultHandler(AuthManager auth, SessionContract session, ListenerGroup listeners,
	                     AuthManager.AuthCallback callback) {
		this.auth = auth;
		this.session = session;
		this.listeners = listeners;
		this.callback = callback;
	}

	@Override
	public void onResult(AccountManager.Account account, ResultCode resultCode, String message) {
		// The session passed in must be a UserSession, since it is cast to one. The checks below
		// read the singleton from UserSession.getInstance(), not that passed session.
		if (resultCode == ResultCode.OK) {
			((UserSession) session).setAccount(account);

			// create a tracker link on loading user details
			if (!TextUtils.isEmpty(String.valueOf(((UserSession) UserSession.getInstance()).memberId))) {
				Tracker.setIdentityLink(new Tracker.IdentityLink()
						.add(String.valueOf(((UserSession) UserSession.getInstance()).memberId), "member_id"));
			}

			// load the full profile matching the account type
			SessionContract current = UserSession.getInstance();
			UserSession manager = (UserSession) current;
			// memberType must be non-null here or equals throws. Its value is matched exactly
			// against "SEEKER" and "SITTER".
			if (manager.memberType.equals("SEEKER")) {
				long memberId = manager.memberId;
				ProfileRequest profileRequest = new ProfileRequest(auth, current, callback);
				// For member id 42 the request path is "seeker/profile/42" and the cache key is
				// "profile_42", stored under primary key "Seeker" for one hour.
				ApiRequest apiRequest = new ApiRequest("seeker/profile/" + memberId, 1);
				String cacheKey = "profile_" + memberId;
				ApiRequest.CacheDuration duration = ApiRequest.CacheDuration.HOUR;
				apiRequest.skipCache = false;
				apiRequest.useCache = true;
				apiRequest.cacheKeyPrimary = "Seeker";
				apiRequest.cacheKeySecondary = cacheKey;
				apiRequest.cacheDuration = duration;
				apiRequest.sendWithListener(listeners, new SeekerCallback(profileRequest));
			} else if (manager.memberType.equals("SITTER")) {
				// Sitter profiles load with CareType.UNKNOWN and false for the fourth argument.
				ProfileLoader.loadSitterProfile(manager.memberId, CareType.UNKNOWN, listeners, false,
						new LoginResultListener(auth, current, callback));
			} else {
				// Members who are neither seekers nor sitters get OK with an empty message and no
				// profile load.
				callback.onResult(ResultCode.OK, "");
			}
		}
		else
			callback.onResult(resultCode, message);
	}
}
