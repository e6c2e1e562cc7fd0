package com.drarivia.sdk.careui.common.lifecycleobservers;

import android.content.SharedPreferences;

import app.sdk.core.CareSDKApplication;
import app.abtest.debug.BaseActivity;

import u.q.g;
import u.q.k;
import u.q.l;
import u.q.t_2;

/**
 * Observes app background state changes. Sets values accordingly
 */

public final class AppBackgroundObserver implements k {

    /**
     * Preference key of the background flag
     */
    public final String backgroundKey = "isAppInBackground";
    /**
     * Editor of the application preferences
     */
    public SharedPreferences.Editor editor = CareSDKApplication.instance.getPreferences().edit();

    /**
     * Clears the foreground activity
     *
     * @param owner lifecycle owner
     */
    @t_2(g.a.ON_PAUSE)
    public void onPause(l owner) {
        y.q.c.g.e(owner, "owner");
        CareSDKApplication.instance.setForegroundState(null);
    }

    /**
     * Clears the background flag and sets the foreground activity
     *
     * @param owner lifecycle owner
     */
    @t_2(g.a.ON_RESUME)
    public void onResume(l owner) {
        y.q.c.g.e(owner, "owner");
        CareSDKApplication app = CareSDKApplication.instance;
        // The flag defaults to true when the key is absent, so the first resume after install also
        // writes false; later resumes skip the write while the stored value stays false.
        if (app.getPreferences().getBoolean(backgroundKey, true)) {
            // First resume while the flag is still set: mark the app as no longer in background.
            editor.putBoolean(backgroundKey, false);
            // commit() writes synchronously, so reads later in this process see false at once.
            editor.commit();
        }
        // Only BaseActivity owners become the foreground state; other owners leave the null set by
        // the last pause.
        if (owner instanceof BaseActivity) {
            CareSDKApplication.instance.setForegroundState(((BaseActivity) owner));
        }
    }

}
