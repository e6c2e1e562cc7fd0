package app.b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.drarivia.ebucvisitor.startup.SplashActivity;
import com.drarivia.ebucvisitor.startup.VisitorHomeActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import android.os.Looper;

import app.drawables.ViewIds;
import app.resources.BaseApplication;
import standin.StandInServer;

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
        assertEquals(StandInServer.baseUrl(), BaseApplication.getAppSettings().getServerUrl());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertNotNull(splash.findViewById(ViewIds.splash_image));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(VisitorHomeActivity.class.getName(), next.getComponent().getClassName());
    }
}
