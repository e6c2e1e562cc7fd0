package com.drarivia.sdk.careui.common.lifecycleobservers;

import android.app.Activity;

import app.account.UserSession;
import app.account.SessionContract;
import app.fcm.FcmRegistration;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

/**
 * Checks the FCM registration of a logged-in user when an activity resumes
 */


public final class FcmObserver implements LifecycleObserver {

    /**
     * Registers with FCM again when the device app id or the registration id is missing
     *
     * @param owner lifecycle owner
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume(LifecycleOwner owner) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "owner");
        if (owner instanceof Activity) {
            SessionContract session = UserSession.getInstance();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(session, "UserSession.getInstance()");
            // Only a logged-in session is checked; logged-out users never trigger registration
            // here.
            if (((UserSession) session).isLoggedIn()) {
                boolean missingAppId = FcmRegistration.getDeviceAppId(((Activity) owner).getApplicationContext()).length() == 0;
                boolean missingRegId = FcmRegistration.getRegistrationId(((Activity) owner).getApplicationContext()).length() == 0;
                // Either empty id alone triggers register(true); with both ids present nothing is
                // done.
                if (missingAppId || missingRegId) {
                    FcmRegistration.register(true);
                }
            }
        }
    }

}
