/*
 * Opens the claim and children screens directly after a signed-in profile load, then checks what
 * StandInServer received and what text the screens show. Each test builds one activity with
 * Robolectric and waits for its asynchronous load. It then either searches the view tree with
 * shows or reads the next started activity from the activity's shadow. The @Before step leaves
 * RendaRelManager holding a member profile for the children and pediatrician screens to read.
 */
package jobs.children;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drarivia.cwservices.AddOrSelectChildrenActivity;
import com.drarivia.cwservices.PediatricianInfoActivity;
import com.drarivia.ebuc.eicr.ui.AddAClaimActivity;
import com.drarivia.ebuc.eicr.ui.ConfirmClaimActivity;
import com.drarivia.ebuc.eicr.ui.MyClaimActivity;

import java.time.Duration;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import app.account.AuthManager;
import app.account.RendaRelManager;
import app.account.TokenLoginCallback;
import jobs.startup.Harness;
import jobs.startup.StandInApp;

import static jobs.startup.Harness.received;
import static jobs.startup.Harness.waitFor;
import app.http.cache.ApiRequest;
import app.http.cache.ResponseCache;
import app.http.cache.ResultCode;
import app.resources.BaseApplication;
import standin.StandInServer;

/** Children and claim jobs started at their own screens against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class ChildAndClaimJobsTest {
    /**
     * Searches the view tree depth-first. It returns true at the first TextView whose text
     * contains the string, and that includes subclasses such as buttons and edit fields. Any other
     * leaf view gives false.
     */
    static boolean shows(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    @Before
    public void signInAndLoadProfile() throws Exception {
        Harness.signIn();
        // Before the fetch below, the cache manifest is cleared while holding the cache instance's
        // monitor, and the profile cache is dropped.
        synchronized (ResponseCache.getInstance()) {
            ResponseCache.getInstance().manifest.clear();
        }
        RendaRelManager.clearProfileCache();
        // The callback does nothing. Readiness is judged by polling memberProfile instead.
        RendaRelManager.fetchProfile(BaseApplication.getBackgroundScope(), (profile, code, key) -> { });
        assertTrue(waitFor(() -> RendaRelManager.getInstance().memberProfile != null));
    }

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    @Test
    public void claimListShowsTheServersClaimsAndARowOpensTheClaim() throws Exception {
        MyClaimActivity list = Robolectric.buildActivity(MyClaimActivity.class).setup().get();
        LinearLayout rows = list.findViewById(app.R.id.linear_layout);
        // Rows appear only once the claims have loaded, so the wait polls on the row count.
        assertTrue(waitFor(() -> rows.getChildCount() > 0));
        assertTrue(received("GET rendarel/eic/claims"));
        assertTrue(shows(rows, "11/03/2026"));
        assertTrue(shows(rows, "Jamie Fox"));
        rows.getChildAt(0).performClick();
        // Robolectric does not launch the target activity. It only records the intent on the
        // shadow, and the intent's component names the screen that would open.
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(ConfirmClaimActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void confirmClaimLoadsTheClaimFromTheServer() throws Exception {
        // The claim id in the intent becomes the last segment of the request path, so 8801 here
        // yields GET rendarel/eic/claim/8801.
        Intent start = new Intent(BaseApplication.instance, ConfirmClaimActivity.class).putExtra(ConfirmClaimActivity.EXTRA_CLAIM_ID, 8801);
        Activity confirm = Robolectric.buildActivity(ConfirmClaimActivity.class, start).setup().get();
        assertTrue(waitFor(() -> received("GET rendarel/eic/claim/8801")));
        // Searches the whole window, so the check does not depend on which view shows the loaded
        // claim.
        assertTrue(waitFor(() -> shows(confirm.getWindow().getDecorView(), "Jamie Fox")));
    }

    @Test
    public void addClaimContinuesToTheDates() throws Exception {
        AddAClaimActivity add = Robolectric.buildActivity(AddAClaimActivity.class).setup().get();
        // Continue is clicked with nothing filled in, and the next step is still expected to
        // start.
        add.findViewById(app.R.id.continue_ctv).performClick();
        Intent next = shadowOf(add).getNextStartedActivity();
        // Matched by class-name suffix because that activity's class is not imported here.
        assertTrue(next.getComponent().getClassName().endsWith("SelectDateTimeActivity"));
    }

    @Test
    public void childrenFromTheProfileAreOfferedAsTiles() throws Exception {
        AddOrSelectChildrenActivity children = Robolectric.buildActivity(AddOrSelectChildrenActivity.class).setup().get();
        // Both children of the loaded profile are expected as tiles. Waiting for the first one
        // covers the asynchronous fill.
        assertTrue(waitFor(() -> shows(children.getWindow().getDecorView(), "Mia")));
        assertTrue(shows(children.getWindow().getDecorView(), "Leo"));
    }

    @Test
    public void pediatricianInfoIsSavedForTheChild() throws Exception {
        Intent start = new Intent(BaseApplication.instance, PediatricianInfoActivity.class).putExtra("child_id", 301);
        PediatricianInfoActivity info = Robolectric.buildActivity(PediatricianInfoActivity.class, start).setup().get();
        // Runs pending main-thread work so the screen's views are ready before any text is typed.
        ShadowLooper.idleMainLooper();
        ((TextView) info.findViewById(app.R.id.pediatrician_name)).setText("Dr. Ortiz");
        info.findViewById(app.R.id.next_button).performClick();
        // The child_id extra, 301, becomes the last segment of the save request path.
        assertTrue(waitFor(() -> received("POST rendarel/profile/medicalinfo/set/301")));
    }
}
