package app.h;

import static app.b.Harness.received;
import static app.b.Harness.signIn;
import static app.b.Harness.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drarivia.cwservices.AdditionalDetailsActivity;
import com.drarivia.ebuc.rendarel.CareCenterActivity;
import com.drarivia.ebuc.rendarel.ChooseCaregiverActivity;
import com.drarivia.ebuc.rendarel.HomeActivity;
import com.drarivia.ebuc.rendarel.HomeAdditionalInfoActivity;
import com.drarivia.ebuc.rendarel.WpsAddressSelectActivity;
import com.drarivia.ebuc.rendarel.WpsEmergencyContactActivity;
import com.drarivia.ebuc.rendarel.WpsReviewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;

import app.R;
import app.account.RendaRelManager;
import app.addchild.ConsentQuestion;
import app.b.StandInApp;
import app.rendarel.dialog.MessageDialog;
import app.rendarel.dialog.RefineCenterDialog;
import app.resources.BaseApplication;
import app.resources3.PopoverDialog;
import standin.StandInServer;

/** Issue 9 job 2: the booking wizard after the dates, step to step through the router, and the review screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class BookingWizardTest {
    @Before
    public void signInAndDraft() throws Exception {
        app.b.Harness.signInWithProfile();
        RendaRelManager.BookingDraft draft = RendaRelManager.getInstance().getDraft();
        draft.inCenter = false;
        draft.dates = new ArrayList<>(Arrays.asList("12/21/2026"));
        draft.startTime = "09:00 AM";
        draft.endTime = "05:00 PM";
        draft.children = new ArrayList<>(RendaRelManager.getInstance().memberProfile.children);
    }

    @After
    public void stopServer() throws Exception {
        StandInServer.stop();
    }

    private static String next(Activity activity) throws InterruptedException {
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void inHomeStepsGoFromAddressToReview() throws Exception {
        WpsAddressSelectActivity address = Robolectric.buildActivity(WpsAddressSelectActivity.class).setup().get();
        address.findViewById(R.id.next_cta).performClick();
        assertTrue(waitFor(() -> received("GET rendarel/booking/checkTimeFeasibility")));
        assertEquals(HomeAdditionalInfoActivity.class.getName(), next(address));

        HomeAdditionalInfoActivity questions = Robolectric.buildActivity(HomeAdditionalInfoActivity.class).setup().get();
        for (int i = 0; i < 4; i++) { // transportation, parking, public transport, pets: all "no"
            ConsentQuestion shown = (ConsentQuestion) questions.getSupportFragmentManager().findFragmentById(R.id.fragments);
            waitFor(() -> shown.getView() != null);
            shown.getView().findViewById(R.id.no_button).performClick();
            waitFor(() -> questions.getSupportFragmentManager().findFragmentById(R.id.fragments) != shown
                    || shadowOf(questions).peekNextStartedActivity() != null);
        }
        assertEquals(AdditionalDetailsActivity.class.getName(), next(questions));

        ChooseCaregiverActivity caregivers = Robolectric.buildActivity(ChooseCaregiverActivity.class).setup().get();
        assertTrue(waitFor(() -> received("GET rendarel/pastInHomeProviders") && caregivers.caregivers != null));
        caregivers.onContinueClick(caregivers.findViewById(R.id.next_cta));
        assertEquals(WpsEmergencyContactActivity.class.getName(), next(caregivers));

        WpsEmergencyContactActivity contacts = Robolectric.buildActivity(WpsEmergencyContactActivity.class).setup().get();
        ((TextView) contacts.findViewById(R.id.primary_contact_relationship)).setText("Mother");
        for (int slot = 1; slot <= 2; slot++) { // each backup contact comes back from its editor
            contacts.findViewById(slot == 1 ? R.id.backup_contact_one : R.id.backup_contact_two).performClick();
            Intent editor = shadowOf(contacts).getNextStartedActivity();
            Bundle b = new Bundle();
            for (String[] kv : new String[][]{{"firstName", "Ana" + slot}, {"lastName", "Reyes"}, {"phone", "413-555-018" + slot},
                    {"relationshipWithChild", "Grandparent"}, {"addressLine1", "12 Elm Street"}, {"city", "Springfield"}, {"state", "MA"}, {"zip", "01101"}})
                b.putString(kv[0], kv[1]);
            shadowOf(contacts).receiveResult(editor, Activity.RESULT_OK, new Intent().putExtra("fragmentBundle", b));
        }
        contacts.findViewById(R.id.next).performClick();
        assertTrue(waitFor(() -> received("POST rendarel/profile/emergencyContacts/set")));
        waitFor(() -> shadowOf(contacts).peekNextStartedActivity() != null);
        Intent review = shadowOf(contacts).getNextStartedActivity();
        assertEquals(WpsReviewActivity.class.getName(), review.getComponent().getClassName());
        assertEquals("INHOME", review.getBundleExtra("Arguments").getString("REVIEW_TYPE"));
    }

    @Test
    public void inCenterPickWithFewCentersGoesOnAfterTheMoreCentersPrompt() throws Exception {
        RendaRelManager.getInstance().getDraft().inCenter = true;
        CareCenterActivity centers = Robolectric.buildActivity(CareCenterActivity.class).setup().get();
        assertTrue(waitFor(() -> received("GET rendarel/centers") && centers.centers != null && centers.centers.size() == 2));
        waitFor(() -> centers.centerAdapter.getView() != null
                && ((RecyclerView) centers.centerAdapter.getView().findViewById(R.id.care_center_list)).getChildCount() > 0);
        RecyclerView list = centers.centerAdapter.getView().findViewById(R.id.care_center_list);
        for (int row = 0; row < 2; row++) {
            final int at = row;
            list.scrollToPosition(row);
            assertTrue(waitFor(() -> list.findViewHolderForAdapterPosition(at) != null));
            list.findViewHolderForAdapterPosition(row).itemView.performClick();
        }
        assertEquals(2, centers.selectedCenters.size());
        centers.findViewById(R.id.next_cta).performClick();
        assertTrue(waitFor(() -> centers.getSupportFragmentManager().findFragmentByTag("caredialog") != null));
        PopoverDialog more = (PopoverDialog) centers.getSupportFragmentManager().findFragmentByTag("caredialog");
        more.getDialog().findViewById(R.id.dialog_secondary_button).performClick();
        assertEquals(com.drarivia.cwservices.AdditionalInfoActivity.class.getName(), next(centers)); // the router's in-center child steps

        // Refine: a new zip and radius from the dialog replace the search.
        centers.findViewById(R.id.refine_cta).performClick();
        assertTrue(waitFor(() -> centers.getSupportFragmentManager().findFragmentByTag("TAG") != null));
        RefineCenterDialog refine = (RefineCenterDialog) centers.getSupportFragmentManager().findFragmentByTag("TAG");
        assertTrue(waitFor(() -> refine.getView() != null));
        ((TextView) refine.getView().findViewById(R.id.location)).setText("01103");
        refine.getView().findViewById(R.id.done).performClick();
        assertEquals("01103", centers.zipCode);
        assertEquals("Centers near 01103", ((TextView) centers.findViewById(R.id.subtitle)).getText().toString());
    }

    @Test
    public void reviewQuotesTheRequestAndBooksItWithTheSavedCard() throws Exception {
        RendaRelManager.BookingDraft draft = RendaRelManager.getInstance().getDraft();
        draft.addr1 = "12 Elm Street";
        draft.city = "Springfield";
        draft.state = "MA";
        draft.zip = "01101";
        Bundle arguments = new Bundle();
        arguments.putString("REVIEW_TYPE", "INHOME");
        Intent start = new Intent(BaseApplication.instance, WpsReviewActivity.class).putExtra("Arguments", arguments);
        WpsReviewActivity review = Robolectric.buildActivity(WpsReviewActivity.class, start).setup().get();
        assertTrue(waitFor(() -> received("POST rendarel/booking/inhome/review")));
        TextView total = review.findViewById(R.id.total);
        assertTrue(waitFor(() -> total.getText().toString().startsWith("$")));
        assertTrue(waitFor(() -> review.bookingData != null));
        assertFalse(review.cardEntryRequired); // the seed member has a card on file
        review.findViewById(R.id.submit_button).performClick();
        assertTrue(waitFor(() -> received("POST rendarel/booking/inhome/add") || received("POST /rendarel/booking/inhome/add")));
        assertTrue(waitFor(() -> review.successDialog != null && review.successDialog.getView() != null));
        // The success dialog's Home button ends the wizard at the member home.
        review.successDialog.getView().findViewById(R.id.text_button).performClick();
        assertEquals(HomeActivity.class.getName(), next(review));
    }

    @Test
    public void inCenterReviewQuotesTheChosenCenters() throws Exception {
        RendaRelManager.BookingDraft draft = RendaRelManager.getInstance().getDraft();
        draft.inCenter = true;
        draft.inCenterProviders = new ArrayList<>(Arrays.asList(new RendaRelManager.InCenterProvider(new org.json.JSONObject()
                .put("centerId", 1).put("centerNumber", 2201).put("centerName", "Little Oaks Learning Center")
                .put("addressLine1", "40 Main Street").put("city", "Springfield").put("state", "MA").put("zip", "01103"))));
        Bundle arguments = new Bundle();
        arguments.putString("REVIEW_TYPE", "INCENTER");
        Intent start = new Intent(BaseApplication.instance, WpsReviewActivity.class).putExtra("Arguments", arguments);
        WpsReviewActivity review = Robolectric.buildActivity(WpsReviewActivity.class, start).setup().get();
        assertTrue(waitFor(() -> received("POST rendarel/booking/incenter/review")));
        assertEquals("Little Oaks Learning Center", ((TextView) review.findViewById(R.id.center_line1)).getText().toString());
        assertEquals("Springfield, MA 01103", ((TextView) review.findViewById(R.id.center_line3)).getText().toString());
        TextView total = review.findViewById(R.id.total);
        assertTrue(waitFor(() -> total.getText().toString().startsWith("$")));
    }

    @Test
    public void newCardThatTheBillingStandInLeavesUnpaidBooksNothing() throws Exception {
        RendaRelManager.getInstance().memberProfile.creditCardLastFour = null; // a member without a card on file
        Bundle arguments = new Bundle();
        arguments.putString("REVIEW_TYPE", "INHOME");
        Intent start = new Intent(BaseApplication.instance, WpsReviewActivity.class).putExtra("Arguments", arguments);
        WpsReviewActivity review = Robolectric.buildActivity(WpsReviewActivity.class, start).setup().get();
        assertTrue(waitFor(() -> received("POST rendarel/booking/inhome/review") && review.bookingData != null));
        assertTrue(review.cardEntryRequired);
        String[] card = {"4111", "1111", "1111", "1111", "12/29", "123", "01101"};
        int[] fields = {R.id.cc_edit_1, R.id.cc_edit_2, R.id.cc_edit_3, R.id.cc_edit_4, R.id.cc_expires, R.id.cc_cvv, R.id.cc_zip};
        for (int i = 0; i < fields.length; i++) ((TextView) review.findViewById(fields[i])).setText(card[i]);
        review.findViewById(R.id.submit_button).performClick();
        assertTrue(waitFor(() -> received("POST eProtect/paypage") || received("POST /eProtect/paypage")));
        assertTrue(waitFor(() -> review.findViewById(R.id.submit_button).isEnabled()));
        assertFalse(received("POST rendarel/booking/inhome/add") || received("POST /rendarel/booking/inhome/add"));
        assertEquals(null, review.successDialog);
    }
}
