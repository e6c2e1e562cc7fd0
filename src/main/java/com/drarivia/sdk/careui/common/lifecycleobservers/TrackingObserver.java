package com.drarivia.sdk.careui.common.lifecycleobservers;

import android.text.TextUtils;
import android.util.Log;

import app.abtest.debug.BaseActivity;
import app.analytics.AmplitudeLogger;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

/**
 * Logs an Amplitude screen event when an observed activity starts
 */

public final class TrackingObserver implements LifecycleObserver {

    /**
     * Screen name logged as Amplitude event
     */
    public String screenName;

    /**
     * Passes the activity's screen name to Amplitude and logs the screen event
     *
     * @param owner lifecycle owner
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart(LifecycleOwner owner) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "owner");
        if (owner instanceof BaseActivity) {
            // currentScreen is set on every BaseActivity start, even when no screen event is
            // logged below.
            AmplitudeLogger.getInstance().screenName = ((BaseActivity) owner).getJavaFileName();
            String nameOfClass = screenName;
            if (nameOfClass == null || TextUtils.isEmpty(nameOfClass)) {
                Log.d("Amplitude", "There is no Screen Viewed Amplitude Event");
            }
            // A null or empty screenName or the exact value SkipAmplitudeScreenTracking skips the event;
            // any other value is logged and sent.
            if (!TextUtils.isEmpty(nameOfClass) && !kotlin.jvm.internal.Intrinsics.areEqual(nameOfClass, "SkipAmplitudeScreenTracking")) {
                Log.d("Amplitude", "Amplitude Event Logged: " + screenName);
                AmplitudeLogger.getInstance().logEvent(screenName);
            }
        }
    }

}
