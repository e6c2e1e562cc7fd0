/*
 * Tests the claim details form, InHomeOrInCenterEditActivity, in two modes. Opened to confirm a
 * given in-center location, it shows city, state and zip joined in order. Opened in add mode, it
 * is fed the shared ClaimState and RendaRelManager draft that earlier add-flow screens would
 * leave, is given typed provider details, and moves on to receipt upload. The review screen built
 * afterwards sends a review call whose body must carry each typed field.
 */
package jobs.claims;

import static jobs.startup.Harness.received;
import static jobs.startup.Harness.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.drarivia.ebuc.eicr.ui.InHomeOrInCenterEditActivity;
import com.drarivia.ebuc.eicr.ui.ReviewClaimActivity;
import com.drarivia.ebuc.eicr.ui.UploadReceiptActivity;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.R;
import app.account.RendaRelManager;
import jobs.startup.Harness;
import jobs.startup.StandInApp;
import app.claims.model.ClaimMode;
import app.claims.model.ClaimState;
import app.resources.BaseApplication;
import standin.StandInServer;

/** The provider typed in the add flow's form reaches the review call. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class AddClaimProviderTest {
    @After
    public void stopServer() {
        // There is no @Before here: each test signs in itself, and the server is stopped after
        // every test.
        StandInServer.stop();
    }

    @Test
    public void editedCenterShowsItsCityStateAndZipInOrder() throws Exception {
        jobs.startup.Harness.signInWithProfile();
        // The location and the confirm-details extra open the form on existing details rather than
        // an empty add form.
        app.claims.model.Claim.CareLocation location = new app.claims.model.Claim.CareLocation();
        location.setType("IN_CENTER_CHILD");
        location.setCareProvider("Little Stars Center");
        location.setCity("Springfield");
        location.setState("MA");
        location.setZipCode("01103");
        location.setPhoneNumber("4135550100");
        location.setRate("80.00");
        Intent start = new Intent(BaseApplication.instance, InHomeOrInCenterEditActivity.class)
                .putExtra(InHomeOrInCenterEditActivity.CONFIRM_DETAILS_EXTRA, true).putExtra(InHomeOrInCenterEditActivity.LOCATION_EXTRA, location);
        InHomeOrInCenterEditActivity form = Robolectric.buildActivity(InHomeOrInCenterEditActivity.class, start).setup().get();
        TextView place = form.findViewById(R.id.city_state_zip);
        // Waits until the field is filled from the location, and the assertion below checks the
        // text.
        waitFor(() -> place.getText().length() > 0);
        // City, state and zip are joined by a comma and a space, in that order.
        assertEquals("Springfield, MA, 01103", place.getText().toString());
    }

    @Test
    public void typedProviderIsSentForReview() throws Exception {
        jobs.startup.Harness.signInWithProfile();
        // as AddAClaim, the dates, the children and TypeOfCare (in-center) leave them
        ClaimState.setMode(ClaimMode.ADD_A_CLAIM);
        // ClaimState and the draft are static or singleton state, so setting them here stands in
        // for the screens that set them before this form in the real flow.
        ClaimState.locationType = "IN_CENTER_CHILD";
        RendaRelManager.BookingDraft draft = RendaRelManager.getInstance().getDraft();
        draft.bookingType = RendaRelManager.BookingDraft.BookingType.ADD_CLAIM;
        draft.dates = Arrays.asList("11/10/2026");
        // An empty list rather than null, meaning no children have been chosen.
        draft.children = new ArrayList<>();

        Intent start = new Intent(BaseApplication.instance, InHomeOrInCenterEditActivity.class)
                .putExtra(InHomeOrInCenterEditActivity.TYPE_EXTRA, "IN_CENTER_CHILD").putExtra(InHomeOrInCenterEditActivity.ADD_CLAIM_EXTRA, true);
        InHomeOrInCenterEditActivity form = Robolectric.buildActivity(InHomeOrInCenterEditActivity.class, start).setup().get();
        ((TextView) form.findViewById(R.id.full_name_edt)).setText("Little Stars Center");
        ((TextView) form.findViewById(R.id.phone_number)).setText("5551234567");
        ((TextView) form.findViewById(R.id.dolar_rate)).setText("80.00");
        ((TextView) form.findViewById(R.id.city_state_zip)).setText("01103");
        assertTrue(waitFor(() -> received("GET util/cityStateZipByZip")));
        View next = form.findViewById(R.id.get_reimbursed);
        assertTrue(waitFor(next::isEnabled));
        next.performClick();
        // The form's own shadow holds the intent it started, and the upload screen must come next.
        assertEquals(UploadReceiptActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());

        // Built without an intent, the review screen reads the shared state and posts the review
        // call.
        Robolectric.buildActivity(ReviewClaimActivity.class).setup();
        assertTrue(waitFor(() -> received("POST rendarel/eic/review")));
        JSONObject body;
        // The list is locked while it is streamed, so a call the server logs concurrently cannot
        // change it mid-read. The body of the first matching call is parsed.
        synchronized (StandInServer.received) {
            body = new JSONObject(StandInServer.received.stream().filter(c -> c.toString().equals("POST rendarel/eic/review")).findFirst().get().body);
        }
        // Each field typed in the form must reach the review body unchanged.
        assertEquals("Little Stars Center", body.getString("providerName"));
        assertEquals("5551234567", body.getString("phoneNumber"));
        assertEquals("01103", body.getString("zip"));
        assertEquals("80.00", body.getString("rate"));
        assertEquals("IN_CENTER_CHILD", body.getString("type"));
    }
}
