/*
 * Moves the fragment from STARTING to STARTED once the player reports that video rendering began
 * or buffering ended; other info codes and other states are left alone, and false is always
 * returned.
 */
package app.media;

import android.media.MediaPlayer;

public class VideoInfoListener implements MediaPlayer.OnInfoListener {
  public final BaseVideoFragment fragment;

  public VideoInfoListener(BaseVideoFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public boolean onInfo(MediaPlayer mediaPlayer, int what, int extra) {
    if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START || what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {

      if (fragment.state == BaseVideoFragment.PlaybackState.STARTING) {
        fragment.setPlaybackState(BaseVideoFragment.PlaybackState.STARTED);
      }
    }

    return false;
  }
}
