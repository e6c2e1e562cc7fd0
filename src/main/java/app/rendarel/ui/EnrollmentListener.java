/*
 * Account callback used after enrollment. On an OK result it shows a verify-email dialog that
 * cannot be cancelled, marks the home activity as awaiting activation and tracks the
 * pending-activation screen. Any other result does nothing.
 */
package app.rendarel.ui;

import app.mobile.main.account.AccountManager;
import app.account.RendaRelManager;
import app.caregiver.AnalyticsUtils;
import app.rendarel.dialogs.VerifyEmailDialog;
import app.http.cache.ResultCode;
import com.drarivia.ebuc.rendarel.HomeActivity;

public class EnrollmentListener implements AccountManager.AccountCallback {

    public final HomeActivity activity;

    public EnrollmentListener(HomeActivity homeActivity) {

        activity = homeActivity;

    }

    @Override

    public void onResult(AccountManager.Account account, ResultCode result, String reason) {

        if(result == ResultCode.OK) {

            // The dialog receives both the account email and the member profile's contact email.
            // The returned dialog is kept on the activity so it can be reached later.
            activity.activationDialog = VerifyEmailDialog.showVerifyEmail(activity, account.email, RendaRelManager.getInstance().memberProfile.contactEmail);

            activity.activationDialog.setCancelable(false);

            activity.awaitingActivation = true;

            AnalyticsUtils.trackScreen("Enrollment-PendingActivation");

        }

    }

}
