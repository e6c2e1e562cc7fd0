/*
 * End-to-end Robolectric tests of the booking wizard, each run after signInWithProfile and ending
 * with StandInServer.cardPaid reset and the server stopped. The helpers chain screens together.
 * follow builds whatever activity the app started last from its intent and returns it. tap clicks
 * a view and then settles the main looper. The step helpers fill in the dates, children, contacts
 * and review, and the review helper finds the new booking in the server's data and in a fresh
 * booking list. The tests combine these helpers with screen-specific steps for an in-home booking,
 * an in-center booking and a sick-child booking, and for an employer without the backup-days
 * summary.
 */
package jobs.booking;

import static jobs.startup.Harness.received;
import static jobs.startup.Harness.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.drarivia.cwservices.AddOrSelectChildrenActivity;
import com.drarivia.ebuc.rendarel.BookingListActivity;
import com.drarivia.ebuc.rendarel.CareCenterActivity;
import com.drarivia.ebuc.rendarel.ChooseCaregiverActivity;
import com.drarivia.ebuc.rendarel.HomeActivity;
import com.drarivia.ebuc.rendarel.WpsReviewActivity;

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
import app.addchild.ChildItemView;
import jobs.startup.StandInApp;
import app.image.viewer.MultiLineEditDialog;
import app.resources.BaseApplication;
import app.resources3.PopoverDialog;
import com.drarivia.sdk.careui.rendaRel.ui.WheelView;
import standin.StandInServer;

import java.util.ArrayList;
import java.util.List;

/** The booking wizard from Home's "Book now" to a stored booking, in-home, in-center and for a sick child. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class BookingWizardTest {
    @Before
    public void signIn() throws Exception {
        jobs.startup.Harness.signInWithProfile();
    }

    @After
    public void stopServer() throws Exception {
        // cardPaid is static, so it is cleared after every test. The in-home test sets it to true
        // partway through.
        StandInServer.cardPaid = false;
        StandInServer.stop();
    }

    /** The screen the app opened last, started as the system would start it. */
    static Activity follow(String expected) throws Exception {
        // Waits for a started intent without asserting, so the asserts below give the message when
        // nothing opened.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // A permission-request intent is skipped, and follow calls itself to take the next started
        // intent.
        if (intent != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(intent.getAction())) return follow(expected); // not granted
        // The message includes BaseApplication.currentState to show where the app stood when
        // nothing opened.
        assertNotNull("nothing opened after " + BaseApplication.currentState, intent);
        assertNotNull("opened " + intent, intent.getComponent());
        String name = intent.getComponent().getClassName();
        // The class name is matched on "." plus the expected simple name, so callers pass only the
        // class name without its package.
        assertTrue(name + " opened, not " + expected, name.endsWith("." + expected));
        @SuppressWarnings("unchecked") Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(name);
        // The class is loaded by name and built with the captured intent, so the new screen
        // receives the extras the previous screen passed.
        Activity screen = Robolectric.buildActivity(type, intent).setup().get();
        return screen;
    }

    static void tap(Activity screen, int id) throws InterruptedException {
        // Searching from the decor view finds ids anywhere in the window.
        tap(screen.getWindow().getDecorView(), id);
    }

    static void tap(View root, int id) throws InterruptedException {
        View v = root.findViewById(id);
        assertNotNull(v);
        // A disabled view fails here instead of ignoring the click. settle then lets the work the
        // click started reach the main thread.
        assertTrue(v.isEnabled());
        v.performClick();
        settle();
    }

    static void settle() throws InterruptedException {
        // Twenty rounds of a 10 ms sleep followed by 25 ms of main-looper time, about 200 ms of
        // wall time in all, let background replies post to the main thread between rounds.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(10);
            org.robolectric.shadows.ShadowLooper.idleMainLooper(25, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
    }

    /** Home → My kids → Use my backup days → Book now → the COVID screens → the dates screen. */
    static Activity toDates() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        tap(home, R.id.my_kids);
        tap(follow("BenefitsActivity"), R.id.use_my_backup_days);
        tap(follow("BenefitDetailsActivity"), R.id.ctabutton);
        Intent next;
        // Each COVID alert screen is answered "yes" for as long as the next started intent is one.
        // The loop only peeks at the intent, and follow consumes it.
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()) != null
                && next.getComponent().getClassName().contains("CovidAlert")) {
            // The short class name is cut to the text after its last dot, which is the form follow
            // expects.
            tap(follow(next.getComponent().getShortClassName().replaceAll(".*\\.", "")), R.id.yes_cta);
        }
        return follow("SelectDateTimeActivity");
    }

    @Test
    public void inHomeBookingFromHomeIsStoredAndListed() throws Exception {
        datesAndTimes((FragmentActivity) toDates());
        // The backup-days summary comes after the times when the employer's benefit has it. The
        // test that disables the benefit shows that this screen is skipped.
        Activity summary = follow("PnBenefitsActivity");
        assertEquals("Your backup days", ((TextView) summary.findViewById(R.id.header)).getText().toString());
        tap(summary, R.id.primary_cta); // Continue
        children((AddOrSelectChildrenActivity) follow("AddOrSelectChildrenActivity"));
        Activity reason = follow("RendaRelDetailActivity");
        tap(reason, R.id.regular);
        tap(reason, R.id.in_home_checkBox);
        tap(follow("WpsAddressSelectActivity"), R.id.next_cta);
        Activity questions = follow("HomeAdditionalInfoActivity");
        for (int i = 0; i < 4; i++) tap(questions, R.id.no_button); // transportation, parking, public transport, pets
        Activity details = follow("AdditionalDetailsActivity");
        ((TextView) details.findViewById(R.id.additional_details)).setText("Mia naps at one");
        tap(details, R.id.next_cta);
        ChooseCaregiverActivity caregivers = (ChooseCaregiverActivity) follow("ChooseCaregiverActivity");
        assertTrue(waitFor(() -> caregivers.caregivers != null));
        tap(caregivers, R.id.next_cta);
        contacts(follow("WpsEmergencyContactActivity"));
        RendaRelManager.getInstance().memberProfile.creditCardLastFour = null; // no card on file: the review asks for one
        WpsReviewActivity review = (WpsReviewActivity) follow("WpsReviewActivity");
        // cardEntryRequired shows that the review found no card on file.
        assertTrue(waitFor(() -> review.bookingData != null && review.cardEntryRequired));
        // The values are in the same order as the field ids: four groups of card digits, then the
        // expiry, the CVV and the ZIP.
        String[] card = {"4111", "1111", "1111", "1111", "12/29", "123", "01101"};
        int[] fields = {R.id.cc_edit_1, R.id.cc_edit_2, R.id.cc_edit_3, R.id.cc_edit_4, R.id.cc_expires, R.id.cc_cvv, R.id.cc_zip};
        for (int i = 0; i < fields.length; i++) ((TextView) review.findViewById(fields[i])).setText(card[i]);
        tap(review, R.id.submit_button);
        // The test waits for the token request and for submit to be enabled again, which marks the
        // end of the attempt.
        assertTrue(waitFor(() -> (received("POST eProtect/paypage") || received("POST /eProtect/paypage")) && review.findViewById(R.id.submit_button).isEnabled()));
        assertFalse(received("POST rendarel/booking/inhome/add")); // the billing stand-in left the card unpaid
        // A refused card must not open the success dialog either.
        assertEquals(null, review.successDialog);
        // With cardPaid true, the second submit inside review succeeds. Three children are
        // expected because children added one.
        StandInServer.cardPaid = true;
        review(review, "IN_HOME_CHILD", 3);
    }

    @Test
    public void inCenterBookingFromHomeIsStoredAndListed() throws Exception {
        Activity reason = toReason();
        tap(reason, R.id.overtime);
        tap(reason, R.id.in_center_checkBox);
        CareCenterActivity centers = (CareCenterActivity) follow("CareCenterActivity");
        // The test waits until the center list has at least one laid-out row, so position 0 has a
        // holder to click.
        assertTrue(waitFor(() -> centers.centers != null && centers.centerListFragment.getView() != null
                && ((RecyclerView) centers.centerListFragment.getView().findViewById(R.id.care_center_list)).getChildCount() > 0));
        RecyclerView list = centers.centerListFragment.getView().findViewById(R.id.care_center_list);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        tap(centers, R.id.next_cta);
        PopoverDialog more = (PopoverDialog) centers.getSupportFragmentManager().findFragmentByTag("caredialog");
        more.getDialog().findViewById(R.id.dialog_secondary_button).performClick(); // no more centers
        // The per-child screens repeat once for each picked child, in order, and each receives the
        // child's name in child_name.
        for (String child : new String[]{"Mia", "Leo"}) {
            Activity questions = follow("AdditionalInfoActivity");
            assertEquals(child, questions.getIntent().getStringExtra("child_name"));
            for (int i = 0; i < 4; i++) tap(questions, R.id.no_button);
            tap(follow("ActivitiesInfoActivity"), R.id.yes_button);
            Activity doctor = follow("PediatricianInfoActivity");
            String[][] fields = {{"pediatrician_name", "Dr. Ortiz"}, {"pediatrician_phone_number", "4135550170"}, {"hospital_name", "Mercy"},
                    {"hospital_address_line1", "1 Main Street"}, {"insurance_company_name", "Acme Health"}, {"insurance_policy_number", "AH-1"}, {"hospital_city_state_zip", "01101"}};
            // The pairs hold resource names, so each field id is looked up by name at run time.
            for (String[] f : fields) ((TextView) doctor.findViewById(doctor.getResources().getIdentifier(f[0], "id", doctor.getPackageName()))).setText(f[1]);
            // Only the ZIP was typed into this field, so the test waits until the screen has
            // filled the city in before it continues.
            assertTrue(waitFor(() -> ((TextView) doctor.findViewById(R.id.hospital_city_state_zip)).getText().toString().contains("Springfield")));
            tap(doctor, R.id.next_button);
        }
        FragmentActivity contacts = (FragmentActivity) follow("EmergencyContactActivity");
        ((TextView) contacts.findViewById(R.id.primary_phone_number)).setText("4135550123");
        ((TextView) contacts.findViewById(R.id.primary_contact_relationship)).setText("Mother");
        for (int slot = 1; slot <= 2; slot++) { // a center needs two backup contacts, each typed in
            tap(contacts, slot == 1 ? R.id.backup_contact_one : R.id.backup_contact_two);
            // The source dialog is found under an empty tag. type_myself starts an editor for a
            // result, and the next line answers that request with a RESULT_OK and the contact
            // bundle.
            tap(((DialogFragment) contacts.getSupportFragmentManager().findFragmentByTag("")).getView(), R.id.type_myself);
            shadowOf(contacts).receiveResult(shadowOf(contacts).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                    new Intent().putExtra("fragmentBundle", backupContact(slot)));
        }
        tap(contacts, R.id.next);
        review(follow("WpsReviewActivity"), "IN_CENTER_CHILD", 2);
    }

    @Test
    public void sickChildBookingPassesSymptomsMedicationAndPets() throws Exception {
        Activity reason = toReason();
        tap(reason, R.id.child_sick);
        // This screen does not let a sick child go to a center.
        assertFalse(reason.findViewById(R.id.in_center_checkBox).isEnabled()); // centers can't take a sick child
        tap(reason, R.id.in_home_checkBox);
        tap(follow("WpsAddressSelectActivity"), R.id.next_cta);
        tap(follow("SymptomsActivity"), R.id.no_button);
        Activity symptoms = follow("SymptomsListActivity");
        // More than one child view means the symptom list has loaded.
        assertTrue(waitFor(() -> ((ViewGroup) symptoms.findViewById(R.id.symptoms_list_layout)).getChildCount() > 1));
        ((ViewGroup) symptoms.findViewById(R.id.symptoms_list_layout)).getChildAt(0).performClick();
        tap(symptoms, R.id.next_cta);
        tap(follow("SymptomsTimeListActivity"), R.id.next_cta);
        tap(follow("MedicationQuestionActivity"), R.id.yes_button);
        Activity medication = follow("MedicationDetailsActivity");
        tap(medication, R.id.describe);
        // The describe tap shows a MultiLineEditDialog tagged "dialog". Its text and its done
        // button fill in the medication note.
        MultiLineEditDialog note = (MultiLineEditDialog) ((FragmentActivity) medication).getSupportFragmentManager().findFragmentByTag("dialog");
        ((TextView) note.getView().findViewById(R.id.multiline_edittext)).setText("5ml amoxicillin at 10 am");
        tap(note.getView(), R.id.done);
        tap(medication, R.id.next_cta);
        tap(follow("PetDetailsActivity"), R.id.next_cta);
        tap(follow("InHomeDetailsActivity"), R.id.next_cta);
        Activity access = follow("LocationAccesibilityActivity");
        tap(access, R.id.park_checkbox);
        tap(access, R.id.next_cta);
        tap(follow("InHomeAdditionalDetailsActivity"), R.id.next_cta);
        ChooseCaregiverActivity caregivers = (ChooseCaregiverActivity) follow("ChooseCaregiverActivity");
        assertTrue(waitFor(() -> caregivers.caregivers != null));
        tap(caregivers, R.id.next_cta);
        contacts(follow("WpsEmergencyContactActivity"));
        review(follow("WpsReviewActivity"), "IN_HOME_CHILD", 2);
        // The sick reason is checked on the shared draft after the booking has been stored.
        assertEquals("SICK_CHILD", RendaRelManager.getInstance().getDraft().reasonForCare);
    }

    @Test
    public void withoutTheDaysCheckTheTimesGoOnToTheChildren() throws Exception {
        // Finds the first member's employerId and turns childCareWPSEnabled off for that employer
        // in the server's data.
        int employer = StandInServer.data().getJSONArray("members").getJSONObject(0).getInt("employerId");
        JSONArray employers = StandInServer.data().getJSONArray("employers");
        for (int i = 0; i < employers.length(); i++) // an employer whose benefit has no backup-days summary
            if (employers.getJSONObject(i).getInt("id") == employer)
                employers.getJSONObject(i).getJSONObject("employer").getJSONObject("benefits").put("childCareWPSEnabled", false);
        // Signing in again after @Before makes the new session read the changed benefit.
        jobs.startup.Harness.signInWithProfile();
        datesAndTimes((FragmentActivity) toDates());
        // Without the summary, the times screen leads straight to the children screen.
        follow("AddOrSelectChildrenActivity");
    }

    /** Two days and the times; no day chosen, and an end before the start, are refused on the way. */
    static void datesAndTimes(FragmentActivity dates) throws Exception {
        RecyclerView days = dates.findViewById(R.id.select_date_recycler_view);
        // The list is measured and laid out by hand at 1080 × 20000 pixels, so positions 4 and 5
        // have bound holders to click.
        days.measure(0, 0);
        days.layout(0, 0, 1080, 20000);
        // Done with no day chosen shows the notification dialog and no time dialog.
        tap(dates, R.id.done_button);
        assertNotNull(dates.getSupportFragmentManager().findFragmentByTag("DIALOGS_NOTIFICATION")); // "Choose a day"
        assertEquals(null, dates.getSupportFragmentManager().findFragmentByTag("TAG"));
        // Selects the two adjacent days at positions 4 and 5.
        for (int at : new int[]{4, 5}) days.findViewHolderForAdapterPosition(at).itemView.findViewById(R.id.dateContainer).performClick();
        tap(dates, R.id.done_button);
        DialogFragment times = (DialogFragment) dates.getSupportFragmentManager().findFragmentByTag("TAG");
        WheelView start = times.getView().findViewById(R.id.wheel_view_1), end = times.getView().findViewById(R.id.wheel_view_2);
        // Times are chosen by calling the wheel listeners directly rather than by scrolling the
        // wheels.
        start.getOnWheelViewListener().onItemSelected(0, "09:00 AM");
        end.getOnWheelViewListener().onItemSelected(0, "07:00 AM"); // the end wheel stopped before the start
        // An end of 07:00 AM before a 09:00 AM start must disable done.
        assertFalse(times.getView().findViewById(R.id.done_button).isEnabled());
        end.getOnWheelViewListener().onItemSelected(0, "05:00 PM");
        tap(times.getView(), R.id.done_button);
        // Both picked days and the later end time must reach the shared draft.
        assertEquals(2, RendaRelManager.getInstance().getDraft().dates.size());
        assertEquals("05:00 PM", RendaRelManager.getInstance().getDraft().endTime);
    }

    /** Picks the two children the member has, adds a third (stored by the stand-in), and goes on with all three. */
    static void children(AddOrSelectChildrenActivity screen) throws Exception {
        // settle lets the child list load before the add button is tapped.
        settle();
        tap(screen.childListFragment.getView(), R.id.add_child_button);
        settle();
        View form = screen.addChildFragment.getView();
        ((TextView) form.findViewById(R.id.first_name)).setText("Ava");
        ((TextView) form.findViewById(R.id.last_name)).setText("Reyes");
        // The gender is chosen with a click, not text.
        form.findViewById(R.id.girl).performClick();
        ((TextView) form.findViewById(R.id.birth_day)).setText("03/05/2021");
        tap(form, R.id.done_button);
        // Done posts the new child, and the test waits for the request to be received.
        assertTrue(waitFor(() -> received("POST rendarel/profile/child/add")));
        settle();
        // The new child is the third entry, at index 2, after the member's two children.
        JSONArray stored = StandInServer.data().getJSONArray("members").getJSONObject(0).getJSONArray("children");
        assertEquals("Ava", stored.getJSONObject(2).getString("firstName"));
        assertEquals("03/05/2021", stored.getJSONObject(2).getString("dob"));
        View list = screen.childListFragment.getView();
        List<ChildItemView> items = new ArrayList<>();
        // collect walks the whole view tree, so a count of three shows that the added child is
        // listed with the other two.
        collect(list, items);
        assertEquals(3, items.size());
        // Each name is clicked to select that child; next then puts all three in the draft.
        for (ChildItemView item : items) item.findViewById(R.id.child_name).performClick();
        tap(list, R.id.next_cta);
        assertEquals(3, RendaRelManager.getInstance().getDraft().children.size());
    }

    /** From home through the dates, the summary and the two children to the reason for care. */
    static Activity toReason() throws Exception {
        datesAndTimes((FragmentActivity) toDates());
        tap(follow("PnBenefitsActivity"), R.id.primary_cta);
        pickChildren((AddOrSelectChildrenActivity) follow("AddOrSelectChildrenActivity"));
        return follow("RendaRelDetailActivity");
    }

    /** Picks the member's two children and goes on. */
    static void pickChildren(AddOrSelectChildrenActivity screen) throws Exception {
        // settle lets the children load before the view tree is walked; otherwise items could be
        // empty and nothing would be picked.
        settle();
        List<ChildItemView> items = new ArrayList<>();
        collect(screen.childListFragment.getView(), items);
        for (ChildItemView item : items) item.findViewById(R.id.child_name).performClick();
        tap(screen.childListFragment.getView(), R.id.next_cta);
    }

    static void collect(View v, List<ChildItemView> into) {
        // Walks the tree depth first, adding each ChildItemView without searching inside it.
        if (v instanceof ChildItemView) into.add((ChildItemView) v);
        else if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), into);
    }

    static void contacts(Activity contacts) throws Exception {
        ((TextView) contacts.findViewById(R.id.primary_contact_relationship)).setText("Mother");
        for (int slot = 1; slot <= 2; slot++) { // each backup contact comes back from its editor
            // Each backup slot starts its editor. The test does not run the editor; it hands the
            // activity a RESULT_OK with the bundle that backupContact builds.
            contacts.findViewById(slot == 1 ? R.id.backup_contact_one : R.id.backup_contact_two).performClick();
            Intent editor = shadowOf(contacts).getNextStartedActivity();
            shadowOf(contacts).receiveResult(editor, Activity.RESULT_OK, new Intent().putExtra("fragmentBundle", backupContact(slot)));
        }
        // next goes on to the review once both backups are filled.
        tap(contacts, R.id.next);
    }

    /** A backup contact as its editor (BackupContactActivity) hands it back. */
    static Bundle backupContact(int slot) {
        Bundle b = new Bundle();
        // The values differ by slot only in the first name and the last digit of the phone, so
        // slot 2 gives Ana2 and 413-555-0182.
        for (String[] kv : new String[][]{{"firstName", "Ana" + slot}, {"lastName", "Reyes"}, {"phone", "413-555-018" + slot},
                {"relationshipWithChild", "Grandparent"}, {"addressLine1", "12 Elm Street"}, {"city", "Springfield"}, {"state", "MA"}, {"zip", "01101"}})
            b.putString(kv[0], kv[1]);
        return b;
    }

    /** Reviews, pays with the card on file, and finds the new booking stored and in the booking list. */
    static void review(Activity screen, String type, int children) throws Exception {
        WpsReviewActivity review = (WpsReviewActivity) screen;
        // The helper waits for bookingData before submitting, so submit acts on loaded data.
        assertTrue(waitFor(() -> review.bookingData != null));
        // Takes the count before submitting, so only entries added by this submit are searched.
        int before = StandInServer.data().getJSONArray("bookings").length();
        tap(review, R.id.submit_button);
        assertTrue(waitFor(() -> review.successDialog != null && review.successDialog.getView() != null));
        JSONObject booked = null;
        JSONArray bookings = StandInServer.data().getJSONArray("bookings");
        // If this submit added more than one booking of the type, the last one is kept.
        for (int i = before; i < bookings.length(); i++)
            if (bookings.getJSONObject(i).optString("bookingType").equals(type)) booked = bookings.getJSONObject(i);
        assertNotNull(booked);
        // The number of childIds must match the children chosen earlier: three after children
        // added one, two when pickChildren was used.
        assertEquals(children, booked.getJSONArray("childIds").length());
        final int id = booked.getInt("bookingId");
        BookingListActivity list = Robolectric.buildActivity(BookingListActivity.class).setup().get();
        // A freshly built list must contain the new bookingId, which shows the booking is stored
        // and listed.
        assertTrue(waitFor(() -> list.bookings != null && list.bookings.stream().anyMatch(b -> b.id == id)));
    }
}
