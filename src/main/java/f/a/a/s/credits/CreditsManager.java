package f.a.a.s.credits;

import java.util.ArrayList;

import app.http.cache.ListenerGroup;
import app.http.cache.ResultCode;
import app.mobile.main.account.AccountManager;

/**
 * The member's credit balance. AccountManager stores availableCredits when an account loads and
 * tells the listeners; below -1 the balance is not known yet.
 */
public class CreditsManager {
    public static CreditsManager instance;
    public int availableCredits = -2;
    public ArrayList<CreditsListener> listeners = new ArrayList<>();

    public interface CreditsListener {
        void onCreditsChanged(int availableCredits);
    }

    public static CreditsManager getInstance() {
        if (instance == null) {
            synchronized (CreditsManager.class) {
                if (instance == null) {
                    instance = new CreditsManager();
                }
            }
        }
        return instance;
    }

    /** Forgets the loaded credits (on logout). */
    public void clear() {
        availableCredits = -2;
    }

    /** Registers the listener, if any, and loads the account while the balance is unknown. */
    public void ensureCreditsAvailable(ListenerGroup loader, CreditsListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
        if (availableCredits < -1) {
            AccountManager.fetchAccount(loader, new AccountManager.AccountCallback() {
                @Override
                public void onResult(AccountManager.Account account, ResultCode resultCode, String dialogErrorMsg) {
                }
            });
        }
    }
}
