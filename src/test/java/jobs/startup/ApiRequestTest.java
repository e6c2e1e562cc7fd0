/*
 * Sends the app's login request through ApiRequest to StandInServer and checks both ends. One end
 * is what the listener gets: parsed JSON, ResultCode, title and message. The other is what the
 * server recorded: path, form params and headers. Each test calls login once with a different
 * password.
 */
package jobs.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import android.os.Looper;

import app.http.cache.ApiRequest;
import app.http.cache.ResultCode;
import app.resources.BaseApplication;
import standin.StandInServer;

/** Job 2: a form POST reaches the chosen server; statusCode and errors of the answer are mapped. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class ApiRequestTest {
    @After
    public void stopServer() {
        StandInServer.stop();
    }

    /**
     * Packs the listener's four arguments into one array. The loop runs at most 100 rounds, each
     * sleeping 50 ms for the background thread and idling the main looper 50 ms so a callback
     * posted there can run; the result stays null if nothing came.
     */
    private Object[] login(String password) throws Exception {
        final AtomicReference<Object[]> result = new AtomicReference<>();
        ApiRequest request = new ApiRequest("auth/visitor/login", 0);
        request.addParam("username", "dana.reyes@northwind.example.com");
        request.addParam("password", password);
        request.sendWithListener(BaseApplication.getBackgroundScope(), (json, code, title, message) ->
                result.set(new Object[]{json, code, title, message}));
        for (int i = 0; i < 100 && result.get() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        return result.get();
    }

    @Test
    public void loginAnswerIsParsedFromTheEnvelope() throws Exception {
        Object[] ok = login("Sunny-day-42");
        assertEquals(ResultCode.OK, ok[1]);
        assertTrue(((JSONObject) ok[0]).getJSONObject("data").has("authToken"));
        // The newest entry in received is expected to be this login call.
        StandInServer.Call call = StandInServer.received.get(StandInServer.received.size() - 1);
        assertEquals("POST auth/visitor/login", call.toString());
        assertEquals("Sunny-day-42", call.params.get("password"));
        // Header names are given as the server records them.
        assertEquals("standin-api-key", call.header("-APIKey"));
        assertEquals("android", call.header("-OS"));
    }

    @Test
    public void wrongPasswordGivesTheServersCodeAndMessage() throws Exception {
        Object[] bad = login("wrong");
        // A wrong password maps to INVALID_CREDENTIALS, with the answer's title and message in
        // slots 2 and 3.
        assertEquals(ResultCode.INVALID_CREDENTIALS, bad[1]);
        assertEquals("login", bad[2]);
        assertEquals("The email or password you entered is incorrect.", bad[3]);
    }
}
