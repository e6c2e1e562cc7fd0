/*
 * Forwards ON_CREATE to FirebaseObserver.onCreate, which starts a Remote Config fetch and attaches
 * completion, success and failure listeners on the main thread; other events are ignored.
 */
package com.drarivia.sdk.careui.common.lifecycleobservers;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class FirebaseObserver_LifecycleAdapter implements GeneratedAdapter {
    public final FirebaseObserver mReceiver;

    public FirebaseObserver_LifecycleAdapter(FirebaseObserver mReceiver) {
        this.mReceiver = mReceiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // The ON_ANY pass carries the same event, so returning here stops a second fetch for one
        // creation.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_CREATE) {
            // Runs unless a MethodCallsLogger is given and its approveCall returns false.
            if (!hasLogger || logger.approveCall("onCreate", 2)){
                mReceiver.onCreate(owner);
            }
            return;
        }
    }
}
