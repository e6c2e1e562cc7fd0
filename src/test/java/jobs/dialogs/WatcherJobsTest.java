/*
 * Builds a PopoverDialog by hand on a bare activity, with a MaterialEditText as its content and a
 * ZipCodeSubmitListener as its positive action. The test checks that a short zip code sets the
 * field's error and sends no lookup. It then checks that a full one sends the lookup, passes the
 * text to the callback, and closes the prompt.
 */
package jobs.dialogs;

import static jobs.startup.Harness.received;
import static jobs.startup.Harness.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;

import com.rengwuxian.materialedittext.MaterialEditText;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import jobs.startup.Harness;
import jobs.startup.StandInApp;
import app.dialogs.ZipCodeSubmitListener;
import app.resources3.PopoverDialog;
import standin.StandInServer;

/** The zip-code prompt (the card and SSN watchers are in jobs.widgets.WidgetJobsTest). */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class WatcherJobsTest {
    @After
    public void stopServer() {
        StandInServer.stop();
    }

    @Test
    public void zipPromptRefusesAShortZipAndLooksUpAFullOne() throws Exception {
        Harness.signIn();
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MaterialEditText zip = new MaterialEditText(activity);
        // A one-element array lets the callback lambda record the text it is handed.
        String[] entered = new String[1];
        PopoverDialog prompt = new PopoverDialog(activity);
        prompt.title = "ZIP code";
        prompt.dynamicContent = zip;
        prompt.positiveText = "Submit";
        prompt.positiveListener = new ZipCodeSubmitListener(zip, activity, text -> entered[0] = text);
        prompt.buildAndShow();
        // Idling runs the show work, so the container and its positive button exist before they
        // are looked up.
        ShadowLooper.idleMainLooper();
        // Four digits are refused: the field gets the invalid-zip error and no lookup request is
        // recorded.
        zip.setText("0110");
        prompt.container.findViewById(app.resources3.ViewIds.dialog_positive_button).performClick();
        assertEquals(activity.getString(app.R.string.txt_invalid_zip_code), String.valueOf(zip.getError()));
        assertFalse(received("GET util/cityStateZipByZip"));
        // Five digits with a trailing space are accepted. The callback receives the text
        // unchanged, space included.
        zip.setText("01101 ");
        prompt.container.findViewById(app.resources3.ViewIds.dialog_positive_button).performClick();
        assertTrue(waitFor(() -> entered[0] != null));
        assertTrue(received("GET util/cityStateZipByZip"));
        assertEquals("01101 ", entered[0]);
        // Either a dialog that was never created or one no longer showing counts as closed.
        assertTrue(prompt.getDialog() == null || !prompt.getDialog().isShowing());
    }
}
