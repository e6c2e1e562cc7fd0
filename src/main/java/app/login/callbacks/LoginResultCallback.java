/*
 * Handles the result of a login on the login screen. A successful login goes to home when the
 * session is not waiting on enrollment. Otherwise the session is refreshed and the account
 * fetched; a successful fetch opens seeker enrollment for the activity's selected company and
 * closes the login screen. A failure at either step shows a "Login Failed" dialog, and a failed
 * fetch also clears the session.
 */
package app.login.callbacks;

import com.drarivia.ebuc.rendarel.HomeActivity;
import com.drarivia.ebucvisitor.startup.SeekerEnrollmentActivity;
import app.R;
import com.drarivia.wps.WpsApplication;
import com.drarivia.wps.ui.startup.LoginActivity;

import app.mobile.main.account.AccountManager;
import app.account.AuthManager;
import app.account.UserSession;
import app.dialogs.NotificationDialog;
import app.http.cache.ResultCode;

public class LoginResultCallback implements AuthManager.AuthCallback {
    public final LoginActivity activity;

    public LoginResultCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(ResultCode status, String errorMessage) {
        if (status == ResultCode.OK) {
            // && binds tighter than ||, so this reads as (status present and not INACTIVE in any
            // case) or no auth token. For example, status "inactive" with a token, or a null
            // status with a token, both take the enrollment path.
            if (((UserSession) UserSession.getInstance()).wpsEnrollmentStatus != null && !((UserSession) UserSession.getInstance()).wpsEnrollmentStatus.equalsIgnoreCase("INACTIVE") || ((UserSession) UserSession.getInstance()).authToken == null) {
                WpsApplication.getInstance().onResumeStartup();
                ((UserSession) UserSession.getInstance()).setEnrolling(false);
                HomeActivity.startHomeActivity(activity, true);
            } else {
                ((UserSession) UserSession.getInstance()).refreshSession();
                // The fetch completes asynchronously. The login activity stays open until the
                // inner callback runs and finishes it only on success.
                AccountManager.fetchAccount(activity.getDefaultLoader(), new AccountManager.AccountCallback() {
                    @Override
                    public void onResult(AccountManager.Account account, ResultCode status, String errorMessage) {
                        if (status == ResultCode.OK) {
                            // Both trailing flags are true here, while DeepLinkHandler passes true
                            // then false for the same call.
                            SeekerEnrollmentActivity.start(activity, activity.selectedCompany, true, true);
                            activity.finish();
                        } else {
                            ((UserSession) UserSession.getInstance()).clearSession();
                            NotificationDialog.showWithoutButton("Login Failed", activity.getString(R.string.message_error), activity);
                        }
                    }
                });
            }
        } else {
            // errorMessage from the auth call is shown as is, under a fixed title.
            NotificationDialog.showWithoutButton("Login Failed", errorMessage, activity);
        }
    }
}
