/*
 * Takes one child's detail questions through to the allergy form, then checks when the form's Next
 * button is enabled and what the form saves. The question screen is started for a single child.
 * Its Yes answer should launch AllergyInfoActivity, and the test builds the form from that
 * recorded intent so the child's extras carry over. Sections are switched on and off with their
 * checkboxes. The saved JSON is read back from the form's static array at the form's own child
 * index.
 */
package jobs.children;

import static jobs.startup.Harness.signIn;
import static jobs.startup.Harness.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import com.drarivia.cwservices.kce.AllergyInfoActivity;
import com.drarivia.cwservices.kce.KceAdditionalInfoActivity;
import com.drarivia.cwservices.kce.SpecificCareActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.R;
import app.account.RendaRelManager;
import app.addchild.ConsentQuestion;
import jobs.startup.StandInApp;
import app.resources.BaseApplication;
import standin.StandInServer;

/** The allergy prompt of the child-detail questions and the allergy form's sections. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class AllergyFormTest {
    @Before
    public void signInAndLoadProfile() throws Exception {
        // Runs before each test, so a signed-in session and a loaded profile exist before either
        // screen is built.
        jobs.startup.Harness.signInWithProfile();
    }

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    @Test
    public void allergyYesOpensTheFormWhoseNextNeedsAFilledOpenSection() throws Exception {
        // The question screen starts with child_id and child_name as extras. The form later shows
        // the same name, so the name must travel through the intent that the Yes answer launches.
        Intent ask = new Intent(BaseApplication.instance, KceAdditionalInfoActivity.class).putExtra("child_id", 301).putExtra("child_name", "Mia");
        KceAdditionalInfoActivity questions = Robolectric.buildActivity(KceAdditionalInfoActivity.class, ask).setup().get();
        ConsentQuestion allergy = (ConsentQuestion) questions.getSupportFragmentManager().findFragmentById(R.id.fragments);
        allergy.getView().findViewById(R.id.yes_button).performClick();
        // peekNextStartedActivity leaves the intent in the queue, so the getNextStartedActivity
        // call that follows still returns it.
        assertTrue(waitFor(() -> shadowOf(questions).peekNextStartedActivity() != null));
        Intent form = shadowOf(questions).getNextStartedActivity();
        assertEquals(AllergyInfoActivity.class.getName(), form.getComponent().getClassName());

        AllergyInfoActivity allergies = Robolectric.buildActivity(AllergyInfoActivity.class, form).setup().get();
        // The wait guards the findViewById calls below, in case the food section's view does not
        // exist right after setup.
        assertTrue(waitFor(() -> allergies.food.getView() != null));
        assertEquals("Mia", ((TextView) allergies.findViewById(R.id.name)).getText().toString());
        ((CheckBox) allergies.food.getView().findViewById(R.id.allergy_checkbox)).setChecked(true);
        // Checking a section makes its fields required. Next stays disabled until both the allergy
        // field and the reaction field hold text.
        assertFalse(allergies.findViewById(R.id.next_button).isEnabled()); // an open section must be filled
        ((TextView) allergies.food.getView().findViewById(R.id.allergy_detail)).setText("Peanuts");
        ((TextView) allergies.food.getView().findViewById(R.id.reaction_detail)).setText("Hives");
        assertTrue(allergies.findViewById(R.id.next_button).isEnabled());
        ((CheckBox) allergies.medications.getView().findViewById(R.id.allergy_checkbox)).setChecked(true);
        // A second section that is checked but empty disables Next again. Unchecking it on the
        // next line removes that requirement.
        assertFalse(allergies.findViewById(R.id.next_button).isEnabled());
        ((CheckBox) allergies.medications.getView().findViewById(R.id.allergy_checkbox)).setChecked(false);

        allergies.findViewById(R.id.next_button).performClick();
        // The form keeps one saved JSON string per child, indexed by childIndex.
        JSONObject saved = new JSONObject(AllergyInfoActivity.savedAllergyJson[allergies.childIndex]);
        assertEquals("Peanuts", saved.getJSONObject("food").getString("allergyDetail"));
        // An unchecked section is left out of the saved JSON rather than written empty.
        assertFalse(saved.has("medications"));
        assertEquals(SpecificCareActivity.class.getName(), shadowOf(allergies).getNextStartedActivity().getComponent().getClassName());
    }
}
