/*
 * Shows the player's buffered percentage as the secondary progress of the fragment's progress bar,
 * but only while the fragment has a view and the bar exists; each update is also logged.
 */
package app.media;

import android.media.MediaPlayer;
import android.util.Log;
import android.widget.ProgressBar;

public class VideoBufferingListener implements MediaPlayer.OnBufferingUpdateListener {

    public final BaseVideoFragment fragment;

    public VideoBufferingListener(BaseVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        if (fragment.getView() != null) {
            ProgressBar progressBar = fragment.progressBar;
            if (progressBar != null) {
                progressBar.setSecondaryProgress(percent);
                Log.d("Debug Video Buffer","----> Percent ---->"+percent);
            }
        }
    }
}
