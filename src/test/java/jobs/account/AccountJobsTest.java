/*
 * Runs the account jobs through the app's own managers against StandInServer, then checks the
 * app's state and the calls the server saw. signIn sends the login request as LoginActivity does
 * and waits until the whole chain reports. await and calls are the shared helpers: await pumps the
 * main looper until a callback fills a reference, and calls counts received requests by method and
 * path. Cached responses are cleared before each test so that counts start from real server calls.
 * The last two tests feed JSON straight into callbacks, with no server involved.
 */
package jobs.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.account.AuthManager;
import app.account.ProfileRequest;
import app.account.RendaRelManager;
import app.account.ResponseForwarder;
import app.account.SeekerCallback;
import app.account.TokenLoginCallback;
import app.account.UserSession;
import jobs.startup.StandInApp;
import app.http.cache.ApiRequest;
import app.http.cache.ListenerGroup;
import app.http.cache.ResponseCache;
import app.http.cache.ResultCode;
import app.mobile.main.account.AccountManager;
import app.resources.BaseApplication;
import standin.StandInServer;

/**
 * The account jobs through the app's own managers against the stand-in server: sign-in
 * result, account, logout, the backup-care profile and its cache, and the employer list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class AccountJobsTest {
    static final String EMAIL = "dana.reyes@northwind.example.com";
    static final String PASSWORD = "Sunny-day-42";

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    /**
     * Without this, a response cached by an earlier test could answer a fetch and leave a call
     * count at 0.
     */
    @Before
    public void clearCachedResponses() {
        synchronized (ResponseCache.getInstance()) {
            ResponseCache.getInstance().manifest.clear();
        }
    }

    /**
     * Up to 1000 rounds with 10 ms sleeps, about 10 s. A callback that delivers null leaves the
     * reference empty, so it also ends in the "no answer" failure.
     */
    static <T> T await(AtomicReference<T> ref) throws InterruptedException {
        for (int i = 0; i < 1000 && ref.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertNotNull("no answer from the app", ref.get());
        return ref.get();
    }

    /**
     * Matches each call's toString exactly, as in "GET seeker/account". The list's lock is held
     * while streaming over it.
     */
    static long calls(String methodAndPath) {
        List<StandInServer.Call> calls = StandInServer.received;
        synchronized (calls) {
            return calls.stream().filter(c -> c.toString().equals(methodAndPath)).count();
        }
    }

    /** Sign in the way LoginActivity does: the login answer goes to AuthManager. */
    static ResultCode signIn(ListenerGroup group) throws InterruptedException {
        AtomicReference<ResultCode> done = new AtomicReference<>();
        ApiRequest login = new ApiRequest("auth/visitor/login", 0);
        login.addParam("username", EMAIL);
        login.addParam("password", PASSWORD);
        // TokenLoginCallback hands the answer to AuthManager, which goes on to load the account.
        // done is set only when that chain reports, so the account calls are already made when
        // signIn returns.
        login.sendWithListener(group, new TokenLoginCallback(AuthManager.getInstance(), EMAIL, group, (c, m) -> done.set(c)));
        return await(done);
    }

    @Test
    public void signInStoresTheSessionAndLoadsTheSeekerAccount() throws Exception {
        ListenerGroup group = BaseApplication.getBackgroundScope();
        assertEquals(ResultCode.OK, signIn(group));

        UserSession session = (UserSession) UserSession.getInstance();
        assertTrue(session.isLoggedIn());
        // The session keeps the member type from the sign-in, and the account loaded is a
        // SeekerAccount.
        assertEquals("SEEKER", session.memberType);
        assertTrue(AccountManager.getInstance().account instanceof AccountManager.SeekerAccount);
        // Sign-in alone made exactly one account fetch and one profile fetch, the latter keyed by
        // the session's memberId.
        assertEquals(1, calls("GET seeker/account"));
        assertEquals(1, calls("GET seeker/profile/" + session.memberId));
    }

    @Test
    public void logoutTellsTheServerAndClearsTheSession() throws Exception {
        ListenerGroup group = BaseApplication.getBackgroundScope();
        assertEquals(ResultCode.OK, signIn(group));

        AtomicReference<ResultCode> done = new AtomicReference<>();
        AuthManager.getInstance().logout(group, (code, message) -> done.set(code));
        // The logout callback fires only after the server call, so the checks below see its
        // effects.
        await(done);

        assertEquals(1, calls("POST auth/logout"));
        UserSession session = (UserSession) UserSession.getInstance();
        assertFalse(session.isLoggedIn());
        // Logging out clears the token as well as the logged-in flag.
        assertNull(session.authToken);
    }

    @Test
    public void backupCareProfileIsCachedUntilCleared() throws Exception {
        ListenerGroup group = BaseApplication.getBackgroundScope();
        assertEquals(ResultCode.OK, signIn(group));

        AtomicReference<RendaRelManager.MemberProfile> first = new AtomicReference<>();
        RendaRelManager.fetchProfile(group, (profile, code, key) -> first.set(profile));
        await(first);
        assertFalse(first.get().children.isEmpty());
        // Identity, not equality: the fetched profile is the very object kept on the singleton.
        assertTrue(RendaRelManager.getInstance().memberProfile == first.get());

        AtomicReference<RendaRelManager.MemberProfile> cached = new AtomicReference<>();
        RendaRelManager.fetchProfile(group, (profile, code, key) -> cached.set(profile));
        await(cached);
        // The second fetch is answered from the cache, so the server still saw 1 call.
        assertEquals(1, calls("GET rendarel/profile/"));

        // After the cache is cleared, the next fetch goes to the server, and the count becomes 2.
        RendaRelManager.clearProfileCache();
        AtomicReference<RendaRelManager.MemberProfile> fresh = new AtomicReference<>();
        RendaRelManager.fetchProfile(group, (profile, code, key) -> fresh.set(profile));
        await(fresh);
        assertEquals(2, calls("GET rendarel/profile/"));
    }

    @Test
    public void employerListForSignInComesFromTheServer() throws Exception {
        // No sign-in comes first, so the employer list is fetched without a session.
        ListenerGroup group = BaseApplication.getBackgroundScope();
        AtomicReference<List<RendaRelManager.EnrollmentCompany>> companies = new AtomicReference<>();
        RendaRelManager.EnrollmentCompany.fetchCompanies(group, true,
                (code, name, message, list) -> companies.set(list));
        await(companies);

        assertFalse(companies.get().isEmpty());
        // Each company carries at least one name, checked on the first entry.
        assertFalse(companies.get().get(0).names.isEmpty());
        assertEquals(1, calls("GET enroll/rendarel/companies"));
    }

    @Test
    public void seekerProfileWithoutRequiredFieldsIsReportedAsInvalid() throws Exception {
        AtomicReference<ResultCode> done = new AtomicReference<>();
        ProfileRequest request = new ProfileRequest(AuthManager.getInstance(), UserSession.getInstance(),
                (code, message) -> done.set(code));
        // Only displayName is present in the answer, so even with ResultCode.OK the seeker profile
        // is rejected.
        new SeekerCallback(request).onResult(new JSONObject("{\"data\":{\"general\":{\"displayName\":\"Dana\"}}}"),
                ResultCode.OK, "", "");
        assertEquals(ResultCode.INVALID_SERVER_RESPONSE, done.get());
    }

    @Test
    public void okAnswerWithoutDataIsReportedAsInvalid() throws Exception {
        AtomicReference<ResultCode> done = new AtomicReference<>();
        // An answer with statusCode 200 but no "data" key is rejected the same way.
        new ResponseForwarder((code, message) -> done.set(code)).onResult(new JSONObject("{\"statusCode\":200}"), ResultCode.OK, "", "");
        assertEquals(ResultCode.INVALID_SERVER_RESPONSE, done.get());
    }
}
