package app.remoteconfig;

import f.i.a.d.q.c;
import f.i.a.d.q.h;

public class FetchCompleteListener implements c<Void> {

    public final RemoteConfigManager manager;

    public FetchCompleteListener(RemoteConfigManager remoteConfigManager) {
        this.manager = remoteConfigManager;
    }

    @Override
    public void onComplete(h<Void> task) {
        // Fetched values are activated only when task.k() holds; otherwise the values already
        // active stay in use.
        if (task.k()) {
            this.manager.remoteConfig.activateFetched();
        }
    }
}
