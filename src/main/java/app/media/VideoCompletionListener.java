/*
 * When playback finishes, resets the fragment with true and then, if a close listener is set,
 * tells it to close with false.
 */
package app.media;

import android.media.MediaPlayer;

public class VideoCompletionListener implements MediaPlayer.OnCompletionListener {
  public final BaseVideoFragment fragment;

  public VideoCompletionListener(BaseVideoFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onCompletion(MediaPlayer mp) {
    fragment.reset(true);
    if (fragment.closeListener != null) {
      fragment.closeListener.onClose(false);
    }
  }
}
