/*
 * Plays the shared MediaPlayer from MediaPlayerHolder into this TextureView. The view listens to
 * its own SurfaceTexture and wraps it in a Surface when the texture becomes available, or on a
 * frame update if no Surface is held. It hands that Surface to the player, then detaches and
 * releases it when the texture is destroyed. For RECORD sources it also scales the image
 * vertically by a factor taken from previewRatio and, unless frontCamera is set, rotates it 180°
 * about Y. frontCamera, previewRatio and recordingSource are read only when the surface becomes
 * available, so they must be set before that to take effect.
 */
package com.drarivia.common.media;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Surface;
import android.view.TextureView;
import android.view.ViewGroup;

import app.account.MediaSource;
import app.media.MediaPlayerHolder;

import java.math.BigDecimal;

@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
public class CareTextureView extends TextureView implements TextureView.SurfaceTextureListener {

    /**
     * Only MediaSource.RECORD triggers the scale and flip in onSurfaceTextureAvailable.
     */
    public MediaSource recordingSource;
    public String videoFilePath;
    public boolean preparing;
    public boolean frontCamera;
    public boolean autoPlay;
    /**
     * Multiplied by 0.47 to get the vertical scale; for example, 2.0 gives 0.94.
     */
    public float previewRatio;

    private static final String TAG = "CareTextureView";

    /**
     * Non-null while the player draws into it. This view creates it and releases it in
     * onSurfaceTextureDestroyed.
     */
    private Surface mSurface;


    /**
     * Registering itself here means the texture callbacks below arrive on this same instance.
     */
    public CareTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSurfaceTextureListener(this);
    }

    /**
     * Reads the shared player, so the value reflects whatever that player is playing, not
     * something specific to this view.
     */
    public int getCurrentPosition() {
        return MediaPlayerHolder.getMediaPlayer().getCurrentPosition();
    }

    public int getDuration() {
        return MediaPlayerHolder.getMediaPlayer().getDuration();
    }


    /**
     * Copies the reported size into the layout params and the buffer size, so the producer's
     * frames match the view's pixels before the player is given the Surface.
     */
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        ViewGroup.LayoutParams lp = getLayoutParams();
        lp.height = height;
        lp.width = width;
        setLayoutParams(lp);
        requestLayout();
        invalidate();
        surface.setDefaultBufferSize(width, height);
        mSurface = new Surface(surface);
        MediaPlayer player = MediaPlayerHolder.getMediaPlayer();
        player.setSurface(mSurface);
        if(recordingSource == MediaSource.RECORD) {
            //scale it for proper aspect ratio
            Matrix m = new Matrix();
            // Used only for logging: width over height rounded to one decimal, HALF_DOWN;
            // 1080/1920 = 0.5625 logs as 0.6.
            BigDecimal bd = BigDecimal.valueOf(1.0f * width / height);
            bd = bd.setScale(1, BigDecimal.ROUND_HALF_DOWN);
            float vh = (float) (previewRatio * 0.47);
            Log.d(TAG, "view ratio: " + bd.floatValue());
            Log.d(TAG, "preview ratio: " + previewRatio);
            Log.d(TAG, "scaleY: " + vh);
            // The pivot at (0,0) makes the image stretch or shrink from the top edge rather than
            // around its centre.
            m.setScale(1, vh, 0, 0);
            setTransform(m);
            //Horizontally flip when not using the front camera
            if(!frontCamera) {
                // Rotating 180° about Y shows the image horizontally mirrored; nothing here sets
                // the rotation back.
                setRotationY(180);
            }
        }
    }

    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // Detaches the player before the texture goes away. Returning true tells TextureView to
        // release the SurfaceTexture itself.
        MediaPlayerHolder.getMediaPlayer().setSurface(null);
        if (mSurface != null) {
            mSurface.release();
            mSurface = null;
        }
        return true;
    }

    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

    }

    /**
     * Attaches the player if no Surface is held when a frame arrives; once one is held, this is
     * just a null check on every frame.
     */
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
        if (mSurface == null) {
            mSurface = new Surface(surface);
            MediaPlayer player = MediaPlayerHolder.getMediaPlayer();
            player.setSurface(mSurface);
        }
    }

    public void setFrontCamera(boolean frontCamera) {
        this.frontCamera = frontCamera;
    }

    /**
     * Mirrors through scaleX, which is separate from the rotationY flip applied for RECORD
     * sources.
     */
    public void setMirror(boolean mirror) {
        setScaleX(mirror ? -1.0f : 1.0f);
    }

    /**
     * These setters go straight to the shared player, so each one replaces any listener of that
     * kind set earlier, including one set by another view.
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

    public void setOnInfoListener(MediaPlayer.OnInfoListener onInfoListener) {
        MediaPlayerHolder.getMediaPlayer().setOnInfoListener(onInfoListener);
    }

    public void setOnPreparedListener(MediaPlayer.OnPreparedListener onPreparedListener) {
        MediaPlayerHolder.getMediaPlayer().setOnPreparedListener(onPreparedListener);
    }

    public void setPreviewRatio(float previewRatio) {
        this.previewRatio = previewRatio;
    }

    public void setRecordingSource(MediaSource source) {
        recordingSource = source;
    }

    public void setVideoFilePath(String fileName) {
        videoFilePath = fileName;
    }
}
