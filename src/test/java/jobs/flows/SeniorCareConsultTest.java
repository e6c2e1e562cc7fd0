/*
 * Walks the senior-care consult from the Home screen through every step to the stored
 * consultation, asserting the labels each screen shows. Two further tests cover reopening the time
 * step and tapping Submit again. Screens are chained through the intents Robolectric records,
 * pickers return their results through receiveResult, and views are found by visible text or
 * CareRadioButton label. Each test signs in, resets RendaRelManager first and stops the server
 * afterwards. The final asserts read the consultations StandInServer stored.
 */
package jobs.flows;

import static jobs.startup.Harness.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.drarivia.ebuc.rendarel.HomeActivity;
import com.drarivia.ebuc.seniorcareplanning.view.SCPAvailabilityActivity;
import com.drarivia.ebuc.seniorcareplanning.view.SCPRequestSuccessActivity;
import com.drarivia.patternlib.CareCalendarView;
import com.drarivia.patternlib.CareEditText;
import com.drarivia.patternlib.CareRadioButton;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;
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
import jobs.startup.Harness;
import jobs.startup.StandInApp;
import standin.StandInServer;

/** The senior-care consult from Home, every step with its labels, to the stored consultation. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class SeniorCareConsultTest {
    @Before
    public void signIn() throws Exception {
        Harness.signIn();
        // The reset comes after sign-in, so each test starts from an empty RendaRelManager.
        RendaRelManager.getInstance().reset();
    }

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    /** The screen the activity started last, set up as Android would. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        // Takes the next recorded intent, which Robolectric then drops from its queue.
        return next(from, shadowOf(from).getNextStartedActivity(), type);
    }

    static <T extends Activity> T next(Activity from, Intent intent, Class<T> type) {
        // Fails if the intent targets another class. setup runs the activity from create through
        // resume.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The picker started for a result: the user picks the row labelled {@code label}, and the result goes back. */
    static void pick(Activity from, Class<? extends Activity> type, String label, String... labels) {
        // The started intent is used twice: to build the picker, and as the request intent for
        // receiveResult.
        Intent started = shadowOf(from).getNextStartedActivity();
        Activity picker = next(from, started, type);
        // Every listed label must be visible on the picker before one is chosen. With no extra
        // labels, containsAll of an empty list passes.
        assertTrue(texts(picker.getWindow().getDecorView()).containsAll(List.of(labels)));
        click(picker.getWindow().getDecorView(), label);
        // Choosing a row must finish the picker; its result code and intent are then handed back
        // to from.
        assertTrue(picker.isFinishing());
        shadowOf(from).receiveResult(started, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /**
     * Collects, depth-first, the text of every TextView whose own visibility is VISIBLE. Buttons
     * are included, since they are TextViews.
     */
    static List<String> texts(View v) {
        List<String> all = new ArrayList<>();
        if (v instanceof TextView && v.getVisibility() == View.VISIBLE) all.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) all.addAll(texts(((ViewGroup) v).getChildAt(i)));
        return all;
    }

    static void assertLabels(Activity screen, String... labels) {
        List<String> shown = texts(screen.getWindow().getDecorView());
        // The failure message names the screen, the missing label and everything that was shown.
        for (String label : labels) assertTrue(screen.getClass().getSimpleName() + " shows " + label + ": " + shown, shown.contains(label));
    }

    static boolean click(View v, String label) {
        // Matches on the CareRadioButton's label; the first match whose click is handled ends the
        // search.
        if (v instanceof CareRadioButton && label.equals(((CareRadioButton) v).getLabel())) return v.performClick();
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (click(((ViewGroup) v).getChildAt(i), label)) return true;
        return false;
    }

    @Test
    public void consultFromHomeStoresEveryAnswerAfterABadZip() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Home's setup loads the member profile; the idle then runs UI work posted when it
        // arrived.
        assertTrue(waitFor(() -> RendaRelManager.getInstance().memberProfile != null));
        ShadowLooper.idleMainLooper();
        home.findViewById(R.id.my_adult).performClick();
        Activity benefits = next(home, com.drarivia.ebuc.rendarel.BenefitsActivity.class);
        benefits.findViewById(R.id.personalize_plan).performClick();
        Activity details = next(benefits, com.drarivia.ebuc.rendarel.BenefitDetailsActivity.class);
        assertLabels(details, "Start a consult");
        details.findViewById(R.id.ctabutton).performClick();

        Activity who = next(details, com.drarivia.ebuc.seniorcareplanning.view.SCPWhoNeedsCareActivity.class);
        assertLabels(who, "Relationship to you", "Next");
        // The relationship row opens the picker, which must show all nine choices before Mother is
        // picked.
        who.findViewById(R.id.scp_relationship_navitem).performClick();
        pick(who, com.drarivia.ebuc.seniorcareplanning.view.SCPRelationshipToYouActivity.class, "Mother",
                "Myself", "Mother", "Father", "Both parents", "Grandparent", "Spouse", "Sibling", "Friend", "Other");
        assertLabels(who, "Mother");
        ((EditText) who.findViewById(R.id.scp_age)).setText("78");
        CareEditText zip = who.findViewById(R.id.scp_city_state_zip);
        zip.setText("99999");
        // An invalid zip sets an error on the field only after some delay, which the wait covers.
        assertTrue(waitFor(() -> zip.getError() != null));
        assertEquals("Please enter valid zip", String.valueOf(zip.getError()));
        // A valid zip is replaced by a longer text that ends with a space and the zip and contains
        // the city name.
        zip.setText("01101");
        assertTrue(waitFor(() -> zip.getText().toString().endsWith(" 01101")));
        assertTrue(zip.getText().toString(), zip.getText().toString().contains("Springfield"));
        who.findViewById(R.id.next_button).performClick();

        Activity concern = next(who, com.drarivia.ebuc.seniorcareplanning.view.SCPYourConcernActivity.class);
        assertLabels(concern, "Financial", "Medical", "Next");
        // Checkboxes 1 and 6 produce the two concern codes stored later, in that order.
        concern.findViewById(R.id.scp_yourconcern_checkbox1).performClick();
        concern.findViewById(R.id.scp_yourconcern_checkbox6).performClick();
        concern.findViewById(R.id.next_button).performClick();

        Activity participation = next(concern, com.drarivia.ebuc.seniorcareplanning.view.SCPParticipationActivity.class);
        assertLabels(participation, "I prefer a one-on-one consultation", "I want to include additional people");
        participation.findViewById(R.id.want_to_include_additional_people).performClick();
        Activity others = next(participation, com.drarivia.ebuc.seniorcareplanning.view.SCPWhoElseParticipate.class);
        assertLabels(others, "My siblings", "Multiple people will call in", "Next");
        others.findViewById(R.id.enter_who_else).performClick();
        ShadowLooper.idleMainLooper(300, java.util.concurrent.TimeUnit.MILLISECONDS); // the dialog raises the keyboard after 200 ms
        View dialog = ((DialogFragment) ((androidx.fragment.app.FragmentActivity) others).getSupportFragmentManager()
                .findFragmentByTag("dialog")).getView();
        ((EditText) dialog.findViewById(app.ids.ViewIds.multiline_edittext)).setText("My brother Sam");
        dialog.findViewById(app.ids.ViewIds.done).performClick();
        others.findViewById(R.id.scp_multiplePeopleCallingIn_checkbox).performClick();
        others.findViewById(R.id.next_button).performClick();

        Activity availability = next(others, SCPAvailabilityActivity.class);
        assertLabels(availability, "Pick a date", "Next");
        // Three days ahead, formatted MM/dd/yyyy, is both the date clicked and the value expected
        // in preferredDate.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, 3);
        String date = new SimpleDateFormat("MM/dd/yyyy", Locale.US).format(day.getTime());
        CareCalendarView calendar = availability.findViewById(R.id.calendar);
        RecyclerView days = calendar.getRecyclerView();
        // The calendar's RecyclerView is measured exactly at 1080 by 5000, so a tall range of days
        // is laid out and the chosen date's position has a holder.
        days.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        days.layout(0, 0, 1080, 5000);
        // indexOfDate turns the date string into the adapter position of that day's cell.
        days.findViewHolderForAdapterPosition(calendar.dateModel.indexOfDate(date)).itemView.performClick();
        availability.findViewById(R.id.next_button).performClick();

        Activity time = next(availability, com.drarivia.ebuc.seniorcareplanning.view.SCPTimeSelectActivity.class);
        assertLabels(time, "Pick a time", "Your time zone", "Next");
        time.findViewById(R.id.selected_time_zone).performClick();
        pick(time, com.drarivia.ebuc.seniorcareplanning.view.SCPTimeZoneActivity.class, "Central time",
                "Eastern time", "Central time", "Mountain time", "Pacific time");
        assertLabels(time, "Central time");
        // The wheel's current item is read before Next, because selectedTime must equal it.
        String hour = ((com.drarivia.sdk.careui.rendaRel.ui.WheelView) time.findViewById(R.id.wheel_view_1)).getSeletedItem();
        time.findViewById(R.id.next_button).performClick();

        Activity contact = next(time, com.drarivia.ebuc.seniorcareplanning.view.SCPYourContactInfoActivity.class);
        submitContact(contact);

        // The last stored entry is the one this test submitted.
        JSONArray stored = StandInServer.data().getJSONArray("consultations");
        JSONObject consult = stored.getJSONObject(stored.length() - 1);
        assertEquals("SCCCAREFR001", consult.getString("relationship"));
        assertEquals("78", consult.getString("approximateAgeOne"));
        assertEquals("01101", consult.getString("recipientAddress"));
        assertEquals("Springfield", consult.getString("recipientCity"));
        assertEquals("MA", consult.getString("recipientState"));
        assertEquals("[\"SCCPRMCON006\",\"SCCPRMCON011\"]", consult.getJSONArray("concerns").toString());
        assertTrue(consult.getBoolean("additionalPeopleConsultation"));
        assertEquals("My brother Sam", consult.getString("additionalPeopleDetails"));
        assertTrue(consult.getBoolean("multiplePeopleCallingIn"));
        assertEquals(date, consult.getString("preferredDate"));
        assertEquals(hour, consult.getString("selectedTime"));
        // The Central time choice is stored as CST.
        assertEquals("CST", consult.getString("preferredTimezone"));
    }

    @Test
    public void theTimeStepOpenedAgainKeepsTheChosenZone() throws Exception {
        // The test starts at the time step without the earlier steps, so both JSON objects are set
        // before the screen is built.
        RendaRelManager.getInstance().lastResponseJson = new JSONObject();
        RendaRelManager.getInstance().pendingJson = new JSONObject();
        Activity time = Robolectric.buildActivity(com.drarivia.ebuc.seniorcareplanning.view.SCPTimeSelectActivity.class).setup().get();
        time.findViewById(R.id.selected_time_zone).performClick();
        pick(time, com.drarivia.ebuc.seniorcareplanning.view.SCPTimeZoneActivity.class, "Central time");
        time.findViewById(R.id.next_button).performClick();
        // back on the dates, Next opens the time step again
        Activity again = Robolectric.buildActivity(com.drarivia.ebuc.seniorcareplanning.view.SCPTimeSelectActivity.class).setup().get();
        // A fresh time screen must show the zone chosen on the first one.
        assertLabels(again, "Central time");
        again.findViewById(R.id.next_button).performClick();
        // Next on the second screen writes CST into lastResponseJson.
        assertEquals("CST", RendaRelManager.getInstance().lastResponseJson.getString("preferredTimezone"));
    }

    @Test
    public void submitTappedAgainAfterTheConsultIsBookedSendsNothing() throws Exception {
        // A preferred date is set because the test starts at the contact step.
        RendaRelManager.getInstance().lastResponseJson = new JSONObject().put("preferredDate", "01/05/2030");
        RendaRelManager.getInstance().pendingJson = new JSONObject();
        Activity contact = Robolectric.buildActivity(com.drarivia.ebuc.seniorcareplanning.view.SCPYourContactInfoActivity.class).setup().get();
        submitContact(contact);
        // back from the success screen, the user taps Submit again
        contact.findViewById(R.id.submitrequest_button).performClick();
        ShadowLooper.idleMainLooper();
        // A single stored consultation shows that the second tap sent nothing.
        assertEquals(1, StandInServer.data().getJSONArray("consultations").length());
    }

    /** Fills in the contact step and submits it, which opens the success screen. */
    private static void submitContact(Activity contact) throws Exception {
        ((EditText) contact.findViewById(R.id.yourname)).setText("Dana Reyes");
        ((EditText) contact.findViewById(R.id.email)).setText(Harness.EMAIL);
        ((EditText) contact.findViewById(R.id.phonenumber)).setText("617-555-1234");
        // Idling runs work posted by the text changes before Submit is tapped.
        ShadowLooper.idleMainLooper();
        contact.findViewById(R.id.submitrequest_button).performClick();
        // peek leaves the intent in the queue, so next can still take it and check that it targets
        // the success screen.
        assertTrue(waitFor(() -> shadowOf(contact).peekNextStartedActivity() != null));
        next(contact, SCPRequestSuccessActivity.class);
    }
}
