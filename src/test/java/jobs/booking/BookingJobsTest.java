/*
 * Robolectric tests that sign the seed member in before each case and stop StandInServer after it,
 * then drive booking screens and requests. Each case checks its outcome with Harness.received,
 * which reports whether a given request reached the server, and Harness.waitFor, which polls until
 * asynchronous work has finished. The cases cover the booking list, the date screen's draft fetch,
 * the step after caregiver verification, card tokenization, an incoming video-call push and
 * booking pushes handled by BookingPushHandler. The cases share singletons such as
 * RendaRelManager's draft and PushDispatcher, so each one sets the fields it reads before building
 * a screen.
 */
package jobs.booking;

import static jobs.startup.Harness.received;
import static jobs.startup.Harness.signIn;
import static jobs.startup.Harness.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.hardware.Camera;

import com.drarivia.ebuc.rendarel.BookingListActivity;
import com.drarivia.ebuc.rendarel.CaregiverVerificationActivity;
import com.drarivia.ebuc.rendarel.SelectDateTimeActivity;
import com.drarivia.ebuc.rendarel.WpsEmergencyContactActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowCamera;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import androidx.recyclerview.widget.RecyclerView;
import app.R;
import app.account.RendaRelManager;
import jobs.startup.StandInApp;
import app.http.cache.ApiRequest;
import app.http.cache.ResultCode;
import app.push2.PushDispatcher;
import app.rendarel.dialogs.BookingCardDialog;
import app.rendarel.ui.BookingListFragment;
import app.rendarel.ui.BookingPushHandler;
import app.videocall.VideoCallManager;
import app.resources.BaseApplication;
import f.a.a.s.card.VantivRequests;
import standin.StandInServer;

/** Booking list, the wizard's dates and router, card tokens, incoming video calls. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class BookingJobsTest {
    /**
     * Runs before every test, so each case starts with a signed-in member.
     */
    @Before
    public void signInSeedMember() throws Exception {
        signIn();
    }

    /**
     * Runs after every test, pass or fail, so the server of one case is not still running when the
     * next case signs in.
     */
    @After
    public void stopServer() {
        StandInServer.stop();
    }

    @Test
    public void bookingListShowsTheMembersBookings() throws Exception {
        // setup() takes the activity through create, start and resume, so the list fetch starts
        // without any further calls.
        BookingListActivity list = Robolectric.buildActivity(BookingListActivity.class).setup().get();
        assertTrue(waitFor(() -> received("GET rendarel/booking/list")));
        // The member is expected to have exactly two bookings. The adapter check below confirms
        // that the same two reached the RecyclerView, not only the field.
        assertTrue(waitFor(() -> list.bookings != null && list.bookings.size() == 2));
        RecyclerView rows = list.findViewById(R.id.bookings_list);
        assertTrue(waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2));
    }

    @Test
    public void dateScreenOpensTheDraftAndListsAWeek() throws Exception {
        // The draft is a shared singleton that the screen reads while it is created, so the
        // booking type must be set before the screen is built.
        RendaRelManager.getInstance().getDraft().bookingType = RendaRelManager.BookingDraft.BookingType.BOOKING;
        SelectDateTimeActivity dates = Robolectric.buildActivity(SelectDateTimeActivity.class).setup().get();
        assertTrue(waitFor(() -> received("GET rendarel/booking/draft")));
        RecyclerView days = dates.findViewById(R.id.select_date_recycler_view);
        // The check is at least seven rather than an exact count, so the list may hold more than
        // one week of days.
        assertTrue(days.getAdapter().getItemCount() >= 7);
    }

    @Test
    public void verifiedCaregiverStepGoesOnToEmergencyContacts() {
        // Setting inCenter to false puts the draft on the in-home path, where continuing leads to
        // the emergency-contact screen.
        RendaRelManager.getInstance().getDraft().inCenter = false;
        CaregiverVerificationActivity step = Robolectric.buildActivity(CaregiverVerificationActivity.class).setup().get();
        // The click handler is called directly with the button view, which skips touch dispatch.
        // The started intent is then read from the activity's shadow.
        step.onContinueClick(step.findViewById(R.id.next_cta));
        Intent next = shadowOf(step).getNextStartedActivity();
        assertEquals(WpsEmergencyContactActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void cardTokenStandInAnswersUnpaid() throws Exception {
        // A lambda cannot assign a local variable, so this one-slot array carries the result code
        // back to the test thread.
        final ResultCode[] code = new ResultCode[1];
        // The callback runs on the background scope, and waitFor polls until it has filled the
        // slot.
        VantivRequests.submitCard("4111111111111111", "123", (id, lastFour, fraction, resultCode, message) -> code[0] = resultCode,
                BaseApplication.getBackgroundScope());
        assertTrue(waitFor(() -> code[0] != null));
        // The request path is accepted both with and without a leading slash, because received
        // matches a literal string.
        assertTrue(received("POST eProtect/paypage") || received("POST /eProtect/paypage"));
        // The server does not answer the token request with success, so the code only has to
        // differ from the success constant.
        assertNotEquals(ResultCode.VANTIV_SUCCESS, code[0]);
    }

    @Test
    public void incomingVideoCallPushFetchesTheCallDetails() throws Exception {
        // Registers camera 0 with Robolectric's shadow camera, so call-handling code that asks for
        // a camera finds one.
        ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
        // The push timestamp is the current time, formatted in GMT to the minute, so the push
        // carries the time of the test run.
        SimpleDateFormat ts = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm");
        ts.setTimeZone(TimeZone.getTimeZone("GMT"));
        JSONObject push = new JSONObject().put("id", 6601).put("name", "Grace Kim").put("context", "7702")
                .put("reason", "BOOKING").put("ts", ts.format(new Date()));
        VideoCallManager.getInstance().registerCallHandlers(); // as at start: the static dispatcher outlives earlier tests' sign-outs
        // The dispatcher keeps this handler from seekers (its entry is provider-only); the seed member is a seeker.
        assertTrue(PushDispatcher.getInstance().findHandler("incomingVideoCall").handler.handle(BaseApplication.instance, push));
        // The details request must carry the id from the push, 6601.
        assertTrue(waitFor(() -> received("GET videoCall/incomingCallDetails/6601")));
    }

    @Test
    public void bookingPushAfterAFailedFetchStillOpensTheNextCard() throws Exception {
        // The list activity is built first so that a fragment manager exists to receive the card
        // dialog checked at the end.
        BookingListActivity list = Robolectric.buildActivity(BookingListActivity.class).setup().get();
        // takeOverActive is static, so it is cleared before the first push. After the fetch for
        // booking 9999 fails, the test waits for the flag to be false again.
        BookingListFragment.takeOverActive = false;
        BookingPushHandler handler = new BookingPushHandler();
        handler.handle(BaseApplication.instance, new JSONObject().put("signatureOfHandler", "wps.bookingSoon").put("bookingId", 9999));
        assertTrue(waitFor(() -> received("GET rendarel/booking/view/9999")));
        assertTrue(waitFor(() -> !BookingListFragment.takeOverActive));
        // Booking 7701 moved a month ahead, so it is still upcoming whatever today is.
        String later = new SimpleDateFormat("MM/dd/yyyy").format(new Date(System.currentTimeMillis() + 30L * 86400000L));
        // The date is now plus 30 × 86400000 ms, formatted MM/dd/yyyy, and it is sent as both the
        // start and the end date. The empty listener ignores the reply, so the next line waits for
        // the POST itself.
        new ApiRequest("rendarel/booking/update/7701", 0, new JSONObject().put("startDate", later).put("endDate", later).toString())
                .sendWithListener(BaseApplication.getBackgroundScope(), (json, code, title, message) -> { });
        assertTrue(waitFor(() -> received("POST rendarel/booking/update/7701")));
        // A second push, this time for an upcoming booking, must still open the card. This shows
        // that the earlier failure did not leave the handler stuck.
        handler.handle(BaseApplication.instance, new JSONObject().put("signatureOfHandler", "wps.bookingSoon").put("bookingId", 7701));
        // The dialog is looked up by the tag "dialog" on the list activity built at the start.
        assertTrue(waitFor(() -> list.getSupportFragmentManager().findFragmentByTag("dialog") instanceof BookingCardDialog));
    }
}
