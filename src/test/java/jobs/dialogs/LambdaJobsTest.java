/*
 * Checks the click handlers on two screens. The first is the medication question's Yes, No and
 * help link; the second is the more-than-one-caregiver question raised by the up-front flow
 * decider. Before each test a member signs in and the profile is fetched, and the test waits until
 * it is loaded, because the help number comes from that profile. The dialog helpers shown and
 * texts are reused from DialogJobsTest.
 */
package jobs.dialogs;

import static jobs.startup.Harness.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.drarivia.ebuc.eicr.ui.UpFrontFlowDeciderActivity;
import com.drarivia.ebuc.pairity.ui.PetDetailsActivity;
import com.drarivia.ebuc.rendarel.HomeActivity;
import com.drarivia.ebuc.rendarel.MedicationDetailsActivity;
import com.drarivia.ebuc.rendarel.MedicationQuestionActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.R;
import app.account.RendaRelManager;
import jobs.startup.Harness;
import jobs.startup.StandInApp;
import app.resources.BaseApplication;
import app.resources3.PopoverDialog;
import standin.StandInServer;

/** The kind-switch click classes of unnamed/ on the screens that create them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class LambdaJobsTest {
    @Before
    public void signInAndLoadProfile() throws Exception {
        // Harness.signIn runs first, then the profile fetch is queued on the background scope.
        Harness.signIn();
        RendaRelManager.fetchProfile(BaseApplication.getBackgroundScope(), null);
        // The fetch finishes asynchronously, so the test blocks until memberProfile is set.
        // Otherwise contact.phoneNumber could not be read in the tests.
        assertTrue(waitFor(() -> RendaRelManager.getInstance().memberProfile != null));
    }

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    @Test
    public void medicationQuestionAnswersOpenTheirScreensAndHelpDials() {
        MedicationQuestionActivity question = Robolectric.buildActivity(MedicationQuestionActivity.class).setup().get();
        question.findViewById(R.id.yes_button).performClick();
        // getNextStartedActivity removes the intent it returns, so each assertion sees only the
        // start caused by the click just before it.
        assertEquals(MedicationDetailsActivity.class.getName(), shadowOf(question).getNextStartedActivity().getComponent().getClassName());
        question.findViewById(R.id.no_button).performClick();
        assertEquals(PetDetailsActivity.class.getName(), shadowOf(question).getNextStartedActivity().getComponent().getClassName());
        question.findViewById(R.id.help_text).performClick();
        Intent dial = shadowOf(question).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial intent's data is a tel: URI built from the loaded profile's contact phone
        // number.
        assertEquals("tel:" + RendaRelManager.getInstance().memberProfile.contact.phoneNumber, dial.getDataString());
    }

    @Test
    public void moreThanOneCaregiverQuestionCancelsToHomeOrGoesOn() {
        // The draft is set to not in-center before the decider is built, so that the first choice
        // raises the question.
        RendaRelManager.getInstance().getDraft().inCenter = false;
        RendaRelManager.getInstance().loaded = true; // a request over several days, as the time picker marks it
        UpFrontFlowDeciderActivity decider = Robolectric.buildActivity(UpFrontFlowDeciderActivity.class).setup().get();
        decider.findViewById(R.id.choice_one).performClick();
        PopoverDialog ask = (PopoverDialog) DialogJobsTest.shown(decider, "caredialog");
        assertTrue(DialogJobsTest.texts(ask.container).startsWith("Are you okay with more than one caregiver?|We will try"));
        // The secondary button cancels the question and returns to the home screen.
        ask.container.findViewById(app.resources3.ViewIds.dialog_secondary_button).performClick();
        assertNull(DialogJobsTest.shown(decider, "caredialog"));
        assertEquals(HomeActivity.class.getName(), shadowOf(decider).getNextStartedActivity().getComponent().getClassName());

        decider.findViewById(R.id.choice_one).performClick();
        ask = (PopoverDialog) DialogJobsTest.shown(decider, "caredialog");
        // The positive button closes the question and moves on to a screen other than home.
        ask.container.findViewById(app.resources3.ViewIds.dialog_positive_button).performClick();
        assertNull(DialogJobsTest.shown(decider, "caredialog"));
        Intent next = shadowOf(decider).getNextStartedActivity();
        assertTrue(next != null && !HomeActivity.class.getName().equals(next.getComponent().getClassName()));
    }
}
