/*
 * Continuation that ignores the result it receives and returns the zzom() result of the zzv it
 * wraps. ModelManagerImpl.download chains it to start the prepared download task.
 */
package app.model.codec;

import com.google.firebase.ml.common.internal.modeldownload.zzv;

public final class ModelTaskContinuation implements f.i.a.d.q.g {
    public final zzv task;

    public ModelTaskContinuation(zzv task) {
        this.task = task;
    }

    @Override
    public final f.i.a.d.q.h then(Object result) {
        return task.zzom();
    }
}
