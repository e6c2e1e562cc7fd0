/*
 * Callable that deletes one custom remote model when it runs. It passes the model's name and
 * zzn.AUTOML to a zzi built from the owning manager's downloadHelper. ModelManagerImpl creates it
 * and runs it on the background executor.
 */
package app.model.codec;

import com.google.firebase.ml.common.internal.modeldownload.zzi;
import com.google.firebase.ml.common.internal.modeldownload.zzn;
import com.google.firebase.ml.custom.FirebaseCustomRemoteModel;

import java.util.concurrent.Callable;

/**
 * Deletes a downloaded custom remote model.
 */
public final class DeleteModelTask implements Callable {

    public final ModelManagerImpl manager;
    public final FirebaseCustomRemoteModel model;

    public DeleteModelTask(ModelManagerImpl manager, FirebaseCustomRemoteModel model) {
        this.manager = manager;
        this.model = model;
    }

    @Override
    public final Object call() {
        // A fresh zzi is built for each call. The result is always null, so callers only learn
        // whether the call completed or threw.
        new zzi(manager.downloadHelper).zza(zzn.AUTOML, model.getModelName());

        return null;
    }
}
