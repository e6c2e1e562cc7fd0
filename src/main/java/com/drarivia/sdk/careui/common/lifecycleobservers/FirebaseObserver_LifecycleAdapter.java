package com.drarivia.sdk.careui.common.lifecycleobservers;

import u.q.e;
import u.q.g;
import u.q.l;
import u.q.q;

public class FirebaseObserver_LifecycleAdapter implements e {
    public final FirebaseObserver mReceiver;

    public FirebaseObserver_LifecycleAdapter(FirebaseObserver mReceiver) {
        this.mReceiver = mReceiver;
    }

    @Override
    public void a(l owner, g.a event, boolean onAny, q logger) {
        boolean hasLogger = logger != null;
        // Calls flagged onAny return at once; only ON_CREATE reaches the observer, other events
        // are dropped.
        if (onAny) {
            return;
        }
        if (event == g.a.ON_CREATE) {
            // Runs unless a q is given and its a call returns false.
            if (!hasLogger || logger.a("onCreate", 2)){
                mReceiver.onCreate(owner);
            }
            return;
        }
    }
}
