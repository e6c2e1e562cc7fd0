package app.d;

import static app.b.Harness.received;
import static app.b.Harness.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.drarivia.common.ui.oauth.OAuthActivity;
import com.drarivia.common.ui.oauth.OauthConfig;
import com.drarivia.ebuc.rendarel.HomeActivity;
import com.drarivia.ebucvisitor.startup.CompanySelectActivity;
import com.drarivia.ebucvisitor.startup.JoinWpsActivity;
import com.drarivia.ebucvisitor.startup.SeekerEnrollmentActivity;
import com.drarivia.ebucvisitor.startup.SplashActivity;
import com.drarivia.wps.ui.startup.DeepLinkDispatcherActivity;
import com.drarivia.wps.ui.startup.LoginActivity;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import net.openid.appauth.AuthorizationRequest;
import net.openid.appauth.AuthorizationResponse;
import net.openid.appauth.AuthorizationServiceConfiguration;
import net.openid.appauth.ResponseTypeValues;

import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.R;
import app.account.RendaRelManager;
import app.account.UserSession;
import app.b.StandInApp;
import app.resources.BaseApplication;
import standin.StandInServer;

/** Issue 5: not-registered company, sign-up with ZIP lookup to Home, company not found, forgot password and Google sign-in, link to Splash. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class SignInJobsTest {
    @After
    public void stopServer() {
        StandInServer.stop();
    }

    private static RendaRelManager.EnrollmentCompany company(int id) throws InterruptedException {
        final RendaRelManager.EnrollmentCompany[] found = new RendaRelManager.EnrollmentCompany[1];
        RendaRelManager.EnrollmentCompany.fetchCompanies(BaseApplication.getBackgroundScope(), false, (code, key, msg, list) -> {
            for (RendaRelManager.EnrollmentCompany c : list) if (c.id == id) found[0] = c;
        });
        assertTrue(waitFor(() -> found[0] != null));
        return found[0];
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static Intent appStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Waits for the app to start this screen, passing over others (late answers of earlier tests start screens too). */
    public static Intent opened(Class<?> screen) throws InterruptedException {
        Intent[] found = new Intent[1];
        waitFor(() -> {
            for (Intent i; found[0] == null && (i = appStarted()) != null; )
                if (i.getComponent().getClassName().equals(screen.getName())) found[0] = i;
            return found[0] != null;
        });
        assertNotNull(screen.getSimpleName() + " not opened", found[0]);
        return found[0];
    }

    /**
     * The OAuth screen the app started, its browser step played against the stand-in's OAuth server
     * (signing in with email and password, or with no email the member whose auth token the request
     * holds); answers what the screen returns.
     */
    public static Intent signInThroughOAuth(Intent started, String email, String password) throws Exception {
        OAuthActivity screen = Robolectric.buildActivity(OAuthActivity.class, started).create(new Bundle()).start().resume().get();
        OauthConfig config = started.getParcelableExtra("oauth_config");
        AuthorizationRequest request = new AuthorizationRequest.Builder(new AuthorizationServiceConfiguration(Uri.parse(config.getAuthEndpoint()),
                Uri.parse(config.getTokenEndpoint()), null), config.getClientId(), ResponseTypeValues.CODE, Uri.parse(config.getRedirectUri()))
                .setScope(config.getScope()).setAdditionalParameters(config.getAdditionalParams()).build();
        HttpURLConnection browser = (HttpURLConnection) new URL(request.toUri().toString()).openConnection();
        browser.setInstanceFollowRedirects(false);
        if (email != null) {
            browser.setDoOutput(true);
            browser.getOutputStream().write(("email=" + email + "&password=" + password).getBytes());
        }
        Uri redirect = Uri.parse(browser.getHeaderField("Location"));
        shadowOf(screen).callOnActivityResult(12, Activity.RESULT_OK, new AuthorizationResponse.Builder(request).fromUri(redirect).build().toIntent());
        assertTrue(waitFor(() -> shadowOf(screen).getResultIntent() != null));
        return shadowOf(screen).getResultIntent();
    }

    @Test
    public void companyWithoutTheBenefitShowsNotRegistered() throws Exception {
        CompanySelectActivity activity = Robolectric.buildActivity(CompanySelectActivity.class).setup().get();
        assertTrue(waitFor(() -> activity.groups != null));
        AutoCompleteTextView search = activity.findViewById(R.id.company_search_autocomplete);
        int row = 0;
        while (!"Harbor Freightways".equals(((CompanySelectActivity.Company) search.getAdapter().getItem(row)).name)) row++;
        ListView list = new ListView(activity);
        list.setAdapter(search.getAdapter());
        search.getOnItemClickListener().onItemClick(list, null, row, 0);
        assertTrue(waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("CompanyNotRegisteredDialog") != null));
    }

    @Test
    public void signUpLooksUpTheZipEnrollsAndEndsOnHome() throws Exception {
        Intent start = new Intent(BaseApplication.instance, SeekerEnrollmentActivity.class).putExtra("selected_company", company(102));
        SeekerEnrollmentActivity activity = Robolectric.buildActivity(SeekerEnrollmentActivity.class, start).setup().get();
        type(activity, R.id.first_name, "Lena");
        type(activity, R.id.last_name, "Park");
        type(activity, R.id.address, "40 Main Street");
        type(activity, R.id.city_state_zip, "01103");
        EditText zip = activity.findViewById(R.id.city_state_zip);
        assertTrue(waitFor(() -> zip.getText().toString().equals("Springfield , MA , 01103")));
        type(activity, R.id.email, "lena.park@example.com");
        type(activity, R.id.password, "Garden-path-9");
        assertTrue(activity.findViewById(R.id.done_button).isEnabled());
        activity.findViewById(R.id.done_button).performClick();

        Intent oauth = opened(OAuthActivity.class);
        assertTrue(received("POST enroll/seeker/wps"));
        activity.onActivityResult(2000, Activity.RESULT_OK, signInThroughOAuth(oauth, null, null));
        opened(HomeActivity.class);
        assertTrue(received("POST auth/visitor/access"));
    }

    @Test
    public void signedInMemberWithoutBenefitsIsOfferedToJoinOrLogOut() throws Exception {
        // Sam has an account but has not joined his employer's benefit: sign-in sends him to enrollment
        Intent login = new Intent(BaseApplication.instance, LoginActivity.class).putExtra("selected_company", company(101));
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class, login).setup().get();
        type(activity, R.id.email, "sam.ortiz@example.com");
        type(activity, R.id.passwd, "Rainy-day-17");
        activity.findViewById(R.id.sign_in).performClick();
        opened(SeekerEnrollmentActivity.class);

        // the app starts again before he enrolled: the splash finds no corporate benefits for him
        BaseApplication.getPreferences().edit().putLong("company_id", 101).commit();
        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent next = opened(JoinWpsActivity.class);
        JoinWpsActivity join = Robolectric.buildActivity(JoinWpsActivity.class, next).setup().get();
        assertTrue(waitFor(() -> join.selectedGroup != null));
        assertTrue(((TextView) join.findViewById(R.id.account_not_signup)).getText().toString().startsWith("Sam,"));
        join.findViewById(R.id.message).performClick();
        Intent enroll = opened(SeekerEnrollmentActivity.class);
        assertTrue(enroll.getBooleanExtra("care_member", false));

        join.findViewById(R.id.logOut).performClick();
        assertNull(((UserSession) UserSession.getInstance()).authToken);
        opened(SplashActivity.class);
    }

    @Test
    public void forgotPasswordSendsTheTypedEmailAndGoogleSignInWorksWhenTheCompanyAllowsIt() throws Exception {
        Intent northwind = new Intent(BaseApplication.instance, LoginActivity.class).putExtra("selected_company", company(101));
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class, northwind).setup().get();
        assertTrue(activity.findViewById(R.id.google_sign_in_button).getVisibility() != View.VISIBLE);
        type(activity, R.id.email, app.b.Harness.EMAIL);
        EditText password = activity.findViewById(R.id.passwd);
        long now = SystemClock.uptimeMillis();
        password.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, password.getRight(), 1, 0));
        assertTrue(waitFor(() -> received("POST auth/visitor/forgotPassword")));

        Intent bluebird = new Intent(BaseApplication.instance, LoginActivity.class).putExtra("selected_company", company(102));
        LoginActivity google = Robolectric.buildActivity(LoginActivity.class, bluebird).setup().get();
        View button = google.findViewById(R.id.google_sign_in_button);
        assertEquals(View.VISIBLE, button.getVisibility());
        button.performClick();
        assertNotNull(shadowOf(google).getNextStartedActivityForResult());
        // Google's sign-in screen answers with the account and an ID token naming the seed member
        String payload = android.util.Base64.encodeToString(("{\"email\":\"" + app.b.Harness.EMAIL + "\"}").getBytes(),
                android.util.Base64.URL_SAFE | android.util.Base64.NO_WRAP | android.util.Base64.NO_PADDING);
        GoogleSignInAccount account = GoogleSignInAccount.zaa(new org.json.JSONObject().put("id", "g-4101").put("tokenId", "h." + payload + ".s")
                .put("email", app.b.Harness.EMAIL).put("expirationTime", "4102444800").put("grantedScopes", new org.json.JSONArray())
                .put("obfuscatedIdentifier", "g-4101").toString());
        google.onActivityResult(500, Activity.RESULT_OK, new Intent().putExtra("googleSignInAccount", account));
        opened(HomeActivity.class);
        assertTrue(received("POST auth/visitor/google/login"));
    }

    @Test
    public void linkWithoutTokenGoesToSplashWithTheLink() throws Exception {
        Uri link = Uri.parse(StandInServer.webRoot() + "member/myBookings.do");
        Robolectric.buildActivity(DeepLinkDispatcherActivity.class, new Intent(Intent.ACTION_VIEW, link)).setup();
        Intent next = opened(SplashActivity.class);
        assertEquals(link, next.getParcelableExtra("deepLinkUri"));
    }
}
