package f.a.a.s.credits;

import android.text.TextUtils;

import app.http.cache.ListenerGroup;
import app.http.cache.ResultCode;
import app.mobile.main.account.AccountManager;

/**
 * Keeps the member's available credits, read from the account; below -1 means not loaded yet.
 */
public class CreditsManager {
    public static CreditsManager instance;
    public int availableCredits = -2;

    public static synchronized CreditsManager getInstance() {
        if (instance == null) {
            instance = new CreditsManager();
        }
        return instance;
    }

    /** Forgets the loaded credits (on logout). */
    public void clear() {
        availableCredits = -2;
    }

    /** Loads the credits from the account unless they are known; callback may be null. */
    public void ensureCreditsAvailable(ListenerGroup group, final AccountManager.AccountCallback callback) {
        AccountManager.fetchAccount(group, new AccountManager.AccountCallback() {
            @Override
            public void onResult(AccountManager.Account account, ResultCode resultCode, String dialogErrorMsg) {
                if (resultCode == ResultCode.OK && account instanceof AccountManager.ProviderAccount
                        && !TextUtils.isEmpty(((AccountManager.ProviderAccount) account).availableCredits)) {
                    availableCredits = Integer.parseInt(((AccountManager.ProviderAccount) account).availableCredits);
                }
                if (callback != null) {
                    callback.onResult(account, resultCode, dialogErrorMsg);
                }
            }
        });
    }
}
