package app.o;

import static app.o.DebugToolsJobsTest.openFromDashboard;
import static app.o.DebugToolsJobsTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drarivia.patternlib.CareToggleButton;
import com.drarivia.sdk.careui.common.networklogger.NetworkLogsDisplayActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.R;
import app.b.Harness;
import app.b.StandInApp;
import standin.StandInServer;

/** Issue 28: a request's page in the debug dashboard's network log shows a labelled debug toggle that turns on and off. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class LayoutLabelsTest {
    @After
    public void stopServer() {
        StandInServer.stop();
    }

    @Test
    public void theNetworkLogsDebugToggleIsLabelledAndTurnsOnAndOff() throws Exception {
        Harness.signIn();
        NetworkLogsDisplayActivity logs = Robolectric.buildActivity(NetworkLogsDisplayActivity.class,
                openFromDashboard("Network logs")).setup().get();
        RecyclerView list = logs.findViewById(R.id.network_log);
        int login = -1;
        for (int i = 0; i < logs.logs.size(); i++) if ("/auth/visitor/login".equals(logs.logs.get(i).requestBody)) login = i;
        row(list, login).performClick();
        Dialog detail = ShadowDialog.getLatestDialog();
        CareToggleButton toggle = detail.findViewById(app.resources.ViewIds.debug_toggle);
        assertEquals("Debug", ((TextView) toggle.getLeftView()).getText().toString());
        toggle.performClick();
        assertTrue(toggle.getState());
        toggle.performClick(); // off again: later sign-ins in this JVM must not meet a stored debug request
        assertFalse(toggle.getState());
    }
}
