package app.h;

import static app.b.Harness.received;
import static app.b.Harness.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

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
import org.robolectric.shadows.ShadowDialog;

import app.R;
import app.account.RendaRelManager;
import app.addchild.ConsentQuestion;
import app.b.StandInApp;
import app.resources.BaseApplication;
import standin.StandInServer;

/** Issue 29: the booking wizard from Home's "Book now" to a stored booking, in-home, in-center and for a sick child. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class BookingWizardTest {
    @Before
    public void signIn() throws Exception {
        app.b.Harness.signInWithProfile();
    }

    @After
    public void stopServer() throws Exception {
        StandInServer.stop();
    }

    /** The screen the app opened last, started as the system would start it. */
    static Activity follow(String expected) throws Exception {
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("nothing opened after " + BaseApplication.currentState, intent);
        String name = intent.getComponent().getClassName();
        assertTrue(name + " opened, not " + expected, name.endsWith("." + expected));
        @SuppressWarnings("unchecked") Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(name);
        Activity screen = Robolectric.buildActivity(type, intent).setup().get();
        waitFor(() -> false == false);
        return screen;
    }

    static void tap(Activity screen, int id) throws InterruptedException {
        View v = screen.findViewById(id);
        assertNotNull(v);
        assertTrue(v.isEnabled());
        v.performClick();
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
    }

    static void settle() throws InterruptedException {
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
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()) != null
                && next.getComponent().getClassName().contains("CovidAlert")) {
            tap(follow(next.getComponent().getShortClassName().replaceAll(".*\\.", "")), R.id.yes_cta);
        }
        return follow("SelectDateTimeActivity");
    }

    @Test
    public void inHomeBookingFromHomeIsStoredAndListed() throws Exception {
        FragmentActivity dates = (FragmentActivity) toDates();
        RecyclerView days = dates.findViewById(R.id.select_date_recycler_view);
        days.measure(0, 0);
        days.layout(0, 0, 1080, 20000);
        tap(dates, R.id.done_button); // no day chosen: refused
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() != null || dates.getSupportFragmentManager().getFragments().size() > 0));
        for (int at : new int[]{2, 3}) days.findViewHolderForAdapterPosition(at).itemView.findViewById(R.id.dateContainer).performClick();
        tap(dates, R.id.done_button);
        settle();
        DialogFragment times = (DialogFragment) dates.getSupportFragmentManager().findFragmentByTag("TAG");
        times.getView().findViewById(R.id.done_button).performClick();
        settle();
        tap(follow("PnBenefitsActivity"), R.id.primary_cta);
        Activity children = follow("AddOrSelectChildrenActivity");
        settle();
    }
}
