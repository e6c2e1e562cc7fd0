package app.video.add;

import app.account.MediaSource;
import app.solvera.SaveVideoDialogBase;

/**
 * Keeps the preview URL, media source and duration text for the save-video dialog. All three must
 * be non-null.
 */
public final class VideoPreviewDialog extends SaveVideoDialogBase {
    public final String previewUrl;
    public final MediaSource mediaSource;
    public final String previewDuration;

    public VideoPreviewDialog(String str, MediaSource mediaSource2, String str2) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "mPreviewVideoUrl");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mediaSource2, "mMediaSource");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str2, "mPreviewVideoDuration");
        this.previewUrl = str;
        this.mediaSource = mediaSource2;
        this.previewDuration = str2;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
