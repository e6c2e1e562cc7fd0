/*
 * Forwards ON_RESUME to FcmObserver.onResume, which asks for a fresh FCM registration when a
 * logged-in user's device app id or registration id is empty; nothing else is dispatched.
 */
package com.drarivia.sdk.careui.common.lifecycleobservers;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class FcmObserver_LifecycleAdapter implements GeneratedAdapter {
    public final FcmObserver mReceiver;

    public FcmObserver_LifecycleAdapter(FcmObserver mReceiver) {
        this.mReceiver = mReceiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // Without this return the ON_ANY pass, which carries the same event, would call onResume a
        // second time.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_RESUME) {
            // Forwarded when there is no MethodCallsLogger, or when its approveCall returns true.
            if (!hasLogger || logger.approveCall("onResume", 2)) {
                mReceiver.onResume(owner);
            }
            return;
        }
    }
}
