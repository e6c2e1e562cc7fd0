package jobs.tools;

import static jobs.startup.Harness.received;
import static jobs.startup.Harness.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import com.drarivia.ebuc.eicr.ui.ChequeDetailsActivity;
import com.drarivia.sdk.general.logger.EventLogger;
import com.drarivia.sdk.general.logger.EventLoggerAlarmReceiver;
import com.drarivia.sdk.general.logger.EventLoggerService;
import com.drarivia.sdk.careui.views.WebViewActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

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
import app.rendarel.ui.AddEmergencyContactActivity;
import standin.StandInServer;

/** The web view's PDF and basic auth, the event log file the screens' log calls write, the maps helper's ZIP lookup. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class SharedViewsAndEventLogJobsTest {
    @After
    public void stopServer() {
        StandInServer.stop();
    }

    @Test
    public void emergencyContactsViewIsWrittenToTheEventLogFile() throws Exception {
        EventLoggerService.alarmReceiver.isAlarmSet = false; // as in a fresh process
        // With no current path, the service opens a new log file, whose name is then read from
        // this same field at the end of the test.
        EventLoggerService.currentLogPath = null;
        Harness.signIn();
        // Opening the screen is expected to schedule the logger's alarm, since isAlarmSet was just
        // cleared.
        Robolectric.buildActivity(AddEmergencyContactActivity.class).setup();
        Context app = RuntimeEnvironment.getApplication();
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        // Reads back the intent saved inside the next scheduled alarm's PendingIntent.
        Intent alarm = shadowOf(shadowOf(alarms).getNextScheduledAlarm().operation).getSavedIntent();
        assertEquals(EventLoggerAlarmReceiver.class.getName(), alarm.getComponent().getClassName());
        // Exactly one registered receiver must resolve the intent, or the alarm would reach
        // nothing.
        assertEquals(1, app.getPackageManager().queryBroadcastReceivers(alarm, 0).size());

        // Robolectric's job scheduler drops the work of an enqueued job: the service gets a work item of the same shape
        ArrayList<EventLogger.Param> params = new ArrayList<>();
        params.add(new EventLogger.Param("eventName", "viewBUCemergencyContacts"));
        ArrayList<EventLogger.Param> attributes = new ArrayList<>();
        attributes.add(new EventLogger.Param("bookingType", "inHome"));
        EventLoggerService service = Robolectric.buildService(EventLoggerService.class).create().get();
        // The extras mirror what the logger enqueues: ForWriting set to true, the event parameters
        // and the attributes as parcelable lists.
        service.onHandleWork(new Intent().putExtra("ForWriting", true).putParcelableArrayListExtra("params", params)
                .putParcelableArrayListExtra("eventAttributes", attributes));
        // currentLogPath is relative to the app's files directory, and onHandleWork has set it by
        // now.
        String log = new String(Files.readAllBytes(new File(app.getFilesDir(), EventLoggerService.currentLogPath).toPath()));
        assertTrue(log, log.startsWith("{\"appName\":\"ExampleApp_Android\""));
        // The event name and its attributes are expected as a nested object inside the "logs"
        // array.
        assertTrue(log, log.contains("\"logs\": [ {\"eventName\":\"viewBUCemergencyContacts\",\"eventAttributes\":{\"bookingType\":\"inHome\"}"));
    }

    @Test
    public void typedZipIsLookedUpAndShownAsCityStateZip() throws Exception {
        Harness.signIn();
        app.account.RendaRelManager.fetchProfile(app.resources.BaseApplication.getBackgroundScope(), null); // as the home screen does
        // The cheque screen reads the member profile, so the test waits until it has loaded before
        // building the screen.
        assertTrue(waitFor(() -> app.account.RendaRelManager.getInstance().memberProfile != null));
        ChequeDetailsActivity cheque = Robolectric.buildActivity(ChequeDetailsActivity.class).setup().get();
        EditText cityStateZip = cheque.findViewById(R.id.city_state_zip);
        // Five typed digits are expected to trigger the lookup request that the next line waits
        // for.
        cityStateZip.setText("01101");
        assertTrue(waitFor(() -> received("GET util/cityStateZipByZip")));
        // The answer replaces the typed text as city, state and ZIP joined by " , ".
        assertTrue(waitFor(() -> "Springfield , MA , 01101".equals(cityStateZip.getText().toString())));
    }

    @Test
    public void webViewShowsPdfThroughTheViewerAndSendsNoBuiltInLoginToItsHost() {
        android.app.Activity from = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup().get();
        // With the last argument true, the loaded URL is the viewer address with the document's
        // address appended as is.
        WebViewActivity.startWithTitleString(from, "https://docs.example.org/plan.pdf", "Plan", true);
        Intent open = shadowOf(from).getNextStartedActivity();
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, open).setup().get();
        android.webkit.WebView view = web.findViewById(app.resources.ViewIds.web_view);
        assertEquals("https://docs.google.com/viewer?url=https://docs.example.org/plan.pdf", shadowOf(view).getLastLoadedUrl());
        // A one-slot array lets the anonymous handler record a call, since it can only capture
        // effectively final locals.
        String[] answered = new String[1];
        android.webkit.HttpAuthHandler login = new android.webkit.HttpAuthHandler() {
            @Override
            public void proceed(String user, String password) {
                answered[0] = user + ":" + password;
            }
        };
        // A request from an unrelated host must not be answered with credentials.
        shadowOf(view).getWebViewClient().onReceivedHttpAuthRequest(view, login, "elsewhere.example.org", "r");
        assertEquals(null, answered[0]);
        // A request naming the document's own host, in different case, gets no credentials either.
        shadowOf(view).getWebViewClient().onReceivedHttpAuthRequest(view, login, "DOCS.example.org", "r");
        assertEquals(null, answered[0]);
    }

    @Test
    public void googleAnswersAreReadIntoAnAddressAndATravelTime() throws Exception {
        Harness.signIn();
        app.abtest.MapsApiClient maps = new app.abtest.MapsApiClient(RuntimeEnvironment.getApplication());
        org.json.JSONObject geocode = new org.json.JSONObject("{\"status\":\"OK\",\"results\":[{\"address_components\":["
                + "{\"long_name\":\"12\",\"types\":[\"street_number\"]},{\"long_name\":\"01101\",\"types\":[\"postal_code\"]}],"
                + "\"geometry\":{\"location\":{\"lat\":42.1,\"lng\":-72.6}}}]}");
        // Filled by the callback, which may run on the background scope, hence the waitFor below.
        app.abtest.MapsApiClient.Address[] found = new app.abtest.MapsApiClient.Address[1];
        // what RefineCenterDialog's reverse geocoding hands the handler once Google answers
        new app.abtest.AddressResponseHandler(maps, app.resources.BaseApplication.getBackgroundScope(), (code, address) -> found[0] = address)
                .onJsonResponse(app.http.cache.ResultCode.OK, geocode);
        assertTrue(waitFor(() -> found[0] != null));
        // The geocode JSON carries only a street number and a postal code, yet city and state are
        // expected too, so they come from work the handler does after parsing.
        assertEquals("Springfield MA 01101", found[0].city + " " + found[0].state + " " + found[0].zip);

        org.json.JSONObject directions = new org.json.JSONObject("{\"status\":\"OK\",\"routes\":[{\"legs\":[{\"duration\":{\"text\":\"9 mins\",\"value\":540}}]}]}");
        // The 540 given as the leg's duration value is what the test expects to read from
        // legs[0].distance.value.
        assertEquals(540.0, maps.new DirectionsResult(directions).routes.get(0).legs.get(0).distance.value, 0);
    }

    @Test
    public void aGeocodingAnswerWithNoAddressReachesTheCallerAsAnError() throws Exception {
        app.abtest.MapsApiClient maps = new app.abtest.MapsApiClient(RuntimeEnvironment.getApplication());
        // One slot per handler, so each case's result code can be checked on its own.
        app.http.cache.ResultCode[] failed = new app.http.cache.ResultCode[2];
        new app.abtest.AddressResponseHandler(maps, app.resources.BaseApplication.getBackgroundScope(), (code, address) -> failed[0] = code)
                .onJsonResponse(app.http.cache.ResultCode.OK, new org.json.JSONObject("{\"status\":\"ZERO_RESULTS\",\"results\":[]}"));
        new app.abtest.AddressResponseHandler(maps, app.resources.BaseApplication.getBackgroundScope(), (code, address) -> failed[1] = code)
                .onJsonResponse(app.http.cache.ResultCode.OK, new org.json.JSONObject("{\"status\":\"OK\",\"results\":[]}"));
        // Both a ZERO_RESULTS status and an OK status with an empty results array must reach the
        // caller as GENERAL_ERROR.
        assertEquals("GENERAL_ERROR GENERAL_ERROR", failed[0] + " " + failed[1]);
    }
}
