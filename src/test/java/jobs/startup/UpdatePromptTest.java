/*
 * Shows the update prompt through the app-wide component's AppHelper on a live splash and looks
 * for its text among the screen's dialog fragments. The second test sends a signed-in member a
 * minRequirements push and checks that no PopoverDialog is added. containsText walks a view tree
 * to find the message.
 */
package jobs.startup;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.drarivia.ebucvisitor.startup.SplashActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import android.os.Looper;

import app.resources.ComponentHolder;
import standin.StandInServer;

/** Job 4: the forced-upgrade prompt of AppHelper shows on the current screen; the member app drops the minRequirements one. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class UpdatePromptTest {
    @After
    public void stopServer() {
        StandInServer.stop();
    }

    @Test
    public void forcedUpdateShowsTheMessageOnTheCurrentScreen() {
        SplashActivity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ComponentHolder.getComponent().appHelper.showUpdateDialog(true, "Please update to go on");
        // Runs the pending fragment transaction so the dialog is among the screen's fragments.
        shadowOf(Looper.getMainLooper()).idle();
        boolean shown = false;
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            // Only dialog fragments that have a view are searched; one of them holding the text is
            // enough.
            if (f instanceof DialogFragment && f.getView() != null) {
                shown |= containsText(f.getView(), "Please update to go on");
            }
        }
        assertTrue(shown);
    }

    @Test
    public void minRequirementsPromptIsNotShownOnTheMemberApp() throws Exception {
        Harness.signIn();
        com.drarivia.wps.WpsApplication.getInstance().onResumeStartup(); // as the sign-in screens end
        SplashActivity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The push carries the minRequirements JSON as an extra, and dispatch gets the screen as
        // its context.
        android.content.Intent push = new android.content.Intent().putExtra("minRequirements", "{\"android\":{\"version\":40}}");
        app.push2.PushDispatcher.getInstance().dispatch(screen, push);
        // Idles so any dialog the push would show is added before the check.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            assertFalse(f instanceof app.resources3.PopoverDialog);
        }
    }

    /**
     * Searches the view tree depth first. A TextView matches when its text has exactly these
     * characters, since contentEquals compares any CharSequence. A group searches each child in
     * order and stops at the first match.
     */
    private static boolean containsText(android.view.View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return true;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) if (containsText(g.getChildAt(i), text)) return true;
        }
        return false;
    }
}
