package com.drarivia.sdk.careui.common.lifecycleobservers;

import android.app.Activity;

import app.analytics.CrashlyticsLogger;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

/**
 * Logs the name of each created activity for crash reports
 */

public final class CrashlyticsObserver implements LifecycleObserver {

    /**
     * Logs current activity
     *
     * @param owner lifecycle owner
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate(LifecycleOwner owner) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "owner");
        // Owners that are not activities log nothing; getLocalClassName gives the name relative to
        // the app package.
        if (owner instanceof Activity) {
            CrashlyticsLogger.log("Activity is " + ((Activity) owner).getLocalClassName());
        }
    }

}
