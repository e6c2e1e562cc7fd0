/*
 * Provides version info, shared preferences and two dialogs shown on the current activity that
 * BaseApplication.instance holds. Version code and name are read from PackageManager once and
 * cached in fields. The fever check keeps a timestamp per member in preferences to limit how often
 * its dialog appears. The update dialog gets one or two buttons, depending on whether the update
 * is forced.
 */
package app.update;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import app.resources.BaseApplication;
import app.R;
import app.dialogs.UpdateNowListener;
import app.dialogs.ForceUpdateNowListener;
import app.dialogs.UpdateLaterListener;
import app.covid.fever.CovidFeverDialogFragment;
import app.account.SessionContract;
import app.account.UserSession;
import app.caregiver.HealthStatusInfo;
import app.resources3.PopoverDialog;

public abstract class AppHelper {

    /**
     * -1 means not yet loaded. It also stays -1 after a failed lookup, so the lookup is tried
     * again on the next call.
     */
    public int versionCode = -1;
    /**
     * The value is null both before loading and after a failed lookup, so getVersionName retries
     * until a lookup succeeds.
     */
    public String versionName;

    public abstract void load();

    public int getVersionCode() {
        if (versionCode == -1) {
            try {
                PackageInfo packageInfo = BaseApplication.instance.getPackageManager().getPackageInfo(BaseApplication.instance.getPackageName(), 0);
                versionCode = packageInfo.versionCode;
            } catch (PackageManager.NameNotFoundException e) {
                // the code stays unknown (-1)
            }
        }

        return versionCode;
    }

    public String getVersionName(){
        if (versionName == null) {
            try {
                PackageInfo packageInfo = BaseApplication.instance.getPackageManager().getPackageInfo(BaseApplication.instance.getPackageName(), 0);
                versionName = packageInfo.versionName;
            } catch (PackageManager.NameNotFoundException e) {
                // the name stays unknown (null)
            }
        }

        return versionName;
    }

    public SharedPreferences getPreferences() {
        return BaseApplication.instance.getApplicationContext().getSharedPreferences("com.drarivia.wps", Context.MODE_PRIVATE);
    }

    // Shows the fever check dialog at most once a day per member
    public void showCovidFeverCheck(HealthStatusInfo report) {
        SessionContract handle = UserSession.getInstance();
        UserSession session = (UserSession) handle;
        // A missing key reads as 0, so a member's first check always passes the time test.
        long lastCheck = BaseApplication.instance.getPreferences().getLong("session.covidFeverCheck-" + session.memberId, 0);

        // 86400 * 1000 is 86,400,000 ms, one day, which fits in an int. The timestamp is stored
        // only when the dialog is shown, so a check skipped for lack of an activity or a request
        // runs again next time.
        if (System.currentTimeMillis() - lastCheck > 86400 * 1000) {
            if (BaseApplication.instance.currentState != null && report.requestHealthUpdate) {
                BaseApplication.instance.getPreferences().edit()
                        .putLong("session.covidFeverCheck-" + session.memberId, System.currentTimeMillis()).apply();
                new CovidFeverDialogFragment().show(BaseApplication.instance.currentState.getSupportFragmentManager(), CovidFeverDialogFragment.TAG);
            }
        }
    }

    public void showUpdateDialog(boolean isForceUpdate, String message) {
        Activity currentState = BaseApplication.instance.currentState;
        // If there is no current activity, nothing is shown and the request is dropped.
        if (currentState != null) {
            PopoverDialog dialog = new PopoverDialog(currentState);
            dialog.title = currentState.getResources().getString(R.string.update_dialog_title);
            dialog.bodyText = message;
            dialog.setCancelable(false);
            // A forced update offers only Update now and ignores outside touches. Otherwise the
            // dialog shows Later and Now buttons. Both kinds are non-cancelable.
            if (isForceUpdate) {
                dialog.dismissOnOutsideTouch = false;
                dialog.positiveText = currentState.getResources().getString(R.string.update_now);
                dialog.positiveListener = new ForceUpdateNowListener();
            } else if (!isForceUpdate) {
                dialog.dualButtonTexts = new String[]{
                        currentState.getResources().getString(R.string.update_later),
                        currentState.getResources().getString(R.string.update_now)
                };
                dialog.positiveListener = new UpdateNowListener();
                dialog.negativeListener = new UpdateLaterListener();
            }
            dialog.buildAndShow();
        }
    }
}
