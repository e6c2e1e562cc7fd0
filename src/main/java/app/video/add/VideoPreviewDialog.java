/*
 * Save-video dialog built with a preview URL, its MediaSource and a duration string, each rejected
 * at construction when null; it stores them and adds no behavior of its own over
 * SaveVideoDialogBase.
 */
package app.video.add;

import app.account.MediaSource;
import app.solvera.SaveVideoDialogBase;

public final class VideoPreviewDialog extends SaveVideoDialogBase {
    public final String previewUrl;
    public final MediaSource mediaSource;
    public final String previewDuration;

    public VideoPreviewDialog(String previewUrl, MediaSource mediaSource, String previewDuration) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(previewUrl, "mPreviewVideoUrl");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mediaSource, "mMediaSource");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(previewDuration, "mPreviewVideoDuration");
        this.previewUrl = previewUrl;
        this.mediaSource = mediaSource;
        this.previewDuration = previewDuration;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
