package app.mobile.core.account;

/**
 * Process-wide account sync handle; BaseActivity expects it to exist once a session is warm.
 */
public class AccountSync {
    public static final AccountSync instance = new AccountSync();

    public static AccountSync getInstance() {
        return instance;
    }
}
