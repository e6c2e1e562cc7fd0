package app.remoteconfig;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class FetchCompleteListener implements OnCompleteListener<Void> {

    public final RemoteConfigManager manager;

    public FetchCompleteListener(RemoteConfigManager remoteConfigManager) {
        this.manager = remoteConfigManager;
    }

    @Override
    public void onComplete(Task<Void> task) {
        // Fetched values are activated only when task.isSuccessful() holds; otherwise the values already
        // active stay in use.
        if (task.isSuccessful()) {
            this.manager.remoteConfig.activateFetched();
        }
    }
}
