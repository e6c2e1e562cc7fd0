/*
 * Checks that route pushes and app-host links open the same screens once the member is signed in.
 * push hands PushDispatcher an intent whose extra key is the route; open starts
 * DeepLinkDispatcherActivity on a link. Both first drain the app's started-activity queue through
 * Harness.lastStarted, so only screens opened by that step count. Each test sets up sign-in state
 * through Harness.signIn, restart or the settings log-out. Two tests check the notifications that
 * message and attention pushes post.
 */
package jobs.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import com.drarivia.ebuc.rendarel.BenefitDetailsActivity;
import com.drarivia.ebuc.rendarel.BookingListActivity;
import com.drarivia.ebuc.rendarel.HomeActivity;
import com.drarivia.ebuc.rendarel.ProviderProfileActivity;
import com.drarivia.ebucvisitor.startup.SplashActivity;
import com.drarivia.wps.WpsApplication;
import com.drarivia.wps.ui.startup.DeepLinkDispatcherActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.account.ThreadMessageNotificationHandler;
import app.account.ThreadRegistry;
import app.account.UserSession;
import app.push2.PushDispatcher;
import app.resources.BaseApplication;
import app.drawables.ViewIds;
import standin.StandInServer;
import ui.SettingsActivity;

/** Job 3: push messages and links are turned into the registered routes, behind the sign-in gate. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class PushTest {
    /** route, its link on the app's own host, the screen it opens */
    static final String[][] ROUTES = {
            {"showBenefitsHome", "member/wpsGroupsTriagePageHandler.do", BenefitDetailsActivity.class.getName()},
            {"showBookingsList", "member/myBookings.do", BookingListActivity.class.getName()},
            {"showProviderProfile", "seeker/viewBUCProviderProfile.do?jobId=7001&bucProviderId=9001", ProviderProfileActivity.class.getName()}};

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    private static String push(String route) {
        Harness.lastStarted();
        Application app = RuntimeEnvironment.getApplication();
        // The same payload goes with every route; its job and provider ids match those in the
        // showProviderProfile link.
        PushDispatcher.getInstance().dispatch(app, new Intent().putExtra(route, "{\"notificationId\":7,\"jobId\":7001,\"providerId\":9001}"));
        // Gives the class name of the last screen the dispatch started, or null when none was.
        return Harness.lastStarted();
    }

    private static String open(String link) throws InterruptedException {
        Harness.lastStarted();
        Robolectric.buildActivity(DeepLinkDispatcherActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup();
        String[] last = new String[1];
        // The lambda keeps the first non-null name it gets, since lastStarted drains the queue and
        // a later call would return null. If waitFor gives up after 200 rounds, null is returned.
        Harness.waitFor(() -> last[0] != null || (last[0] = Harness.lastStarted()) != null);
        return last[0];
    }

    private static void eachRouteOpensByPushAndByLink() throws InterruptedException {
        for (String[] route : ROUTES) {
            // Each assertion's message is the route key or the link, so a failure names its row.
            assertEquals(route[0], route[2], push(route[0]));
            assertEquals(route[1], route[2], open(StandInServer.webRoot() + route[1]));
        }
    }

    @Test
    public void signedOutMemberIsNotRouted() {
        // This test signs nobody in, and StandInApp clears the session singleton at start, so the
        // push must start no screen.
        assertNull(push("showBookingsList"));
    }

    @Test
    public void routesOpenAfterAStartWithAStoredSession() throws Exception {
        Harness.signIn();
        // restart runs StandInApp.onCreate again, which drops the in-memory singletons. The routes
        // must then work from what sign-in stored.
        Harness.restart();
        eachRouteOpensByPushAndByLink();
    }

    @Test
    public void routesOpenAfterLogOutAndSignInByALink() throws Exception {
        Harness.signIn();
        WpsApplication.getInstance().onResumeStartup(); // as the sign-in screens end
        Robolectric.buildActivity(SettingsActivity.class).setup().get().findViewById(ViewIds.logOut).performClick();
        // Log-out counts as done once the session's authToken is empty; waitFor polls because this
        // may happen after the click returns.
        assertTrue(Harness.waitFor(() -> TextUtils.isEmpty(((UserSession) UserSession.getInstance()).authToken)));
        // an e-mail's wrapped link with the member's token signs her in and opens its route
        String inner = StandInServer.webRoot() + ROUTES[0][1] + "?dlmt=dlmt-4101-7c2e&dlsrc=email";
        // The inner link, query included, is percent-encoded into the link parameter of a bare
        // web-root URL. Dispatching it must end on the first route's screen.
        assertEquals(ROUTES[0][2], open(StandInServer.webRoot() + "?link=" + Uri.encode(inner)));
        // Every route must then open in the session that link created.
        eachRouteOpensByPushAndByLink();
    }

    @Test
    public void linkOnAnotherHostEndsAtSplash() throws Exception {
        // the dispatcher asks App Invites first: with no Play services here, their dialog shows and the member closes it
        Robolectric.buildActivity(DeepLinkDispatcherActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.example.org/member/myBookings.do"))).setup();
        // Lets the dispatcher's first step run so the dialog exists before it is looked up.
        ShadowLooper.idleMainLooper();
        android.app.Dialog playServices = ShadowDialog.getLatestDialog();
        playServices.cancel();
        // Runs what the cancel posted, after which the dispatcher must end at the splash.
        ShadowLooper.idleMainLooper();
        assertEquals(SplashActivity.class.getName(), Harness.lastStarted());
    }

    @Test
    public void messagePushesPostTheBookingsNotificationThatOpensHome() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ThreadMessageNotificationHandler handler = new ThreadMessageNotificationHandler(ThreadRegistry.getInstance());
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // a first thread of booking 7001, then a second one: the booking's notification shows the latest message
        for (String thread : new String[]{"t1", "t2"}) {
            assertTrue(handler.handle(app, new JSONObject().put("body", "Hello from " + thread).put("threadId", thread)
                    .put("jobTitle", "Sitter for Friday").put("jobId", "7001")));
            // Both threads belong to job 7001 and the notification is read under id 7001. The
            // second handle therefore updates that same notification: after t2 its text is "Hello
            // from t2".
            Notification posted = shadowOf(manager).getNotification(7001);
            assertEquals("Sitter for Friday", shadowOf(posted).getContentTitle());
            assertEquals("Hello from " + thread, shadowOf(posted).getContentText());
            // Tapping the notification opens Home.
            assertEquals(HomeActivity.class.getName(), shadowOf(posted.contentIntent).getSavedIntent().getComponent().getClassName());
        }
    }

    @Test
    public void attentionPushInTheBackgroundPostsTheBookingSoonNotification() throws Exception {
        Harness.signIn();
        WpsApplication.getInstance().onResumeStartup(); // as the sign-in screens end
        // With no current state the app has no screen in front, the case this push posts a
        // notification for.
        BaseApplication.currentState = null; // no screen in the foreground
        Application app = RuntimeEnvironment.getApplication();
        // The date is taken in the EST5EDT zone so the booking falls on today there; its 09:00
        // start is what the text reports.
        SimpleDateFormat day = new SimpleDateFormat("MM/dd/yyyy");
        day.setTimeZone(TimeZone.getTimeZone("EST5EDT"));
        String today = day.format(new Date());
        JSONObject booking = new JSONObject().put("bookingId", 7702).put("id", 7702).put("bookingType", "IN_HOME_CHILD").put("status", "CONFIRMED")
                .put("startDate", today).put("endDate", today).put("startTime", "09:00").put("endTime", "15:00").put("childIds", new JSONArray().put(301));
        JSONObject batch = new JSONObject().put("bucBookingsNeedingAttention", new JSONArray().put(booking));
        PushDispatcher.getInstance().dispatch(app, new Intent().putExtra("bucBookingsNeedingAttention", batch.toString()));
        // The notification is found by the tag wps.bookingSoon and the booking's id, 7702.
        Notification posted = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification("wps.bookingSoon", 7702);
        assertNotNull(posted);
        // The startTime "09:00" appears as "9:00 AM".
        assertEquals("Your booking starts today at 9:00 AM", shadowOf(posted).getContentText());
    }
}
