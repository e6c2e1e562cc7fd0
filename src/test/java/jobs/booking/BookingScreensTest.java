/*
 * Robolectric tests of booking screens, run after Harness.signInWithProfile and ending with
 * StandInServer.stop. Most cases build BookingListActivity and use the card helper to reach the
 * bound row of one booking type, then click its views and check the next started intent or the
 * request the server received. Other cases drive the rating dialog, a provider-profile push
 * through SignatureHandler, the past-caregiver and caregiver-choice screens, the arguments of the
 * directions map fragment, row recycling and three picker dialogs. Some cases change the shared
 * RendaRelManager draft or the server's data, so each sets what it depends on before building a
 * screen.
 */
package jobs.booking;

import static jobs.startup.Harness.received;
import static jobs.startup.Harness.signIn;
import static jobs.startup.Harness.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.drarivia.cwservices.AdditionalDetailsActivity;
import com.drarivia.ebuc.odbackupcare.ui.ProvidersListActivity;
import com.drarivia.ebuc.rendarel.BookingListActivity;
import com.drarivia.ebuc.rendarel.CareCenterActivity;
import com.drarivia.ebuc.rendarel.ChooseCaregiverActivity;
import com.drarivia.ebuc.rendarel.ChooseCaregiverActivityNew;
import com.drarivia.ebuc.rendarel.GetDirectionsActivity;
import com.drarivia.ebuc.rendarel.HomeActivity;
import com.drarivia.ebuc.rendarel.HomeAdditionalInfoActivity;
import com.drarivia.ebuc.rendarel.ProviderProfileActivity;
import com.drarivia.ebuc.rendarel.WpsEmergencyContactActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import android.widget.ListView;

import app.R;
import app.account.RendaRelManager;
import app.addchild.ConsentQuestion;
import jobs.startup.StandInApp;
import app.caregiver.ProviderProfile;
import app.notification.SignatureHandler;
import app.rendarel.dialog.ContactPickerDialog;
import app.rendarel.dialog.WheelPickerDialog;
import app.rendarel.dialogs.RatingDialog;
import app.rendarel.ui.CareCenterMapFragment;
import app.rendarel.ui.CaregiverListFragment;
import app.rendarel.ui.CaregiverListFragmentNew;
import app.http.cache.ApiRequest;
import app.resources.BaseApplication;
import standin.StandInServer;

/** Booking-card cancel and directions, rating, provider profile, past caregivers, pickers. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class BookingScreensTest {
    /**
     * Runs before every test, so each case starts signed in through signInWithProfile.
     */
    @Before
    public void signInAndLoadProfile() throws Exception {
        jobs.startup.Harness.signInWithProfile();
    }

    @After
    public void stopServer() throws Exception {
        // Runs after every test, so server state is not carried into the next case.
        StandInServer.stop();
    }

    /** The bound card of the booking of this type in the member's booking list. */
    private static RecyclerView.ViewHolder card(BookingListActivity list, String type) throws InterruptedException {
        // The index chosen below assumes exactly two bookings, one in-center and one in-home, so
        // the helper first waits for that count.
        assertTrue(waitFor(() -> list.bookings != null && list.bookings.size() == 2));
        // Picks position 0 if the first booking has the wanted type, otherwise 1. With two
        // bookings this takes the other one without checking its type.
        int at = list.bookings.get(0).bookingType.equals(type) ? 0 : 1;
        RecyclerView rows = list.findViewById(R.id.bookings_list);
        assertTrue(waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2));
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so the
        // list is scrolled to the row and the helper waits until the row is bound.
        rows.scrollToPosition(at);
        assertTrue(waitFor(() -> rows.findViewHolderForAdapterPosition(at) != null));
        return rows.findViewHolderForAdapterPosition(at);
    }

    @Test
    public void inCenterCardOpensDirectionsToTheCenter() throws Exception {
        BookingListActivity list = Robolectric.buildActivity(BookingListActivity.class).setup().get();
        // On the in-center card this icon starts GetDirectionsActivity, not a text message. The
        // next lines capture that intent and build the screen from it.
        card(list, "IN_CENTER_CHILD").itemView.findViewById(R.id.text_msg_icon).performClick();
        Intent directions = shadowOf(list).getNextStartedActivity();
        assertEquals(GetDirectionsActivity.class.getName(), directions.getComponent().getClassName());
        // The activity is built from the captured intent, so it receives the same center extras
        // the card sent. Its map fragment must hold exactly one center.
        GetDirectionsActivity map = Robolectric.buildActivity(GetDirectionsActivity.class, directions).setup().get();
        assertEquals(1, map.mapFragment.centers.size());
        // The get-directions button starts an ACTION_VIEW intent. The expected URI is compared as
        // an exact string, so any change to how the coordinates are formatted fails this check.
        map.findViewById(R.id.get_directions).performClick();
        Intent maps = shadowOf(map).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, maps.getAction());
        assertEquals("http://maps.google.com/maps?daddr=42.1015,-72.5898", maps.getDataString());
    }

    @Test
    public void inHomeCardCallsAndTextsTheCaregiverOnTheMaskedNumber() throws Exception {
        BookingListActivity list = Robolectric.buildActivity(BookingListActivity.class).setup().get();
        RecyclerView.ViewHolder row = card(list, "IN_HOME_CHILD");
        row.itemView.findViewById(R.id.call_icon).performClick();
        // The dial intent is started asynchronously, so the test waits until one can be peeked
        // before it takes it.
        assertTrue(waitFor(() -> shadowOf(list).peekNextStartedActivity() != null));
        Intent dial = shadowOf(list).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:8005551001", dial.getDataString()); // the number reserved for caregiver 9001, not her own
        row.itemView.findViewById(R.id.text_msg_icon).performClick();
        assertTrue(waitFor(() -> shadowOf(list).peekNextStartedActivity() != null));
        Intent text = shadowOf(list).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, text.getAction());
        // Texting uses the same reserved number as calling, with the smsto: scheme.
        assertEquals("smsto:8005551001", text.getDataString());
    }

    @Test
    public void tappingAnInHomeCardOpensItsCaregiver() throws Exception {
        BookingListActivity list = Robolectric.buildActivity(BookingListActivity.class).setup().get();
        card(list, "IN_CENTER_CHILD").itemView.performClick(); // no caregiver: nothing opens
        card(list, "IN_HOME_CHILD").itemView.performClick();
        // Only the in-home click starts anything, so the next started intent is the caregiver's
        // profile.
        Intent profile = shadowOf(list).getNextStartedActivity();
        assertEquals(ProviderProfileActivity.class.getName(), profile.getComponent().getClassName());
    }

    @Test
    public void cancelReasonCancelsTheBooking() throws Exception {
        BookingListActivity list = Robolectric.buildActivity(BookingListActivity.class).setup().get();
        card(list, "IN_HOME_CHILD").itemView.findViewById(R.id.cancel_request).performClick();
        // The cancel-reason dialog is added under the tag "dialog" and gets its view on a later
        // pass, so the test waits for both.
        assertTrue(waitFor(() -> list.getSupportFragmentManager().findFragmentByTag("dialog") != null));
        DialogFragment reasons = (DialogFragment) list.getSupportFragmentManager().findFragmentByTag("dialog");
        assertTrue(waitFor(() -> reasons.getView() != null));
        // The in-home card hides the third reason.
        assertEquals(android.view.View.GONE, reasons.getView().findViewById(R.id.cancel_reason_three).getVisibility()); // in-home: no "center too far"
        // Choosing a reason is enough to send the cancel request; the test clicks no confirm step.
        reasons.getView().findViewById(R.id.cancel_reason_one).performClick();
        assertTrue(waitFor(() -> received("POST rendarel/booking/cancel")));
    }

    @Test
    public void ratingDialogSendsTheStars() throws Exception {
        BookingListActivity list = Robolectric.buildActivity(BookingListActivity.class).setup().get();
        // card is called only for its waits, so the bookings are loaded before one is picked by
        // type on the next line.
        card(list, "IN_HOME_CHILD");
        RendaRelManager.Booking booking = list.bookings.get(0).bookingType.equals("IN_HOME_CHILD") ? list.bookings.get(0) : list.bookings.get(1);
        // showRatingDialog returns the dialog it shows. It is cast so the test can reach the
        // rating bar and the submit button.
        RatingDialog rate = (RatingDialog) RatingDialog.showRatingDialog(list, booking);
        assertTrue(waitFor(() -> rate.getView() != null));
        ((RatingBar) rate.getView().findViewById(R.id.review_rating)).setRating(4);
        // Submitting after four stars are set must post rateProvider.
        rate.getView().findViewById(R.id.submit_cta).performClick();
        assertTrue(waitFor(() -> received("POST rendarel/booking/rateProvider")));
    }

    @Test
    public void providerProfilePushOpensTheCaregiverOverHome() throws Exception {
        // The push names its handler through signatureOfHandler and carries the job and provider
        // ids that the profile request path is built from.
        JSONObject push = new JSONObject().put("signatureOfHandler", "showProviderProfile").put("jobId", 7702).put("providerId", 9001);
        // The SignatureHandler is built with null and handles the push against the application
        // context.
        new SignatureHandler(null).handle(BaseApplication.instance, push);
        Intent profile = shadowOf(BaseApplication.instance).getNextStartedActivity(); // the last of the stack comes first
        // The push starts two activities, HomeActivity first and then the profile, so the profile
        // opens over Home.
        Intent home = shadowOf(BaseApplication.instance).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(ProviderProfileActivity.class.getName(), profile.getComponent().getClassName());
        ProviderProfileActivity screen = Robolectric.buildActivity(ProviderProfileActivity.class, profile).setup().get();
        // The request path joins the push's jobId, 7702, and providerId, 9001.
        assertTrue(waitFor(() -> received("GET rendarel/booking/providerProfile/view/7702/9001")));
        TextView name = screen.findViewById(R.id.provider_name);
        // The name is filled in only after the profile response arrives, so the test polls for it.
        assertTrue(waitFor(() -> "Grace Kim".equals(name.getText().toString())));
    }

    @Test
    public void pastCaregiverScreensReturnAndContinue() throws Exception {
        // The draft's dates are replaced by one fixed date before the past-caregiver screen is
        // built from the draft.
        RendaRelManager.getInstance().getDraft().dates = new java.util.ArrayList<>(java.util.Arrays.asList("12/21/2026"));
        ProvidersListActivity past = Robolectric.buildActivity(ProvidersListActivity.class).setup().get();
        assertTrue(waitFor(() -> received("GET rendarel/pastInHomeProviders")));
        // The screen's content view is the ListView itself, so it is taken from the shadow rather
        // than found by id.
        ListView rows = (ListView) shadowOf(past).getContentView();
        assertTrue(waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getCount() == 2));
        // Clicking row 1 finishes the screen with RESULT_OK and puts the profile id of that row,
        // 9002, in the result intent.
        shadowOf(rows).performItemClick(1);
        assertEquals(Activity.RESULT_OK, shadowOf(past).getResultCode());
        assertEquals(9002, shadowOf(past).getResultIntent().getIntExtra("providerProfileId", 0));

        // The second half switches the draft to in-home and loads the past providers through
        // RendaRelManager directly, so the choose screen can be started with one profile.
        RendaRelManager.getInstance().getDraft().inCenter = false;
        final ProviderProfile[] grace = new ProviderProfile[1];
        // Only the first provider is kept; the callback runs on the background scope and fills the
        // slot that the wait checks.
        RendaRelManager.getPastInHomeProviders(BaseApplication.getBackgroundScope(), (hasPast, providers, code, message) -> grace[0] = providers.get(0));
        assertTrue(waitFor(() -> grace[0] != null));
        // The choose screen reads a Profile-Count extra and one Profile-i extra for each profile,
        // which here is only Profile-0.
        Intent start = new Intent(BaseApplication.instance, ChooseCaregiverActivityNew.class).putExtra("Profile-Count", 1).putExtra("Profile-0", grace[0]);
        ChooseCaregiverActivityNew choose = Robolectric.buildActivity(ChooseCaregiverActivityNew.class, start).setup().get();
        choose.findViewById(R.id.next_cta).performClick();
        // Continuing stores the single passed profile as the draft's one preferred provider, then
        // moves on to emergency contacts.
        assertEquals(1, RendaRelManager.getInstance().getDraft().preferredProviders.size());
        assertEquals(WpsEmergencyContactActivity.class.getName(), shadowOf(choose).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void reloadedPastCaregiversReachBothChooseScreens() throws Exception {
        // This case uses the same single-date draft as the case above, so the past-provider load
        // sees the same input.
        RendaRelManager.getInstance().getDraft().dates = new java.util.ArrayList<>(java.util.Arrays.asList("12/21/2026"));
        final ProviderProfile[] grace = new ProviderProfile[1];
        RendaRelManager.getPastInHomeProviders(BaseApplication.getBackgroundScope(), (hasPast, providers, code, message) -> grace[0] = providers.get(0));
        assertTrue(waitFor(() -> grace[0] != null));
        Intent start = new Intent(BaseApplication.instance, ChooseCaregiverActivityNew.class).putExtra("Profile-Count", 1).putExtra("Profile-0", grace[0]);
        ChooseCaregiverActivityNew choose = Robolectric.buildActivity(ChooseCaregiverActivityNew.class, start).setup().get();
        choose.fetchCaregivers(10); // the server has two
        RecyclerView caregivers = choose.findViewById(R.id.caregivers_list);
        // A caregiver view holder at position 1 shows that the reload bound both caregivers.
        assertTrue(waitFor(() -> caregivers.findViewHolderForAdapterPosition(1) instanceof CaregiverListFragmentNew.CaregiverViewHolder));

        ChooseCaregiverActivity older = Robolectric.buildActivity(ChooseCaregiverActivity.class).setup().get();
        // The older screen loads caregivers on its own during setup. The test waits for the list
        // and the adapter before changing the server's data.
        assertTrue(waitFor(() -> older.caregivers != null && older.caregiverFragment.adapter != null));
        StandInServer.data().getJSONArray("caregivers").remove(1); // the server now has one
        older.fetchCaregivers(10);
        RecyclerView rows = older.findViewById(R.id.caregivers_list);
        // After reloading with one caregiver, position 1 must not hold a caregiver row, so the old
        // second entry was dropped rather than left in place.
        assertTrue(waitFor(() -> !(rows.findViewHolderForAdapterPosition(1) instanceof CaregiverListFragment.CaregiverViewHolder)));
    }

    @Test
    public void mapFragmentHoldsEachCenterItIsGiven() throws Exception {
        // Each InCenterProvider is built from JSON holding only centerId, centerNumber and
        // centerName.
        RendaRelManager.InCenterProvider a = new RendaRelManager.InCenterProvider(new JSONObject().put("centerId", 1).put("centerNumber", 2201).put("centerName", "A"));
        RendaRelManager.InCenterProvider b = new RendaRelManager.InCenterProvider(new JSONObject().put("centerId", 2).put("centerNumber", 2202).put("centerName", "B"));
        Bundle one = new Bundle();
        one.putSerializable("care_centers_key", a);
        // A single center travels under care_centers_key with a count of 1, in a Bundle put under
        // the "center" extra.
        one.putLong("care_centers_count", 1);
        GetDirectionsActivity map = Robolectric.buildActivity(GetDirectionsActivity.class, new Intent(BaseApplication.instance, GetDirectionsActivity.class).putExtra("center", one)).setup().get();
        assertEquals("A", map.mapFragment.centers.get(0).centerName);
        CareCenterMapFragment two = new CareCenterMapFragment();
        Bundle args = new Bundle();
        // For more than one center the fragment reads indexed keys, care_centers_key0,
        // care_centers_key1 and so on, up to the count stored as a long.
        args.putLong("care_centers_count", 2);
        args.putSerializable("care_centers_key0", a);
        args.putSerializable("care_centers_key1", b);
        two.setArguments(args);
        // commitNow attaches the fragment at once through the activity's getFragmentManager, so
        // its centers have been read before the assertions run.
        map.getFragmentManager().beginTransaction().replace(R.id.care_center_fragment_container, two).commitNow();
        assertEquals("A", two.centers.get(0).centerName);
        assertEquals("B", two.centers.get(1).centerName);
    }

    @Test
    public void completedBookingWithoutCaregiverShowsNoOtherBookingOnItsRow() throws Exception {
        // Booking 7701 (in-center, no caregiver) moved into the past: COMPLETED.
        new ApiRequest("rendarel/booking/update/7701", 0, new JSONObject().put("startDate", "01/12/2020").put("endDate", "01/12/2020").toString())
                .sendWithListener(BaseApplication.getBackgroundScope(), (json, code, title, message) -> { });
        // The test waits for the update to be received before it opens the list, so the list is
        // loaded after the booking was moved.
        assertTrue(waitFor(() -> received("POST rendarel/booking/update/7701")));
        BookingListActivity list = Robolectric.buildActivity(BookingListActivity.class).setup().get();
        RecyclerView.ViewHolder row = card(list, "IN_HOME_CHILD");
        // The in-home row is visible before it is rebound.
        assertTrue(row.itemView.isShown());
        // Finds the adapter position of the in-center booking, which is now completed, to bind it
        // into the in-home row's holder.
        int center = list.bookings.get(0).bookingType.equals("IN_CENTER_CHILD") ? 0 : 1;
        ((RecyclerView) list.findViewById(R.id.bookings_list)).getAdapter().bindViewHolder(row, center); // as when the row is recycled
        assertFalse(row.itemView.isShown()); // nothing of the in-home booking left on it
    }

    private static WheelPickerDialog wheel(CareCenterActivity centers) {
        // Returns the first WheelPickerDialog among the activity's fragments, or null while none
        // has been added yet. The callers poll it through waitFor.
        for (Fragment f : centers.getSupportFragmentManager().getFragments()) if (f instanceof WheelPickerDialog) return (WheelPickerDialog) f;
        return null;
    }

    @Test
    public void pickersFillTheirScreens() throws Exception {
        // WheelPickerDialog: the refine dialog's radius.
        RendaRelManager.getInstance().getDraft().inCenter = true;
        // With inCenter true the centers screen opens, and its refine button shows the radius
        // dialog.
        CareCenterActivity centers = Robolectric.buildActivity(CareCenterActivity.class).setup().get();
        centers.findViewById(R.id.refine_cta).performClick();
        // The refine dialog is tagged "TAG" and gets its view on a later main-loop pass, so the
        // test waits for both.
        assertTrue(waitFor(() -> centers.getSupportFragmentManager().findFragmentByTag("TAG") != null
                && centers.getSupportFragmentManager().findFragmentByTag("TAG").getView() != null));
        DialogFragment refine = (DialogFragment) centers.getSupportFragmentManager().findFragmentByTag("TAG");
        TextView radius = refine.getView().findViewById(R.id.search_radius);
        // The radius field opens the wheel on a touch-down, not on a click, so a raw ACTION_DOWN
        // event is dispatched to it.
        radius.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        assertTrue(waitFor(() -> wheel(centers) != null && wheel(centers).getView() != null));
        DialogFragment wheel = wheel(centers);
        wheel.getView().findViewById(R.id.done).performClick();
        // The wheel is left as it opened, and done writes "2 miles" into the field. The refine
        // done then stores 2 in the activity's radius.
        assertEquals("2 miles", radius.getText().toString());
        refine.getView().findViewById(R.id.done).performClick();
        assertEquals(2, centers.radius);

        // ContactPickerDialog: the backup-contact source (its one screen, EmergencyContactActivity, has no starter).
        String[] picked = new String[1];
        // show takes the selection listener and a host activity; the centers screen serves as the
        // host here.
        ContactPickerDialog contact = ContactPickerDialog.show(option -> picked[0] = option, centers);
        assertTrue(waitFor(() -> contact.getView() != null));
        contact.getView().findViewById(R.id.choose_contact).performClick();
        // The choose-contact button hands its option text to the listener.
        assertEquals("Choose from my contacts", picked[0]);

        // MultiSelectDialog: the pets at the in-home address.
        RendaRelManager.getInstance().getDraft().inCenter = false;
        HomeAdditionalInfoActivity questions = Robolectric.buildActivity(HomeAdditionalInfoActivity.class).setup().get();
        for (String answer : new String[]{"no", "no", "no", "yes"}) { // transportation, parking, public transport, pets
            // Each answer goes to whichever ConsentQuestion fragment is in the container at that
            // moment.
            ConsentQuestion shown = (ConsentQuestion) questions.getSupportFragmentManager().findFragmentById(R.id.fragments);
            // These waits are not asserted. After the last answer, the pets dialog may appear
            // instead of a new question.
            waitFor(() -> shown.getView() != null);
            shown.getView().findViewById(answer.equals("yes") ? R.id.yes_button : R.id.no_button).performClick();
            // The test moves on once the next question has replaced this one or, after the pets
            // "yes", once the dialog tagged "TAG" exists.
            waitFor(() -> questions.getSupportFragmentManager().findFragmentById(R.id.fragments) != shown
                    || questions.getSupportFragmentManager().findFragmentByTag("TAG") != null);
        }
        assertTrue(waitFor(() -> questions.getSupportFragmentManager().findFragmentByTag("TAG") != null
                && questions.getSupportFragmentManager().findFragmentByTag("TAG").getView() != null));
        DialogFragment pets = (DialogFragment) questions.getSupportFragmentManager().findFragmentByTag("TAG");
        RecyclerView choices = pets.getView().findViewById(R.id.recycler_view);
        // The pet choices bind after the dialog's view exists, so the test waits for the first
        // row.
        assertTrue(waitFor(() -> choices.findViewHolderForAdapterPosition(0) != null));
        choices.findViewHolderForAdapterPosition(0).itemView.performClick(); // Dog
        pets.getView().findViewById(R.id.done_button).performClick();
        // Done in the pets dialog starts AdditionalDetailsActivity straight away.
        Intent details = shadowOf(questions).getNextStartedActivity();
        assertEquals(AdditionalDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The chosen pet travels as JSON in the queryValues extra, in upper case under "pets".
        assertEquals("DOG", new JSONObject(details.getStringExtra("queryValues")).getJSONArray("pets").getString(0));
    }
}
