// Stand-in for Firebase ML: no model host can be reached, so every download fails (the task completes
// with an exception) and no interpreter gets a model.
package com.google.firebase.ml.common.modeldownload;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseModelManager {
    private static final FirebaseModelManager instance = new FirebaseModelManager();
    public static FirebaseModelManager getInstance() { return instance; }
    public Task<Void> download(FirebaseRemoteModel model, FirebaseModelDownloadConditions conditions) {
        return Tasks.forException(new IllegalStateException("model " + model.getModelName() + " not available"));
    }
    public Task<Boolean> isModelDownloaded(FirebaseRemoteModel model) { return Tasks.forResult(false); }
}
