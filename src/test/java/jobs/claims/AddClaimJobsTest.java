/*
 * Runs whole add-a-claim flows through the app's own activities under Robolectric, with a sign-in
 * before each test and StandInServer stopped after it. next() takes the next intent the
 * application started, checks its target class and builds that activity from it, so control passes
 * from screen to screen through the same intents and extras the app sends. find() and tap() reach
 * views by their visible text. pickTwoDays and receiptsBankReviewSubmit are the shared middle and
 * end of both add flows, after which the newest claim in the server's data shows what was
 * submitted. The last test checks that an unticked review sends no confirm call.
 */
package jobs.claims;

import static jobs.startup.Harness.received;
import static jobs.startup.Harness.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.drarivia.cwservices.AddOrSelectChildrenActivity;
import com.drarivia.ebuc.eicr.ui.AddAClaimActivity;
import com.drarivia.ebuc.eicr.ui.InHomeOrInCenterEditActivity;
import com.drarivia.ebuc.eicr.ui.LinkBankAccountActivity;
import com.drarivia.ebuc.eicr.ui.MyClaimActivity;
import com.drarivia.ebuc.eicr.ui.PnBenefitsActivity;
import com.drarivia.ebuc.eicr.ui.ReasonActivity;
import com.drarivia.ebuc.eicr.ui.ReviewClaimActivity;
import com.drarivia.ebuc.eicr.ui.ReviewSuccessActivity;
import com.drarivia.ebuc.eicr.ui.TypeOfCareActivity;
import com.drarivia.ebuc.eicr.ui.UploadReceiptActivity;
import com.drarivia.ebuc.rendarel.BenefitsActivity;
import com.drarivia.ebuc.rendarel.SelectDateTimeActivity;
import com.drarivia.patternlib.NavigationItem;

import java.io.File;
import java.io.FileOutputStream;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.R;
import app.account.RendaRelManager;
import jobs.startup.Harness;
import jobs.startup.StandInApp;
import app.resources.BaseApplication;
import standin.StandInServer;

/** A child claim from the claim list's "+" and a pet claim from My pets, through review to success. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class AddClaimJobsTest {
    @Before
    public void signIn() throws Exception {
        // The reset comes before sign-in, so this test's sign-in and flow start with the field
        // empty rather than holding a value set by a test that ran earlier in the same JVM.
        RendaRelManager.getInstance().bankAccountNumber = null; // the singleton remembers an earlier test's bank account
        Harness.signInWithProfile();
    }

    @After
    public void stopServer() {
        // JUnit runs this after every test, including one that failed.
        StandInServer.stop();
    }

    /** The screen the app opened next (it must be of this class), started as Android would start it. */
    static <T extends Activity> T next(Class<T> type) throws InterruptedException {
        // peekNextStartedActivity looks at the queue without taking from it, which lets the wait
        // poll until background work has started the screen. getNextStartedActivity below then
        // removes the intent, so the following next() sees the screen after this one.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("nothing opened before " + type.getSimpleName(), started);
        // A flow that went to an unexpected screen fails here, with both class names in the
        // message.
        assertEquals(type.getName(), started.getComponent().getClassName());
        // setup() takes the activity through create, start, resume and visible, so listeners are
        // set and views are attached when the test starts clicking. The activity receives the
        // extras the app put on the intent.
        return Robolectric.buildActivity(type, started).setup().get();
    }

    /**
     * Depth-first search for the first TextView whose trimmed text equals text exactly. Children
     * are visited in index order, so the first match in layout order wins, and null comes back
     * when nothing matches.
     */
    static View find(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().trim().equals(text)) return v;
        // The instanceof test sits in the loop condition, so a view that is not a ViewGroup ends
        // the loop at once.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** A finger on the text: the click goes to the text or to the row that holds it. */
    static void tap(Activity a, String text) throws InterruptedException {
        // Text that comes from a server answer may be drawn later, so the wait fails only when the
        // text never appears, and the failure message is the text itself.
        assertTrue(text, waitFor(() -> find(a.getWindow().getDecorView(), text) != null));
        View v = find(a.getWindow().getDecorView(), text);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
    }

    /** Two days (yesterday and the day before), then the times' dialog, then the benefits summary's Continue. */
    static void pickTwoDays(SelectDateTimeActivity dates, boolean times) throws InterruptedException {
        // RecyclerView binds no view holders until it is measured and laid out, so
        // findViewHolderForAdapterPosition would return null. The 20000-pixel height keeps
        // positions 2 and 3 bound.
        RecyclerView days = dates.findViewById(R.id.select_date_recycler_view);
        days.measure(0, 0);
        days.layout(0, 0, 1080, 20000);
        // Two distinct days are clicked, so the claim's start and end dates differ, which the
        // child test checks.
        days.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.dateContainer).performClick();
        days.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.dateContainer).performClick();
        dates.findViewById(R.id.done_button).performClick();
        // Only the child flow shows the times dialog, found by its "TAG" fragment tag. The pet
        // flow passes false.
        if (times) {
            assertTrue(waitFor(() -> dates.getSupportFragmentManager().findFragmentByTag("TAG") != null));
            ((DialogFragment) dates.getSupportFragmentManager().findFragmentByTag("TAG")).getView().findViewById(R.id.done_button).performClick();
        }
        // Continue on the benefits summary leads on to the screen that chooses children or pets.
        tap(next(PnBenefitsActivity.class), "Continue");
    }

    /** Two photos handed back by the gallery (an outside app), then the bank account, then the review's tick and submit. */
    static JSONObject receiptsBankReviewSubmit(UploadReceiptActivity receipts) throws Exception {
        // Continue stays disabled until a receipt has been uploaded.
        View go = receipts.findViewById(R.id.continueCTA);
        assertFalse(go.isEnabled());
        for (String name : new String[]{"receipt1.jpg", "receipt2.jpg"}) {
            // Each photo is a real, decodable 20 by 20 JPEG in the cache directory, so the upload
            // reads an actual image file.
            File photo = new File(receipts.getCacheDir(), name);
            try (FileOutputStream out = new FileOutputStream(photo)) {
                android.graphics.Bitmap.createBitmap(20, 20, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
            }
            // Counts the server's receipts before each upload, with 0 when the array does not
            // exist yet. The wait below requires exactly one more, so the second photo goes in
            // only after the first has landed (0, then 1, then 2).
            int before = StandInServer.data().optJSONArray("receipts") == null ? 0 : StandInServer.data().getJSONArray("receipts").length();
            // Calls onActivityResult directly with GALLERY_REQUEST, RESULT_OK and the file's URI,
            // in the shape the gallery's answer would take.
            receipts.onActivityResult(UploadReceiptActivity.GALLERY_REQUEST, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
            assertTrue(waitFor(() -> StandInServer.data().optJSONArray("receipts") != null && StandInServer.data().optJSONArray("receipts").length() == before + 1));
        }
        assertTrue(waitFor(go::isEnabled));
        go.performClick();
        LinkBankAccountActivity link = next(LinkBankAccountActivity.class);
        ((TextView) link.findViewById(R.id.bank_name)).setText("First Bank");
        ((TextView) link.findViewById(R.id.routing_num)).setText("011000015");
        ((TextView) link.findViewById(R.id.account_number)).setText("123456789");
        ((TextView) link.findViewById(R.id.confirm_account_number)).setText("123456789");
        // Continue sends the typed bank details, and the review screen opens next.
        link.findViewById(R.id.continue_button).performClick();
        ReviewClaimActivity review = next(ReviewClaimActivity.class);
        View submit = review.findViewById(R.id.cta_submit);
        assertTrue(waitFor(submit::hasOnClickListeners)); // the review has arrived
        // Ticking the confirm box is what enables submit, as the next line asserts.
        review.findViewById(R.id.confirm_checkbox).performClick();
        assertTrue(submit.isEnabled());
        submit.performClick();
        ReviewSuccessActivity done = next(ReviewSuccessActivity.class);
        // The newest claim is the last one in the server's list, which is the one this flow just
        // submitted.
        JSONArray claims = StandInServer.data().getJSONArray("claims");
        JSONObject claim = claims.getJSONObject(claims.length() - 1);
        assertEquals("Submitted", claim.getJSONObject("status").getString("label"));
        // Two receipt ids, one for each photo uploaded above.
        assertEquals(2, claim.getJSONArray("receiptIds").length());
        // The expected digits are the last four of the account number typed on the bank screen.
        assertEquals("6789", StandInServer.data().getJSONArray("members").getJSONObject(0).getJSONObject("bankAccountInfo").getString("lastFourDigits"));
        assertNotNull(find(done.getWindow().getDecorView(), done.getString(R.string.j_claim_submitted)));
        return claim;
    }

    @Test
    public void childClaimFromTheListsPlusIsSubmittedAndListed() throws Exception {
        // The claim list is built directly, without an intent, and its "+" must be visible before
        // it is clicked.
        MyClaimActivity list = Robolectric.buildActivity(MyClaimActivity.class).setup().get();
        View plus = list.findViewById(R.id.add_a_claim);
        assertEquals(View.VISIBLE, plus.getVisibility());
        plus.performClick();
        // Continue on AddAClaim opens date selection.
        next(AddAClaimActivity.class).findViewById(R.id.continue_ctv).performClick();
        pickTwoDays(next(SelectDateTimeActivity.class), true);

        AddOrSelectChildrenActivity children = next(AddOrSelectChildrenActivity.class);
        // tap climbs from each child's name to its clickable row, so both children are selected.
        tap(children, "Mia");
        tap(children, "Leo");
        children.findViewById(R.id.next_cta).performClick();
        // This reason is stored on the claim as CHILDCARE_UNAVAILABLE, as asserted below.
        next(ReasonActivity.class).findViewById(R.id.care_unavailable).performClick();
        // Choosing in-home gives the claim type IN_HOME_CHILD.
        next(TypeOfCareActivity.class).findViewById(R.id.in_home_layout).performClick();

        InHomeOrInCenterEditActivity form = next(InHomeOrInCenterEditActivity.class);
        ((TextView) form.findViewById(R.id.full_name_edt)).setText("Rosa Diaz");
        ((TextView) form.findViewById(R.id.phone_number)).setText("4135550777");
        ((TextView) form.findViewById(R.id.dolar_rate)).setText("20.00");
        // The relationship is chosen by its visible text and is stored as FAMILY.
        tap(form, "Family");
        View formNext = form.findViewById(R.id.get_reimbursed);
        // The wait covers the case where the button becomes enabled only after the typed text has
        // been checked.
        assertTrue(waitFor(formNext::isEnabled));
        formNext.performClick();

        JSONObject claim = receiptsBankReviewSubmit(next(UploadReceiptActivity.class));
        assertEquals("IN_HOME_CHILD", claim.getString("type"));
        assertEquals("Rosa Diaz", claim.getString("careProvider"));
        assertEquals("FAMILY", claim.getString("relationship"));
        assertEquals("CHILDCARE_UNAVAILABLE", claim.getString("reasonForRequest"));
        // The ids of the two chosen children, in this order.
        assertEquals("[301,302]", claim.getJSONArray("childIds").toString());
        // Start and end differ because pickTwoDays picks two different days.
        assertFalse(claim.getString("startDate").equals(claim.getString("endDate")));

        // A fresh list screen fetches the claims again, and the new claim is the second of the two
        // rows.
        MyClaimActivity listed = Robolectric.buildActivity(MyClaimActivity.class).setup().get();
        ViewGroup rows = listed.findViewById(R.id.linear_layout);
        assertTrue(waitFor(() -> rows.getChildCount() == 2));
        assertNotNull(find(rows.getChildAt(1), "Submitted"));
        // The row's left view text ends with the provider name typed in the form. The failure
        // message shows that view.
        assertTrue(((NavigationItem) rows.getChildAt(1)).leftView.toString(), ((TextView) ((NavigationItem) rows.getChildAt(1)).leftView).getText().toString().endsWith("Rosa Diaz"));
    }

    @Test
    public void petClaimFromMyPetsIsSubmitted() throws Exception {
        // The benefits screen opens on the pets tab through its extra, and its reimburse button
        // starts the add flow.
        Intent pets = new Intent(BaseApplication.instance, BenefitsActivity.class)
                .putExtra(BenefitsActivity.MY_BENIFITS_KEY, BenefitsActivity.BenefitType.My_PETS);
        Robolectric.buildActivity(BenefitsActivity.class, pets).setup().get().findViewById(R.id.reimb_me_for_care).performClick();
        next(AddAClaimActivity.class).findViewById(R.id.continue_ctv).performClick();
        // The pet flow shows no times dialog, so false skips it.
        pickTwoDays(next(SelectDateTimeActivity.class), false);

        AddOrSelectChildrenActivity choose = next(AddOrSelectChildrenActivity.class);
        // The pet is chosen on the same chooser screen the child flow uses.
        tap(choose, "Biscuit");
        choose.findViewById(R.id.next_cta).performClick();
        next(ReasonActivity.class).findViewById(R.id.care_unavailable).performClick();

        // The pet form also asks for the member's own phone and for a zip in its own field.
        InHomeOrInCenterEditActivity form = next(InHomeOrInCenterEditActivity.class);
        ((TextView) form.findViewById(R.id.full_name_edt)).setText("Happy Paws");
        ((TextView) form.findViewById(R.id.phone_number)).setText("4135550666");
        ((TextView) form.findViewById(R.id.your_phone_number)).setText("4135550123");
        ((TextView) form.findViewById(R.id.dolar_rate)).setText("90.00");
        ((TextView) form.findViewById(R.id.city_state_zip_for_petcare)).setText("01103");
        // Typing the zip starts a city, state and zip lookup. Waiting for that call comes before
        // the check on the Next button.
        assertTrue(waitFor(() -> received("GET util/cityStateZipByZip")));
        View formNext = form.findViewById(R.id.get_reimbursed);
        assertTrue(waitFor(formNext::isEnabled));
        formNext.performClick();

        JSONObject claim = receiptsBankReviewSubmit(next(UploadReceiptActivity.class));
        // Pet claims are confirmed through the pet endpoint rather than the child claim one.
        assertTrue(received("POST rendarel/pet/claim/confirm"));
        assertEquals("PET", claim.getString("type"));
        assertEquals("Happy Paws", claim.getString("careProvider"));
        // A pet claim stores pet profile ids instead of child ids, and its reason becomes
        // PETCARE_UNAVAILABLE.
        assertEquals("[601]", claim.getJSONArray("petProfileIds").toString());
        assertEquals("PETCARE_UNAVAILABLE", claim.getString("reasonForRequest"));
    }

    @Test
    public void reviewRefusesToSubmitWhileTheBoxIsUnticked() throws Exception {
        // This is the same setup as ClaimReviewTest's before-method and confirmSeededClaim: edit
        // mode with no receipts, then the confirm screen loads the seeded claim into ClaimState.
        app.claims.model.ClaimState.setMode(app.claims.model.ClaimMode.EDIT_CLAIM);
        app.claims.model.ClaimState.receiptIds = new java.util.ArrayList<>();
        Intent start = new Intent(BaseApplication.instance, com.drarivia.ebuc.eicr.ui.ConfirmClaimActivity.class)
                .putExtra(com.drarivia.ebuc.eicr.ui.ConfirmClaimActivity.EXTRA_CLAIM_ID, 8801);
        Robolectric.buildActivity(com.drarivia.ebuc.eicr.ui.ConfirmClaimActivity.class, start).setup();
        assertTrue(waitFor(() -> app.claims.model.ClaimState.getClaimId() == 8801));
        // The review screen is built without an intent and reads the claim from ClaimState.
        ReviewClaimActivity review = Robolectric.buildActivity(ReviewClaimActivity.class).setup().get();
        View submit = review.findViewById(R.id.cta_submit);
        assertTrue(waitFor(submit::hasOnClickListeners)); // the review has arrived
        // With the box unticked, submit is disabled.
        assertFalse(submit.isEnabled());
        long t = android.os.SystemClock.uptimeMillis(); // a finger's tap, which a disabled view ignores
        // performClick would run the listener even on a disabled view. Real down and up events
        // instead go through onTouchEvent, which a disabled view consumes without clicking.
        submit.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 1, 1, 0));
        submit.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, 1, 1, 0));
        // Gives any posted work a second to run before the absence of a confirm call is checked.
        ClaimReviewTest.settle();
        assertFalse(received("POST rendarel/eic/confirm"));
        // The claim's status value is still the seeded one, so nothing was submitted.
        assertEquals("PAID", ClaimReviewTest.claim(8801).getJSONObject("status").getString("value"));
    }
}
