package com.drarivia.sdk.careui.common.lifecycleobservers;

import android.content.SharedPreferences;

import app.resources.BaseApplication;
import app.abtest.debug.BaseActivity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

/**
 * Observes app background state changes. Sets values accordingly
 */

public final class AppBackgroundObserver implements LifecycleObserver {

    /**
     * Preference key of the background flag
     */
    public final String backgroundKey = "isAppInBackground";
    /**
     * Editor of the application preferences
     */
    public SharedPreferences.Editor editor = BaseApplication.instance.getPreferences().edit();

    /**
     * Clears the foreground activity
     *
     * @param owner lifecycle owner
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause(LifecycleOwner owner) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "owner");
        BaseApplication.instance.setForegroundState(null);
    }

    /**
     * Clears the background flag and sets the foreground activity
     *
     * @param owner lifecycle owner
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume(LifecycleOwner owner) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "owner");
        BaseApplication app = BaseApplication.instance;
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
            BaseApplication.instance.setForegroundState(((BaseActivity) owner));
        }
    }

}
