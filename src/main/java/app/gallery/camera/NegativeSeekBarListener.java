/*
 * Sits between a plain SeekBar and the NegativeSeekBar that owns it, shifting the raw progress by
 * the owner's minimum so values can be negative, and passing touch events on to the owner's
 * listener.
 */
package app.gallery.camera;

import android.widget.SeekBar;

import com.drarivia.common.media.photoselect.NegativeSeekBar;

public final class NegativeSeekBarListener implements SeekBar.OnSeekBarChangeListener {
  public final NegativeSeekBar owner;

  @Override
  public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(seekBar, "seekBar");
    SeekBar.OnSeekBarChangeListener seekBarListener = owner.seekBarListener;
    if (seekBarListener != null) {
      // The shifted value is stored in progressValue only when a listener is set; with minValue
      // -45, raw progress 30 becomes 15.
      int value = owner.progressValue = owner.minValue + progress;
      // Changes made while progressOverridden is true are recorded but not forwarded.
      if (!owner.progressOverridden) {
        seekBarListener.onProgressChanged(seekBar, value, fromUser);
      }
    }
  }

  @Override
  public void onStartTrackingTouch(SeekBar seekBar) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(seekBar, "seekBar");
    // A user drag clears the override, so changes from that drag reach the listener again.
    owner.progressOverridden = false;
    SeekBar.OnSeekBarChangeListener seekBarListener = owner.seekBarListener;
    if (seekBarListener != null && seekBarListener != null) {
      seekBarListener.onStartTrackingTouch(seekBar);
    }
  }

  @Override
  public void onStopTrackingTouch(SeekBar seekBar) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(seekBar, "seekBar");
    SeekBar.OnSeekBarChangeListener seekBarListener = owner.seekBarListener;
    if (seekBarListener != null && seekBarListener != null) {
      seekBarListener.onStopTrackingTouch(seekBar);
    }
  }

  public NegativeSeekBarListener(NegativeSeekBar owner) {
    this.owner = owner;
  }
}
