/*
 * Holds the record kept for one queued upload: file path, state, network, redirect URL, video id,
 * source and duration. toJson stores each enum by its numeric value.
 */
package app.s3upload;

import app.account.MediaSource;

public class UploadItem {
    public final String filePath;
    public UploadState state = UploadState.NONE;
    /**
     * Index in the manager's uploads list at creation; matched against S3UploadTask.uploadId.
     */
    public final int requestId;
    public NetworkType network = NetworkType.NONE;
    public String redirectUrl;
    public long videoId;
    public final MediaSource mediaSource;
    public final long duration;

    public UploadItem(String filePath, UploadState state, MediaSource mediaSource, int requestId, long duration) {
        this.filePath = filePath;
        this.state = state;
        this.requestId = requestId;
        this.mediaSource = mediaSource;
        this.duration = duration;
    }

    /**
     * The numbers are the values toJson writes to preferences, so saved data depends on them.
     */
    public enum UploadState {
        NONE(0),
        UPLOAD_TO_AMAZON_S3_NOT_STARTED(1),
        UPLOAD_TO_AMAZON_S3_STARTED(2),
        UPLOAD_TO_AMAZON_S3_IN_PROGRESS(3),
        UPLOAD_TO_AMAZON_S3_CANCELLED(4),
        UPLOAD_TO_AMAZON_S3_PAUSED(5),
        UPLOAD_TO_AMAZON_S3_FAILED(6),
        UPLOAD_TO_AMAZON_S3_SUCCEEDED(7),
        NOTIFIED_TO_CARE_SERVER_FAILED(8),
        NOTIFIED_TO_CARE_SERVER(9);

        public int value;

        UploadState(int value) {
            this.value = value;
        }
    }
}
