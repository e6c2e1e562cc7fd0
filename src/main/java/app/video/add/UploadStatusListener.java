package app.video.add;

import app.util.AppUtils;

import app.R;
import app.s3upload.UploadItem.UploadState;
import app.s3upload.AmazonS3Manager.UploadListener;

/**
 * Reacts to upload events for ViewVideoActivity. Pause and progress events are ignored.
 */
public final class UploadStatusListener implements UploadListener {
    public final ViewVideoActivity activity;

    public UploadStatusListener(ViewVideoActivity viewVideoActivity) {
        this.activity = viewVideoActivity;
    }

    @Override
    public final void onPaused(String str, int i, int i2) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "filePath");
    }

    @Override
    public final void onStarted(String str, int i) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "filePath");
        ViewVideoActivity viewVideoActivity = this.activity;
        // The activity closes with RESULT_OK (-1) as soon as the upload starts, not when it ends.
        AppUtils.showCustomToast(viewVideoActivity, viewVideoActivity.getString(R.string.video_upload_started_msg), "");
        this.activity.setResult(-1);
        this.activity.finish();
    }

    @Override
    public final void onProgress(String str, int i, int i2) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "filePath");
    }

    @Override
    public final void onFinished(String str, UploadState uploadState, int i, long j, String str2) {
        String str3;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "filePath");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uploadState, "state");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str2, "error");
        // Every end state except NOTIFIED_TO_CARE_SERVER counts as a failure. An empty error falls
        // back to the generic failure message.
        if (uploadState != UploadState.NOTIFIED_TO_CARE_SERVER) {
            if (kotlin.jvm.internal.Intrinsics.areEqual(str2, "")) {
                str3 = this.activity.getString(R.string.video_upload_failed_msg);
            } else {
                str3 = str2;
            }
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(str3, "if (error == \"\") getStri…ad_failed_msg) else error");
            new VideoUploadErrorDialog(str3).show(this.activity.getSupportFragmentManager(), "VideoUploadError");
        }
    }
}
