package jobs.booking;

import static jobs.startup.Harness.received;
import static jobs.startup.Harness.signIn;
import static jobs.startup.Harness.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;

import androidx.fragment.app.Fragment;

import com.drarivia.ebuc.odbackupcare.ui.BookingConfirmationActivity;
import com.drarivia.ebuc.rendarel.BookingListActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.Arrays;
import java.util.Date;

import app.R;
import app.account.RendaRelManager;
import jobs.startup.StandInApp;
import app.booking.failure.BookingFailureFragment;
import app.caregiver.CaregiverDetail;
import app.dialogs.BookingDialogFragment;
import app.http.cache.ApiRequest;
import app.http.cache.ResultCode;
import app.resources.BaseApplication;
import app.resources3.PopoverDialog;
import f.a.a.s.booking.Booking;
import f.a.a.s.booking.BookingActionHandler;
import f.a.a.s.booking.BookingManager;
import f.a.a.s.booking.CalendarManager;
import f.a.a.s.booking.ExtendHoursOption;
import standin.StandInServer;

/** Booking actions, on-demand promotion and its failure dialog, calendar sync. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class BookingAndUploadManagersTest {
    @After
    public void stopServer() {
        StandInServer.stop();
    }

    /** The booking dialog's cancel (after "yes"), extend and interview feedback reach the server and come back as bookings; viewing one booking opens it. */
    @Test
    public void bookingDialogActionsReachTheServer() throws Exception {
        signIn();
        BookingListActivity screen = Robolectric.buildActivity(BookingListActivity.class).setup().get();
        Booking booking = new Booking(new JSONObject().put("id", 7702).put("type", "JOB").put("status", "CONFIRMED")
                .put("startDate", "2026-11-20").put("startTime", "09:00").put("endTime", "15:00")
                .put("otherPerson", new JSONObject().put("displayName", "Dana Reyes")));
        BookingManager manager = BookingManager.getInstance();
        BookingDialogFragment.Builder builder = new BookingDialogFragment.Builder();
        builder.optionLabels = Arrays.asList("I'm on my way", "I'm running late", "Call Dana");
        builder.title = "Your job is starting soon!";
        builder.showCancelButton = true;
        // The shown dialog is held by the manager, and the handler later clears the field; the
        // wait below checks that.
        manager.bookingDialog = builder.show(screen);
        manager.bookingDialog.listener = new BookingActionHandler(manager, booking);
        // Lets the main looper attach the dialog fragment before any action runs against it.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Cancel asks for confirmation first. The looper is idled so the popover exists before its
        // positive button is clicked.
        manager.bookingDialog.listener.onCancel();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        popover(screen).getView().findViewById(R.id.dialog_dual_button_positive).performClick();
        assertTrue(waitFor(() -> received("POST booking/cancel")));
        // The cancelled booking comes back into bookingsById, keyed as a long, and the dialog
        // field is cleared.
        assertTrue(waitFor(() -> manager.bookingsById.containsKey(7702L) && manager.bookingDialog == null));
        assertEquals(f.a.a.s.booking.BookingStatus.CANCELLED, manager.bookingsById.get(7702L).status);

        // The dialog is shown again, because the cancel left the manager's field null.
        manager.bookingDialog = builder.show(screen);
        // Option 0 of the extend-hours choices issues the extend request.
        new ExtendHoursOption(manager, booking).onOptionSelected(0);
        assertTrue(waitFor(() -> received("POST booking/extend")));
        Booking[] told = new Booking[2];
        BookingManager.submitInterviewFeedback(BaseApplication.getBackgroundScope(), 7702, "BAD_FIT", (b, code, why) -> told[0] = b);
        assertTrue(waitFor(() -> told[0] != null));
        // The feedback answer carries the extension recorded by the earlier extend.
        assertEquals(0.25, told[0].extendedBy, 0.001);
        // The feedback is stored on the second stored booking.
        assertEquals("BAD_FIT", StandInServer.data().getJSONArray("bookings").getJSONObject(1).getString("interviewFeedback"));
        BookingManager.viewBookings(BaseApplication.getBackgroundScope(), new java.util.ArrayList<>(Arrays.asList(7702L)), new BookingManager.BookingViewCallback() { });
        assertTrue(waitFor(() -> received("GET booking/view")));
        // Viewing the booking starts the booking list screen.
        assertEquals(BookingListActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    /** Promoting the draft with a caregiver booked that day shows the failure dialog; its retry books in home instead. */
    @Test
    public void promotionWithABookedCaregiverOffersTheRetry() throws Exception {
        signIn();
        // The flag is written straight into the preferences and committed synchronously, before
        // the screen reads it.
        BaseApplication.getPreferences().edit().putBoolean("session.odbucEligible", true).commit(); // an eligible account's flag
        JSONObject[] added = new JSONObject[1];
        // Creates the draft directly through the API, so the server holds it under the id read
        // below.
        new ApiRequest("rendarel/booking/draft/add", 0, new JSONObject().put("bookingType", "IN_HOME_CHILD").put("startDate", "11/20/2026")
                .put("endDate", "11/20/2026").put("startTime", "09:00").put("endTime", "15:00").put("childIds", new JSONArray().put(301)).toString())
                .sendWithListener(BaseApplication.getBackgroundScope(), (json, code, key, path) -> added[0] = json);
        RendaRelManager.fetchProfile(BaseApplication.getBackgroundScope(), (profile, code, key) -> { });
        // Waits for both the draft and the profile, since the draft's children come from the
        // profile.
        assertTrue(waitFor(() -> added[0] != null && RendaRelManager.getInstance().memberProfile != null));
        RendaRelManager.BookingDraft draft = RendaRelManager.getInstance().getDraft();
        // The draft id must match the server's, because promotion posts to a path ending in it.
        draft.id = added[0].getJSONObject("data").getInt("id");
        draft.dates = Arrays.asList("11/20/2026");
        draft.startTime = "09:00";
        draft.endTime = "15:00";
        draft.children = new java.util.ArrayList<>(RendaRelManager.getInstance().memberProfile.children.subList(0, 1));
        CaregiverDetail grace = new CaregiverDetail(new JSONObject().put("id", 9001).put("displayName", "Grace Kim").put("city", "Springfield").put("state", "MA"));
        Intent intent = new Intent().putExtra("profile", grace).putExtra("auto_match", true);
        BookingConfirmationActivity confirm = Robolectric.buildActivity(BookingConfirmationActivity.class, intent).setup().get();
        confirm.findViewById(R.id.confirm_booking_cta).performClick();
        assertTrue(waitFor(() -> received("POST backupcare/booking/draft/promoteV2/" + draft.id)));
        assertTrue(waitFor(() -> confirm.getSupportFragmentManager().findFragmentByTag("BookedProviderUnavailableDialog") != null));
        BookingFailureFragment failure = (BookingFailureFragment) confirm.getSupportFragmentManager().findFragmentByTag("BookedProviderUnavailableDialog");
        // The dialog's second action retries the booking as an in-home one.
        failure.getView().findViewById(R.id.wps_booking_cta2).performClick();
        assertTrue(waitFor(() -> received("POST rendarel/booking/inhome/add")));
    }

    /** An availability change the server could not be reached for (offline device) is sent again when the retry alarm fires. */
    @Test
    public void availabilityChangeIsRetriedFromTheAlarm() throws Exception {
        signIn();
        CalendarManager calendar = CalendarManager.getInstance();
        // A pending addition with a temporary id, queued and marked as the current event the way a
        // calendar edit would leave it.
        CalendarManager.PendingEvent add = new CalendarManager.PendingEvent();
        add.type = CalendarManager.EventType.EVENT_ADD;
        add.eventId = "Temp1";
        add.date = add.endDate = new Date();
        add.days = "MON";
        add.startTime = "9:00";
        add.endTime = "17:00";
        add.available = true;
        calendar.pendingEvents.add(add);
        calendar.currentEvent = add;
        // An unreachable server keeps the event pending and schedules a retry alarm.
        calendar.onRequestCompleted(ResultCode.SERVER_NOT_REACHABLE, "availability/add"); // what ApiRequest reports without a network
        ShadowAlarmManager alarms = shadowOf((AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE));
        assertNotNull(alarms.peekNextScheduledAlarm());
        // Firing the alarm's pending intent resends the event.
        alarms.getNextScheduledAlarm().operation.send();
        assertTrue(waitFor(() -> received("POST availability/add")));
        assertTrue(waitFor(() -> calendar.pendingEvents.isEmpty()));
        // Once the event is sent, the queue is empty and no alarm remains.
        assertNull(alarms.peekNextScheduledAlarm());
        assertEquals(1, StandInServer.data().getJSONArray("availability").length());
    }

    /** "I'm running late" refused by the server after the booking dialog was closed shows the error. */
    @Test
    public void runningLateRefusedAfterTheDialogClosedShowsTheError() throws Exception {
        signIn();
        // Location permission and a simulated fix give the running-late report a current position.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        BookingListActivity screen = Robolectric.buildActivity(BookingListActivity.class).setup().get();
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(42.1487);
        here.setLongitude(-72.6079);
        shadowOf((LocationManager) screen.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
        Booking booking = new Booking(new JSONObject().put("id", 9999).put("type", "JOB").put("status", "CONFIRMED")
                .put("startDate", "2027-01-12").put("startTime", "08:00")
                .put("address", new JSONObject().put("addressLine1", "12 Elm Street").put("city", "Springfield").put("state", "MA").put("zip", "01101")));
        // With no dialog open, any error has to be shown on the screen instead.
        BookingManager.getInstance().bookingDialog = null;
        new BookingActionHandler(BookingManager.getInstance(), booking).onOptionSelected(2);
        assertTrue(waitFor(() -> received("POST booking/providerRunningLateToJob/9999")));
        assertTrue(waitFor(() -> screen.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof PopoverDialog)));
    }

    private static PopoverDialog popover(androidx.fragment.app.FragmentActivity activity) {
        // Returns the first PopoverDialog attached to the activity, or fails the test if none is
        // showing.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) if (f instanceof PopoverDialog) return (PopoverDialog) f;
        throw new AssertionError("no popover");
    }
}
