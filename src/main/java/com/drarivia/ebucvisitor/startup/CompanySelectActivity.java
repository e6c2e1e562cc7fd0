/*
 * Enrollment screen where a member picks an employer and can sign in through OAuth. onCreate reads
 * the sign-in flags and any deep link from the intent and asks RendaRelManager to fetch the
 * companies, with the result going to CompanySearchResultListener. The sign-in button starts
 * OAuthActivity with request code 2000; on a successful result onActivityResult stores the auth
 * state and calls "auth/visitor/access", handing the response to AuthManager with a
 * CompanySelectConfirmListener. finishSignIn logs analytics and then hands the stored deep link
 * and selected group to the deep link handler. CompanyAdapter and its filter show the companies
 * list and narrow it by case-insensitive prefix.
 */
package com.drarivia.ebucvisitor.startup;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.drarivia.common.ui.oauth.OAuthActivity;
import com.drarivia.common.ui.oauth.OauthConfig;
import com.drarivia.common.ui.oauth.OauthResponse;

import app.abtest.debug.SensorDrawerActivity;
import app.account.AuthManager;
import app.account.RendaRelManager;
import app.account.UserSession;
import app.analytics.AmplitudeLogger;
import app.caregiver.AnalyticsUtils;
import app.drawables.LayoutIds;
import app.drawables.ViewIds;
import app.enroll.listeners.CompanySearchResultListener;
import app.enroll.listeners.CompanySelectConfirmListener;
import app.enroll.listeners.OAuthUrls;
import app.http.cache.ApiRequest;
import app.http.cache.ListenerGroup;
import app.tracking.Navigator;
import app.notification.DeepLinkHandler;
import app.resources.BaseApplication;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class CompanySelectActivity extends SensorDrawerActivity {


    /**
     * Set only when the launching intent carries a "deepLinkUri" extra; finishSignIn passes it on,
     * so it stays null otherwise.
     */
    public Uri deepLinkUri;

    /**
     * Keeps its own companies list, which getCount, getItem and getView read, so the list set by
     * the filter decides what appears.
     */
    public class CompanyAdapter extends ArrayAdapter implements Filterable {
        public Context context;
        public List<Company> companies;


        public CompanyAdapter(Context context, int viewId, Company[] objects) {
            super(context, viewId, objects);

            this.context = context;

            companies = new ArrayList<>();

            // The array is copied into a new list so the filter can later replace that list
            // without touching the passed array.
            for (int i = 0; i < objects.length; i++) {
                companies.add(objects[i]);
            }
        }


        @Override
        public int getCount() {
            return companies.size();
        }


        @Override
        public long getItemId(int position) {
            // Every item reports id 0.
            return 0;
        }


        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            final Company company = companies.get(position);

            // Rows are reused when the list offers a convertView; otherwise a new row is inflated
            // from company_select_item.
            if (convertView == null) {
                // reference to LayoutInflater that will create view - convertView from the layout XML
                LayoutInflater li = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                // create a View from the company_select_item layout XML
                convertView = li.inflate(LayoutIds.company_select_item, null);
            }

            // get and initialize the TextView of the converView
            TextView txt = (TextView) convertView.findViewById(ViewIds.text);
            // Each row shows only the company name.
            txt.setText(company.name);

            return convertView;
        }


        @Override
        public Object getItem(int position) {
            return (Company) companies.get(position);
        }


        public CompanyFilter filter;


        @Override
        public Filter getFilter() {
            // The filter is created on first use and the same one is returned afterwards.
            if (filter == null)
                filter = new CompanyFilter();

            return filter;
        }


        public class CompanyFilter extends Filter {
            @Override
            public FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                ArrayList<Company> filteredList = new ArrayList<>();

                // filtering always starts from the activity's full company list
                if (constraint == null || constraint.length() == 0) {
                    // An empty or null constraint returns the whole list but with a count of 0.
                    results.values = CompanySelectActivity.this.companies;
                    results.count = 0;
                    return results;
                }

                Iterator itr = CompanySelectActivity.this.companies.iterator();

                while (itr.hasNext()) {
                    Company company = (Company)itr.next();

                    // Matching is a case-insensitive prefix test: "ac" matches "Acme" but not
                    // "Bacon".
                    if (company.name.toUpperCase().startsWith(constraint.toString().toUpperCase())) {
                        filteredList.add(company);
                    }
                }

                results.values = filteredList;
                results.count = filteredList.size();
                return results;
            }


            @Override
            public void publishResults(CharSequence constraint, FilterResults results) {
                // Runs on the UI thread and replaces the adapter's list with the result, so
                // getCount and getView then use the filtered list.
                companies = (ArrayList<Company>)results.values;
                notifyDataSetChanged();
            }
        }
    }


    /**
     * A company with an id and name; toString returns the name so adapters and filters that call
     * toString show the name.
     */
    public class Company {
        public String name;
        public int id;


        @Override
        public String toString() {
            return name;
        }


        public Company(int id, String name) {
            this.name = name;
            this.id = id;
        }
    }


    /**
     * Must be set before the sign-in button is used, because startOAuth reads its hasGroupId flag,
     * and finishSignIn passes it to the deep link handler.
     */
    public RendaRelManager.EnrollmentCompany selectedGroup;
    public boolean isCareMember;
    public boolean isMemberSignIn;
    // Activity state
    public String[] companyNames;
    public List<RendaRelManager.EnrollmentCompany> groups;
    /**
     * Sent as the "groupId" OAuth parameter only when selectedGroup has a group id.
     */
    public String groupId;
    public List<CompanySelectActivity.Company> companies;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        applyContentOptions(LayoutIds.member_company_select_activity, false, false);

        // Save this so settings can return to previous screen
        UserSession sessionManager = (UserSession) UserSession.getInstance();

        // Make sure the employer name is reset for settings page
        sessionManager.setChosenEmployer("");

        // The "care_member" extra is never put by the start methods below, so from them it keeps
        // its default of false.
        isCareMember = getIntent().getBooleanExtra("care_member", false);

        isMemberSignIn = getIntent().getBooleanExtra("member_sign_in", false);

        // The company list arrives asynchronously through CompanySearchResultListener, which is
        // handed this activity.
        RendaRelManager.EnrollmentCompany.fetchCompanies(this.getDefaultLoader(), isMemberSignIn, new CompanySearchResultListener(this));


        AnalyticsUtils.trackScreen("Enrollment-Company Selection");

        // Retrieve the deep link URI for processing after the sign in and enrollment processes are complete
        Intent intent = getIntent();

        // The extra is only read when present, so deepLinkUri stays null for a launch through
        // start().
        if (null != intent && null != intent.getParcelableExtra("deepLinkUri")) {
            deepLinkUri = intent.getParcelableExtra("deepLinkUri");
        }

        View oauthSignInButton = findViewById(ViewIds.sign_in);

        // Show the sign in button for members
        oauthSignInButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                startOAuth(CompanySelectActivity.this);
            }
        });
        // The click listener is set in both cases, but the button is only shown for member
        // sign-in.
        if (!isMemberSignIn) {
            oauthSignInButton.setVisibility(View.GONE);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Check the data
        if (Activity.RESULT_OK == resultCode) {
            // A result that arrives while the activity is finishing is ignored.
            if (!isFinishing()) {
                // Check for the OAuth callback
                switch (requestCode) {
                    // 2000 is the request code that startOAuth passes to OAuthActivity.
                    case 2000:
                        // Check if the OAuth response was included
                        if (data.hasExtra("oauth_response")) {
                            OauthResponse oauthResponse = data.getParcelableExtra("oauth_response");

                            // Check the response
                            if (null != oauthResponse) {
                                // Check if the authorization flow completed successfully
                                if (oauthResponse.isOauthSuccessful) {
                                    // Store the auth state
                                    UserSession sessionManager = (UserSession) UserSession.getInstance();
                                    // The auth state is stored before the access request is sent,
                                    // so the request that follows runs with the new session.
                                    sessionManager.setOAuthState(oauthResponse.authState);

                                    // Initiate the visitor registration/enrollment process
                                    AuthManager authManager = AuthManager.getInstance();
                                    ListenerGroup loader = this.getDefaultLoader();
                                    AuthManager.AuthCallback callback = new CompanySelectConfirmListener(this);
                                    // Logging is turned off for this request, and its response
                                    // goes to AuthManager.onSingleUseResponse together with the
                                    // confirm listener.
                                    ApiRequest request = new ApiRequest("auth/visitor/access", 0);
                                    request.disableLogging();
                                    request.sendWithListener(loader, (apiRequest, code, message, response) ->
                                            authManager.onSingleUseResponse(loader, callback, apiRequest, code, message, response));

                                } else {
                                    // A flow the user cancelled ends without a dialog; any other
                                    // failure shows the error description.
                                    if (!oauthResponse.didUserCancelFlow) {
                                        AppUtils.showInfoDialog("SSO Auth Error", oauthResponse.oauthErrorDescription, this);
                                    }
                                }
                            }
                        }

                        break;
                }
            }
        }
    }


    /**
     * Builds the OAuth configuration from OAuthUrls with a fixed scope string and launches
     * OAuthActivity; the result comes back to onActivityResult under code 2000.
     */
    public static void startOAuth(CompanySelectActivity activity) {
        HashMap<String, String> additionalParams = new HashMap<>();

        // Check if there is a group/company
        if (activity.selectedGroup.hasGroupId) {
            // With no group id no extra parameter is added and the map is passed empty.
            additionalParams.put("groupId", activity.groupId);
        }

        // Gather the OAuth configuration
        OauthConfig config = new OauthConfig(OAuthUrls.getAuthorizationUrl(),
                OAuthUrls.getTokenUrl(), OAuthUrls.getRedirectUri(), OAuthUrls.getClientId(),
                "openid offline profile czen availability", additionalParams);

        OAuthActivity.Companion.start(activity, config, 2000);

    }

    /**
     * Syncs the user properties and logs a "Member Logged In" event with login method "Email",
     * then lets the session's deep link handler take the user on using the stored URI and selected
     * group.
     */
    public static void finishSignIn(CompanySelectActivity activity) {

        //ANALYTICS - Start
        //Assign user properties
        AmplitudeLogger amplitudeLogger = AmplitudeLogger.getInstance();
        amplitudeLogger.syncUserProperties();

        //Log Event
        AmplitudeLogger eventLogger = AmplitudeLogger.getInstance();
        HashMap<String, String> eventProperties = new HashMap<>();
        eventProperties.put("login_method", "Email");
        eventLogger.logEventWithParams("Member Logged In", eventProperties);
        //ANALYTICS - End

        Navigator navigator = BaseApplication.instance.getSession().getDeepLinkHandler();
        // Now handle the deep link
        ((DeepLinkHandler) navigator).handleDeepLink(activity, activity.deepLinkUri, activity.selectedGroup);
    }

    /**
     * setFlags replaces every flag on the intent with FLAG_ACTIVITY_NO_ANIMATION, and no deep link
     * is passed.
     */
    public static void start(FragmentActivity currentActivity, boolean isMemberSignIn) {
        Intent intent = new Intent(currentActivity, CompanySelectActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra("member_sign_in", isMemberSignIn);
        currentActivity.startActivity(intent);
    }

    /**
     * Same as start, plus the URI that onCreate reads back into deepLinkUri.
     */
    public static void startWithDeepLink(FragmentActivity currentActivity, boolean isMemberSignIn, Uri deepLinkUri) {
        Intent intent = new Intent(currentActivity, CompanySelectActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra("member_sign_in", isMemberSignIn);
        intent.putExtra("deepLinkUri", deepLinkUri);
        currentActivity.startActivity(intent);
    }
}
