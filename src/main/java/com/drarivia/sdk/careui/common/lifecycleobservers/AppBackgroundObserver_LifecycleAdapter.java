package com.drarivia.sdk.careui.common.lifecycleobservers;

import u.q.e;
import u.q.g;
import u.q.l;
import u.q.q;

public class AppBackgroundObserver_LifecycleAdapter implements e {
    public final AppBackgroundObserver mReceiver;

    public AppBackgroundObserver_LifecycleAdapter(AppBackgroundObserver mReceiver) {
        this.mReceiver = mReceiver;
    }

    @Override
    public void a(l owner, g.a event, boolean onAny, q logger) {
        boolean hasLogger = logger != null;
        // Calls flagged onAny return at once; only ON_RESUME and ON_PAUSE are forwarded.
        if (onAny) {
            return;
        }

        if (event == g.a.ON_RESUME) {
            // Runs when there is no q, or when q's a returns true for the method name.
            if (!hasLogger || logger.a("onResume", 2)) {
                mReceiver.onResume(owner);
            }
            return;
        }

        if (event == g.a.ON_PAUSE) {
            if (!hasLogger || logger.a("onPause", 2)) {
                mReceiver.onPause(owner);
            }
            return;
        }
    }
}
