package app.common.ui.main;

import androidx.appcompat.app.AlertDialog;

import app.abtest.debug.BaseActivity;
import app.resources.BaseApplication;
import app.resources.ComponentHolder;

/**
 * Screens the API client opens on its own: the sign-in-again notice and the upgrade prompt.
 */
public class AppNavigator {

    /** Tells the member on the current screen that the session is no longer valid. */
    public static void showDialogMessage() {
        BaseActivity activity = BaseApplication.currentState;
        if (activity != null && !activity.isFinishing()) {
            new AlertDialog.Builder(activity)
                    .setMessage("Your session has expired. Please sign in again.")
                    .setPositiveButton(android.R.string.ok, null)
                    .show();
        }
    }

    public static void goToAppDownload(boolean isForceUpdate, String message) {
        ComponentHolder.getComponent().appHelper.showUpdateDialog(isForceUpdate, message);
    }
}
