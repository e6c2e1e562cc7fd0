/*
 * Handles the two buttons of a VideoPreviewDialog. Kind 0 closes the dialog and uploads the
 * previewed video through the shared AmazonS3Manager; kind 1 closes the dialog and finishes its
 * activity. Any other kind throws a NullPointerException.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import app.account.MediaSource;
import app.s3upload.AmazonS3Manager;
import app.video.add.VideoPreviewDialog;

public final class VideoPreviewClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public VideoPreviewClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch(this.kind) {
            case 0:
                ((VideoPreviewDialog)this.target).dismiss();
                AmazonS3Manager s3Manager = AmazonS3Manager.getInstance();
                String previewUrl=((VideoPreviewDialog)this.target).previewUrl;
                MediaSource mediaPath = ((VideoPreviewDialog)this.target).mediaSource;
                // previewDuration is held as text and parsed to a long, so "15000" gives 15000.
                // Text that is null or not a whole number makes parseLong throw a
                // NumberFormatException, and no upload starts.
                long duration= Long.parseLong(((VideoPreviewDialog)this.target).previewDuration);
                s3Manager.upload(previewUrl,mediaPath,duration);
                break;
            case 1:
                ((VideoPreviewDialog)this.target).dismiss();
                Activity activity = ((VideoPreviewDialog)this.target).getActivity();
                // The activity is finished only when the dialog still returns one.
                if (activity != null) {
                    activity.finish();
                }
                break;
            default:
                throw null;
        }

    }
}
