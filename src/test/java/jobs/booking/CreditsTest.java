package jobs.booking;

import static jobs.startup.Harness.received;
import static jobs.startup.Harness.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.account.AuthManager;
import app.account.TokenLoginCallback;
import app.account.UserSession;
import jobs.startup.StandInApp;
import app.http.cache.ApiRequest;
import app.http.cache.ListenerGroup;
import app.http.cache.ResponseCache;
import app.http.cache.ResultCode;
import app.resources.BaseApplication;
import f.a.a.s.credits.CreditsManager;
import standin.StandInServer;
import ui.SettingsActivity;

/** A caregiver's credit balance, read from her provider account. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class CreditsTest {
    @After
    public void stopServer() {
        StandInServer.stop();
    }

    /** The signed-in caregiver opens a screen that loads her account, and her payFi credits reach CreditsManager and its listeners. */
    @Test
    public void caregiverCreditsLoadWithHerAccount() throws Exception {
        jobs.startup.Harness.signIn("grace.kim@caregivers.example", "Grace-care-7");
        UserSession session = (UserSession) UserSession.getInstance();
        assertTrue(session.isCreditsEnabled());
        assertEquals(1, session.creditsRefundedWhenDeclined);
        // a later start of the app: signed in, no account or balance held yet
        CreditsManager credits = CreditsManager.getInstance();
        credits.clear();
        session.account = null;
        synchronized (ResponseCache.getInstance()) {
            ResponseCache.getInstance().manifest.clear();
        }
        StandInServer.received.clear();
        int[] told = {-2};
        credits.listeners.add(n -> told[0] = n);
        Robolectric.buildActivity(SettingsActivity.class).setup();
        assertTrue(waitFor(() -> told[0] == 12)); // "12.75" on her account, whole credits
        assertEquals(12, credits.availableCredits);
        assertTrue(received("GET provider/account"));
    }
}
