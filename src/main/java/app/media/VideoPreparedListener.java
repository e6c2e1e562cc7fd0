/*
 * Once the player is prepared, marks the fragment STREAMED, shows and focuses the video view,
 * keeps the screen on during playback, caches the duration and then moves the state to STARTING.
 */
package app.media;

import android.media.MediaPlayer;
import android.view.View;

public class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
  public final BaseVideoFragment fragment;

  public VideoPreparedListener(BaseVideoFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onPrepared(MediaPlayer mp) {
    fragment.state = BaseVideoFragment.PlaybackState.STREAMED;
    View view = fragment.getVideoView();
    view.setVisibility(View.VISIBLE);
    view.requestFocus();
    view.setKeepScreenOn(true);
    fragment.durationMs = fragment.getVideoDuration();
    fragment.setPlaybackState(BaseVideoFragment.PlaybackState.STARTING);
  }
}
