package com.drarivia.sdk.careui.common.lifecycleobservers;

import u.q.e;
import u.q.g;
import u.q.l;
import u.q.q;

public class FcmObserver_LifecycleAdapter implements e {
    public final FcmObserver mReceiver;

    public FcmObserver_LifecycleAdapter(FcmObserver mReceiver) {
        this.mReceiver = mReceiver;
    }

    @Override
    public void a(l owner, g.a event, boolean onAny, q logger) {
        boolean hasLogger = logger != null;
        // Calls flagged onAny return early; only ON_RESUME is forwarded.
        if (onAny) {
            return;
        }
        if (event == g.a.ON_RESUME) {
            // Forwarded when there is no q, or when q's a returns true.
            if (!hasLogger || logger.a("onResume", 2)) {
                mReceiver.onResume(owner);
            }
            return;
        }
    }
}
