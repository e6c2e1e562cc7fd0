/*
 * Plays a video through a shared MediaPlayerHolder player inside a CareTextureView taken from the
 * fragment's root view, overriding the hooks of BaseVideoFragment. initVideoView passes the
 * fragment's preview ratio, path, mirror, front-camera and source settings into the view, and can
 * reset the view's transform and size. startVideo registers the five player listeners through
 * resumeVideo, then resets the player, sets the data source and prepares it asynchronously. The
 * view's preparing flag is set here and cleared on failure or stop, and it stops a second
 * startVideo from preparing again while a prepare is pending. stopVideo stops and releases the
 * player and clears the holder's instance field.
 */
package app.media;

import android.annotation.TargetApi;
import android.graphics.Matrix;
import android.media.MediaPlayer;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.drarivia.common.media.CareTextureView;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

import app.ids.LayoutIds;
import app.ids.ViewIds;

public class MirrorVideoFragment extends BaseVideoFragment {

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    public void initVideoView() {
        // getVideoView looks the view up by id on each call, so rootView must already be inflated.
        CareTextureView videoView = (CareTextureView) getVideoView();
        videoView.setPreviewRatio(previewRatio);
        videoView.setVideoFilePath(this.videoUrl);
        videoView.setMirror(this.mirrorVideo);
        videoView.setFrontCamera(frontCamera);
        videoView.setRecordingSource(mediaSource);

        // newWidth and newHeight start equal to videoWidth and videoHeight. For a 1280 by 720
        // video, the first two tests fail and the third branch runs with newHeight > videoHeight
        // false, so both scales end at 1 about the centre (640, 360).
        if(changeVideoSize) {
            int newHeight = videoHeight;
            int newWidth = videoWidth;

            Matrix matrix = new Matrix();
            float scaleX = 1;
            float scaleY;

            // The size is compared against the same videoWidth and videoHeight fields, using integer division
            if (newWidth > videoWidth && newHeight > videoHeight) {
                scaleX = newWidth / videoWidth;
                scaleY = newHeight / videoHeight;
            } else if (videoWidth < newWidth && videoHeight < newHeight) {
                scaleY = newWidth / videoWidth;
                scaleX = newHeight / videoHeight;
            } else if (newWidth <= videoWidth) {
                scaleX = newHeight > videoHeight ? newHeight / videoHeight / (newWidth / videoWidth) : 1;
                scaleY = 1;
            } else {
                scaleY = newWidth / videoWidth / (newHeight / videoHeight);
            }

            int centerX = newWidth / 2;
            int centerY = newHeight / 2;

            matrix.setScale(scaleX, scaleY, centerX, centerY);

            // The layout size is set to newWidth by newHeight, and requestLayout plus invalidate
            // make the view measure and draw again with the new transform.
            videoView.setTransform(matrix);
            videoView = (CareTextureView) getVideoView();
            ViewGroup.LayoutParams layoutParams = videoView.getLayoutParams();
            layoutParams.height = newHeight;
            layoutParams.width = newWidth;
            videoView.setLayoutParams(layoutParams);
            videoView.requestLayout();
            videoView.invalidate();
        }
    }

    @Override
    public void updateControls() {
        state = PlaybackState.PAUSED;
        MediaPlayerHolder.getInstance().pause();
    }

    @Override
    public void resumeVideo() {
        CareTextureView videoView = (CareTextureView) getVideoView();
        // startVideo calls this before each prepare, so the callbacks for the new data source
        // reach this fragment; fresh listener objects are made each time.
        videoView.setOnErrorListener(new VideoErrorListener(this));
        videoView.setOnPreparedListener(new VideoPreparedListener(this));
        videoView.setOnCompletionListener(new VideoCompletionListener(this));
        videoView.setOnInfoListener(new VideoInfoListener(this));
        videoView.setOnBufferingUpdateListener(new VideoBufferingListener(this));
    }

    @Override
    public void onPlaybackStateChanged(PlaybackState state) {
        this.state = state;
        // The shared player is started for any state passed in, not only for STARTED.
        MediaPlayerHolder.getInstance().start();
    }

    @Override
    public void startVideo() {
        this.state = PlaybackState.STREAMING;
        resumeVideo();
        CareTextureView videoView = (CareTextureView) getVideoView();
        // Preparation is skipped while the shared player is already playing or the view still has
        // a prepare pending; in that case only the state and the listeners change.
        if (!MediaPlayerHolder.getInstance().isPlaying() && !videoView.preparing) {
            try {
                MediaPlayerHolder.getInstance().reset();
                if (videoView.videoFilePath.startsWith("https:")) {
                    // For https paths, a TLS context built with the default key managers, trust
                    // managers and random source becomes the process-wide HttpsURLConnection
                    // socket factory before the source is set.
                    SSLContext sslContext = SSLContext.getInstance("TLS");
                    sslContext.init(null, null, null);
                    HttpsURLConnection.setDefaultSSLSocketFactory(sslContext.getSocketFactory());
                }
                MediaPlayerHolder.getInstance().setDataSource(videoView.videoFilePath);
                MediaPlayerHolder.getInstance().setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING);
                MediaPlayerHolder.getInstance().prepareAsync();
                // preparing is set only after prepareAsync returns without throwing, so any
                // exception before this point leaves the flag false through the catch.
                videoView.preparing = true;
            } catch (Exception e) {
                videoView.preparing = false;
                // As VideoErrorListener does for a player error: the loading view goes away.
                loadingView.setVisibility(View.GONE);
                this.state = PlaybackState.STOPPED;
                Log.e("MirrorVideoFragment", "Could not start video playback", e);
            }
        }
    }

    @Override
    public void stopVideo() {
        // Resetting preparing lets a later startVideo prepare again after the player has been
        // released and the holder's field cleared.
        this.state = PlaybackState.STOPPED;
        CareTextureView videoView = (CareTextureView) getVideoView();
        MediaPlayerHolder.getInstance().stop();
        MediaPlayerHolder.getInstance().release();
        MediaPlayerHolder.instance = null;
        videoView.preparing = false;
    }

    @Override
    public int getCurrentPosition() {
        // Position and duration are read from the view rather than directly from
        // MediaPlayerHolder.
        return ((CareTextureView) getVideoView()).getCurrentPosition();
    }

    @Override
    public int getVideoDuration() {
        return ((CareTextureView) getVideoView()).getDuration();
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.video_viewer_ics_fragment;
    }

    @Override
    public View getVideoView() {
        return rootView.findViewById(ViewIds.video_mirror_viewer);
    }
}
