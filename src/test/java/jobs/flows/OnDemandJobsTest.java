/*
 * Drives the on-demand booking path and the in-home household questions screen by screen, checking
 * the requests StandInServer receives and the data it stores. Each test signs in first; afterwards
 * the static cardPaid flag is cleared and the server stopped. Screens are chained with next, which
 * waits for the intent an activity started, and the following activity is built from it. Screens
 * that return a result get it back through receiveResult with the child's result intent. Before
 * opening any screen, the booking test prepares a profile, a saved draft and a fetched provider
 * through RendaRelManager and ApiRequest.
 */
package jobs.flows;

import static jobs.startup.Harness.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.drarivia.common.ui.CollectCreditCardDetailsActivity;
import com.drarivia.ebuc.odbackupcare.ui.BookingConfirmationActivity;
import com.drarivia.ebuc.odbackupcare.ui.BookingSuccessActivity;
import com.drarivia.ebuc.odbackupcare.ui.BookingTimePickerActivity;
import com.drarivia.ebuc.odbackupcare.ui.ProviderProfileActivity;
import com.drarivia.ebuc.pairity.ui.AddPetActivity;
import com.drarivia.ebuc.pairity.ui.DistanceLearningSupportActivity;
import com.drarivia.ebuc.pairity.ui.InHomeAdditionalDetailsActivity;
import com.drarivia.ebuc.pairity.ui.InHomeDetailsActivity;
import com.drarivia.ebuc.pairity.ui.LocationAccesibilityActivity;
import com.drarivia.ebuc.pairity.ui.MedicalAdminActivity;
import com.drarivia.ebuc.pairity.ui.PetDetailsActivity;
import com.drarivia.ebuc.pairity.ui.TranspQueryActivity;
import com.drarivia.patternlib.solvera.SolveraWheelView;
import com.drarivia.ebuc.odbackupcare.ui.ProviderProfileActivity.Companion.Mode;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import app.R;
import app.account.RendaRelManager;
import jobs.startup.StandInApp;
import app.http.cache.ApiRequest;
import app.image.viewer.MultiLineEditDialog;
import app.providers.results.ApiResults;
import app.providers.results.ProfileCallback;
import app.resources.BaseApplication;
import standin.StandInServer;

/** On-demand booking, and pets and in-home household details. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class OnDemandJobsTest {
    /**
     * Returns true once any recorded call's text contains the fragment. It holds the list's
     * monitor while streaming, so code that locks the same list cannot change it mid-iteration.
     */
    static boolean got(String call) {
        synchronized (StandInServer.received) {
            return StandInServer.received.stream().anyMatch(c -> c.toString().contains(call));
        }
    }

    /**
     * Waits for the next intent the activity started and, when expected is non-null, checks its
     * target class. The one-slot array lets the lambda keep the intent. The short-circuit stops
     * polling once it is set, because getNextStartedActivity removes the intent from Robolectric's
     * queue and a second call would skip past it.
     */
    static Intent next(Activity a, Class<?> expected) throws InterruptedException {
        Intent[] next = new Intent[1];
        assertTrue(waitFor(() -> next[0] != null || (next[0] = shadowOf(a).getNextStartedActivity()) != null));
        // Callers pass null for intents without a component, such as a dial intent, where
        // getComponent would return null.
        if (expected != null) assertEquals(expected.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    @Before
    public void signIn() throws Exception {
        // Creates the provider before sign-in, as a device does at process start.
        Robolectric.setupContentProvider(com.facebook.internal.FacebookInitProvider.class, "com.drarivia.wps.FacebookInitProvider");
        jobs.startup.Harness.signIn();
    }

    @After
    public void stop() throws Exception {
        // cardPaid is static and outlives the test, so it goes back to false here; otherwise a
        // later booking test would start in the paid state.
        StandInServer.cardPaid = false;
        StandInServer.stop();
    }

    /** A partial match's profile -> time picker (draft update) -> confirmation (review, card) -> unpaid error, paid success. */
    @Test
    public void onDemandBookingFromAProviderResult() throws Exception {
        // What the booking wizard holds by the time results show: the profile and a draft for tomorrow.
        RendaRelManager.MemberProfile[] member = new RendaRelManager.MemberProfile[1];
        // The callback fills a one-slot array from the background scope, and the wait polls until
        // it is set.
        RendaRelManager.fetchProfile(BaseApplication.getBackgroundScope(), (p, code, key) -> member[0] = p);
        assertTrue(waitFor(() -> member[0] != null));
        RendaRelManager.BookingDraft draft = RendaRelManager.getInstance().getDraft();
        // A single date string for tomorrow: now plus 86,400,000 ms (one day), formatted
        // MM/dd/yyyy in the US locale.
        draft.dates = new ArrayList<>(Collections.singletonList(new SimpleDateFormat("MM/dd/yyyy", Locale.US).format(new Date(System.currentTimeMillis() + 86400000L))));
        // Copying into a new list means the draft does not share the profile's children list.
        draft.children = new ArrayList<>(member[0].children);
        RendaRelManager.addBooking(draft, BaseApplication.getBackgroundScope(), (b, code, message) -> { });
        // The draft counts as saved once addBooking has given it a non-zero id. The time picker
        // later posts its update to that id.
        assertTrue(waitFor(() -> draft.id != 0));
        MutableLiveData<ApiResults.ProfileResult> found = new MutableLiveData<>();
        // Fetches provider 9002 and delivers the result into found through ProfileCallback.
        new ApiRequest("rendarel/provider/9002", 1).sendWithListener(BaseApplication.getBackgroundScope(), new ProfileCallback(found));
        assertTrue(waitFor(() -> found.getValue() != null));

        // The results adapter's row click.
        Activity results = Robolectric.buildActivity(Activity.class).setup().get();
        // A bare set-up Activity serves as the launching context. launch records the profile
        // screen's intent on it, and next picks that intent up.
        ProviderProfileActivity.Companion.launch(results, found.getValue().profile, Mode.PARTIAL_MATCH);
        ProviderProfileActivity profile = Robolectric.buildActivity(ProviderProfileActivity.class, next(results, ProviderProfileActivity.class)).setup().get();
        assertEquals("Omar H.", ((TextView) profile.findViewById(R.id.provider_name)).getText().toString());
        assertEquals("Nanny for two families.", ((TextView) profile.findViewById(R.id.provider_bio)).getText().toString());
        assertEquals(2, ((androidx.viewpager.widget.ViewPager) profile.findViewById(R.id.profilePager)).getAdapter().getCount()); // video, image
        // The first pager fragment is the video viewer, so the video comes before the image.
        assertTrue(profile.getFragments().get(0) instanceof app.client.media.video.VideoViewerFragment);
        // Choosing from availability opens the time picker.
        profile.findViewById(R.id.choose_from_availability_cta).performClick();

        BookingTimePickerActivity times = Robolectric.buildActivity(BookingTimePickerActivity.class, next(profile, BookingTimePickerActivity.class)).setup().get();
        times.findViewById(R.id.availability_footer_cta).performClick();
        // The footer CTA posts an update for this draft's id and asks for an availability check.
        // Both must arrive before the confirmation screen is built.
        assertTrue(waitFor(() -> got("POST rendarel/booking/update/" + draft.id) && got("GET csr/booking/availabilityCheck/")));

        BookingConfirmationActivity confirm = Robolectric.buildActivity(BookingConfirmationActivity.class, next(times, BookingConfirmationActivity.class)).setup().get();
        // The screen is ready only once the review request was sent and both careList and
        // bookingResult hold values.
        assertTrue(waitFor(() -> got("POST rendarel/booking/inhome/review") && confirm.viewModel.careList.getValue() != null
                && confirm.viewModel.bookingResult.getValue() != null));
        assertEquals("xxxx xxxx xxxx 1111", ((TextView) confirm.findViewById(R.id.credit_card_text)).getText().toString()); // on file
        confirm.findViewById(R.id.credit_card_cta).performClick();
        // The card CTA opens the card form. Its six fields are filled from two parallel arrays of
        // equal length, indexed together.
        CollectCreditCardDetailsActivity form = Robolectric.buildActivity(CollectCreditCardDetailsActivity.class, next(confirm, CollectCreditCardDetailsActivity.class)).setup().get();
        String[] card = {"Dana", "Reyes", "5555 5555 5555 4444", "12/40", "123", "02139"};
        int[] ids = {R.id.card_first_name, R.id.card_last_name, R.id.card_number, R.id.card_expiry, R.id.card_cvv, R.id.card_zip};
        for (int i = 0; i < ids.length; i++) ((EditText) form.findViewById(ids[i])).setText(card[i]);
        form.findViewById(R.id.save_btn).performClick();
        // Robolectric does not deliver results on its own, so the form's result intent is passed
        // to confirm as RESULT_OK; the request intent here only names the form.
        shadowOf(confirm).receiveResult(new Intent(confirm, CollectCreditCardDetailsActivity.class), Activity.RESULT_OK, shadowOf(form).getResultIntent());
        // The masked text must now end with the last four digits of the number just entered.
        assertEquals("xxxx xxxx xxxx 4444", ((TextView) confirm.findViewById(R.id.credit_card_text)).getText().toString());

        // The card-token stand-in answers unpaid: the screen shows the processor's refusal and books nothing.
        confirm.findViewById(R.id.confirm_booking_cta).performClick();
        assertTrue(waitFor(() -> confirm.viewModel.errorMessage.getValue() != null));
        // The card-token request went out, but no add request followed it.
        assertTrue(got("eProtect/paypage"));
        assertFalse(got("rendarel/booking/inhome/add"));

        // With cardPaid true, the same button now completes the booking: the add request is sent
        // and the success screen starts.
        StandInServer.cardPaid = true;
        confirm.findViewById(R.id.confirm_booking_cta).performClick();
        Intent success = next(confirm, BookingSuccessActivity.class);
        assertTrue(got("rendarel/booking/inhome/add"));
        BookingSuccessActivity done = Robolectric.buildActivity(BookingSuccessActivity.class, success).setup().get();
        // The success card lists the children copied into the draft, with their names joined by "
        // and ".
        assertEquals("Mia and Leo", ((TextView) done.findViewById(R.id.booking_card_children_value)).getText().toString());
    }

    /** Confirmation opened before the member profile was ever loaded fetches it, then asks for the review. */
    @Test
    public void confirmationWithNoLoadedProfileStillGetsTheReview() throws Exception {
        RendaRelManager.getInstance().reset(); // no profile held or cached
        RendaRelManager.BookingDraft draft = RendaRelManager.getInstance().getDraft();
        // A fixed date and a 09:00 to 15:00 window fill the draft fields that the review needs.
        // children is an empty list, not null.
        draft.dates = new ArrayList<>(Collections.singletonList("11/20/2026"));
        draft.startTime = "09:00";
        draft.endTime = "15:00";
        draft.children = new ArrayList<>();
        // Only auto_match is set in the intent. The wait checks that the review was posted and
        // careList filled, even though reset left no profile.
        BookingConfirmationActivity confirm = Robolectric.buildActivity(BookingConfirmationActivity.class, new Intent().putExtra("auto_match", true)).setup().get();
        assertTrue(waitFor(() -> got("POST rendarel/booking/inhome/review") && confirm.viewModel.careList.getValue() != null));
    }

    /** A profile opened by id (the debug dashboard's provider look-up) fetches the caregiver; Call dials a bridging number. */
    @Test
    public void profileByIdFetchesTheCaregiverAndCallsThroughABridgingNumber() throws Exception {
        // Only ProviderId and Mode.NONE are given, with no profile object, so the screen has to
        // fetch provider 9001 itself.
        Intent byId = new Intent(BaseApplication.instance, ProviderProfileActivity.class).putExtra("ProviderId", 9001L).putExtra("Mode", Mode.NONE);
        ProviderProfileActivity profile = Robolectric.buildActivity(ProviderProfileActivity.class, byId).setup().get();
        TextView name = profile.findViewById(R.id.provider_name);
        // The wait ends once the GET was recorded and the name field shows the fetched name.
        assertTrue(waitFor(() -> got("GET rendarel/provider/9001") && "Grace K.".contentEquals(name.getText())));
        assertEquals(android.view.View.VISIBLE, profile.findViewById(R.id.call_msg_cta_container).getVisibility());
        profile.findViewById(R.id.call_cta).performClick();
        // A dial intent has no component, so next is given null and only the action is checked.
        Intent dial = next(profile, null);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // Dialling comes with a request that reserves a bridging number.
        assertTrue(got("GET member/reserveBridgingPhoneNumber"));
    }

    /** A cat and two dogs with sizes and details, each in-home question, parking and transit: the household details the stand-in stores hold them all. */
    @Test
    public void petsAndInHomeAnswersReachTheHouseholdDetails() throws Exception {
        PetDetailsActivity pets = Robolectric.buildActivity(PetDetailsActivity.class).setup().get();
        // Wheel row 1, with size 0 and null details, adds a cat. addPet skips size and details
        // when details is null.
        addPet(pets, 1, "Miso", 0, null); // Dog, Cat, ... on the type wheel
        addPet(pets, 0, "Rex", R.id.dog_size_large, "6 years, friendly");
        addPet(pets, 0, "Bean", R.id.dog_size_small, "puppy");
        LinearLayout rows = pets.findViewById(R.id.pet_details_container);
        // Row index 1 is the second pet added. Its line joins the size label and the details with
        // ", ", giving "Large, " followed by the details text.
        assertEquals("Large, 6 years, friendly", ((TextView) rows.getChildAt(1).findViewById(R.id.pet_addit_info)).getText().toString());
        pets.findViewById(R.id.next_cta).performClick();

        // The controller is kept, not just the activity, so the test can drive its lifecycle
        // later.
        ActivityController<InHomeDetailsActivity> home = Robolectric.buildActivity(InHomeDetailsActivity.class, next(pets, InHomeDetailsActivity.class)).setup();
        home.get().findViewById(R.id.medication).performClick();
        MedicalAdminActivity medication = Robolectric.buildActivity(MedicalAdminActivity.class, next(home.get(), MedicalAdminActivity.class)).setup().get();
        medication.findViewById(R.id.yes_radio).performClick();
        medication.findViewById(R.id.medi_inst).performClick();
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS); // the dialog shows the keyboard 200 ms on
        // The instructions dialog is found by tag "dialog", and its text is set through the
        // dialog's own view.
        MultiLineEditDialog dialog = (MultiLineEditDialog) medication.getSupportFragmentManager().findFragmentByTag("dialog");
        ((EditText) dialog.getView().findViewById(R.id.multiline_edittext)).setText("5mL at noon");
        dialog.getView().findViewById(R.id.done).performClick();
        // Each sub-screen's Next returns to InHomeDetails, where the next row is then tapped.
        medication.findViewById(R.id.next_cta).performClick();
        home.get().findViewById(R.id.transportation).performClick();
        TranspQueryActivity driving = Robolectric.buildActivity(TranspQueryActivity.class, next(home.get(), TranspQueryActivity.class)).setup().get();
        driving.findViewById(R.id.yes_radio).performClick();
        // Answers yes to driving, then yes to providing a car.
        driving.findViewById(R.id.yes_radio_car).performClick();
        driving.findViewById(R.id.next_cta).performClick();
        home.get().findViewById(R.id.distancelearning).performClick();
        DistanceLearningSupportActivity learning = Robolectric.buildActivity(DistanceLearningSupportActivity.class,
                next(home.get(), DistanceLearningSupportActivity.class)).setup().get();
        learning.findViewById(R.id.yes_radio).performClick();
        learning.findViewById(R.id.next_cta).performClick();
        // Pausing through to resuming imitates a return from the sub-screens. The rows must then
        // read "Yes" for all three answers.
        home.pause().stop().restart().start().resume();
        for (int row : new int[] {R.id.medication, R.id.transportation, R.id.distancelearning})
            assertEquals("Yes", ((TextView) home.get().findViewById(row).findViewById(R.id.right_view)).getText().toString());
        home.get().findViewById(R.id.next_cta).performClick();

        LocationAccesibilityActivity access = Robolectric.buildActivity(LocationAccesibilityActivity.class, next(home.get(), LocationAccesibilityActivity.class)).setup().get();
        // Ticks parking and public transit; both flags, and the parking options, are checked in
        // the stored data below.
        access.findViewById(R.id.park_checkbox).performClick();
        access.findViewById(R.id.pub_trans_checkbox).performClick();
        access.findViewById(R.id.next_cta).performClick();
        InHomeAdditionalDetailsActivity notes = Robolectric.buildActivity(InHomeAdditionalDetailsActivity.class,
                next(access, InHomeAdditionalDetailsActivity.class)).setup().get();
        notes.findViewById(R.id.next_cta).performClick();
        // The last screen's Next posts the collected answers to additionalinfo/set.
        assertTrue(waitFor(() -> got("POST rendarel/profile/inhome/additionalinfo/set")));

        // The stored answers sit under the first member's inHomeAdditionalInfo.additionalInfo.
        JSONObject info = StandInServer.data().getJSONArray("members").getJSONObject(0).getJSONObject("inHomeAdditionalInfo").getJSONObject("additionalInfo");
        // Pets are listed by type with DOG first, even though the cat was added first.
        assertEquals("[\"DOG\",\"CAT\"]", info.getJSONArray("pets").toString());
        JSONObject dogs = info.getJSONArray("petDetails").getJSONObject(0), cats = info.getJSONArray("petDetails").getJSONObject(1);
        // Both dogs are merged into one entry: count 2, with sizes in the order added, large then
        // small.
        assertEquals("DOG 2 [\"LARGE      \",\"SMALL      \"]", dogs.get("type") + " " + dogs.get("count") + " " + dogs.get("sizes"));
        assertEquals("CAT 1", cats.get("type") + " " + cats.get("count"));
        assertEquals("5mL at noon", info.getString("medicationInfo"));
        // Each of these five flags must be true, and the flag name serves as the failure message.
        for (String yes : new String[] {"administerMedication", "inHomeChildDriving", "provideCar", "isParkingAvailable", "isPublicTransportationAvailable"})
            assertTrue(yes, info.getBoolean(yes));
        // Ticking parking stores free designated parking as true and no-parking as false.
        JSONObject parking = info.getJSONObject("parkingAvailabilityOptions");
        assertTrue(parking.getBoolean("freeDesignatedParking") && !parking.getBoolean("noParking"));
        // The distance-learning answer is read from the current draft.
        assertTrue(RendaRelManager.getInstance().getDraft().distanceLearning); // the booking requests carry it
    }

    /** "Add a pet" on the pet list, the type picked on the form's wheel, then name (and for a dog its size and details). */
    static void addPet(PetDetailsActivity pets, int wheelRow, String name, int size, String details) throws Exception {
        // Tapping add opens AddPetActivity through an intent recorded on the pet list.
        pets.findViewById(R.id.add_another_pet_container).performClick();
        AddPetActivity add = Robolectric.buildActivity(AddPetActivity.class, next(pets, AddPetActivity.class)).setup().get();
        add.findViewById(R.id.pet_type).performClick();
        // Tapping the type shows petTypeDialog; idling lets its view be created.
        ShadowLooper.idleMainLooper();
        android.view.View sheet = add.petTypeDialog.getView();
        SolveraWheelView wheel = sheet.findViewById(R.id.wheel_view_1);
        wheel.setSeletion(wheelRow);
        SolveraWheelView.notifySelection(wheel); // as when the scroll settles
        // Idling runs any work the selection posted before the sheet's CTA confirms the type.
        ShadowLooper.idleMainLooper();
        sheet.findViewById(R.id.cta).performClick();
        ((EditText) add.findViewById(R.id.pet_name)).setText(name);
        // size is used only together with details, so a cat passes 0 and null.
        if (details != null) {
            add.findViewById(size).performClick();
            ((EditText) add.findViewById(R.id.dog_details)).setText(details);
        }
        add.findViewById(R.id.next_cta).performClick();
        // The form's result intent goes back to the pet list as RESULT_OK, which adds the pet's
        // row.
        shadowOf(pets).receiveResult(new Intent(pets, AddPetActivity.class), Activity.RESULT_OK, shadowOf(add).getResultIntent());
    }
}
