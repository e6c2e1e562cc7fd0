/*
 * Rotates the photo being scaled from a seek bar. Touching the bar switches the PinchableImageView
 * to its grid foreground and refreshes its fit scale. Every progress change rotates the image to
 * that progress value, and releasing the bar restores the transparent foreground.
 */
package app.video.add;

import android.widget.SeekBar;

import com.drarivia.common.media.photoselect.PinchableImageView;

import app.ids.ViewIds;

public final class PreviewSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final ScalePhotoActivity activity;

    public PreviewSeekBarListener(ScalePhotoActivity scalePhotoActivity) {
        this.activity = scalePhotoActivity;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(seekBar, "seekBar");
        ((PinchableImageView) this.activity.findCachedView(ViewIds.photoView)).setGridForeground();
        ((PinchableImageView) this.activity.findCachedView(ViewIds.photoView)).updateFitScale();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(seekBar, "seekBar");
        ((PinchableImageView) this.activity.findCachedView(ViewIds.photoView)).setTransparentForeground();
    }

    /**
     * fromUser is not checked, so programmatic progress changes rotate the image as well.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(seekBar, "seekBar");
        ((PinchableImageView) this.activity.findCachedView(ViewIds.photoView)).rotateTo(progress);
    }
}
