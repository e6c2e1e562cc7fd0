/*
 * Profile callback for the home screen that logs the shared member profile. It refreshes home only
 * when the activity is neither finishing nor stopped and a profile is loaded.
 */
package app.rendarel.ui;

import android.util.Log;

import app.account.RendaRelManager;
import app.http.cache.ResultCode;
import com.drarivia.ebuc.rendarel.HomeActivity;

public class HomeSessionListener implements RendaRelManager.ProfileCallback {

    public final HomeActivity activity;

    public HomeSessionListener(HomeActivity homeActivity) {

        activity = homeActivity;

    }

    @Override

    public void onResult(RendaRelManager.MemberProfile profile, ResultCode resultCode, String key) {

        Log.d("Home", "debug" + RendaRelManager.getInstance().memberProfile);

        // The check reads the manager's shared profile, not the profile argument, and ignores the
        // result code.
        if(!activity.isFinishing() && !activity.stopped && RendaRelManager.getInstance().memberProfile != null)

            HomeActivity.refreshHome(activity);

    }

}
