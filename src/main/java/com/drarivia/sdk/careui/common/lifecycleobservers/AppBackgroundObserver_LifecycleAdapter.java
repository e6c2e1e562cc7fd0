/*
 * Routes ON_RESUME to AppBackgroundObserver.onResume, which clears the stored background flag and
 * marks a BaseActivity owner as foreground, and ON_PAUSE to onPause, which clears that foreground
 * state; other events do nothing.
 */
package com.drarivia.sdk.careui.common.lifecycleobservers;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class AppBackgroundObserver_LifecycleAdapter implements GeneratedAdapter {
    public final AppBackgroundObserver mReceiver;

    public AppBackgroundObserver_LifecycleAdapter(AppBackgroundObserver mReceiver) {
        this.mReceiver = mReceiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // Called once per event with onAny false and again with it true; the observer has no
        // ON_ANY handler, so that second pass returns at once.
        if (onAny) {
            return;
        }

        if (event == Lifecycle.Event.ON_RESUME) {
            // Runs when there is no MethodCallsLogger, or when its approveCall returns true for the
            // method name.
            if (!hasLogger || logger.approveCall("onResume", 2)) {
                mReceiver.onResume(owner);
            }
            return;
        }

        if (event == Lifecycle.Event.ON_PAUSE) {
            if (!hasLogger || logger.approveCall("onPause", 2)) {
                mReceiver.onPause(owner);
            }
            return;
        }
    }
}
