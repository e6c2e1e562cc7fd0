/*
 * Runs the client-side logout once the auth call reports a result. It forwards the result to an
 * optional callback, clears the analytics user, logs out the Facebook session and resets
 * RendaRelManager. It optionally wipes preferences, deregisters in the background, blanks the
 * stored FCM ids, and launches the splash screen when a session exists. All of these steps run for
 * every ResultCode, not only for success.
 */
package app.abtest.debug;

import app.abtest.FacebookSession;
import app.account.AuthManager;
import app.account.RendaRelManager;
import app.analytics.AmplitudeLogger;
import app.fcm.DeregisterTask;
import app.fcm.FcmRegistration;
import app.http.cache.ResultCode;
import app.resources.BaseApplication;

import com.drarivia.ebucvisitor.startup.SplashActivity;

public final class LogoutAction implements AuthManager.AuthCallback {

    public final AuthManager.AuthCallback callback;

    public final boolean clearData;

    public final BaseActivity activity;

    public LogoutAction(final AuthManager.AuthCallback callback,
                        final boolean clearData,
                        final BaseActivity activity) {
        this.callback = callback;
        this.clearData = clearData;
        this.activity = activity;
    }

    @Override
    public void onResult(ResultCode resultCode, String response) {
        // The callback may be null, and it is invoked before any local state is cleared.
        if (callback != null) {
            callback.onResult(resultCode, response);
        }

        AmplitudeLogger.getInstance().logEvent("Member Logged Out");
        // The logout event is logged before the user id and properties are cleared, so it is still
        // tied to the member.
        com.amplitude.api.Amplitude.getInstance().setUserId(null);
        com.amplitude.api.Amplitude.getInstance().setUserProperties(null);

        FacebookSession.getInstance().logout();
        RendaRelManager.getInstance().reset();

        if (clearData) {
            if (((BaseApplication) activity.getApplication()).getSession() != null) {
                // The stored preferences are wiped, as the settings screen's log-out does.
                BaseApplication.getPreferences().edit().clear().commit();
            }
        }
        // Deregistration runs on its own thread and is not joined, so the steps after it continue
        // without waiting for it.
        new Thread(new DeregisterTask()).start();

        // Clear global variables which are stored, based on the local user
        FcmRegistration.saveRegistrationId(BaseApplication.instance.getApplicationContext(), "");
        FcmRegistration.saveDeviceAppId(BaseApplication.instance.getApplicationContext(), "");

        // The splash screen starts a new task, which closes the screens of the logged-out member.
        if (((BaseApplication) activity.getApplication()).getSession() != null) {
            SplashActivity.launch();
        }
    }
}
