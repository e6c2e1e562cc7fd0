package app.b;

import android.content.Context;

import com.drarivia.wps.WpsApplication;

import standin.StandInServer;

/** The real application, with the stand-in server chosen in its own debug server list first. */
public class StandInApp extends WpsApplication {
    @Override
    public void onCreate() {
        try {
            StandInServer.start(0);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        StandInServer.writeServerSetting(getSharedPreferences("com.drarivia.wps", Context.MODE_PRIVATE));
        // a fresh process each test: the app-wide component (with its server setting) and the session are built anew
        app.resources.ComponentHolder.instance = null;
        app.account.UserSession.instance = null;
        super.onCreate();
    }
}
