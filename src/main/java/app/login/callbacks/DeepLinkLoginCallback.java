/*
 * Handles the result of a login that a deep link triggered. On success it resumes app startup and
 * offers the dispatcher activity's command and the state's payload to the push dispatcher. If no
 * handler takes them, it opens home instead. On failure it sends the first attempt to the splash
 * screen with the original URI; a failure that happens during a retry opens home and clears the
 * task.
 */
package app.login.callbacks;

import androidx.core.app.ActivityCompat;
import android.net.Uri;

import com.drarivia.ebuc.rendarel.HomeActivity;
import com.drarivia.wps.WpsApplication;
import com.drarivia.wps.ui.startup.DeepLinkDispatcherActivity;
import com.drarivia.wps.ui.startup.DeepLinkDispatcherActivity.DeepLinkState;

import app.account.AuthManager;
import app.http.cache.ResultCode;
import app.push2.PushDispatcher;

public class DeepLinkLoginCallback implements AuthManager.AuthCallback {
    public final String routeKey;
    public final String routeValue;
    public final DeepLinkState listener;

    public DeepLinkLoginCallback(DeepLinkState listener, final String routeKey, final String routeValue) {
        this.listener = listener;
        this.routeKey = routeKey;
        this.routeValue = routeValue;
    }

    @Override
    public void onResult(ResultCode status, String errorMessage) {
        if (status == ResultCode.OK) {
            WpsApplication.getInstance().onResumeStartup();
            // invokeHandler returning false means no registered handler accepted the command, so
            // home is opened in its place.
            if (!PushDispatcher.getInstance().invokeHandler(listener.activity.command, listener.payload)) {
                HomeActivity.startHomeActivity(listener.activity, true);
            }
        } else {
            DeepLinkDispatcherActivity activity = listener.activity;
            Uri uri = listener.uri;
            String userCommand = activity.command;
            // A first failure goes back to the splash screen with the same URI. If the dispatcher
            // is already retrying after a login, it opens home instead, so the retry does not
            // repeat.
            if (!activity.retryingAfterLogin) {
                activity.goToSplash(uri);
            } else {
                HomeActivity.startHomeActivity(activity, true);
                ActivityCompat.finishAffinity(activity);
            }
        }
    }

}
