package app.media;

import android.media.MediaPlayer;

/**
 * The one MediaPlayer the video views and fragments share. A caller that releases it sets
 * instance to null, so the next call makes a fresh player.
 */
public final class MediaPlayerHolder {
    public static MediaPlayer instance;

    public static MediaPlayer getInstance() {
        if (instance == null) {
            instance = new MediaPlayer();
        }
        return instance;
    }

    public static MediaPlayer getMediaPlayer() {
        return getInstance();
    }
}
