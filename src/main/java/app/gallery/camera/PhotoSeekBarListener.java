/*
 * Drives the crop screen's image rotation from a seek bar: each progress value becomes the image's
 * rotation, a grid foreground shows while the user drags, and the foreground turns transparent
 * when the drag ends.
 */
package app.gallery.camera;

import android.widget.SeekBar;

import app.ids.ViewIds;
import com.drarivia.common.media.photoselect.PinchableImageView;

public final class PhotoSeekBarListener implements SeekBar.OnSeekBarChangeListener {
  public final ImageCropActivity host;

  public PhotoSeekBarListener(ImageCropActivity host) {
    this.host = host;
  }

  @Override
  public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(seekBar, "seekBar");
    ((PinchableImageView) host.findCachedView(ViewIds.image_view)).rotateTo(progress);
  }

  @Override
  public void onStartTrackingTouch(SeekBar seekBar) {
    // Fit scale is recomputed at drag start, with the grid already shown, before the progress
    // changes from that drag rotate the image.
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(seekBar, "seekBar");
    ((PinchableImageView) host.findCachedView(ViewIds.image_view)).setGridForeground();
    ((PinchableImageView) host.findCachedView(ViewIds.image_view)).updateFitScale();
  }

  @Override
  public void onStopTrackingTouch(SeekBar seekBar) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(seekBar, "seekBar");
    ((PinchableImageView) host.findCachedView(ViewIds.image_view)).setTransparentForeground();
  }
}
