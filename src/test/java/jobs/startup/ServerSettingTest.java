/*
 * Stores a "lan" server entry in the app preferences, selects it through ServerConfig, then checks
 * the URL, API key and saved choice.
 */
package jobs.startup;

import static org.junit.Assert.assertEquals;

import android.content.SharedPreferences;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.config2.ServerConfig;
import app.resources.BaseApplication;
import standin.StandInServer;

/** The server setting: an entry's bare address gets the API path; the choice is kept for the next start. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class ServerSettingTest {
    @After
    public void stopServer() {
        StandInServer.stop();
    }

    @Test
    public void selectedEntryGivesTheBaseUrlAndIsRemembered() {
        SharedPreferences prefs = BaseApplication.getPreferences();
        prefs.edit().putString("lanURL", "lan.example:8080").putString("lanAPI", "key-2").commit();
        ServerConfig config = BaseApplication.getAppSettings();
        config.selectServer("lan");
        // The bare lan.example:8080 gains the http scheme and the platform/spi/ path.
        assertEquals("http://lan.example:8080/platform/spi/", config.getServerUrl());
        assertEquals("key-2", config.apiKey);
        // The chosen key lan is kept under session.lastUatUsed.
        assertEquals("lan", prefs.getString("session.lastUatUsed", null));
    }
}
