/*
 * Shows the settings screen: a build line, the account's contact and address fields, and links for
 * log out, terms of use and privacy policy. onCreate sets the layout and attaches one shared click
 * listener to the three links. It then fills the fields at once from the account cached on
 * UserSession, or, when none is cached, starts an account fetch whose result goes to
 * ProfileLoadCallback. populateFields reads the profile field, so it may only run once that field
 * holds an account.
 */
package ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.account.AuthManager;
import app.account.RendaRelManager;
import app.account.UserSession;
import app.caregiver.AnalyticsUtils;
import app.resources.BaseApplication;
import app.abtest.FacebookSession;
import app.abtest.debug.SensorDrawerActivity;
import app.drawables.LayoutIds;
import app.mobile.main.account.AccountManager;
import app.R;
import app.drawables.ViewIds;

import com.drarivia.ebucvisitor.startup.SplashActivity;
import com.drarivia.sdk.careui.views.WebViewActivity;
import com.rengwuxian.materialedittext.MaterialEditText;

import profileload.ProfileLoadCallback;
import profileload.RetryCounter;

public class SettingsActivity extends SensorDrawerActivity
{
    /**
     * Set once onCreate starts an account fetch, so a second fetch is not started while the flag
     * stays true.
     */
    public boolean loadingProfile = false;
    public boolean savePending;

    /**
     * Copies the profile into the seven inputs and throws a NullPointerException if profile is
     * still null.
     */
    public final void populateFields()
    {
        EditText email = (MaterialEditText) findViewById(ViewIds.profile_email);
        EditText phone = (MaterialEditText) findViewById(ViewIds.phone_number);
        EditText firstName = (MaterialEditText) findViewById(ViewIds.first_name);
        EditText lastName = (MaterialEditText) findViewById(ViewIds.last_name);

        EditText addr1 = (MaterialEditText) findViewById(ViewIds.address1);
        EditText addr2 = (MaterialEditText) findViewById(ViewIds.address2);
        EditText cityStateZip = (MaterialEditText) findViewById(ViewIds.city_state_zip);

        firstName.setText(profile.firstName);
        lastName.setText(profile.lastName);
        addr1.setText(profile.addressLine1);
        addr2.setText(profile.addressLine2);
        // The three parts are joined with bare commas: city Austin, state TX and zip 78701 give
        // "Austin,TX,78701". A null part shows as the text null.
        cityStateZip.setText(profile.city + "," + profile.state + "," + profile.zip);

        email.setText(profile.email);
        String phoneNumber = profile.primaryPhone;
        // Only a 10-character number is regrouped as 3-3-4, so 2125550123 becomes 212-555-0123. A
        // null or empty number, or any other length such as 11 digits with a leading 1, leaves the
        // field blank.
        if (!TextUtils.isEmpty(phoneNumber) && phoneNumber.length() == 10) {//area-number-phone
            phoneNumber = phoneNumber.substring(0, 3) + "-" + phoneNumber.substring(3, 6) + "-" + phoneNumber.substring(6, 10);
        } else {
            phoneNumber = "";
        }
        phone.setText(phoneNumber);
    }

    /**
     * The account that populateFields shows. onCreate takes it from UserSession, and it is null
     * until an account is available.
     */
    public AccountManager.Account profile;

    @Override public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        applyContentOptions(LayoutIds.settings_activity, false, false);

        AnalyticsUtils.trackScreen("Settings");

        TextView buildNoView = (TextView) findViewById(ViewIds.build_no);

        // The build line is this fixed prefix followed by the device id and then the version code.
        StringBuilder sb = new StringBuilder("Nimbus@Office app version ");
        sb.append(BaseApplication.getAppDeviceId());
        sb.append("");
        sb.append(BaseApplication.getVersionCode());
        buildNoView.setText(sb.toString());

        // One listener serves all three links and chooses its action from the clicked view's id.
        View.OnClickListener listener = new View.OnClickListener()
        {

            @Override public void onClick(View v)
            {
                if (v.getId() == ViewIds.logOut) {
                    // The account and Facebook sessions end first. A signed-in user must still be
                    // present, then SplashActivity.launch is called and stored preferences are
                    // cleared with a synchronous commit. Last, this screen finishes and the cached
                    // member profile is dropped.
                    AuthManager.getInstance().logout(SettingsActivity.this.getDefaultLoader(), null);

                    FacebookSession.getInstance().logout();
                    // a signed-in user is required at this point
                    if (BaseApplication.getSession().getUser() == null) {
                        throw null;
                    }
                    SplashActivity.launch();

                    BaseApplication.getPreferences().edit().clear().commit();

                    SettingsActivity.this.finish();
                    RendaRelManager.getInstance().memberProfile = null;
                } else if (v.getId() == ViewIds.termsOfUse) {
                    // Opens the configured URL in the in-app web view under a title resource, then
                    // records the screen view; the privacy branch below does the same with its own
                    // URL and title.
                    WebViewActivity.startWithTitleRes(SettingsActivity.this,
                            BaseApplication.getAppSettings().config.termsOfUseUrl, R.string.terms_of_use);
                    AnalyticsUtils.trackScreen("TermsOfUse");
                }
                if (v.getId() == ViewIds.privacy_policy){
                    WebViewActivity.startWithTitleRes(SettingsActivity.this,
                            BaseApplication.getAppSettings().config.privacyPolicyUrl, R.string.privacy_policy_str);
                    AnalyticsUtils.trackScreen("PrivacyPolicy");
                }
            }
        };
        findViewById(ViewIds.logOut).setOnClickListener(listener);
        findViewById(ViewIds.termsOfUse).setOnClickListener(listener);
        findViewById(ViewIds.privacy_policy).setOnClickListener(listener);


        // Uses the account the session already holds, so the fields fill without a fetch.
        profile = ((UserSession) UserSession.getInstance()).account;
        if (profile == null)
        {
            if (!loadingProfile)
            {
                loadingProfile = true;
                // A fresh counter is bumped once to count this fetch. It goes with this activity
                // to the callback that handles the result.
                RetryCounter retryCounter = new RetryCounter(this);
                retryCounter.attempts++;
                AccountManager.fetchAccount(getDefaultLoader(), new ProfileLoadCallback(this, retryCounter));
            }
        }
        else
        {
            populateFields();
        }
    }

    /**
     * Takes focus off the city/state/zip field before the default back handling runs.
     */
    @Override public void onBackPressed()
    {
        EditText cityStateZip = (MaterialEditText) findViewById(ViewIds.city_state_zip);
        cityStateZip.clearFocus();
        super.onBackPressed();
    }

    /**
     * Starts this screen from the given activity with no extras.
     */
    public static void launch(Activity activity) {
        activity.startActivity(new Intent(activity, SettingsActivity.class));
    }
}
