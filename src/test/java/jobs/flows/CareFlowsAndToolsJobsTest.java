/*
 * Tests the settings screen (account load, logout, terms page), the health-status prompt raised by
 * a health section, the server picker, and the debug screens for test cells, remote config and
 * network logs. Each test signs in first and stops StandInServer afterwards. Requests are checked
 * by substring against StandInServer.received. Robolectric records started activities instead of
 * launching them, so each screen reached by a click is built from the Intent that the previous
 * screen started.
 */
package jobs.flows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.drarivia.ebucvisitor.startup.SplashActivity;
import com.drarivia.sdk.careui.views.WebViewActivity;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;

import static jobs.startup.Harness.waitFor;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import app.R;
import app.account.AuthManager;
import app.account.TokenLoginCallback;
import jobs.startup.StandInApp;
import app.drawables.ViewIds;
import app.http.cache.ApiRequest;
import app.http.cache.ResultCode;
import app.resources.BaseApplication;
import standin.StandInServer;
import ui.SettingsActivity;
import android.widget.EditText;

/** Senior-care planning, fever, settings, web view and debug tools. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class CareFlowsAndToolsJobsTest {
    /**
     * Returns true once any recorded call's text contains the given fragment. It holds the list's
     * monitor while streaming, so code that locks the same list cannot change it mid-iteration. A
     * leading space, as in " auth/logout", matches the path after whatever method word comes
     * before it.
     */
    static boolean received(String call) {
        synchronized (StandInServer.received) {
            return StandInServer.received.stream().anyMatch(c -> c.toString().contains(call));
        }
    }

    /**
     * Searches the view tree depth-first for a Button whose text equals the given text, then
     * clicks it. A match whose click is not handled returns false, so the search moves on to later
     * siblings. The result is true only when some click was handled.
     */
    static boolean clickText(android.view.View v, String text) {
        if (v instanceof android.widget.Button && text.contentEquals(((android.widget.Button) v).getText())) return v.performClick();
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++)
                if (clickText(((android.view.ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }

    @Before
    public void signIn() throws Exception {
        // Android creates the manifest's providers at process start; Robolectric only on first use.
        Robolectric.setupContentProvider(com.facebook.internal.FacebookInitProvider.class, "com.drarivia.wps.FacebookInitProvider");
        // Sign-in comes after the provider is created, so each test starts from a signed-in
        // session.
        jobs.startup.Harness.signIn();
    }

    /**
     * Runs after every test, including a failed one, so no test leaves the server running for the
     * next.
     */
    @After
    public void stopServer() {
        StandInServer.stop();
    }

    @Test
    public void settingsShowsTheAccountAndLogsOut() throws Exception {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // Setup triggers the account request. The click also waits until profile is set, so the
        // account response has been handled before logout begins.
        assertTrue(waitFor(() -> received("GET seeker/account")));
        assertTrue(waitFor(() -> settings.profile != null));
        settings.findViewById(ViewIds.logOut).performClick();
        assertTrue(waitFor(() -> received(" auth/logout")));
        // The next activity recorded after logout must be SplashActivity, and the settings screen
        // must be finishing itself.
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(settings.isFinishing());
    }

    @Test
    public void settingsTermsOpenTheWebView() throws Exception {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // Tapping the terms row records a WebViewActivity intent. That same intent is used to
        // build the screen, so the screen reads its extras.
        settings.findViewById(ViewIds.termsOfUse).performClick();
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, next).setup().get();
        assertEquals(web.getString(R.string.terms_of_use), web.getSupportActionBar().getTitle().toString());
        // The page loaded into the WebView must be exactly the "HtmlUrl" extra that the settings
        // screen put into the intent.
        assertEquals(next.getStringExtra("HtmlUrl"), shadowOf((WebView) web.findViewById(app.resources.ViewIds.web_view)).getLastLoadedUrl());
    }

    /** The settings screen gets the health section, which opens the fever prompt; the button is tapped. */
    private static SettingsActivity tapInFeverPrompt(org.json.JSONObject section, int button) throws Exception {
        // Hands the section straight to HealthSectionTask on a set-up settings screen. The tests
        // raise the prompt with a section whose requestHealthUpdate is true.
        SettingsActivity screen = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        new app.mobile.main.account.AccountManager.HealthSectionTask().handle(screen, section);
        // Showing a DialogFragment is a posted fragment transaction, so the main looper is idled
        // first; before that, findFragmentByTag would return null.
        ShadowLooper.idleMainLooper();
        androidx.fragment.app.DialogFragment fever = (androidx.fragment.app.DialogFragment) screen.getSupportFragmentManager()
                .findFragmentByTag(app.covid.fever.CovidFeverDialogFragment.TAG);
        // The button is looked up in the dialog's own window, not among the activity's views.
        fever.getDialog().findViewById(button).performClick();
        return screen;
    }

    @Test
    public void feverPromptPostsTheChosenStatus() throws Exception {
        tapInFeverPrompt(new org.json.JSONObject().put("requestHealthUpdate", true), R.id.action_fever_free);
        // Choosing fever-free must send a request whose path contains member/health/status.
        assertTrue(waitFor(() -> received(" member/health/status")));
    }

    @Test
    public void householdFeverShowsTheCdcPopover() throws Exception {
        SettingsActivity screen = tapInFeverPrompt(new org.json.JSONObject().put("requestHealthUpdate", true), R.id.action_house_hold);
        // The household choice leads to a further fragment tagged "caredialog". A second idle runs
        // the posted transaction that adds it.
        ShadowLooper.idleMainLooper();
        assertNotNull(screen.getSupportFragmentManager().findFragmentByTag("caredialog"));
    }

    @Test
    public void feverStatusChosenInThePromptReachesTheHealthSection() throws Exception {
        org.json.JSONObject section = new org.json.JSONObject().put("requestHealthUpdate", true).put("currentStatus", "NOT_SET");
        app.account.UserSession session = (app.account.UserSession) app.account.UserSession.getInstance();
        // Seeding the event with a NOT_SET status means getValue() is non-null when the wait
        // condition below dereferences it.
        session.healthStatusEvent.setValue(app.caregiver.HealthStatusInfo.fromJson(section)); // as a caregiver's profile sets it
        tapInFeverPrompt(section, R.id.action_not_checked);
        // Passes only when the status held in that same LiveData changes to HAVE_NOT_CHECKED after
        // the tap.
        assertTrue(waitFor(() -> session.healthStatusEvent.getValue().currentStatus == app.caregiver.FeverStatus.HAVE_NOT_CHECKED));
    }

    @Test
    public void serverPickerSavesAServerEnteredByHand() throws Exception {
        com.drarivia.ebucvisitor.easytestbuild.SelectBuildTypeActivity picker =
                Robolectric.buildActivity(com.drarivia.ebucvisitor.easytestbuild.SelectBuildTypeActivity.class).setup().get();
        // The add button shows CustomUrlFragment. Idling lets it attach and create its view before
        // its fields are filled.
        picker.findViewById(R.id.imageButton_addUrl).performClick();
        ShadowLooper.idleMainLooper();
        android.view.View dialog = picker.getSupportFragmentManager().findFragmentByTag("CustomUrlFragment").getView();
        ((EditText) dialog.findViewById(R.id.editText_ApiName)).setText("qa9");
        ((EditText) dialog.findViewById(R.id.editText_customUrl)).setText("http://localhost:8099/");
        ((EditText) dialog.findViewById(R.id.editText_customApiKey)).setText("key9");
        // OK saves the entry. With name "qa9", the URL goes under key "qa9URL", and ",qa9" is
        // appended to the comma-separated UatServerList.
        dialog.findViewById(R.id.custom_buildtype_Ok).performClick();
        // Idling one second of looper time also runs tasks posted with a delay up to then, so the
        // save and the finish have run before the asserts.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals("http://localhost:8099/", BaseApplication.getPreferences().getString("qa9URL", null));
        assertTrue(BaseApplication.getPreferences().getString("UatServerList", "").endsWith(",qa9"));
        assertTrue(picker.isFinishing());
    }

    @Test
    public void abTestOverrideIsSentForAChosenCell() throws Exception {
        com.drarivia.sdk.careui.common.ABTestingDebugManagerActivity tests =
                Robolectric.buildActivity(com.drarivia.sdk.careui.common.ABTestingDebugManagerActivity.class).setup().get();
        // The list fills asynchronously, so the wait needs both an adapter and at least one item
        // before a row can be clicked.
        assertTrue(waitFor(() -> tests.getRecyclerView().getAdapter() != null && tests.getRecyclerView().getAdapter().getItemCount() > 0));
        // The list request may or may not carry the category query; either form counts.
        assertTrue(received(" tests?category=NATIVEAPP") || received(" tests"));
        // RecyclerView creates view holders only during layout, so the list is measured and laid
        // out at a fixed size. Without this, findViewHolderForAdapterPosition returns null.
        tests.getRecyclerView().measure(0, 0);
        tests.getRecyclerView().layout(0, 0, 1080, 1920);
        // Clicking the first test records an intent for its cell screen. The cell screen is built
        // from that intent so it knows which test it shows.
        tests.getRecyclerView().findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent cells = shadowOf(tests).getNextStartedActivity();
        com.drarivia.sdk.general.ABTestCellDebugManagerActivity cellScreen =
                Robolectric.buildActivity(com.drarivia.sdk.general.ABTestCellDebugManagerActivity.class, cells).setup().get();
        androidx.recyclerview.widget.RecyclerView list = cellScreen.findViewById(R.id.ab_tests_recycler_view);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Choosing the first cell must send the override request.
        assertTrue(waitFor(() -> received(" tests/testcells/override")));
    }

    @Test
    public void remoteConfigDashboardListsTheStoredValues() throws Exception {
        // Putting a value into the store guarantees at least one entry, so the count comparison
        // below is not zero against zero.
        app.abtest.AbTestManager.getInstance().store.values.put("home_banner", "on");
        com.drarivia.sdk.careui.common.DebugDashboardActivity dashboard =
                Robolectric.buildActivity(com.drarivia.sdk.careui.common.DebugDashboardActivity.class).setup().get();
        // Dashboard entries are found by button text. The intent recorded by the click opens the
        // config screen.
        clickText(dashboard.getWindow().getDecorView(), "Remote config");
        Intent next = shadowOf(dashboard).getNextStartedActivity();
        android.app.Activity config = Robolectric.buildActivity(com.drarivia.sdk.careui.common.RemoteConfigDashboardActivity.class, next).setup().get();
        androidx.recyclerview.widget.RecyclerView list = config.findViewById(R.id.recyclerview);
        // The list must have one row per stored key-value pair.
        assertEquals(app.abtest.AbTestManager.getInstance().store.values.size(), list.getAdapter().getItemCount());
    }
    @Test
    public void debugDashboardOpensTheNetworkLogList() throws Exception {
        com.drarivia.sdk.careui.common.DebugDashboardActivity dashboard =
                Robolectric.buildActivity(com.drarivia.sdk.careui.common.DebugDashboardActivity.class).setup().get();
        clickText(dashboard.getWindow().getDecorView(), "Network logs");
        Intent next = shadowOf(dashboard).getNextStartedActivity();
        // The Network logs button must record an intent for NetworkLogsDisplayActivity, which is
        // then built from that intent.
        assertEquals(com.drarivia.sdk.careui.common.networklogger.NetworkLogsDisplayActivity.class.getName(), next.getComponent().getClassName());
        android.app.Activity logs = Robolectric.buildActivity(com.drarivia.sdk.careui.common.networklogger.NetworkLogsDisplayActivity.class, next).setup().get();
        // After setup, the log list only needs an attached adapter.
        assertNotNull(((androidx.recyclerview.widget.RecyclerView) logs.findViewById(R.id.network_log)).getAdapter());
    }

}
