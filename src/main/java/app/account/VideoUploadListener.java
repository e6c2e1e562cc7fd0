/*
 * Receives the upload policy reply for a pending video upload and decides whether to start it. The
 * stored marker is cast to the manager callback and carries the owning manager, key, source,
 * network and file size. The reply's nested data gives size limits and upload settings for
 * recorded and uploaded videos. A size outside the limits reports NOT_STARTED with a message and
 * drops the upload record. A size within the limits registers a connectivity receiver if needed
 * and runs an S3UploadTask on the thread pool.
 */
package app.account;

import android.content.Context;
import android.content.IntentFilter;
import android.os.AsyncTask;

import app.R;
import app.resources.BaseApplication;
import app.s3upload.AmazonS3Manager;
import app.s3upload.NetworkReceiver;
import app.s3upload.S3UploadTask;
import app.s3upload.UploadItem;
import app.s3upload.UploadPauseHandler;
import app.http.cache.ApiRequest;
import app.http.cache.ResultCode;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the upload policy response and starts the S3 upload when the file size is allowed
 */
public final class VideoUploadListener implements ApiRequest.ResultCallback {
    public final MessageMarker uploadTask;

    public VideoUploadListener(MessageMarker uploadTask) {
        this.uploadTask = uploadTask;
    }

    @Override
    public void onResult(JSONObject response, ResultCode resultCode, String title, String message) {
        UploadInfo uploadInfo = null;
        if (resultCode == ResultCode.OK) {
            try {
                // The settings sit under data.data. A missing level turns the result into ERROR,
                // so uploadInfo is read below only when it was parsed.
                uploadInfo = new UploadInfo(response.getJSONObject("data").getJSONObject("data"));
            } catch (JSONException e) {
                resultCode = ResultCode.ERROR;
            }
        }

        AmazonS3Manager.ManagerCallback uploadMarker = (AmazonS3Manager.ManagerCallback) uploadTask;
        // Decremented before any branch, so every reply, failed or not, releases one outstanding
        // request.
        uploadMarker.owner.requestCount--;
        if (resultCode == ResultCode.OK) {
            // For a source other than RECORD or UPLOAD both limits stay 0, so any positive size is
            // rejected, while a zero size passes and reaches the exception below.
            long fileSizeMin = 0;
            long fileSizeMax = 0;

            if (uploadMarker.source == MediaSource.RECORD) {
                fileSizeMin = uploadInfo.policy.lowerLimit;
                fileSizeMax = uploadInfo.policy.higherLimit;
            } else if (uploadMarker.source == MediaSource.UPLOAD) {
                fileSizeMin = uploadInfo.upload.lowerLimit;
                fileSizeMax = uploadInfo.upload.higherLimit;
            }

            if (uploadMarker.fileSize > fileSizeMax || uploadMarker.fileSize < fileSizeMin) {
                // Limits are shown in whole megabytes by integer division. For example, a
                // 52,428,800-byte maximum shows as 50, and any limit under 1,048,576 bytes shows
                // as 0.
                String msg = String.format(BaseApplication.instance.getApplicationContext().getString(R.string.upload_videos_less_than),
                    fileSizeMin / (1024 * 1024), // fileSize in MB
                    fileSizeMax / (1024 * 1024));
                // The -1 values match the defaults the failure branch uses when no upload record
                // exists.
                uploadMarker.owner.dispatchState(uploadMarker.key, UploadItem.UploadState.UPLOAD_TO_AMAZON_S3_NOT_STARTED, -1, -1L, msg);
                List<UploadItem> uploads = uploadMarker.owner.uploads;
                UploadItem upload = uploadMarker.owner.findUpload(uploads, uploadMarker.key);
                if (upload != null) {
                    uploads.remove(upload);
                }
                // The list is saved even when no record matched the key.
                uploadMarker.owner.saveStates(uploads);
                return;
            }

            // start the upload, watching connectivity changes while it runs
            AmazonS3Manager owner = uploadMarker.owner;
            MediaSource source = uploadMarker.source;
            Context applicationContext = BaseApplication.instance.getApplicationContext();
            IntentFilter filter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
            NetworkReceiver receiver = owner.networkReceiver;
            // networkChangePending keeps the shared receiver from being registered twice. It is
            // set before registering.
            if (!receiver.networkChangePending) {
                receiver.networkChangePending = true;
                applicationContext.registerReceiver(receiver, filter);
            }
            S3UploadTask task;
            if (source == MediaSource.UPLOAD) {
                task = new S3UploadTask(uploadMarker.key, uploadMarker.network, uploadInfo.upload);
            } else if (source == MediaSource.RECORD) {
                task = new S3UploadTask(uploadMarker.key, uploadMarker.network, uploadInfo.policy);
            } else {
                // An invalid source clears the flag and unregisters the receiver before throwing.
                if (receiver.networkChangePending) {
                    receiver.networkChangePending = false;
                    applicationContext.unregisterReceiver(receiver);
                }
                throw new IllegalArgumentException("Videos media source is not valid");
            }
            owner.pendingRequests.add(task);
            // The task id is its index in pendingRequests right after it is added, and the pause
            // handler gets the same index.
            int index = task.uploadId = owner.pendingRequests.indexOf(task);
            task.listener = new UploadPauseHandler(owner, index, source, task);
            // executeOnExecutor with the thread pool lets uploads run in parallel instead of on
            // AsyncTask's serial default executor.
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, null);
        } else {
            UploadItem upload = uploadMarker.owner.findUpload(uploadMarker.owner.uploads, uploadMarker.key);
            // The request and video ids come from the stored upload record, or -1 each when no
            // record matches the key.
            AmazonS3Manager.notifyState(uploadMarker.owner, uploadMarker.key, UploadItem.UploadState.UPLOAD_TO_AMAZON_S3_NOT_STARTED,
                upload != null ? upload.requestId : -1, upload != null ? upload.videoId : -1);
        }
    }
}
