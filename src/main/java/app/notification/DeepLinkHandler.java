/*
 * Chooses where to go once login has finished. With a deep link URI, it resumes startup and
 * restarts the deep link dispatcher on that URI. Without one, it applies the same enrollment test
 * as LoginResultCallback: go home, or refresh the session and fetch the account before opening
 * seeker enrollment for the given company. A failed fetch clears the session and shows an error
 * dialog.
 */
package app.notification;

import android.net.Uri;

import com.drarivia.ebuc.rendarel.HomeActivity;
import com.drarivia.ebucvisitor.startup.SeekerEnrollmentActivity;
import com.drarivia.wps.WpsApplication;
import com.drarivia.wps.ui.startup.DeepLinkDispatcherActivity;

import app.account.RendaRelManager;
import app.account.UserSession;
import app.dialogs.NotificationDialog;
import app.http.cache.ResultCode;
import app.abtest.debug.BaseActivity;
import app.tracking.Navigator;

public class DeepLinkHandler implements Navigator {

    /**
     * company is read only on the enrollment path, inside the fetch callback, so it can be null
     * when a URI is given.
     */
    public void handleDeepLink(final BaseActivity activity, Uri uri, final  RendaRelManager.EnrollmentCompany company) {
        if (uri != null) {
            WpsApplication.getInstance().onResumeStartup();
            DeepLinkDispatcherActivity.startRetry(activity, uri);
        } else {
            // Same precedence as the login callback: (status present and not INACTIVE) or no auth
            // token leads to home.
            if (((UserSession) UserSession.getInstance()).wpsEnrollmentStatus != null && !((UserSession) UserSession.getInstance()).wpsEnrollmentStatus.equalsIgnoreCase("INACTIVE") || ((UserSession) UserSession.getInstance()).authToken == null) {
                WpsApplication.getInstance().onResumeStartup();
                ((UserSession) UserSession.getInstance()).setEnrolling(false);
                HomeActivity.startHomeActivity(activity, true);
            } else {
                ((UserSession) UserSession.getInstance()).refreshSession();
                app.mobile.main.account.AccountManager.fetchAccount(activity.getDefaultLoader(), new app.mobile.main.account.AccountManager.AccountCallback() {
                    @Override
                    public void onResult(app.mobile.main.account.AccountManager.Account account, ResultCode status, String errorMessage) {
                        if (status == ResultCode.OK) {
                            // The last flag is false here, while the login-screen callback passes
                            // true.
                            SeekerEnrollmentActivity.start(activity, company, true, false);
                            activity.finish();
                        } else {
                            ((UserSession) UserSession.getInstance()).clearSession();
                            // Title and message are the reverse of the login screen's dialog: the
                            // title is "Error" and the text is "Login Failed".
                            NotificationDialog.showWithoutButton("Error", "Login Failed", activity);
                        }
                    }
                });
            }
        }
    }

}
