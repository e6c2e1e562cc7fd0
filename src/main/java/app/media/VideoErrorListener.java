/*
 * On a player error, hides the loading view and sets the fragment's state to NONE.
 */
package app.media;

import android.media.MediaPlayer;
import android.view.View;

public class VideoErrorListener implements MediaPlayer.OnErrorListener {
  public final BaseVideoFragment fragment;

  public VideoErrorListener(BaseVideoFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
    fragment.loadingView.setVisibility(View.GONE);
    fragment.state = BaseVideoFragment.PlaybackState.NONE;
    // Returning false reports the error as unhandled, which leads a MediaPlayer to call its
    // completion listener.
    return false;
  }
}
