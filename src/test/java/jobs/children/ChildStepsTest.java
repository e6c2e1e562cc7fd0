/*
 * Walks the booking steps one screen at a time, with the RendaRelManager draft set up as a
 * one-child booking before each test. Each test builds a screen with Robolectric and acts on its
 * views or dialogs. It then checks fields written into the draft, requests seen by StandInServer
 * or data it stored, and the class name of the next activity the screen started. Dialogs and
 * delayed handlers need settle so their posted work can run. Robolectric only records started
 * intents, so results between activities are handed back by hand through receiveResult.
 * DeviceContacts is registered as the contacts provider so the contact-picker path reads one known
 * person.
 */
package jobs.children;

import static jobs.startup.Harness.received;
import static jobs.startup.Harness.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drarivia.cwservices.ActivitiesInfoActivity;
import com.drarivia.cwservices.AdditionalDetailsActivity;
import com.drarivia.cwservices.AdditionalInfoActivity;
import com.drarivia.cwservices.AddOrSelectChildrenActivity;
import com.drarivia.cwservices.BackupContactActivity;
import com.drarivia.cwservices.EmergencyContactActivity;
import com.drarivia.cwservices.PediatricianInfoActivity;
import com.drarivia.cwservices.RendaRelDetailActivity;
import com.drarivia.cwservices.WpsDisclaimerActivity;

import java.io.File;
import java.util.ArrayList;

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
import app.addchild.SelectDateActivity;
import jobs.startup.Harness;
import jobs.startup.StandInApp;
import app.resources.BaseApplication;
import standin.StandInServer;

/** Care reason and type, days, emergency contacts and the in-center child steps, through the router. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class ChildStepsTest {
    /**
     * The screens write their choices into the draft, and the tests assert on this reference.
     * Those assertions only hold if getDraft returns the same object the screens write into.
     */
    RendaRelManager.BookingDraft draft;

    @Before
    public void signInWithOneChild() throws Exception {
        jobs.startup.Harness.signInWithProfile();
        draft = RendaRelManager.getInstance().getDraft();
        // Every test starts as a BOOKING with only the first profile child. subList(0, 1) needs at
        // least one child. Copying it into a new ArrayList means adding or removing draft children
        // does not touch the profile's own list.
        draft.bookingType = RendaRelManager.BookingDraft.BookingType.BOOKING;
        draft.children = new ArrayList<>(RendaRelManager.getInstance().memberProfile.children.subList(0, 1));
    }

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    /** Lets a second of posted work (animations, delayed handlers) run. */
    static void settle() throws InterruptedException {
        // Runs 40 rounds, each a 5 ms real sleep plus 25 ms of main-looper time. That gives 40 ×
        // 25 = 1000 ms of posted work, and the real sleeps let other threads make progress between
        // rounds.
        for (int i = 0; i < 40; i++) {
            Thread.sleep(5);
            org.robolectric.shadows.ShadowLooper.idleMainLooper(25, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
    }

    static String next(Activity a) {
        // getNextStartedActivity removes the intent from the shadow's queue, so each call reports
        // a later start. Null means nothing more was started.
        Intent i = shadowOf(a).getNextStartedActivity();
        return i == null ? null : i.getComponent().getClassName();
    }

    @Test
    public void reasonThenTypeOfCareGoOnToTheAddress() throws Exception {
        RendaRelDetailActivity detail = Robolectric.buildActivity(RendaRelDetailActivity.class).setup().get();
        // Waits for the reason options in case the screen adds them after setup.
        assertTrue(waitFor(() -> detail.findViewById(R.id.regular) != null));
        detail.findViewById(R.id.regular).performClick();
        // The regular option is expected to store the CHILDCARE_UNAVAILABLE reason code in the
        // draft.
        assertEquals("CHILDCARE_UNAVAILABLE", draft.reasonForCare);
        assertTrue(waitFor(() -> detail.findViewById(R.id.in_home_checkBox) != null));
        detail.findViewById(R.id.in_home_checkBox).performClick();
        // Choosing in-home clears inCenter and moves on to the address step. That step is named by
        // a string because its class is not imported.
        assertFalse(draft.inCenter);
        assertEquals("com.drarivia.ebuc.rendarel.WpsAddressSelectActivity", next(detail));
    }

    @Test
    public void chosenDaysAndTimesAreKeptAndTheChildrenAreNext() throws Exception {
        SelectDateActivity dates = Robolectric.buildActivity(SelectDateActivity.class).setup().get();
        RecyclerView list = dates.findViewById(R.id.select_date_recycler_view);
        // Measuring and laying out at 1080 by 20000 pixels gives the list room to bind all ten
        // rows. Without it, findViewHolderForAdapterPosition returns null for rows that were never
        // bound.
        list.measure(0, 0);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 20000);
        assertEquals(10, list.getAdapter().getItemCount());
        // Tapping position 9, the last of the ten rows, should raise the DIALOGS_PROMPT dialog
        // once settle has run the posted work.
        list.findViewHolderForAdapterPosition(9).itemView.performClick();
        settle();
        androidx.fragment.app.DialogFragment another = (androidx.fragment.app.DialogFragment) dates.getSupportFragmentManager().findFragmentByTag("DIALOGS_PROMPT");
        another.getView().findViewById(R.id.ok).performClick();
        // After OK, the first row is expected to hold the date 14 days from today, in MM/dd/yyyy
        // form.
        java.util.Calendar inTwoWeeks = java.util.Calendar.getInstance();
        inTwoWeeks.add(java.util.Calendar.DATE, 14);
        assertEquals(new java.text.SimpleDateFormat("MM/dd/yyyy").format(inTwoWeeks.getTime()), dates.adapter.items.get(0).dateValue);
        // The rows changed, so the list is laid out again before another holder is looked up.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 20000);
        list.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.dateContainer).performClick();
        settle();
        // Three rows are expected to be selected in the adapter after the taps above.
        assertEquals(3, dates.adapter.items.stream().filter(d -> d.selected).count());
        dates.findViewById(R.id.done_button).performClick();
        settle();
        // The times dialog is found by its fragment tag. Accepting it unchanged should leave the
        // start time at 08:00 AM.
        androidx.fragment.app.DialogFragment times = (androidx.fragment.app.DialogFragment) dates.getSupportFragmentManager().findFragmentByTag("TAG");
        times.getView().findViewById(R.id.done_button).performClick();
        // The three selected days become three draft dates.
        assertEquals(3, draft.dates.size());
        assertEquals("08:00 AM", draft.startDate);
        assertEquals(AddOrSelectChildrenActivity.class.getName(), next(dates));
        // A second SelectDateActivity is paused and stopped before the test looks for
        // bookingHelper.txt in the app's files directory.
        Robolectric.buildActivity(SelectDateActivity.class).setup().pause().stop();
        assertTrue(new File(dates.getFilesDir(), "bookingHelper.txt").exists());
    }

    @Test
    public void inHomeContactIsSavedAndTheReviewIsNext() throws Exception {
        EmergencyContactActivity contacts = Robolectric.buildActivity(EmergencyContactActivity.class).setup().get();
        TextView relationship = contacts.findViewById(R.id.primary_contact_relationship);
        // With inCenter not set, the first backup contact slot is hidden.
        assertEquals(View.GONE, contacts.findViewById(R.id.backup_contact_one).getVisibility());
        ((TextView) contacts.findViewById(R.id.primary_phone_number)).setText("4135550123");
        relationship.setText("Mother");
        // Next sends the contacts to the server before the review step starts.
        contacts.findViewById(R.id.next).performClick();
        assertTrue(waitFor(() -> received("POST rendarel/profile/emergencyContacts/set")));
        assertEquals("com.drarivia.ebuc.rendarel.WpsReviewActivity", waitNext(contacts).getComponent().getClassName());
        // The typed relationship is stored upper-cased on the first member, so Mother becomes
        // MOTHER.
        assertEquals("MOTHER", member().getString("relationToChild"));
    }

    @Test
    public void inCenterBackupContactTypedInWithItsZipLookedUp() throws Exception {
        draft.inCenter = true;
        EmergencyContactActivity contacts = Robolectric.buildActivity(EmergencyContactActivity.class).setup().get();
        // The contact-source dialog is added with an empty tag, and that empty tag is how it is
        // found below.
        contacts.findViewById(R.id.backup_contact_two).performClick();
        settle();
        androidx.fragment.app.DialogFragment picker = (androidx.fragment.app.DialogFragment) contacts.getSupportFragmentManager().findFragmentByTag("");
        picker.getView().findViewById(R.id.type_myself).performClick();
        settle();
        // Typing the contact by hand starts BackupContactActivity for a result. Only the intent is
        // recorded, so the test builds that activity from it.
        Intent edit = shadowOf(contacts).getNextStartedActivityForResult().intent;
        assertEquals(BackupContactActivity.class.getName(), edit.getComponent().getClassName());

        ActivityController<BackupContactActivity> c = Robolectric.buildActivity(BackupContactActivity.class, edit).setup();
        View form = c.get().contactFragment.getView();
        ((TextView) form.findViewById(R.id.first_name)).setText("Rosa");
        ((TextView) form.findViewById(R.id.last_name)).setText("Diaz");
        ((TextView) form.findViewById(R.id.phone_number)).setText("4135550199");
        ((TextView) form.findViewById(R.id.address_line_1)).setText("12 Elm Street");
        ((TextView) form.findViewById(R.id.relationship_to_child)).setText("Aunt");
        ((TextView) form.findViewById(R.id.city_state_zip)).setText("01101");
        // Typing a postcode into the combined city, state and zip field triggers the lookup
        // request. The field's text is then replaced with a value that includes the city.
        assertTrue(waitFor(() -> received("GET util/cityStateZipByZip")));
        assertTrue(waitFor(() -> ((TextView) form.findViewById(R.id.city_state_zip)).getText().toString().contains("Springfield")));
        c.get().findViewById(R.id.backup_contact_done_cta).performClick();
        // The result intent set by the done button is handed back to the contacts screen by hand,
        // with RESULT_OK.
        Intent result = shadowOf(c.get()).getResultIntent();
        shadowOf(contacts).receiveResult(edit, Activity.RESULT_OK, result);
        // The slot should then show the first and last name joined by a space, and its bundle
        // should count as complete.
        assertEquals("Rosa Diaz", ((TextView) contacts.findViewById(R.id.backup_contact_two)).getText().toString());
        assertTrue(contacts.isBundleComplete(contacts.backupContact2Bundle));
    }

    /** The device's contacts: one person with a phone number, a street address and a structured name. */
    public static class DeviceContacts extends android.content.ContentProvider {
        /**
         * Returning true tells the platform the provider loaded successfully.
         */
        @Override public boolean onCreate() { return true; }
        /**
         * Chooses the answer by path prefix: the contact row, its phone, its postal address, or
         * the structured name columns for any other path. Projection, selection and arguments are
         * ignored, so every query on a given path gets the same single row.
         */
        @Override public android.database.Cursor query(Uri uri, String[] p, String sel, String[] args, String order) {
            String path = uri.getPath();
            android.database.MatrixCursor c;
            if (path.startsWith("/contacts")) {
                c = new android.database.MatrixCursor(new String[]{"_id", "has_phone_number"});
                // The row's _id of 7 matches the contact URI handed back in the picker result.
                c.addRow(new Object[]{"7", "1"});
            } else if (path.startsWith("/data/phones")) {
                c = new android.database.MatrixCursor(new String[]{"data1"});
                c.addRow(new Object[]{"+1 (413) 555-0142"}); // stored under the +1 country code
            } else if (path.startsWith("/data/postals")) {
                // data4, data7, data10 and data9 are the street, city, country and postcode
                // columns of a postal row in the contacts data table.
                c = new android.database.MatrixCursor(new String[]{"data4", "data7", "data10", "data9"});
                c.addRow(new Object[]{"9 River Road", "Chicopee", "US", "01013"});
            } else {
                // data2, data3 and data1 hold the given name, family name and display name of a
                // name row.
                c = new android.database.MatrixCursor(new String[]{"data2", "data3", "data1"});
                c.addRow(new Object[]{"Nora", "Quinn", "Nora Quinn"});
            }
            return c;
        }
        /**
         * The remaining operations do nothing: they report no type and insert, delete or update
         * nothing.
         */
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, android.content.ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, android.content.ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void backupContactPickedFromTheDeviceContactsOpensTheFormFilledIn() throws Exception {
        draft.inCenter = true;
        // Granting READ_CONTACTS up front means no permission request interrupts the picker path.
        shadowOf(BaseApplication.instance).grantPermissions(android.Manifest.permission.READ_CONTACTS);
        // Registers DeviceContacts under the contacts authority, so the screen's contact queries
        // reach it.
        Robolectric.setupContentProvider(DeviceContacts.class, "com.android.contacts");
        EmergencyContactActivity contacts = Robolectric.buildActivity(EmergencyContactActivity.class).setup().get();
        contacts.findViewById(R.id.backup_contact_one).performClick();
        settle();
        ((androidx.fragment.app.DialogFragment) contacts.getSupportFragmentManager().findFragmentByTag("")).getView()
                .findViewById(R.id.choose_contact).performClick();
        settle();
        org.robolectric.shadows.ShadowActivity.IntentForResult pick = shadowOf(contacts).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // The picked contact URI ends in 7, the _id the provider reports.
        shadowOf(contacts).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://com.android.contacts/contacts/7")));
        org.robolectric.shadows.ShadowActivity.IntentForResult form = shadowOf(contacts).getNextStartedActivityForResult();
        // The form is started for a result with request code 1000. Its fragmentBundle carries the
        // fields read from the provider.
        assertEquals(1000, form.requestCode);
        android.os.Bundle filled = form.intent.getBundleExtra("fragmentBundle");
        assertEquals("Nora", filled.getString("firstName"));
        assertEquals("Quinn", filled.getString("lastName"));
        // The phone number is expected without the +1 country code, spaces, parentheses or dash,
        // leaving its ten national digits.
        assertEquals("4135550142", filled.getString("phone"));
        // addressLine1 is taken from the data4 street column.
        assertEquals("9 River Road", filled.getString("addressLine1"));
    }

    @Test
    public void inCenterChildStepsRunInTurnThenTheContacts() throws Exception {
        draft.inCenter = true;
        Intent start = new Intent(BaseApplication.instance, AdditionalInfoActivity.class).putExtra("child_id", 301).putExtra("child_name", "Mia");
        AdditionalInfoActivity questions = Robolectric.buildActivity(AdditionalInfoActivity.class, start).setup().get();
        // Four questions are answered No in turn. Each settle lets the next question appear before
        // its button is clicked.
        for (int i = 0; i < 4; i++) {
            settle();
            questions.findViewById(R.id.no_button).performClick();
        }
        // The answers are sent under the child_id from the intent, 301, as the last path segment.
        assertTrue(waitFor(() -> received("POST rendarel/profile/incenter/additionalinfo/set/301")));
        Intent activitiesStep = waitNext(questions);
        assertEquals(ActivitiesInfoActivity.class.getName(), activitiesStep.getComponent().getClassName());

        ActivitiesInfoActivity consents = Robolectric.buildActivity(ActivitiesInfoActivity.class, activitiesStep).setup().get();
        settle();
        // Yes on the activities consent is sent for the same child before the pediatrician step.
        consents.findViewById(R.id.yes_button).performClick();
        assertTrue(waitFor(() -> received("POST rendarel/profile/child/activities/set/301")));
        Intent pediatricianStep = waitNext(consents);
        assertEquals(PediatricianInfoActivity.class.getName(), pediatricianStep.getComponent().getClassName());

        PediatricianInfoActivity doctor = Robolectric.buildActivity(PediatricianInfoActivity.class, pediatricianStep).setup().get();
        settle();
        ((TextView) doctor.findViewById(R.id.pediatrician_name)).setText("Dr. Ortiz");
        doctor.findViewById(R.id.next_button).performClick();
        // In-center, the pediatrician step leads on to the emergency contacts.
        assertEquals(EmergencyContactActivity.class.getName(), waitNext(doctor).getComponent().getClassName());
    }

    @Test
    public void inHomeDetailsAreSentThenCaregiversAndTheDisclaimerShows() throws Exception {
        draft.reasonForCare = "SICK_CHILD";
        // queryValues is passed as a JSON string extra. The check below expects Next to stay
        // disabled until the details field has text.
        Intent start = new Intent(BaseApplication.instance, AdditionalDetailsActivity.class).putExtra("queryValues", "{\"petsInHome\":false}");
        AdditionalDetailsActivity details = Robolectric.buildActivity(AdditionalDetailsActivity.class, start).setup().get();
        assertFalse(details.findViewById(R.id.next_cta).isEnabled());
        details.detailsField.setText("Fever since last night");
        details.findViewById(R.id.next_cta).performClick();
        assertTrue(waitFor(() -> received("POST rendarel/profile/inhome/additionalinfo/set")));
        assertEquals("com.drarivia.ebuc.rendarel.ChooseCaregiverActivity", waitNext(details).getComponent().getClassName());
        // The typed details are stored as caregiverPreferences inside
        // inHomeAdditionalInfo.additionalInfo on the first member.
        assertEquals("Fever since last night", member().getJSONObject("inHomeAdditionalInfo")
                .getJSONObject("additionalInfo").getString("caregiverPreferences"));

        // The disclaimer screen gets a title and a string resource id, and it should show that
        // resource's text.
        Intent disclaimer = new Intent(BaseApplication.instance, WpsDisclaimerActivity.class).putExtra("title", "Driving")
                .putExtra("disclaimer", R.string.driving_disclaimer);
        WpsDisclaimerActivity shown = Robolectric.buildActivity(WpsDisclaimerActivity.class, disclaimer).setup().get();
        assertEquals(shown.getString(R.string.driving_disclaimer), ((TextView) shown.findViewById(R.id.disclaimer_text)).getText().toString());
    }

    static org.json.JSONObject member() throws org.json.JSONException {
        // Reads StandInServer's stored data. It throws JSONException when there is no members
        // array or the array is empty.
        return StandInServer.data().getJSONArray("members").getJSONObject(0);
    }

    static Intent waitNext(Activity a) throws InterruptedException {
        // The result of waitFor is not checked here. If nothing was started in time,
        // getNextStartedActivity returns null.
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        return shadowOf(a).getNextStartedActivity();
    }
}
