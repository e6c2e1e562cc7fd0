/*
 * Task listener that turns a pause reported by an S3 upload into listener callbacks and a saved
 * PAUSED state.
 */
package app.s3upload;

import app.account.MediaSource;

import java.util.ArrayList;
import java.util.List;

public class UploadPauseHandler implements S3UploadTask.TaskListener {
    public final AmazonS3Manager manager;
    public final MediaSource source;
    public final int sessionId;
    public final S3UploadTask callback;

    public UploadPauseHandler(AmazonS3Manager manager, int sessionId, MediaSource source, S3UploadTask callback) {
        this.manager = manager;
        this.sessionId = sessionId;
        this.source = source;
        this.callback = callback;
    }

    /**
     * Notifies a snapshot of the manager's listeners under this handler's sessionId, then marks
     * the item with that path PAUSED and saves the whole list; the save happens even when no item
     * matches.
     */
    public void onUploadPaused(String filePath, int progress) {
        if (manager.listeners != null) {
            List<AmazonS3Manager.UploadListener> copies = new ArrayList<>();
            copies.addAll(manager.listeners);
            for (AmazonS3Manager.UploadListener listener : copies) {
                listener.onPaused(filePath, progress, sessionId);
            }
        }

        List<UploadItem> list = manager.uploads;
        UploadItem.UploadState state = UploadItem.UploadState.UPLOAD_TO_AMAZON_S3_PAUSED;
        UploadItem item = manager.findUpload(list, filePath);
        if (item != null) {
            item.state = state;
        }
        manager.saveStates(list);
    }
}
