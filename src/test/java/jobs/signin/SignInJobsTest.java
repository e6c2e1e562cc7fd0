/*
 * Runs Robolectric tests of sign-in and sign-up against StandInServer, carrying each flow from
 * screen to screen. Each screen the app starts is taken from the shadow application's started
 * Intents and built from that Intent in turn. Helpers find a company from the server's list, type
 * into fields, tap pickers, wait for answers that arrive on other threads and play the OAuth
 * browser step as a direct HTTP call to the server. The server's stored data and its log of
 * received calls let a test check what the app sent. Late answers from earlier tests can start
 * screens, so opened skips any started Intent of another class.
 */
package jobs.signin;

import static jobs.startup.Harness.received;
import static jobs.startup.Harness.waitFor;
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
import android.view.ViewGroup;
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
import com.drarivia.ebucvisitor.startup.VisitorHomeActivity;
import com.drarivia.wps.ui.startup.DeepLinkDispatcherActivity;
import com.drarivia.wps.ui.startup.LoginActivity;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import net.openid.appauth.AppAuthConfiguration;
import net.openid.appauth.AuthorizationRequest;
import net.openid.appauth.AuthorizationResponse;
import net.openid.appauth.AuthorizationServiceConfiguration;
import net.openid.appauth.AuthorizationService;
import net.openid.appauth.ResponseTypeValues;
import net.openid.appauth.connectivity.ConnectionBuilder;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import androidx.fragment.app.DialogFragment;

import org.json.JSONArray;
import org.json.JSONObject;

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
import app.ui.oauth.OauthViewModel;
import jobs.startup.StandInApp;
import app.resources.BaseApplication;
import standin.StandInServer;

/** Not-registered company, sign-up from the visitor home (every field named) to a new member's sign-in, company not found, forgot password and Google sign-in, link to Splash. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class SignInJobsTest {
    /**
     * Runs after every test so a server and its pending answers do not carry over into the next
     * test.
     */
    @After
    public void stopServer() {
        StandInServer.stop();
    }

    /**
     * Fetches the enrollment companies on the background scope and blocks until the one with the
     * given id appears; the callback ignores its code, key and message.
     */
    private static RendaRelManager.EnrollmentCompany company(int id) throws InterruptedException {
        // A one-slot array lets the callback lambda hand the matching company back.
        final RendaRelManager.EnrollmentCompany[] found = new RendaRelManager.EnrollmentCompany[1];
        RendaRelManager.EnrollmentCompany.fetchCompanies(BaseApplication.getBackgroundScope(), false, (code, key, msg, list) -> {
            for (RendaRelManager.EnrollmentCompany c : list) if (c.id == id) found[0] = c;
        });
        // If no company with this id arrives before waitFor gives up, the assertion fails here
        // instead of returning null.
        assertTrue(waitFor(() -> found[0] != null));
        return found[0];
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Types a Springfield address and waits for the zip lookup to fill in city and state. */
    private static void typeAddress(Activity form) throws InterruptedException {
        type(form, R.id.address, "40 Main Street");
        // The zip goes into the combined city-state-zip field, and the lookup then rewrites that
        // same field.
        type(form, R.id.city_state_zip, "01103");
        EditText zip = form.findViewById(R.id.city_state_zip);
        // The wait ends only once the field reads exactly "Springfield , MA , 01103", with the
        // spaces around each comma.
        assertTrue(waitFor(() -> zip.getText().toString().equals("Springfield , MA , 01103")));
    }

    private static Intent appStarted() {
        // Each call removes the Intent it returns from the application's queue, so the next call
        // sees the one started after it.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Waits for the app to start this screen, passing over others (late answers of earlier tests start screens too). */
    public static Intent opened(Class<?> screen) throws InterruptedException {
        Intent[] found = new Intent[1];
        waitFor(() -> {
            // Drains the queue until the wanted class turns up or the queue is empty; Intents of
            // other classes are dropped and cannot be found later.
            for (Intent i; found[0] == null && (i = appStarted()) != null; )
                if (i.getComponent().getClassName().equals(screen.getName())) found[0] = i;
            // waitFor checks again until this is true, so a screen started after the first pass is
            // caught on a later one.
            return found[0] != null;
        });
        // The failure message names the screen, which shows which step of a flow never opened its
        // screen.
        assertNotNull(screen.getSimpleName() + " not opened", found[0]);
        return found[0];
    }

    /**
     * The OAuth screen the app started, its browser step played against the stand-in's OAuth server
     * (signing in with email and password, or with no email the member whose auth token the request
     * holds); answers what the screen returns.
     */
    public static Intent signInThroughOAuth(Intent started, String email, String password) throws Exception {
        // The screen is taken through create, start and resume by hand, with a new empty Bundle
        // rather than null passed to create.
        OAuthActivity screen = Robolectric.buildActivity(OAuthActivity.class, started).create(new Bundle()).start().resume().get();
        // The config the app put on the Intent supplies the endpoints, client id, scope and extra
        // parameters, so the request below matches the app's own.
        OauthConfig config = started.getParcelableExtra("oauth_config");
        // The request is rebuilt with AppAuth so that the response built later from the redirect
        // can be matched against it.
        AuthorizationRequest request = new AuthorizationRequest.Builder(new AuthorizationServiceConfiguration(Uri.parse(config.getAuthEndpoint()),
                Uri.parse(config.getTokenEndpoint()), null), config.getClientId(), ResponseTypeValues.CODE, Uri.parse(config.getRedirectUri()))
                .setScope(config.getScope()).setAdditionalParameters(config.getAdditionalParams()).build();
        // Opens the authorization URI straight against the server in place of a browser.
        HttpURLConnection browser = (HttpURLConnection) new URL(request.toUri().toString()).openConnection();
        // Redirects are not followed, so the redirect to the app's redirect URI stays in the
        // Location header instead of being fetched.
        browser.setInstanceFollowRedirects(false);
        // With an email the credentials are posted as a form body; with none a plain GET is sent
        // and the server signs in the member whose auth token the request holds.
        if (email != null) {
            browser.setDoOutput(true);
            // The body is joined as email and password fields with no URL encoding, so both values
            // are sent exactly as given.
            browser.getOutputStream().write(("email=" + email + "&password=" + password).getBytes());
        }
        // Reading the header sends the request; the Location value carries the code and state the
        // response is built from.
        Uri redirect = Uri.parse(browser.getHeaderField("Location"));
        // The response built from the redirect is delivered to the screen as an activity result
        // with request code 12 and RESULT_OK.
        shadowOf(screen).callOnActivityResult(12, Activity.RESULT_OK, new AuthorizationResponse.Builder(request).fromUri(redirect).build().toIntent());
        // The screen's result appears only after its own work on the response finishes, so this
        // waits for it.
        assertTrue(waitFor(() -> shadowOf(screen).getResultIntent() != null));
        return shadowOf(screen).getResultIntent();
    }

    @Test
    public void companyWithoutTheBenefitShowsNotRegistered() throws Exception {
        CompanySelectActivity activity = Robolectric.buildActivity(CompanySelectActivity.class).setup().get();
        // groups is set once the company list has loaded; the adapter is read only after that.
        assertTrue(waitFor(() -> activity.groups != null));
        AutoCompleteTextView search = activity.findViewById(R.id.company_search_autocomplete);
        // Walks the adapter rows until the name matches; if the company is absent, getItem runs
        // past the end and throws.
        int row = 0;
        while (!"Harbor Freightways".equals(((CompanySelectActivity.Company) search.getAdapter().getItem(row)).name)) row++;
        // The item click listener needs an AdapterView, so a new ListView over the same adapter is
        // passed as the parent.
        ListView list = new ListView(activity);
        list.setAdapter(search.getAdapter());
        // Calls the listener directly, as a tap on that dropdown row would.
        search.getOnItemClickListener().onItemClick(list, null, row, 0);
        // The dialog shows up only after the click is handled, so this waits for the fragment
        // tagged CompanyNotRegisteredDialog.
        assertTrue(waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("CompanyNotRegisteredDialog") != null));
    }

    /** The company picked on the sign-up company screen, and the enrollment form the app opens for it. */
    private static SeekerEnrollmentActivity formFor(CompanySelectActivity select, String name) throws InterruptedException {
        AutoCompleteTextView search = select.findViewById(R.id.company_search_autocomplete);
        int row = 0;
        while (!name.equals(((CompanySelectActivity.Company) search.getAdapter().getItem(row)).name)) row++;
        ListView list = new ListView(select);
        list.setAdapter(search.getAdapter());
        search.getOnItemClickListener().onItemClick(list, null, row, 0);
        // The form is built from the Intent the pick started, so the chosen company reaches it.
        return Robolectric.buildActivity(SeekerEnrollmentActivity.class, opened(SeekerEnrollmentActivity.class)).setup().get();
    }

    /** The names of the fields a user sees, top to bottom. */
    private static List<String> fieldNames(View view, List<String> names) {
        // A view that is not visible is skipped along with all its children, so only fields the
        // user can see are named.
        if (view.getVisibility() != View.VISIBLE) return names;
        // Each EditText contributes its hint; a missing hint shows up as "null" through
        // String.valueOf.
        if (view instanceof EditText) names.add(String.valueOf(((EditText) view).getHint()));
        // Children are visited in index order, depth first, so names follow the order of the view
        // tree.
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) fieldNames(((ViewGroup) view).getChildAt(i), names);
        return names;
    }

    /** Taps a field that opens a picker, and that picker's button. */
    private static void pick(SeekerEnrollmentActivity form, int field, String dialog, int button) {
        // The event needs a down time and an event time; both are set to now.
        long now = SystemClock.uptimeMillis();
        // Sends only ACTION_DOWN at (1, 1) inside the field; that touch opens the field's picker.
        form.findViewById(field).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        // Idling the main looper runs the picker's fragment commit, so it can be found by tag on
        // the next line.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ((DialogFragment) form.getSupportFragmentManager().findFragmentByTag(dialog)).getView().findViewById(button).performClick();
    }

    @Test
    public void signUpNamesEveryFieldAndTheNewMemberEnrollsAndSignsIn() throws Exception {
        VisitorHomeActivity home = Robolectric.buildActivity(VisitorHomeActivity.class).setup().get();
        home.findViewById(R.id.sign_up).performClick();
        // The company screen is built from the Intent the sign-up tap started.
        CompanySelectActivity select = Robolectric.buildActivity(CompanySelectActivity.class, opened(CompanySelectActivity.class)).setup().get();
        assertTrue(waitFor(() -> select.groups != null));

        // Bluebird allows Google sign-in: the button shows and starts Google's sign-in
        SeekerEnrollmentActivity bluebird = formFor(select, "Bluebird Logistics");
        TextView google = bluebird.findViewById(R.id.google_sign_up_button);
        assertEquals(View.VISIBLE, google.getVisibility());
        assertEquals("Sign up with Google", google.getText().toString());
        google.performClick();
        // A result-expecting start shows the Google button launched a sign-in activity.
        assertNotNull(shadowOf(bluebird).getNextStartedActivityForResult());

        // Northwind doesn't: every field named, its own fields too, and Done only once the form is valid
        SeekerEnrollmentActivity form = formFor(select, "Northwind Health");
        assertEquals(View.GONE, form.findViewById(R.id.google_sign_up_button).getVisibility());
        // The last three names, Work location, Hire date and Employee ID, are the ones this
        // company adds on top of the common fields.
        assertEquals(Arrays.asList("First name", "Last name", "Work email", "Password", "Address", "ZIP", "Birth date",
                "Work location", "Hire date", "Employee ID"), fieldNames(form.getWindow().getDecorView(), new ArrayList<>()));
        TextView done = form.findViewById(R.id.done_button);
        // Done stays hidden until the form is valid.
        assertEquals(View.GONE, done.getVisibility());
        type(form, R.id.first_name, "Lena");
        type(form, R.id.last_name, "Park");
        type(form, R.id.email, "lena.park@northwind.example.com");
        type(form, R.id.password, "Garden-path-9");
        typeAddress(form);
        // After the list picker is confirmed Done is still hidden; only the date picker confirmed
        // next makes it visible.
        pick(form, R.id.list_edit_text, "TAG", R.id.done);
        assertEquals(View.GONE, done.getVisibility());
        pick(form, R.id.date_edit_text, "DIALOGS_PROMPT", R.id.ok);
        assertEquals(View.VISIBLE, done.getVisibility());
        assertEquals("Done", done.getText().toString());
        ((EditText) form.<ViewGroup>findViewById(R.id.dynamic_view_layout).getChildAt(0)).setText("E-2211");
        done.performClick();

        // the new member is stored, then signs in with the e-mail and password she chose
        Intent oauth = opened(OAuthActivity.class);
        // The newly enrolled member is expected as the last entry of the server's members array.
        JSONArray members = StandInServer.data().getJSONArray("members");
        JSONObject lena = members.getJSONObject(members.length() - 1);
        assertEquals("lena.park@northwind.example.com", lena.getString("email"));
        // Extras are stored in order, and the one at index 1 must hold the value SPR.
        assertEquals("SPR", lena.getJSONArray("extras").getJSONObject(1).getString("value"));
        // The OAuth screen's result is handed to the form with request code 2000, which should
        // then open the home screen.
        form.onActivityResult(2000, Activity.RESULT_OK, signInThroughOAuth(oauth, "lena.park@northwind.example.com", "Garden-path-9"));
        opened(HomeActivity.class);
        assertTrue(received("POST auth/visitor/access"));
    }

    @Test
    public void googleSignUpWithoutADisplayNameEnrollsATwoLetterName() throws Exception {
        CompanySelectActivity select = Robolectric.buildActivity(CompanySelectActivity.class).setup().get();
        assertTrue(waitFor(() -> select.groups != null));
        SeekerEnrollmentActivity form = formFor(select, "Bluebird Logistics");
        // Google's sign-in screen answers with an account that has no display name
        String payload = android.util.Base64.encodeToString("{\"email\":\"kai.li@bluebird.example.com\"}".getBytes(),
                android.util.Base64.URL_SAFE | android.util.Base64.NO_WRAP | android.util.Base64.NO_PADDING);
        // The account is built from JSON whose ID token has three dot-separated parts with the
        // Base64URL payload in the middle; no display name is included.
        GoogleSignInAccount account = GoogleSignInAccount.zaa(new JSONObject().put("id", "g-4102").put("tokenId", "h." + payload + ".s")
                .put("email", "kai.li@bluebird.example.com").put("expirationTime", "4102444800").put("grantedScopes", new JSONArray())
                .put("obfuscatedIdentifier", "g-4102").toString());
        // The account comes back as the Google result with request code 200, under the
        // googleSignInAccount extra.
        form.onActivityResult(200, Activity.RESULT_OK, new Intent().putExtra("googleSignInAccount", account));
        type(form, R.id.first_name, "Kai");
        type(form, R.id.last_name, "Li");
        typeAddress(form);
        TextView done = form.findViewById(R.id.done_button);
        // Neither email nor password is typed, yet Done shows: the Google account supplies the
        // identity.
        assertEquals(View.VISIBLE, done.getVisibility());
        done.performClick();
        JSONArray members = StandInServer.data().getJSONArray("members");
        // Enrollment finishes on another thread, so this waits until the last stored member has
        // the last name Li.
        assertTrue(waitFor(() -> "Li".equals(members.optJSONObject(members.length() - 1).optString("lastName"))));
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
        // The message must start with the member's first name and a comma.
        assertTrue(((TextView) join.findViewById(R.id.account_not_signup)).getText().toString().startsWith("Sam,"));
        join.findViewById(R.id.message).performClick();
        Intent enroll = opened(SeekerEnrollmentActivity.class);
        // The enrollment opened from the join screen carries care_member as true.
        assertTrue(enroll.getBooleanExtra("care_member", false));

        join.findViewById(R.id.logOut).performClick();
        // Logging out clears the session's auth token before the splash is opened.
        assertNull(((UserSession) UserSession.getInstance()).authToken);
        opened(SplashActivity.class);
    }

    @Test
    public void forgotPasswordSendsTheTypedEmailAndGoogleSignInWorksWhenTheCompanyAllowsIt() throws Exception {
        Intent northwind = new Intent(BaseApplication.instance, LoginActivity.class).putExtra("selected_company", company(101));
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class, northwind).setup().get();
        // Checking for not VISIBLE accepts either GONE or INVISIBLE for the Google button here.
        assertTrue(activity.findViewById(R.id.google_sign_in_button).getVisibility() != View.VISIBLE);
        type(activity, R.id.email, jobs.startup.Harness.EMAIL);
        EditText password = activity.findViewById(R.id.passwd);
        long now = SystemClock.uptimeMillis();
        // An ACTION_UP at x = getRight(), the field's far right edge, is what sends the
        // forgot-password request for the typed email.
        password.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, password.getRight(), 1, 0));
        assertTrue(waitFor(() -> received("POST auth/visitor/forgotPassword")));

        Intent bluebird = new Intent(BaseApplication.instance, LoginActivity.class).putExtra("selected_company", company(102));
        LoginActivity google = Robolectric.buildActivity(LoginActivity.class, bluebird).setup().get();
        View button = google.findViewById(R.id.google_sign_in_button);
        assertEquals(View.VISIBLE, button.getVisibility());
        button.performClick();
        // A result-expecting start shows the button launched Google's sign-in.
        assertNotNull(shadowOf(google).getNextStartedActivityForResult());
        // Google's sign-in screen answers with the account and an ID token naming the seed member
        String payload = android.util.Base64.encodeToString(("{\"email\":\"" + jobs.startup.Harness.EMAIL + "\"}").getBytes(),
                android.util.Base64.URL_SAFE | android.util.Base64.NO_WRAP | android.util.Base64.NO_PADDING);
        // The account's ID token has the seed member's email as its Base64URL middle part.
        GoogleSignInAccount account = GoogleSignInAccount.zaa(new org.json.JSONObject().put("id", "g-4101").put("tokenId", "h." + payload + ".s")
                .put("email", jobs.startup.Harness.EMAIL).put("expirationTime", "4102444800").put("grantedScopes", new org.json.JSONArray())
                .put("obfuscatedIdentifier", "g-4101").toString());
        // Delivered as the Google result with request code 500, under the googleSignInAccount
        // extra.
        google.onActivityResult(500, Activity.RESULT_OK, new Intent().putExtra("googleSignInAccount", account));
        opened(HomeActivity.class);
        assertTrue(received("POST auth/visitor/google/login"));
    }

    @Test
    public void linkWithoutTokenGoesToSplashWithTheLink() throws Exception {
        Uri link = Uri.parse(StandInServer.webRoot() + "member/myBookings.do");
        // No session token is set, so the dispatcher is expected to pass the link to the splash
        // instead of opening it.
        Robolectric.buildActivity(DeepLinkDispatcherActivity.class, new Intent(Intent.ACTION_VIEW, link)).setup();
        Intent next = opened(SplashActivity.class);
        // The splash receives the original link unchanged in the deepLinkUri extra.
        assertEquals(link, next.getParcelableExtra("deepLinkUri"));
    }

    @Test
    public void tokenEndpointOffThisDeviceIsCalledOverHttps() throws Exception {
        AuthorizationService service = new OauthViewModel(RuntimeEnvironment.getApplication()).getOauthService();
        // Reads AppAuth's private mClientConfiguration field by reflection to reach the connection
        // builder the view model set up.
        java.lang.reflect.Field configuration = AuthorizationService.class.getDeclaredField("mClientConfiguration");
        configuration.setAccessible(true);
        // The builder's openConnection shows which URL the token call would really use for a given
        // URI.
        ConnectionBuilder connections = ((AppAuthConfiguration) configuration.get(service)).getConnectionBuilder();
        // a server entry typed without a scheme is kept as http://
        assertEquals("https://auth.uat12.example.net/oauth2/token", connections.openConnection(Uri.parse("http://auth.uat12.example.net/oauth2/token")).getURL().toString());
        // A token URL under the server's web root keeps the scheme it was given, unlike the remote
        // host above, which is moved to https.
        assertEquals(StandInServer.webRoot() + "oauth2/token", connections.openConnection(Uri.parse(StandInServer.webRoot() + "oauth2/token")).getURL().toString());
    }
}
