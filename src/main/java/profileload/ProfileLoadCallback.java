/*
 * Handles the answer to an account fetch for SettingsActivity. A successful result that carries an
 * account is stored on the activity and shown. Otherwise the same fetch is sent again with this
 * callback, while the shared RetryCounter stays below MAX_ATTEMPTS. Past that limit, loading
 * simply stops.
 */
package profileload;

import app.http.cache.ResultCode;
import app.mobile.main.account.AccountManager;

import ui.SettingsActivity;

/**
 * Fills the settings screen with the fetched account, or asks again until the counter runs out.
 */
public class ProfileLoadCallback implements AccountManager.AccountCallback {
    public final SettingsActivity activity;
    public final RetryCounter retryCounter;

    public ProfileLoadCallback(SettingsActivity activity, RetryCounter retryCounter) {
        this.activity = activity;
        this.retryCounter = retryCounter;
    }

    @Override
    public void onResult(AccountManager.Account account, ResultCode resultCode, String dialogErrorMsg) {
        if (resultCode == ResultCode.OK && account != null) {
            activity.loadingProfile = false;
            activity.profile = account;
            activity.populateFields();
        } else if (retryCounter.attempts < RetryCounter.MAX_ATTEMPTS) {
            retryCounter.attempts++;
            AccountManager.fetchAccount(activity.getDefaultLoader(), this);
        } else {
            // Gives up without touching profile, so whatever the activity already holds stays.
            activity.loadingProfile = false;
        }
    }
}
