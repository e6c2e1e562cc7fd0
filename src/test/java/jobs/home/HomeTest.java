package jobs.home;

import static jobs.startup.Harness.received;
import static jobs.startup.Harness.signIn;
import static jobs.startup.Harness.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drarivia.ebuc.rendarel.BenefitDetailsActivity;
import com.drarivia.ebuc.rendarel.BenefitsActivity;
import com.drarivia.ebuc.rendarel.CovidAlertScrThree;
import com.drarivia.ebuc.rendarel.CovidAlertScrTwo;
import com.drarivia.ebuc.rendarel.HomeActivity;
import com.drarivia.ebuc.rendarel.MedicationDetailsActivity;
import com.drarivia.ebuc.rendarel.MedicationQuestionActivity;
import com.drarivia.ebuc.rendarel.SymptomsListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.R;
import app.account.RendaRelManager;
import jobs.startup.StandInApp;
import app.resources.BaseApplication;
import standin.StandInServer;

/** Member home, benefit triage and details, COVID chain, symptoms, medication. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class HomeTest {
    @Before
    public void signInSeedMember() throws Exception {
        // Runs before every test, including those that never read the profile.
        signIn();
    }

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    private static void loadProfile() throws InterruptedException {
        // The callback is empty because the fetch runs on the background scope; completion is
        // detected by polling memberProfile on the next line.
        RendaRelManager.fetchProfile(BaseApplication.getBackgroundScope(), (profile, code, key) -> { });
        // waitFor's result is asserted, so a profile that never arrives fails the test here rather
        // than in a later view lookup.
        assertTrue(waitFor(() -> RendaRelManager.getInstance().memberProfile != null));
    }

    @Test
    public void homeLoadsTheProfileAndShowsTheKidsTile() throws Exception {
        RendaRelManager.getInstance().reset(); // other tests of the run may have cached the profile
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The tile's visibility is checked only after both the GET is logged and the profile is
        // cached.
        assertTrue(waitFor(() -> received("GET rendarel/profile/")));
        assertTrue(waitFor(() -> RendaRelManager.getInstance().memberProfile != null));
        assertEquals(View.VISIBLE, home.findViewById(R.id.my_kids).getVisibility());
        home.findViewById(R.id.my_kids).performClick();
        // getNextStartedActivity removes the intent from the shadow's queue, so a second call
        // would return the next one.
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(BenefitsActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void kidsTriageSearchOnMyOwnOpensDetails() throws Exception {
        loadProfile();
        // The My_KIDS benefit type is what makes the title checked below the child-care title.
        Intent start = new Intent(BaseApplication.instance, BenefitsActivity.class)
                .putExtra(BenefitsActivity.MY_BENIFITS_KEY, BenefitsActivity.BenefitType.My_KIDS);
        BenefitsActivity triage = Robolectric.buildActivity(BenefitsActivity.class, start).setup().get();
        assertEquals(triage.getString(R.string.benefits_child_care_bold_title),
                ((TextView) triage.findViewById(R.id.textView_benifitType)).getText().toString());
        triage.findViewById(R.id.search_by_my_own).performClick();
        Intent next = shadowOf(triage).getNextStartedActivity();
        assertEquals(BenefitDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The extra is read under the same "BENEFIT_DETAILS" key that the details test sets
        // directly.
        assertEquals(BenefitDetailsActivity.DetailsType.OWN_SEARCH, next.getSerializableExtra("BENEFIT_DETAILS"));
    }

    @Test
    public void backupDaysCallToActionMovesOn() throws Exception {
        loadProfile();
        Intent start = new Intent(BaseApplication.instance, BenefitDetailsActivity.class)
                .putExtra("BENEFIT_TYPE", BenefitsActivity.BenefitType.My_KIDS)
                .putExtra("BENEFIT_DETAILS", BenefitDetailsActivity.DetailsType.BACKUP_SEARCH);
        BenefitDetailsActivity details = Robolectric.buildActivity(BenefitDetailsActivity.class, start).setup().get();
        details.findViewById(R.id.ctabutton).performClick();
        // The wait is not asserted. peekNextStartedActivity leaves the intent queued, so the
        // assertNotNull on the next line is the real check.
        waitFor(() -> shadowOf(details).peekNextStartedActivity() != null);
        assertNotNull(shadowOf(details).getNextStartedActivity());
    }

    @Test
    public void covidNoAnswerPostsDoNotServe() throws Exception {
        loadProfile();
        CovidAlertScrTwo screen = Robolectric.buildActivity(CovidAlertScrTwo.class).setup().get();
        screen.findViewById(R.id.no_cta).performClick();
        // The POST is awaited first, so the screen assertion runs after the click's background
        // request.
        assertTrue(waitFor(() -> received("POST rendarel/profile/update/doNotServe")));
        assertEquals(CovidAlertScrThree.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void symptomsListIsBuiltFromTheServerList() throws Exception {
        // No loadProfile call: this screen's list comes from the metadata request, not from the
        // profile.
        SymptomsListActivity list = Robolectric.buildActivity(SymptomsListActivity.class).setup().get();
        // More than one child is required, so a layout holding only its static content does not
        // pass.
        assertTrue(waitFor(() -> ((LinearLayout) list.findViewById(R.id.symptoms_list_layout)).getChildCount() > 1));
        // By this point the list has been built, so the request is checked once, without polling.
        assertTrue(received("GET metadata/listEntry/BUCPHISYM"));
    }

    @Test
    public void medicationYesOpensDetails() {
        MedicationQuestionActivity question = Robolectric.buildActivity(MedicationQuestionActivity.class).setup().get();
        question.findViewById(R.id.yes_button).performClick();
        // There is no waiting here, so the navigation must start synchronously within
        // performClick.
        assertEquals(MedicationDetailsActivity.class.getName(), shadowOf(question).getNextStartedActivity().getComponent().getClassName());
    }
}
