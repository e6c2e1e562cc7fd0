/*
 * Signs in through LoginActivity's own button against StandInServer, first with a wrong password
 * and then with the right one. waitFor pumps the main looper with short sleeps until a condition
 * holds or about 10 s pass. settle pumps for a fixed 1 s, so that late callbacks can land. A
 * refused sign-in must leave the session logged out, start no activity and never fetch the
 * account. An accepted one must log in, fetch the account with the issued token and open
 * HomeActivity.
 */
package com.drarivia.wps.ui.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.function.BooleanSupplier;

import app.R;
import jobs.startup.StandInApp;
import app.account.UserSession;
import com.drarivia.ebuc.rendarel.HomeActivity;
import standin.StandInServer;

/** The login screen's own sign-in against the stand-in server: the seeded member's password gets in, another is refused. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class LoginActivityTest {

    private static final String EMAIL = "dana.reyes@northwind.example.com";

    /**
     * JUnit runs this even when an assertion has failed.
     */
    @After
    public void stopServer() {
        StandInServer.stop();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Up to 400 rounds of 25 ms each. On timeout it returns silently, and the assertions that
        // follow report the failure.
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            // Idling runs the tasks queued on the main looper, and the sleep gives other threads
            // time to answer.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
    }

    /**
     * Used after the login answer, so that follow-up work such as an account fetch would have
     * happened before the test checks that it did not.
     */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
    }

    private static boolean answered(String path) {
        return StandInServer.received.stream().anyMatch(c -> c.path.equals(path));
    }

    private LoginActivity signIn(String password) {
        LoginActivity activity = Robolectric.setupActivity(LoginActivity.class);
        ((EditText) activity.findViewById(R.id.email)).setText(EMAIL);
        ((EditText) activity.findViewById(R.id.passwd)).setText(password);
        // the typed email and password pass the screen's own checks
        assertTrue(activity.findViewById(R.id.sign_in).isEnabled());
        // performClick runs the same click handler a tap would.
        activity.findViewById(R.id.sign_in).performClick();
        return activity;
    }

    @Test
    public void seededMemberGetsInWithHerPasswordAndIsRefusedWithAnother() throws Exception {
        LoginActivity refused = signIn("not-her-password");
        waitFor(() -> answered("auth/visitor/login"));
        settle();
        assertFalse(((UserSession) UserSession.getInstance()).isLoggedIn());
        assertNull(shadowOf(refused).getNextStartedActivity());
        assertFalse(answered("seeker/account"));

        LoginActivity accepted = signIn("Sunny-day-42");
        // peek leaves the intent in place, so getNextStartedActivity below still returns it.
        waitFor(() -> shadowOf(accepted).peekNextStartedActivity() != null);
        UserSession session = (UserSession) UserSession.getInstance();
        assertTrue(session.isLoggedIn());
        // the account was fetched with the token the server issued for this sign-in
        assertEquals(session.authToken, StandInServer.received.stream().filter(c -> c.path.equals("seeker/account"))
                .findFirst().get().header("-AuthToken"));
        // The one intent the accepted sign-in started, consumed here.
        Intent next = shadowOf(accepted).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
    }
}
