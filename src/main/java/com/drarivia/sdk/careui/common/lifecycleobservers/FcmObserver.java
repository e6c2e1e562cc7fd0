package com.drarivia.sdk.careui.common.lifecycleobservers;

import android.app.Activity;

import app.sdk.core.session.Session;
import app.account.SessionContract;
import app.sdk.core.util.fcm.Fcm;

import u.q.g;
import u.q.k;
import u.q.l;
import u.q.t_2;

/**
 * Checks the FCM registration of a logged-in user when an activity resumes
 */


public final class FcmObserver implements k {

    /**
     * Registers with FCM again when the device app id or the registration id is missing
     *
     * @param owner lifecycle owner
     */
    @t_2(g.a.ON_RESUME)
    public void onResume(l owner) {
        y.q.c.g.e(owner, "owner");
        if (owner instanceof Activity) {
            SessionContract session = Session.singleton();
            y.q.c.g.d(session, "Session.singleton()");
            // Only a logged-in session is checked; logged-out users never trigger registration
            // here.
            if (((Session) session).isLoggedIn()) {
                boolean missingAppId = Fcm.getDeviceAppId(((Activity) owner).getApplicationContext()).length() == 0;
                boolean missingRegId = Fcm.getRegistrationId(((Activity) owner).getApplicationContext()).length() == 0;
                // Either empty id alone triggers register(true); with both ids present nothing is
                // done.
                if (missingAppId || missingRegId) {
                    Fcm.register(true);
                }
            }
        }
    }

}
