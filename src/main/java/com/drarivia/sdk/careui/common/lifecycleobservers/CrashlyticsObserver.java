package com.drarivia.sdk.careui.common.lifecycleobservers;

import android.app.Activity;

import app.analytics.CrashlyticsLogger;

import u.q.g;
import u.q.k;
import u.q.l;
import u.q.t_2;

/**
 * Logs the name of each created activity for crash reports
 */

public final class CrashlyticsObserver implements k {

    /**
     * Logs current activity
     *
     * @param owner lifecycle owner
     */
    @t_2(g.a.ON_CREATE)
    public void onCreate(l owner) {
        y.q.c.g.e(owner, "owner");
        // Owners that are not activities log nothing; getLocalClassName gives the name relative to
        // the app package.
        if (owner instanceof Activity) {
            CrashlyticsLogger.log("Activity is " + ((Activity) owner).getLocalClassName());
        }
    }

}
