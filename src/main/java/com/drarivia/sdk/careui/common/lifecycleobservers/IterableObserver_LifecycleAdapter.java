/*
 * Dispatches ON_CREATE, ON_RESUME and ON_PAUSE to the same-named methods of the held
 * IterableObserver, each event reaching at most one handler because every branch returns after its
 * check. Events outside these three, and the ON_ANY pass, call nothing.
 */
package com.drarivia.sdk.careui.common.lifecycleobservers;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class IterableObserver_LifecycleAdapter implements GeneratedAdapter {
    public final IterableObserver mReceiver;

    public IterableObserver_LifecycleAdapter(IterableObserver mReceiver) {
        this.mReceiver = mReceiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // The dispatcher repeats each event with onAny true; returning here keeps each handler to
        // a single call per event.
        if (onAny) {
            return;
        }

        if (event == Lifecycle.Event.ON_CREATE) {
            // Each handler runs when there is no MethodCallsLogger, or when its approveCall returns
            // true for its name.
            if (!hasLogger || logger.approveCall("onCreate", 2)){
                mReceiver.onCreate(owner);
            }
            return;
        }

        if (event == Lifecycle.Event.ON_RESUME) {
            if (!hasLogger || logger.approveCall("onResume", 2)){
                mReceiver.onResume(owner);
            }
            return;
        }

        if (event == Lifecycle.Event.ON_PAUSE) {
            if (!hasLogger || logger.approveCall("onPause", 2)){
                mReceiver.onPause(owner);
            }
            return;
        }
    }
}
