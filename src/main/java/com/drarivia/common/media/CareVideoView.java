/*
 * Shows the shared MediaPlayer's video in a SurfaceView. The view registers itself as its holder's
 * callback and passes the holder to the player with setDisplay once the surface is created. The
 * change and destroy callbacks do nothing, so nothing here detaches the holder from the player.
 * The listener setters and the position queries forward to the same shared player.
 */
package com.drarivia.common.media;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import app.media.MediaPlayerHolder;

/** SurfaceView that shows the video of the shared media player. */
public class CareVideoView extends SurfaceView implements SurfaceHolder.Callback {
    
    public String videoFilePath;

    public CareVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        SurfaceHolder holder = getHolder();
        // Callbacks and the buffer type are set only if a holder is returned.
        if (holder != null) {
            holder.addCallback(this);
            // Older platform versions need the push-buffers type for video output; newer ones set
            // it themselves and ignore this call.
            holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        }
    }

    public int getCurrentPosition() {
        return MediaPlayerHolder.getMediaPlayer().getCurrentPosition();
    }

    public int getDuration() {
        return MediaPlayerHolder.getMediaPlayer().getDuration();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

    }

    /**
     * Forwarded to the shared player, so this replaces whatever listener of that kind it already
     * had.
     */
    public void setOnBufferingUpdateListener(MediaPlayer.OnBufferingUpdateListener onBufferingUpdateListener) {
        MediaPlayerHolder.getMediaPlayer().setOnBufferingUpdateListener(onBufferingUpdateListener);
    }

    public void setOnCompletionListener(MediaPlayer.OnCompletionListener onCompletionListener) {
        MediaPlayerHolder.getMediaPlayer().setOnCompletionListener(onCompletionListener);
    }

    public void setOnErrorListener(MediaPlayer.OnErrorListener onErrorListener) {
        MediaPlayerHolder.getMediaPlayer().setOnErrorListener(onErrorListener);
    }

    public void setOnPreparedListener(MediaPlayer.OnPreparedListener onPreparedListener) {
        MediaPlayerHolder.getMediaPlayer().setOnPreparedListener(onPreparedListener);
    }

    public void setVideoFilePath(String fileName) {
        videoFilePath = fileName;
    }

    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    /**
     * The player can draw only once the surface exists, so the display is attached here rather
     * than in the constructor.
     */
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        MediaPlayerHolder.getMediaPlayer().setDisplay(surfaceHolder);
    }

    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {

    }
}
