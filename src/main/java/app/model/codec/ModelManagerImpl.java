/*
 * Implements RemoteModelManagerInterface for custom remote models. Each FirebaseRemoteModel
 * argument is cast to FirebaseCustomRemoteModel, so any other subtype throws ClassCastException.
 * Downloads pass through two name-keyed maps guarded by the instance lock, so repeat requests for
 * one backend name reuse the first model object stored. Deletion and the downloaded check run off
 * the calling thread and attach a listener to the task before returning it. Listing downloaded
 * models is not performed and reports FirebaseMLException code 12.
 */
package app.model.codec;

import com.google.firebase.ml.common.FirebaseMLException;
import com.google.firebase.ml.common.internal.modeldownload.RemoteModelManagerInterface;
import com.google.firebase.ml.common.internal.modeldownload.zzg;
import com.google.firebase.ml.common.internal.modeldownload.zzv;
import com.google.firebase.ml.common.internal.modeldownload.zzw;
import com.google.firebase.ml.common.modeldownload.FirebaseModelDownloadConditions;
import com.google.firebase.ml.common.modeldownload.FirebaseRemoteModel;
import com.google.firebase.ml.custom.FirebaseCustomRemoteModel;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class ModelManagerImpl implements RemoteModelManagerInterface {

    /** Base models requested for download, keyed by backend model name. */
    public final Map<String, FirebaseCustomRemoteModel> baseModels = new HashMap<>();

    /** Custom models requested for download, keyed by backend model name. */
    public final Map<String, FirebaseCustomRemoteModel> customModels = new HashMap<>();

    public final ModelContext downloadHelper;

    public final ModelStatusHelper statusHelper;

    public ModelManagerImpl(ModelContext downloadHelper, ModelStatusHelper statusHelper) {
        this.downloadHelper = downloadHelper;
        this.statusHelper = statusHelper;
    }

    @Override
    public f.i.a.d.q.h<Set<FirebaseCustomRemoteModel>> getDownloadedModels() {
        // Nothing is listed. On each call a FirebaseMLException with code 12 is built and passed
        // straight to r.R.
        return f.i.a.d.f.n.r.R(
                new FirebaseMLException(
                        "Remote model does not support listing downloaded models",
                        12));
    }


    @Override
    public f.i.a.d.q.h deleteDownloadedModel(FirebaseRemoteModel firebaseRemoteModel) {
        FirebaseCustomRemoteModel remoteModel = (FirebaseCustomRemoteModel) firebaseRemoteModel;
        // DeleteModelTask runs on TaskRunner.backgroundExecutor() instead of on the caller's
        // thread.
        f.i.a.d.q.h task = f.i.a.d.f.n.r.e(TaskRunner.backgroundExecutor(), new DeleteModelTask(this, remoteModel));
        ModelListener listener = new ModelListener(this);
        // The cast assumes the task is an e0_2. Any other implementation throws ClassCastException
        // before ModelListener is registered through b.
        f.i.a.d.q.e0_2 taskImpl = (f.i.a.d.q.e0_2) task;
        taskImpl.b(f.i.a.d.q.j.a, listener);
        return taskImpl;
    }

    @Override
    public f.i.a.d.q.h download(FirebaseRemoteModel firebaseRemoteModel, FirebaseModelDownloadConditions conditions) {
        FirebaseCustomRemoteModel remoteModel = (FirebaseCustomRemoteModel) firebaseRemoteModel;
        FirebaseCustomRemoteModel modelToDownload;
        // Holding the lock makes each check-then-put atomic, so concurrent downloads of one name
        // agree on a single stored model. Base and custom models use separate maps, so a base and
        // a custom model that share a name are both kept.
        synchronized (this) { // guards the model maps
            if (remoteModel.isBaseModel()) {
                if (!baseModels.containsKey(remoteModel.getModelNameForBackend())) {
                    modelToDownload = remoteModel;
                    baseModels.put(remoteModel.getModelNameForBackend(), remoteModel);
                } else {
                    // Example: download(A) followed by download(B) with the same backend name both
                    // use A, while the zzw built below still receives B, the model passed to this
                    // call.
                    modelToDownload = baseModels.get(remoteModel.getModelNameForBackend());
                }
            } else {
                if (!customModels.containsKey(remoteModel.getModelNameForBackend())) {
                    modelToDownload = remoteModel;
                    customModels.put(remoteModel.getModelNameForBackend(), modelToDownload);
                } else {
                    modelToDownload = customModels.get(remoteModel.getModelNameForBackend());
                }
            }
        }

        // Built after the lock is released, so the map lock is never held while the download task
        // is set up.
        zzv downloadTask = zzv.zza(downloadHelper, modelToDownload, new zzg(downloadHelper), new zzw(downloadHelper, remoteModel));
        downloadTask.zza(conditions);

        // The continuation ignores its input and returns downloadTask.zzom(); it is handed to m
        // together with the background executor.
        return f.i.a.d.f.n.r.S(null).m(TaskRunner.backgroundExecutor(), new ModelTaskContinuation(downloadTask));
    }

    @Override
    public f.i.a.d.q.h isModelDownloaded(FirebaseRemoteModel firebaseRemoteModel) {
        FirebaseCustomRemoteModel remoteModel = (FirebaseCustomRemoteModel) firebaseRemoteModel;
        // Unlike deletion, this check goes through TaskRunner.getInstance().submit. The same
        // cast-and-listener pattern follows, this time with DownloadCheckListener.
        f.i.a.d.q.h task = TaskRunner.getInstance().submit(new ModelHelper(this, remoteModel));
        DownloadCheckListener listener = new DownloadCheckListener(this);
        f.i.a.d.q.e0_2 taskImpl = (f.i.a.d.q.e0_2) task;
        taskImpl.b(f.i.a.d.q.j.a, listener);
        return taskImpl;
    }

}
