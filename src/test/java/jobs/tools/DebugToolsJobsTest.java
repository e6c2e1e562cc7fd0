package jobs.tools;

import static jobs.startup.Harness.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drarivia.sdk.careui.common.DebugDashboardActivity;
import com.drarivia.sdk.careui.common.networklogger.NetworkLogsDisplayActivity;
import com.drarivia.sdk.careui.common.pushnotelogger.PushNoteLoggerActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.R;
import jobs.startup.Harness;
import jobs.startup.StandInApp;
import app.push2.PushDispatcher;
import standin.StandInServer;

/** This debug build records requests and pushes for the dashboard's logs; A/B overrides reset. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class DebugToolsJobsTest {
    @After
    public void stopServer() {
        StandInServer.stop();
    }

    /**
     * Builds and fully sets up a fresh dashboard for each call, taps the button with exactly this
     * label, and returns the intent that the tap started, or null if nothing was started.
     */
    static Intent openFromDashboard(String button) {
        DebugDashboardActivity dashboard = Robolectric.buildActivity(DebugDashboardActivity.class).setup().get();
        clickText(dashboard.getWindow().getDecorView(), button);
        return shadowOf(dashboard).getNextStartedActivity();
    }

    /**
     * Depth-first search from v; the first Button whose text matches character for character is
     * clicked, and its performClick result ends the search only when it is true, otherwise the
     * search moves on to the siblings.
     */
    static boolean clickText(View v, String text) {
        if (v instanceof Button && text.contentEquals(((Button) v).getText())) return v.performClick();
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                if (clickText(((ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }

    /**
     * Scrolls to position, measures with spec 0 (UNSPECIFIED, size 0) and lays the list out at
     * 1080 by 1920 so the holder at that position is bound; if no holder is bound there, the
     * itemView read throws and the test fails.
     */
    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        // Without measure and layout in the test, scrollToPosition alone binds no view holder, and
        // findViewHolderForAdapterPosition returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void aRequestAppearsInTheNetworkLog() throws Exception {
        // Signing in sends the login request that the network log must then hold.
        Harness.signIn();
        NetworkLogsDisplayActivity logs = Robolectric.buildActivity(NetworkLogsDisplayActivity.class,
                openFromDashboard("Network logs")).setup().get();
        RecyclerView list = logs.findViewById(R.id.network_log);
        int login = -1;
        // The loop keeps the last match, so login is the index of the newest entry whose
        // requestBody field equals the login path; with no match it stays -1 and row fails.
        for (int i = 0; i < logs.logs.size(); i++) if ("/auth/visitor/login".equals(logs.logs.get(i).requestBody)) login = i;
        TextView shown = row(list, login).findViewById(app.resources.ViewIds.request);
        assertEquals("/auth/visitor/login", shown.getText().toString());
        // In these entries the url field holds the status text, and the shared text later repeats
        // it after "STATUS : ".
        assertEquals("COMPLETED", logs.logs.get(login).url);

        row(list, login).performClick(); // the detail page, shared through the action sheet
        android.app.Dialog detail = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        com.drarivia.patternlib.CareToggleButton toggle = detail.findViewById(app.resources.ViewIds.debug_toggle); // labelled
        assertEquals("Debug", ((TextView) toggle.getLeftView()).getText().toString());
        toggle.performClick();
        assertTrue(toggle.getState());
        toggle.performClick(); // off again: later sign-ins in this JVM must not meet a stored debug request
        detail.findViewById(app.resources.ViewIds.share_btn).performClick();
        // Lets the pending fragment transaction run so the action sheet can be found by its tag.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        app.resources3.ActionSheet share = (app.resources3.ActionSheet) logs.getSupportFragmentManager().findFragmentByTag("careactionsheet");
        // Taps the first option in the sheet's content layout; the shared text is then read from
        // the send intent that the chooser wraps.
        share.contentLayout.getChildAt(0).performClick();
        Intent chooser = shadowOf(logs).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        // method and path, status, the parameters sent, the headers (the API key) and the server's answer
        assertTrue(text, text.startsWith("POST /auth/visitor/login\nSTATUS : COMPLETED"));
        assertTrue(text, text.contains("username=") && text.contains("Sunny-day-42") && text.contains("APIKey: ") && text.contains("\"authToken\""));
    }

    @Test
    public void aLogSharedAsAFileGoesOutThroughTheFileProvider() throws Exception {
        // FileProvider keeps the folders of the test that first started it; a process has only one set
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        // The screen is built without a dashboard intent, since only the static writeAndSendLogs
        // is exercised.
        NetworkLogsDisplayActivity logs = Robolectric.buildActivity(NetworkLogsDisplayActivity.class).setup().get();
        NetworkLogsDisplayActivity.writeAndSendLogs(logs, "care_logs", "GET /x");
        Intent send = shadowOf(logs).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The expected URI is made of the provider authority, the root name for the external cache
        // folder and the file name with ".txt".
        assertEquals("content://com.drarivia.wps.provider/external_cache_logs/care_logs.txt",
                String.valueOf(send.getParcelableExtra(Intent.EXTRA_STREAM)));
        // The read-permission flag is what lets the receiving app open the content URI.
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void aPushAppearsInThePushNoteLog() throws Exception {
        Intent message = new Intent().putExtra("showBookingsList", "{\"notificationId\":7}");
        // Sends a push extra through the dispatcher, as a received message would arrive.
        PushDispatcher.getInstance().dispatch(RuntimeEnvironment.getApplication(), message);
        // A fixed pause lets work started by dispatch finish before the log screen is built;
        // waitFor then polls until the adapter has rows.
        Thread.sleep(200);
        Activity pushes = Robolectric.buildActivity(PushNoteLoggerActivity.class, openFromDashboard("Push note logs")).setup().get();
        RecyclerView list = pushes.findViewById(R.id.rvPushLogs);
        assertTrue(waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0));
        // The newest push is expected in the last row, so the test reads that row's event name.
        int last = list.getAdapter().getItemCount() - 1;
        assertEquals("showBookingsList", ((TextView) row(list, last).findViewById(app.resources.ViewIds.tvEventName)).getText().toString());
    }

    @Test
    public void aProviderIdWithLettersOpensNoProfileAndANumberDoes() {
        // One dashboard serves both entries; the letters are tried first, then the number.
        DebugDashboardActivity dashboard = Robolectric.buildActivity(DebugDashboardActivity.class).setup().get();
        for (String typed : new String[]{"grace", "9001"}) {
            clickText(dashboard.getWindow().getDecorView(), "View provider profile");
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
            app.resources3.PopoverDialog dialog = null;
            // The loop keeps the last added PopoverDialog, which is the prompt just opened for
            // this pass.
            for (androidx.fragment.app.Fragment f : dashboard.getSupportFragmentManager().getFragments())
                if (f instanceof app.resources3.PopoverDialog && f.isAdded()) dialog = (app.resources3.PopoverDialog) f;
            ((TextView) dialog.dynamicContent).setText(typed);
            dialog.getView().findViewById(app.resources3.ViewIds.dialog_dual_button_positive).performClick();
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
            // getNextStartedActivity removes the intent it returns, so a null here proves that the
            // letters started nothing, and the check after the loop sees only what the number
            // started.
            if (typed.equals("grace")) assertEquals(null, shadowOf(dashboard).getNextStartedActivity());
        }
        assertEquals(9001L, shadowOf(dashboard).getNextStartedActivity().getLongExtra("ProviderId", 0));
    }

    @Test
    public void resetClearsTheStoredAbOverrides() {
        app.abtest.AbTestManager tests = app.abtest.AbTestManager.getInstance();
        // The override is put straight into the manager's map and written to preferences as JSON
        // under "ab_tests", so both stores hold it before reset.
        tests.tests.put("41", tests.new TestOverride("41", "cell B", "412", false, true));
        app.resources.BaseApplication.getPreferences().edit().putString("ab_tests", new com.google.gson.Gson().toJson(tests.tests)).apply();
        Activity screen = Robolectric.buildActivity(com.drarivia.sdk.careui.common.ABTestingDebugManagerActivity.class).setup().get();
        // clickMenuItem returns true only if the menu holds that item and its click was handled.
        assertTrue(shadowOf(screen).clickMenuItem(R.id.reset_test_cell_button));
        assertTrue(tests.tests.isEmpty());
        // Reset must remove the stored key, not just empty the map in memory.
        assertEquals(null, app.resources.BaseApplication.getPreferences().getString("ab_tests", null));
    }

    @Test
    public void anExpiredCsrSessionLogsOutToTheSplashAndClearsTheDevice() throws Exception {
        Harness.signIn();
        android.content.Context context = RuntimeEnvironment.getApplication();
        // A device token and a company id are stored first so the test can check that logout
        // clears both.
        app.fcm.FcmRegistration.saveRegistrationId(context, "device-token-1");
        app.resources.BaseApplication.getPreferences().edit().putLong("company_id", 7L).commit();
        ((app.account.UserSession) app.account.UserSession.getInstance()).msalAccessToken = "csr-token"; // no sign-in time: expired
        // Only creating the dashboard is needed; with the token set just above, its startup is
        // expected to send the logout request.
        Robolectric.buildActivity(DebugDashboardActivity.class).setup();
        assertTrue(waitFor(() -> Harness.received("POST auth/logout")));
        // Polls until the stored registration id reads back as the empty string.
        assertTrue(waitFor(() -> "".equals(app.fcm.FcmRegistration.getRegistrationId(context))));
        assertEquals(com.drarivia.ebucvisitor.startup.SplashActivity.class.getName(), Harness.lastStarted());
        // After logout the key reads as its default, 0.
        assertEquals(0L, app.resources.BaseApplication.getPreferences().getLong("company_id", 0L));
    }

    @Test
    public void longPressingAnAddedServerEditsItsKeyUnderTheSameName() {
        // an installed app's list: the built-in servers first, then the stand-in added by hand
        app.resources.BaseApplication.getPreferences().edit().putString("UatServerList", "").commit();
        app.config2.ServerConfig.getServerList();
        StandInServer.writeServerSetting(app.resources.BaseApplication.getPreferences());
        com.drarivia.ebucvisitor.easytestbuild.SelectBuildTypeActivity picker =
                Robolectric.buildActivity(com.drarivia.ebucvisitor.easytestbuild.SelectBuildTypeActivity.class).setup().get();
        android.widget.ListView servers = picker.findViewById(R.id.listView_buildTypes);
        int standin = java.util.Arrays.asList(app.config2.ServerConfig.getServerList()).indexOf("standin");
        servers.getOnItemLongClickListener().onItemLongClick(servers, null, standin, standin);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        View dialog = picker.getSupportFragmentManager().findFragmentByTag("CustomUrlFragment").getView();
        android.widget.EditText name = dialog.findViewById(R.id.editText_ApiName);
        assertEquals("standin", name.getText().toString());
        // A null key listener means the name field takes no typing, so the key is edited under the
        // same name.
        assertEquals(null, name.getKeyListener());
        assertEquals(StandInServer.baseUrl(), ((TextView) dialog.findViewById(R.id.editText_customUrl)).getText().toString());
        ((TextView) dialog.findViewById(R.id.editText_customApiKey)).setText("standin-key-2");
        dialog.findViewById(R.id.custom_buildtype_Ok).performClick();
        // Runs the main looper up to one second ahead so delayed work from the OK tap runs before
        // the stored key is read.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals("standin-key-2", app.resources.BaseApplication.getPreferences().getString("standinAPI", null));
    }
}
