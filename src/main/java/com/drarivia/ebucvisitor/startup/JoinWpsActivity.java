/*
 * Screen shown when a signed-in user's corporate benefits are not found. It takes the account from
 * the session, or fetches it when there is none, and shows a message with the first name. It then
 * fetches the enrollment companies to find the one whose id matches the stored "company_id". The
 * message view starts seeker enrollment with that company, the store view opens the app's Play
 * Store page, and log out clears the session and returns to the splash screen.
 */
package com.drarivia.ebucvisitor.startup;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import app.abtest.debug.SensorDrawerActivity;
import app.mobile.main.account.AccountManager;
import app.account.RendaRelManager;
import app.account.UserSession;
import app.drawables.LayoutIds;
import app.drawables.ViewIds;
import app.http.cache.ResultCode;
import app.resources.BaseApplication;

import java.util.List;

public class JoinWpsActivity extends SensorDrawerActivity {

    public RendaRelManager.EnrollmentCompany selectedGroup;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyContentOptions(LayoutIds.join_wps_layout,false, false);
        UserSession sessionManager = (UserSession) UserSession.getInstance();
        // The cached account is used when present; otherwise the account is fetched, and on any
        // result code other than OK no message is shown.
        if ((sessionManager).account != null) {
            showCompanyNotFound((sessionManager).account);
        } else {
            AccountManager.fetchAccount(getDefaultLoader(), new AccountManager.AccountCallback() {
                @Override
                public void onResult(AccountManager.Account result, ResultCode resultCode, String error) {
                    if (resultCode == ResultCode.OK) {
                        showCompanyNotFound(result);
                    }
                }
            });
        }
        // The session is cleared before the splash screen is launched, so startup begins signed
        // out.
        findViewById(ViewIds.logOut).setOnClickListener(v -> {
            UserSession session = (UserSession) UserSession.getInstance();
            session.clearSession();
            finish();
            SplashActivity.launch();
        });
    }

    public final void showCompanyNotFound(AccountManager.Account account) {

        String message = account.firstName + ", we coundn't find your \n corporate benefits.";
        TextView message_tv = findViewById(ViewIds.account_not_signup);
        message_tv.setText(message);
        // A stored id of 0, also the default when no id is saved, counts as no company, and the
        // loop below then never matches.
        long companyId = BaseApplication.instance.getPreferences().getLong("company_id", 0);

        RendaRelManager.EnrollmentCompany.fetchCompanies(this.getDefaultLoader(), false, new RendaRelManager.EnrollmentCompany.EnrollmentCompaniesCallback() {
            @Override
            public void onResult(ResultCode resultCode, String companyName, String displayMessage, List<RendaRelManager.EnrollmentCompany> companies) {
                // The first company with the stored id becomes selectedGroup; with no match it
                // keeps its earlier value.
                for (RendaRelManager.EnrollmentCompany company : companies) {
                    if (companyId != 0 && companyId == company.id) {
                        JoinWpsActivity.this.selectedGroup = company;
                        break;
                    }
                }
            }
        });

        // selectedGroup is read when the view is clicked, so it is still null if the company fetch
        // has not finished or found no match.
        findViewById(ViewIds.message).setOnClickListener(v -> SeekerEnrollmentActivity.start(JoinWpsActivity.this, selectedGroup, true, false));

        findViewById(ViewIds.google_play).setOnClickListener(v -> openPlayStore(JoinWpsActivity.this));
    }

    /**
     * Tries the Play Store app through a market link and falls back to the web page when no app
     * can handle that link.
     */
    public static void openPlayStore(JoinWpsActivity activity) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.drarivia.android.careview")));
        } catch (ActivityNotFoundException anfe) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.drarivia.android.careview")));
        }
    }
}
