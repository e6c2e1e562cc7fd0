package app.k;

import static app.b.Harness.waitFor;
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
import com.drarivia.ebuc.pairity.ui.InHomeDetailsActivity;
import com.drarivia.ebuc.pairity.ui.PetDetailsActivity;
import com.drarivia.patternlib.solvera.SolveraWheelView;
import com.drarivia.ebuc.odbackupcare.ui.ProviderProfileActivity.Companion.Mode;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import app.R;
import app.account.RendaRelManager;
import app.b.StandInApp;
import app.http.cache.ApiRequest;
import app.providers.results.ApiResults;
import app.providers.results.ProfileCallback;
import app.resources.BaseApplication;
import standin.StandInServer;

/** Jobs of issue 12 (part K): on-demand booking (K2), adding a pet and the distance-learning answer (K3). */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class OnDemandJobsTest {
    static boolean got(String call) {
        synchronized (StandInServer.received) {
            return StandInServer.received.stream().anyMatch(c -> c.toString().contains(call));
        }
    }

    static Intent next(Activity a, Class<?> expected) throws InterruptedException {
        Intent[] next = new Intent[1];
        assertTrue(waitFor(() -> next[0] != null || (next[0] = shadowOf(a).getNextStartedActivity()) != null));
        if (expected != null) assertEquals(expected.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    @Before
    public void signIn() throws Exception {
        Robolectric.setupContentProvider(com.facebook.internal.FacebookInitProvider.class, "com.drarivia.wps.FacebookInitProvider");
        app.b.Harness.signIn();
    }

    @After
    public void stop() throws Exception {
        StandInServer.cardPaid = false;
        StandInServer.stop();
    }

    /** K2: a partial match's profile -> time picker (draft update) -> confirmation (review, card) -> unpaid error, paid success. */
    @Test
    public void onDemandBookingFromAProviderResult() throws Exception {
        // What the booking wizard holds by the time results show: the profile and a draft for tomorrow.
        RendaRelManager.MemberProfile[] member = new RendaRelManager.MemberProfile[1];
        RendaRelManager.fetchProfile(BaseApplication.getBackgroundScope(), (p, code, key) -> member[0] = p);
        assertTrue(waitFor(() -> member[0] != null));
        RendaRelManager.BookingDraft draft = RendaRelManager.getInstance().getDraft();
        draft.dates = new ArrayList<>(Collections.singletonList(new SimpleDateFormat("MM/dd/yyyy", Locale.US).format(new Date(System.currentTimeMillis() + 86400000L))));
        draft.children = new ArrayList<>(member[0].children);
        RendaRelManager.addBooking(draft, BaseApplication.getBackgroundScope(), (b, code, message) -> { });
        assertTrue(waitFor(() -> draft.id != 0));
        MutableLiveData<ApiResults.ProfileResult> found = new MutableLiveData<>();
        new ApiRequest("rendarel/provider/9002", 1).sendWithListener(BaseApplication.getBackgroundScope(), new ProfileCallback(found));
        assertTrue(waitFor(() -> found.getValue() != null));

        // The results adapter's row click.
        Activity results = Robolectric.buildActivity(Activity.class).setup().get();
        ProviderProfileActivity.Companion.launch(results, found.getValue().profile, Mode.PARTIAL_MATCH);
        ProviderProfileActivity profile = Robolectric.buildActivity(ProviderProfileActivity.class, next(results, ProviderProfileActivity.class)).setup().get();
        assertEquals("Omar H.", ((TextView) profile.findViewById(R.id.provider_name)).getText().toString());
        assertEquals("Nanny for two families.", ((TextView) profile.findViewById(R.id.provider_bio)).getText().toString());
        assertEquals(2, ((androidx.viewpager.widget.ViewPager) profile.findViewById(R.id.profilePager)).getAdapter().getCount()); // video, image
        assertTrue(profile.getFragments().get(0) instanceof app.client.media.video.VideoViewerFragment);
        profile.findViewById(R.id.choose_from_availability_cta).performClick();

        BookingTimePickerActivity times = Robolectric.buildActivity(BookingTimePickerActivity.class, next(profile, BookingTimePickerActivity.class)).setup().get();
        times.findViewById(R.id.availability_footer_cta).performClick();
        assertTrue(waitFor(() -> got("POST rendarel/booking/update/" + draft.id) && got("GET csr/booking/availabilityCheck/")));

        BookingConfirmationActivity confirm = Robolectric.buildActivity(BookingConfirmationActivity.class, next(times, BookingConfirmationActivity.class)).setup().get();
        assertTrue(waitFor(() -> got("POST rendarel/booking/inhome/review") && confirm.viewModel.careList.getValue() != null
                && confirm.viewModel.bookingResult.getValue() != null));
        assertEquals("xxxx xxxx xxxx 1111", ((TextView) confirm.findViewById(R.id.credit_card_text)).getText().toString()); // on file
        confirm.findViewById(R.id.credit_card_cta).performClick();
        CollectCreditCardDetailsActivity form = Robolectric.buildActivity(CollectCreditCardDetailsActivity.class, next(confirm, CollectCreditCardDetailsActivity.class)).setup().get();
        String[] card = {"Dana", "Reyes", "5555 5555 5555 4444", "12/40", "123", "02139"};
        int[] ids = {R.id.card_first_name, R.id.card_last_name, R.id.card_number, R.id.card_expiry, R.id.card_cvv, R.id.card_zip};
        for (int i = 0; i < ids.length; i++) ((EditText) form.findViewById(ids[i])).setText(card[i]);
        form.findViewById(R.id.save_btn).performClick();
        shadowOf(confirm).receiveResult(new Intent(confirm, CollectCreditCardDetailsActivity.class), Activity.RESULT_OK, shadowOf(form).getResultIntent());
        assertEquals("xxxx xxxx xxxx 4444", ((TextView) confirm.findViewById(R.id.credit_card_text)).getText().toString());

        // The card-token stand-in answers unpaid: the screen shows the processor's refusal and books nothing.
        confirm.findViewById(R.id.confirm_booking_cta).performClick();
        assertTrue(waitFor(() -> confirm.viewModel.errorMessage.getValue() != null));
        assertTrue(got("eProtect/paypage"));
        assertFalse(got("rendarel/booking/inhome/add"));

        StandInServer.cardPaid = true;
        confirm.findViewById(R.id.confirm_booking_cta).performClick();
        Intent success = next(confirm, BookingSuccessActivity.class);
        assertTrue(got("rendarel/booking/inhome/add"));
        BookingSuccessActivity done = Robolectric.buildActivity(BookingSuccessActivity.class, success).setup().get();
        assertEquals("Mia and Leo", ((TextView) done.findViewById(R.id.booking_card_children_value)).getText().toString());
    }

    /** K3: "add a pet" opens the pet form; the type picked on its wheel and the name come back as a row of the pet list. */
    @Test
    public void addedPetJoinsThePetList() throws Exception {
        PetDetailsActivity pets = Robolectric.buildActivity(PetDetailsActivity.class).setup().get();
        pets.findViewById(R.id.add_pet).performClick();
        AddPetActivity add = Robolectric.buildActivity(AddPetActivity.class, next(pets, AddPetActivity.class)).setup().get();
        add.findViewById(R.id.pet_type).performClick();
        ShadowLooper.idleMainLooper();
        android.view.View sheet = add.petTypeDialog.getView();
        SolveraWheelView wheel = sheet.findViewById(R.id.wheel_view_1);
        wheel.setSeletion(1); // Dog, Cat, ...
        SolveraWheelView.notifySelection(wheel); // as when the scroll settles
        ShadowLooper.idleMainLooper();
        sheet.findViewById(R.id.cta).performClick();
        assertEquals("Cat", ((TextView) add.findViewById(R.id.pet_type)).getText().toString());
        ((EditText) add.findViewById(R.id.pet_name)).setText("Miso");
        add.findViewById(R.id.next_cta).performClick();
        shadowOf(pets).receiveResult(new Intent(pets, AddPetActivity.class), Activity.RESULT_OK, shadowOf(add).getResultIntent());
        assertEquals(1, pets.getPetCount());
        LinearLayout rows = pets.findViewById(R.id.pet_details_container);
        assertEquals("Miso", ((TextView) rows.getChildAt(0).findViewById(R.id.pet_name)).getText().toString());
    }

    /** K2: a profile opened by id (the debug dashboard's provider look-up) fetches the caregiver; Call dials a bridging number. */
    @Test
    public void profileByIdFetchesTheCaregiverAndCallsThroughABridgingNumber() throws Exception {
        Intent byId = new Intent(BaseApplication.instance, ProviderProfileActivity.class).putExtra("ProviderId", 9001L).putExtra("Mode", Mode.NONE);
        ProviderProfileActivity profile = Robolectric.buildActivity(ProviderProfileActivity.class, byId).setup().get();
        TextView name = profile.findViewById(R.id.provider_name);
        assertTrue(waitFor(() -> got("GET rendarel/provider/9001") && "Grace K.".contentEquals(name.getText())));
        assertEquals(android.view.View.VISIBLE, profile.findViewById(R.id.call_msg_cta_container).getVisibility());
        profile.findViewById(R.id.call_cta).performClick();
        Intent dial = next(profile, null);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertTrue(got("GET member/reserveBridgingPhoneNumber"));
    }

    /** K3: the in-home details' distance-learning row opens its question; Yes goes to the draft the row shows and the booking sends. */
    @Test
    public void distanceLearningAnswerShowsOnTheInHomeRow() throws Exception {
        org.robolectric.android.controller.ActivityController<InHomeDetailsActivity> home = Robolectric.buildActivity(InHomeDetailsActivity.class).setup();
        home.get().findViewById(R.id.distancelearning).performClick();
        DistanceLearningSupportActivity question = Robolectric.buildActivity(DistanceLearningSupportActivity.class,
                next(home.get(), DistanceLearningSupportActivity.class)).setup().get();
        question.findViewById(R.id.yes_radio).performClick();
        question.findViewById(R.id.next_cta).performClick();
        assertTrue(question.isFinishing());
        assertTrue(RendaRelManager.getInstance().getDraft().distanceLearning);
        home.pause().stop().restart().start().resume();
        assertEquals("Yes", ((TextView) home.get().findViewById(R.id.distancelearning).findViewById(R.id.right_view)).getText().toString());
    }
}
