/*
 * Tests claim editing across the confirm, receipt, bank or cheque, review and success screens,
 * plus deleting claims and receipts, all against StandInServer. Before each test the user signs
 * in, and ClaimState is set to edit mode with no receipt ids while the draft's booking type is
 * ADD_CLAIM. confirmSeededClaim opens the confirm screen for the seeded claim and waits until
 * ClaimState holds its id, which later screens built without extras rely on. Most tests move
 * forward by building each screen from the intent the previous one started, then check the calls
 * the server logged and the data it stored. claim() and settle() are also used by
 * AddClaimJobsTest.
 */
package jobs.claims;

import static jobs.startup.Harness.received;
import static jobs.startup.Harness.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drarivia.ebuc.eicr.ui.ChequeDetailsActivity;
import com.drarivia.ebuc.eicr.ui.ConfirmClaimActivity;
import com.drarivia.ebuc.eicr.ui.LinkBankAccountActivity;
import com.drarivia.ebuc.eicr.ui.MyClaimActivity;
import com.drarivia.ebuc.eicr.ui.ReviewClaimActivity;
import com.drarivia.ebuc.eicr.ui.ReviewSuccessActivity;
import com.drarivia.ebuc.eicr.ui.UploadReceiptActivity;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.utils.MemoryCacheUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import app.R;
import app.account.RendaRelManager;
import jobs.startup.Harness;
import jobs.startup.StandInApp;
import app.claim.ui.ReceiptsAdapter;
import app.claims.model.ClaimMode;
import app.claims.model.ClaimState;
import app.claims.model.Receipt;
import app.resources.BaseApplication;
import standin.StandInServer;

/** Editing a claim through receipts, payment and review; deleting claims and receipts; the server keeps the claims. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class ClaimReviewTest {
    @Before
    public void signInToEditTheSeededClaim() throws Exception {
        jobs.startup.Harness.signInWithProfile();
        ClaimState.setMode(ClaimMode.EDIT_CLAIM);
        ClaimState.receiptIds = new ArrayList<>();
        // The booking type decides which review endpoint is used, and the last test switches it to
        // the pet type.
        RendaRelManager.getInstance().getDraft().bookingType = RendaRelManager.BookingDraft.BookingType.ADD_CLAIM;
    }

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    /**
     * Linear scan of the server's claims by id, returning null when no claim has that id.
     */
    static JSONObject claim(int id) throws Exception {
        JSONArray all = StandInServer.data().getJSONArray("claims");
        for (int i = 0; i < all.length(); i++) if (all.getJSONObject(i).getInt("id") == id) return all.getJSONObject(i);
        return null;
    }

    /** Lets a second of posted work (animations, delayed handlers) run. */
    static void settle() throws InterruptedException {
        // 40 rounds of a 5 ms sleep and 25 ms of main-looper time give 40 × 25 = 1000 ms of posted
        // work. The sleeps let background threads post their results in between.
        for (int i = 0; i < 40; i++) {
            Thread.sleep(5);
            org.robolectric.shadows.ShadowLooper.idleMainLooper(25, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
    }

    static Intent waitNext(Activity a) throws InterruptedException {
        // Reads intents started from the given activity through its shadow and returns one without
        // building it. The waitFor result is not checked, and callers check the intent's class.
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        return shadowOf(a).getNextStartedActivity();
    }

    ConfirmClaimActivity confirmSeededClaim() throws Exception {
        // The confirm screen gets the seeded claim's id as an extra.
        Intent start = new Intent(BaseApplication.instance, ConfirmClaimActivity.class).putExtra(ConfirmClaimActivity.EXTRA_CLAIM_ID, 8801);
        ConfirmClaimActivity confirm = Robolectric.buildActivity(ConfirmClaimActivity.class, start).setup().get();
        // The id shows up in ClaimState only once the screen's fetch of the claim has been
        // answered.
        assertTrue(waitFor(() -> ClaimState.getClaimId() == 8801));
        return confirm;
    }

    /** The screen is recreated (the device turned) before the claim came: it asks again and shows the claim. */
    @Test
    public void screenRecreatedBeforeTheClaimCameFetchesItAgain() throws Exception {
        // Cleared so the wait below passes only after a fetch has set it again.
        ClaimState.claimId = 0;
        Intent start = new Intent(BaseApplication.instance, ConfirmClaimActivity.class).putExtra(ConfirmClaimActivity.EXTRA_CLAIM_ID, 8801);
        ActivityController<ConfirmClaimActivity> screen = Robolectric.buildActivity(ConfirmClaimActivity.class, start);
        synchronized (StandInServer.received) { // the server logs each call under this lock: it answers none until the screen is recreated
            // The first instance's request cannot be answered while the lock is held, and
            // recreate() destroys it and builds the new one inside that same lock. The claim id
            // can therefore only arrive through the recreated screen's own request.
            screen.setup().recreate();
        }
        assertTrue(waitFor(() -> ClaimState.getClaimId() == 8801));
    }

    @Test
    public void editedClaimIsUpdatedThenAReceiptIsUploadedAndDeletedAndTheBankIsLinked() throws Exception {
        ConfirmClaimActivity confirm = confirmSeededClaim();
        // Continue posts the edited claim as an update, then opens receipt upload.
        confirm.findViewById(R.id.continue_button).performClick();
        assertTrue(waitFor(() -> received("POST rendarel/eic/update")));
        Intent upload = waitNext(confirm);
        assertEquals(UploadReceiptActivity.class.getName(), upload.getComponent().getClassName());

        UploadReceiptActivity receipts = Robolectric.buildActivity(UploadReceiptActivity.class, upload).setup().get();
        File photo = new File(receipts.getCacheDir(), "receipt.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            android.graphics.Bitmap.createBitmap(20, 20, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        // the gallery (an outside app) hands back the chosen file
        receipts.onActivityResult(UploadReceiptActivity.GALLERY_REQUEST, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        assertTrue(waitFor(() -> received("POST rendarel/eic/uploadReceipt")));
        assertTrue(waitFor(() -> receipts.findViewById(R.id.continueCTA).isEnabled()));
        // Exactly one receipt is on the server after the upload.
        assertEquals(1, StandInServer.data().getJSONArray("receipts").length());
        RecyclerView grid = receipts.findViewById(R.id.receipts_recyclerView);
        // The adapter fills in after the upload answer, so each poll re-measures and re-lays out
        // the grid until row 0 is bound with its delete listener.
        assertTrue(waitFor(() -> {
            grid.measure(0, 0);
            grid.layout(0, 0, 1080, 1920);
            RecyclerView.ViewHolder receipt = grid.findViewHolderForAdapterPosition(0);
            return receipt != null && receipt.itemView.findViewById(R.id.delete_item).hasOnClickListeners();
        }));
        // Deletes the only receipt, and the matching server call is awaited next.
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.delete_item).performClick();
        assertTrue(waitFor(() -> received("POST rendarel/eic/deleteReceipt")));

        // Continue still leads to the bank screen after the receipt is deleted.
        receipts.findViewById(R.id.continueCTA).performClick();
        Intent bank = waitNext(receipts);
        assertEquals(LinkBankAccountActivity.class.getName(), bank.getComponent().getClassName());
        LinkBankAccountActivity link = Robolectric.buildActivity(LinkBankAccountActivity.class, bank).setup().get();
        ((TextView) link.findViewById(R.id.bank_name)).setText("First Bank");
        ((TextView) link.findViewById(R.id.routing_num)).setText("011000015");
        ((TextView) link.findViewById(R.id.account_number)).setText("123456789");
        ((TextView) link.findViewById(R.id.confirm_account_number)).setText("123456789");
        link.findViewById(R.id.continue_button).performClick();
        // The typed bank details are saved by the account call before the review screen is
        // started.
        assertTrue(waitFor(() -> received("POST rendarel/workday/account")));
        assertEquals(ReviewClaimActivity.class.getName(), waitNext(link).getComponent().getClassName());
        // The member's stored last four digits come from the typed account number.
        assertEquals("6789", StandInServer.data().getJSONArray("members").getJSONObject(0).getJSONObject("bankAccountInfo").getString("lastFourDigits"));
    }

    /** A receipt row bound to another receipt before the first one's image is shown keeps the new receipt's name. */
    @Test
    public void receiptRowBoundAgainDropsTheEarlierImage() throws Exception {
        // Both files are written as real JPEGs with javax.imageio, and each becomes a Receipt with
        // id 1 or 2 (list.size() + 1), a file URL and an empty thumbnail URL.
        ArrayList<Receipt> list = new ArrayList<>();
        for (String name : new String[]{"first.jpg", "second.jpg"}) {
            File photo = new File(BaseApplication.instance.getCacheDir(), "row-" + name);
            javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(40, 40, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", photo);
            list.add(new Receipt(new JSONObject().put("id", list.size() + 1).put("receiptURL", "file://" + photo.getPath())
                    .put("thumbnailURL", "").put("originalFileName", name).put("type", "image/jpeg")));
        }
        // A bare AppCompatActivity is enough to host the adapter.
        Activity host = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup().get();
        ReceiptsAdapter adapter = new ReceiptsAdapter(list, host);
        ReceiptsAdapter.ReceiptViewHolder row = adapter.onCreateViewHolder(new android.widget.FrameLayout(host), ReceiptsAdapter.ReceiptType.IMAGE.getValue());
        // Then the test polls for up to 200 × 25 ms = 5 s until the first image is in
        // ImageLoader's memory cache, meaning it has been loaded and only its display, posted to
        // the main thread, is still waiting.
        adapter.onBindViewHolder(row, 0);
        // the first image is read and waits on the main thread to be shown
        for (int i = 0; i < 200 && MemoryCacheUtils.findCachedBitmapsForImageUri(list.get(0).receiptUrl, ImageLoader.getInstance().getMemoryCache()).isEmpty(); i++) Thread.sleep(25);
        // The same row is bound to the second receipt while the first image's display is still
        // queued.
        adapter.onBindViewHolder(row, 1);
        // Running the queued display must not put the first receipt's name back on the row.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertNotEquals("first.jpg", row.getFileName().getText().toString());
        assertTrue(waitFor(() -> "second.jpg".equals(row.getFileName().getText().toString())));
    }

    @Test
    public void reviewShowsTheClaimAndSubmittingOpensTheSuccessScreen() throws Exception {
        confirmSeededClaim();
        // The payment type is set on the singleton before the review screen is built.
        RendaRelManager.getInstance().paymentType = "EFT";
        ReviewClaimActivity review = Robolectric.buildActivity(ReviewClaimActivity.class).setup().get();
        assertTrue(waitFor(() -> received("POST rendarel/eic/review")));
        // The provider line fills in from the review call's answer.
        assertTrue(waitFor(() -> "Jamie Fox".equals(((TextView) review.findViewById(R.id.provider_line_one)).getText().toString())));
        review.findViewById(R.id.confirm_checkbox).performClick();
        review.findViewById(R.id.cta_submit).performClick();
        assertTrue(waitFor(() -> received("POST rendarel/eic/confirm")));
        assertEquals(ReviewSuccessActivity.class.getName(), waitNext(review).getComponent().getClassName());
        // Submitting changed the claim's status value on the server.
        assertEquals("SUBMITTED", claim(8801).getJSONObject("status").getString("value"));
        ReviewSuccessActivity done = Robolectric.buildActivity(ReviewSuccessActivity.class).setup().get();
        // Go back on the success screen opens the claim list.
        done.findViewById(R.id.go_back).performClick();
        assertEquals(MyClaimActivity.class.getName(), waitNext(done).getComponent().getClassName());
    }

    @Test
    public void chequeAddressIsLookedUpSavedAndTheReviewIsNext() throws Exception {
        // The cheque screen is built directly, and typing a zip into the city, state and zip field
        // starts the lookup, whose answer replaces the text with one containing the city.
        ChequeDetailsActivity cheque = Robolectric.buildActivity(ChequeDetailsActivity.class).setup().get();
        ((TextView) cheque.findViewById(R.id.address)).setText("40 Main Street");
        ((TextView) cheque.findViewById(R.id.city_state_zip)).setText("01103");
        assertTrue(waitFor(() -> received("GET util/cityStateZipByZip")));
        assertTrue(waitFor(() -> ((TextView) cheque.findViewById(R.id.city_state_zip)).getText().toString().contains("Springfield")));
        // Continue saves the profile, then the payment account, then opens the review screen.
        cheque.findViewById(R.id.continue_button).performClick();
        assertTrue(waitFor(() -> received("POST rendarel/profile/update")));
        assertTrue(waitFor(() -> received("POST rendarel/workday/account")));
        assertEquals(ReviewClaimActivity.class.getName(), waitNext(cheque).getComponent().getClassName());
        JSONObject member = StandInServer.data().getJSONArray("members").getJSONObject(0);
        assertEquals("01103", member.getString("zip"));
        // Both the zip and the CHECK payment type are stored on the server's first member.
        assertEquals("CHECK", member.getJSONObject("bankAccountInfo").getString("paymentType"));
    }

    @Test
    public void deletedClaimLeavesTheListAndPetClaimsUseThePetReview() throws Exception {
        ConfirmClaimActivity confirm = confirmSeededClaim();
        // Delete opens a confirmation dialog found by its tag, and its yes button sends the delete
        // call with the claim id in the path.
        confirm.findViewById(R.id.delete).performClick();
        waitFor(() -> confirm.getSupportFragmentManager().findFragmentByTag("DialogsConfirmation") != null);
        androidx.fragment.app.Fragment sure = confirm.getSupportFragmentManager().findFragmentByTag("DialogsConfirmation");
        sure.getView().findViewById(R.id.yes).performClick();
        assertTrue(waitFor(() -> received("POST rendarel/eic/deleteClaim/8801")));
        assertEquals(MyClaimActivity.class.getName(), waitNext(confirm).getComponent().getClassName());
        // The server marks the claim deleted instead of removing it, which is why claim() still
        // finds it.
        assertTrue(claim(8801).getBoolean("deleted"));

        // With the pet booking type in edit mode, the review screen posts to the pet review
        // endpoint instead.
        RendaRelManager.getInstance().getDraft().bookingType = RendaRelManager.BookingDraft.BookingType.ADD_CLAIM_PET;
        ClaimState.setMode(ClaimMode.EDIT_CLAIM);
        Robolectric.buildActivity(ReviewClaimActivity.class).setup();
        assertTrue(waitFor(() -> received("POST rendarel/pet/claim/review")));
    }
}
