/*
 * Runs the splash on Robolectric's paused main looper. idleFor advances virtual time so the
 * splash's timed hand-off fires, and the next screen is read from started intents. The last test
 * walks splash, Home, Settings and log-out, building each started screen from its intent in turn.
 */
package jobs.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.drarivia.ebuc.rendarel.HomeActivity;
import com.drarivia.ebucvisitor.startup.SplashActivity;
import com.drarivia.ebucvisitor.startup.VisitorHomeActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import android.os.Looper;

import app.drawables.ViewIds;
import app.resources.BaseApplication;
import standin.StandInServer;
import ui.SettingsActivity;

/** Job 1: the app starts on the chosen server and the splash leads a visitor to the visitor home. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class StartTest {
    @After
    public void stopServer() {
        StandInServer.stop();
    }

    @Test
    public void splashShowsItsImageThenOpensVisitorHome() {
        // StandInApp writes StandInServer's setting before super.onCreate, so the app's server URL
        // must already equal its base URL.
        assertEquals(StandInServer.baseUrl(), BaseApplication.getAppSettings().getServerUrl());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertNotNull(splash.findViewById(ViewIds.splash_image));

        // One second of virtual time is enough for the splash to start the next screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(VisitorHomeActivity.class.getName(), next.getComponent().getClassName());
    }

    /** A visitor who leaves the splash within its first second is sent nowhere; back on it, the visitor home opens. */
    @Test
    public void splashLeftWithinASecondOpensNothingUntilTheUserComesBack() {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        SplashActivity splash = controller.get();
        // Half a second in, the screen is paused and stopped; another second then passes with
        // nothing started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        controller.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertNull(shadowOf(splash).getNextStartedActivity());

        // Once the screen is back in front, one more second leads to the visitor home.
        controller.restart().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(VisitorHomeActivity.class.getName(), next.getComponent().getClassName());
    }

    /** Splash, Home, Settings, Log out: back at the splash and then the visitor home (the start made the Facebook SDK ready). */
    @Test
    public void settingsLogOutReturnsToTheVisitorHome() throws Exception {
        // With the member signed in and the profile loaded, the path after the splash starts at
        // Home.
        Harness.signInWithProfile();
        Robolectric.buildActivity(SplashActivity.class).setup();
        String[] path = {SplashActivity.class.getName(), HomeActivity.class.getName(), SettingsActivity.class.getName(),
                SplashActivity.class.getName(), VisitorHomeActivity.class.getName()};
        // hop starts at 1 because path[0] is the splash just built. Each hop idles a second, takes
        // the next intent the app started, checks it and builds that screen from it.
        for (int hop = 1; hop < path.length; hop++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(path[hop], started.getComponent().getClassName());
            Activity screen = Robolectric.buildActivity(Class.forName(path[hop]).asSubclass(Activity.class), started).setup().get();
            // Home goes on through the profile settings button. Settings goes on through log-out,
            // which must reach the server as POST auth/logout before the next hop.
            if (screen instanceof HomeActivity) screen.findViewById(app.R.id.profile_settings).performClick();
            if (screen instanceof SettingsActivity) {
                screen.findViewById(ViewIds.logOut).performClick();
                assertTrue(Harness.waitFor(() -> Harness.received("POST auth/logout")));
            }
        }
    }
}
