package com.drarivia.sdk.careui.common.lifecycleobservers;

import u.q.e;
import u.q.g;
import u.q.l;
import u.q.q;

public class IterableObserver_LifecycleAdapter implements e {
    public final IterableObserver mReceiver;

    public IterableObserver_LifecycleAdapter(IterableObserver mReceiver) {
        this.mReceiver = mReceiver;
    }

    @Override
    public void a(l owner, g.a event, boolean onAny, q logger) {
        boolean hasLogger = logger != null;
        // Calls flagged onAny are ignored. Create, resume and pause go to the observer methods of
        // the same name; other events are dropped.
        if (onAny) {
            return;
        }

        if (event == g.a.ON_CREATE) {
            // Each handler runs when there is no q, or when q's a returns true for its name.
            if (!hasLogger || logger.a("onCreate", 2)){
                mReceiver.onCreate(owner);
            }
            return;
        }

        if (event == g.a.ON_RESUME) {
            if (!hasLogger || logger.a("onResume", 2)){
                mReceiver.onResume(owner);
            }
            return;
        }

        if (event == g.a.ON_PAUSE) {
            if (!hasLogger || logger.a("onPause", 2)){
                mReceiver.onPause(owner);
            }
            return;
        }
    }
}
