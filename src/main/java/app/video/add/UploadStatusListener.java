/*
 * Reacts to upload events for the video on ViewVideoActivity. When an upload starts it shows a
 * started toast and finishes the activity with RESULT_OK. Pause and progress events are ignored
 * apart from their null checks. When an upload finishes in any state other than
 * NOTIFIED_TO_CARE_SERVER, a VideoUploadErrorDialog shows the given error, or the generic failure
 * string when the error is empty.
 */
package app.video.add;

import android.app.Activity;

import app.util.AppUtils;

import app.R;
import app.s3upload.UploadItem.UploadState;
import app.s3upload.AmazonS3Manager.UploadListener;

public final class UploadStatusListener implements UploadListener {
    public final ViewVideoActivity activity;

    public UploadStatusListener(ViewVideoActivity viewVideoActivity) {
        this.activity = viewVideoActivity;
    }

    @Override
    public final void onPaused(String filePath, int progress, int sessionId) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(filePath, "filePath");
    }

    @Override
    public final void onStarted(String filePath, int sessionId) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(filePath, "filePath");
        AppUtils.showCustomToast(this.activity, this.activity.getString(R.string.video_upload_started_msg), "");
        this.activity.setResult(Activity.RESULT_OK);
        this.activity.finish();
    }

    @Override
    public final void onProgress(String filePath, int progress, int sessionId) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(filePath, "filePath");
    }

    @Override
    public final void onFinished(String filePath, UploadState state, int sessionId, long videoId, String error) {
        String message;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(filePath, "filePath");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "state");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, "error");
        // Only NOTIFIED_TO_CARE_SERVER counts as success here; any other state shows the error
        // dialog.
        if (state != UploadState.NOTIFIED_TO_CARE_SERVER) {
            // The error is non-null after the check above; an empty string falls back to the
            // generic failure message.
            if (kotlin.jvm.internal.Intrinsics.areEqual(error, "")) {
                message = this.activity.getString(R.string.video_upload_failed_msg);
            } else {
                message = error;
            }
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(message, "if (error == \"\") getStri…ad_failed_msg) else error");
            new VideoUploadErrorDialog(message).show(this.activity.getSupportFragmentManager(), "VideoUploadError");
        }
    }
}
