/*
 * Base for video player fragments: subclasses supply the layout, the video view and the player
 * calls, while this class loads its settings from arguments or saved state, wires the thumbnail,
 * pause and control overlays, and switches them in setPlaybackState. A thumbnail tap goes through
 * beginPlayback, which calls startVideo after a delay only if the fragment is still idle, and a
 * tap on the video toggles between PLAYING and PAUSED. While PLAYING, a self-reposting runnable on
 * the shared handler polls the position every 50 ms. onPause, onResume and reset stop or restart
 * that loop and the player.
 */
package app.media;

import android.graphics.drawable.ColorDrawable;
import android.media.ThumbnailUtils;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import app.abtest.debug.BaseActivity;
import app.account.BookingMarker;
import app.account.MediaSource;
import app.account.UserSession;
import app.account.ValidatingVideoListener;
import app.http.cache.ApiRequest;
import app.http.cache.ListenerGroup;
import app.R;
import app.drawables.ColorIds;
import app.ids.ViewIds;
import app.resources.BaseApplication;
import app.util.AppUtils;

import com.drarivia.sdk.general.logger.EventLogger;

/**
 * Implements BookingMarker so that the view-validation request in setPlaybackState can hand this
 * fragment to its ValidatingVideoListener.
 */
public abstract class BaseVideoFragment extends Fragment implements BookingMarker {

    /**
     * autoPlay makes onResume start playback the way mode 100 does; showProgressBar and
     * showCloseButton set the visibility of the control bar and of the cancel areas each time an
     * overlay is shown.
     */
    public boolean autoPlay;
    public boolean showProgressBar;
    public boolean showCloseButton;
    public boolean useTextureView;
    public boolean changeVideoSize;
    public int videoWidth;
    public int videoHeight;

    /**
     * providerId is the member the video belongs to; when it is non-zero and differs from the
     * signed-in member, STARTING sends a view validation and reset logs the watch.
     */
    public int providerId;
    /**
     * mode is 100 when a URL is missing and no thumbnail is generated, otherwise 200; 200 shows
     * the thumbnail on creation, and 100 starts playback on resume.
     */
    public int mode;
    /**
     * playDelay is in milliseconds: above zero, a thumbnail tap waits that long and then calls
     * beginPlayback(0); zero or less calls beginPlayback(500) at once.
     */
    public int playDelay;
    /**
     * positionMs is refreshed from getCurrentPosition by the progress loop; durationMs feeds the
     * remaining time and the percentage in the STARTED branch and the loop, and both are saved
     * with the state.
     */
    public int positionMs;
    public int durationMs;
    public int maxElapsedSeconds;

    public float previewRatio;

    public boolean mirrorVideo;
    /**
     * While true, thumbnail taps start nothing.
     */
    public boolean hasPendingStart;


    public String videoUrl;

    public MediaSource mediaSource;
    public View controlLayout;
    /**
     * Assigned in this class on creation, on restore and by the STARTED branch of
     * setPlaybackState; its code is what onSaveInstanceState writes.
     */
    public PlaybackState state = PlaybackState.NONE;
    /**
     * Null means no loop object exists; getProgressRunnable creates it lazily, and PAUSED, STARTED
     * and reset null it after removing its callbacks, so the next loop uses a fresh instance.
     */
    public Runnable progressRunnable;
    public boolean generateThumbnail;
    public RelativeLayout pauseView;
    public int thumbnailHeight;
    public View thumbnailContainer;
    public boolean frontCamera;
    /**
     * Bound to the looper of the thread that constructs the fragment and used by the progress
     * loop; the one-shot delays elsewhere post through their own new Handler.
     */
    public Handler handler = new Handler();
    /**
     * When 0, STARTING sends no validation request.
     */
    public long videoId = 0L; // back-end Id for the video
    public View loadingView;
    public ProgressBar progressBar;
    public TextView timeRemaining;
    public int thumbnailWidth;
    public String thumbnailUrl;
    public View rootView;
    public View.OnClickListener cancelClickListener;
    public ProgressListener progressListener;
    public CloseListener closeListener;

    /**
     * Idle means NONE or STOPPED; beginPlayback and the thumbnail tap start playback only from
     * these states, so a tap while STARTING or PAUSED does nothing.
     */
    public static boolean isIdle(BaseVideoFragment fragment) {
        return fragment.state == PlaybackState.NONE || fragment.state == PlaybackState.STOPPED;
    }

    /**
     * Applies the overlay changes for one target state, and a call with the state already held
     * returns at once. Only the STARTED branch writes this.state.
     */
    public final void setPlaybackState(final PlaybackState state) {
        if (state == this.state) return;;
         // Hides every overlay, shows the controls per showProgressBar, tells the subclass, then
         // starts the progress loop after 50 ms; getProgressRunnable reuses an existing loop
         // object if there is one.
         if (state == PlaybackState.PLAYING) {
             loadingView.setVisibility(View.GONE);
             thumbnailContainer.setVisibility(View.GONE);
             pauseView.setVisibility(View.GONE);
             int visibility = showProgressBar ? View.VISIBLE : View.GONE;
             controlLayout.setVisibility(visibility);
             onPlaybackStateChanged(state);
             handler.postDelayed(getProgressRunnable(), 50L);
         } else if (state == PlaybackState.PAUSED) {
             // Shows the pause overlay with its cancel area per showCloseButton and stops the
             // progress loop; this branch does not call onPlaybackStateChanged.
             pauseView.findViewById(ViewIds.video_play_cancel_container).setVisibility(showCloseButton ? View.VISIBLE : View.GONE);
             pauseView.setVisibility(View.VISIBLE);
             handler.removeCallbacks(getProgressRunnable());
             // Dropping the instance makes the next PLAYING post a new runnable instead of the one
             // just removed.
             progressRunnable = null;
             updateControls();
             // Only a TakeVideoActivity host gets its captured-duration view revealed.
             if (getActivity() instanceof TakeVideoActivity) {
                 getActivity().findViewById(ViewIds.captured_video_duration).setVisibility(View.VISIBLE);
             }
             return;
         } else if (state == PlaybackState.STARTING) {
             if (providerId != 0 && ((UserSession) UserSession.getInstance()).memberId != providerId) {
                // watching someone else's video
                 long videoId = this.videoId;
                 if (videoId != 0L) {
                     ListenerGroup listenerGroup = BaseApplication.instance.getBackgroundScope();
                     BookingMarker bookingMarker = this;
                     // Sent through the application's background listener group with videoId as a
                     // long parameter; the response goes to a ValidatingVideoListener built around
                     // this fragment.
                     ApiRequest request = new ApiRequest("video/validateView", 0);
                     request.addLongParam(request.params, "videoId", videoId);
                     request.sendWithListener(listenerGroup, new ValidatingVideoListener(bookingMarker));
                 }
             }
             onPlaybackStateChanged(state);
             return;
        }
        else if (state != PlaybackState.STARTED) {
            return;
        }
        else {
            // Shows the controls at zero progress with the full duration as remaining time, stops
            // any loop and records STARTED before updateControls, so the subclass sees the new
            // state.
            loadingView.setVisibility(View.GONE);
            thumbnailContainer.setVisibility(View.GONE);
            controlLayout.setVisibility(showProgressBar ? View.VISIBLE : View.GONE);
            updateProgress(0);

            // Rounds up to whole seconds: durationMs 9500 gives 10, shown as -0:10.
            final int seconds = (int) Math.ceil(durationMs / 1000.0);
            timeRemaining.setText(new StringBuilder().append("-").append(formatTime(seconds * 1000)).toString());
            handler.removeCallbacks(getProgressRunnable());
            progressRunnable = null;
            this.state = state;
            updateControls();

            (new Handler()).postDelayed(new Runnable() {
                public void run() {
                    BaseActivity boundActivity = (BaseActivity) getActivity();
                    // The host must be a BaseActivity for the cast; its stopped flag and
                    // isFinishing keep the delayed task from touching views after the screen has
                    // gone.
                    if (boundActivity != null && !boundActivity.stopped &&
                            !boundActivity.isFinishing()) {
                        // Half a second after STARTED, a fragment that has since become PAUSED is
                        // switched to PLAYING; any other state is left alone.
                        if (BaseVideoFragment.this.state == PlaybackState.PAUSED) {
                            BaseVideoFragment.this.setPlaybackState(PlaybackState.PLAYING);
                        }
                    }
                }
            }, 500L);
        }

        if (getActivity() instanceof TakeVideoActivity) {
        }
    }

    /**
     * code is the integer written to saved state and matched back by value in onCreateView, so
     * codes must stay unique; changing one makes earlier saved states restore as a different state
     * or NONE.
     */
    public enum PlaybackState {
        NONE(0),
        STREAMING(1),
        STREAMED(2),
        STARTING(3),
        STARTED(4),
        PLAYING(5),
        PAUSED(6),
        STOPPED(7);

        PlaybackState(int code) {
            this.code = code;
        }

        public int code;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only set from the arguments; on restore it is empty, so the duration label is left
        // untouched.
        String duration;
        // A saved bundle takes precedence over the arguments; generateThumbnail and previewRatio
        // are not read from it.
        if (savedInstanceState != null) {
            videoUrl = savedInstanceState.getString("video_url");
            thumbnailUrl = savedInstanceState.getString("thumbnail_url");
            providerId = savedInstanceState.getInt("providerId");
            mode = savedInstanceState.getInt("mode");
            autoPlay = savedInstanceState.getBoolean("auto_play_video");
            showCloseButton = savedInstanceState.getBoolean("show_close_button");
            showProgressBar = savedInstanceState.getBoolean("show_progress_bar");

            mirrorVideo = savedInstanceState.getBoolean("mirror_video_play");
            useTextureView = savedInstanceState.getBoolean("use_care_texture_view");
            playDelay = savedInstanceState.getInt("play_video_after");
            // An unknown code falls back to NONE, because the loop replaces the default only on an
            // exact match.
            int code = savedInstanceState.getInt("video_play_state");
            PlaybackState restoredState = PlaybackState.NONE;
            for (PlaybackState s : PlaybackState.values()) {
                if (s.code == code) {
                    restoredState = s;
                    break;
                }
            }
            state = restoredState;
            durationMs = savedInstanceState.getInt("video_play_duration");
            positionMs = savedInstanceState.getInt("video_play_position");
            videoId = savedInstanceState.getLong("video_id");
            thumbnailHeight = savedInstanceState.getInt("thumbnail_height");
            thumbnailWidth = savedInstanceState.getInt("thumbnail_width");
            changeVideoSize = savedInstanceState.getBoolean("change_video_size");
            videoHeight = savedInstanceState.getInt("video_height");
            videoWidth = savedInstanceState.getInt("video_width");

            frontCamera = savedInstanceState.getBoolean("front_camera", false);
            mediaSource = (MediaSource) savedInstanceState.getSerializable("media_source");
            duration = "";
        }
        else {
            Bundle arg = getArguments();
            videoUrl = arg.getString("video_url");
            thumbnailUrl = arg.getString("thumbnail_url");
            providerId = arg.getInt("providerId");
            generateThumbnail = arg.getBoolean("generate_thumbnail", false);
            // Example: a videoUrl with no thumbnailUrl and generate_thumbnail false gives 100;
            // with generate_thumbnail true, or with both URLs present, it gives 200.
            mode = (videoUrl == null || thumbnailUrl == null) && !generateThumbnail ? 100 : 200;
            autoPlay = arg.getBoolean("auto_play_video", false);
            showCloseButton = arg.getBoolean("show_close_button", false);
            showProgressBar = arg.getBoolean("show_progress_bar", false);
            duration = arg.getString("duration");

            mirrorVideo = arg.getBoolean("mirror_video_play");
            useTextureView = arg.getBoolean("use_care_texture_view");
            playDelay = arg.getInt("play_video_after");
            videoId = arg.getLong("video_id");
            videoWidth = arg.getInt("video_width");
            videoHeight = arg.getInt("video_height");
            changeVideoSize = arg.getBoolean("change_video_size");
            state = PlaybackState.NONE;
            thumbnailHeight = arg.getInt("thumbnail_height");
            thumbnailWidth = arg.getInt("thumbnail_width");
            arg.getFloat("apsect_ratio");
            previewRatio = arg.getFloat("preview_ratio");

            frontCamera = arg.getBoolean("front_camera", false);
            mediaSource = (MediaSource) arg.getSerializable("media_source");

        }

            // The layout from getLayoutId must contain every id looked up below, since each result
            // is used without a null check.
            View view = rootView = inflater.inflate(getLayoutId(), null);

            controlLayout = view.findViewById(ViewIds.control_layout);
            timeRemaining = (TextView) view.findViewById(ViewIds.time_remaining);
            progressBar = (ProgressBar) view.findViewById(ViewIds.progressBar);
            loadingView = view.findViewById(ViewIds.loading);
            pauseView = (RelativeLayout) view.findViewById(ViewIds.pause_view);
            ImageView thumbnailImage = (ImageView) view.findViewById(ViewIds.thumbnail_image);
            thumbnailContainer = view.findViewById(ViewIds.video_thumbnail);

            // With changeVideoSize, the control bar is aligned to its parent with a bottom margin
            // taken from a dimension resource.
            if (changeVideoSize) {
                RelativeLayout.LayoutParams rlp = (RelativeLayout.LayoutParams) controlLayout.getLayoutParams();
                rlp.alignWithParent = true;
                rlp.setMargins(0, 0, 0, getActivity()
                        .getResources()
                        .getDimensionPixelSize(R.dimen.video_viewer_ics_fragment_control_layout_marginbottom));
                controlLayout.setLayoutParams(rlp);
            }

            // A zero width or height keeps the inflated size; otherwise the container and the
            // image get the same value, in pixels.
            if (thumbnailWidth != 0) {
                thumbnailContainer.getLayoutParams().width = thumbnailWidth;
                thumbnailImage.getLayoutParams().width = thumbnailWidth;
            }
            if (thumbnailHeight != 0) {
                thumbnailContainer.getLayoutParams().height = thumbnailHeight;
                thumbnailImage.getLayoutParams().height = thumbnailHeight;
            }
            // initVideoView must run here, before getVideoView is used for the touch listener
            // below.
            this.initVideoView();

            // Consumes every touch and acts on ACTION_UP only: PLAYING goes to PAUSED, PAUSED to
            // PLAYING, and any other state asks for NONE, which setPlaybackState ignores.
            getVideoView().setOnTouchListener(new View.OnTouchListener() {
                                                  public boolean onTouch(View view, MotionEvent motionEvent) {
                                                      PlaybackState paused = PlaybackState.PAUSED;
                                                      PlaybackState playing = PlaybackState.PLAYING;
                                                      PlaybackState result = paused;
                                                      if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                                                          if (state != playing) {
                                                              if (state == paused) {
                                                                  result = playing;
                                                              }
                                                              else {
                                                                  result = PlaybackState.NONE;
                                                              }

                                                          }
                                                          setPlaybackState(result);
                                                      }
                                                      return true;
                                                  }
                                              }
            );
            View cancelContainer = view.findViewById(ViewIds.video_play_cancel_container);
            // One shared listener instance serves both cancel areas and tells them apart by view
            // id.
            if (cancelClickListener == null) {
                cancelClickListener = new CancelClickListener(this);
            }
            cancelContainer.setOnClickListener(cancelClickListener);
            cancelContainer = view.findViewById(ViewIds.video_stop_cancel_container);
            if (cancelClickListener == null) {
                cancelClickListener = new CancelClickListener(this);
            }
            cancelContainer.setOnClickListener(cancelClickListener);
            thumbnailContainer.setOnTouchListener(new View.OnTouchListener() {
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        // With no delay, a tap while idle and not pending starts playback after
                        // 500 ms.
                        if (playDelay <= 0 && !hasPendingStart && isIdle(BaseVideoFragment.this)) {
                        beginPlayback(500);
                        }
                        // With a delay, the idle and pending checks are repeated when it ends, so
                        // a start triggered in the meantime is not doubled, and playback then
                        // begins with no further wait.
                        if (playDelay > 0) {
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    BaseActivity boundActivity = (BaseActivity) getActivity();
                                    if (boundActivity != null && !boundActivity.stopped && !boundActivity.isFinishing()) {
                                        if (!hasPendingStart && isIdle(BaseVideoFragment.this)) {
                                            beginPlayback(0);
                                        }
                                    }
                                }
                            }, playDelay);
                        }
                    }
                    return true;
                }
            });
            ColorDrawable colorDrawable = new ColorDrawable(ContextCompat.getColor(getActivity(), ColorIds.transparent_black));
            // Mode 200 shows the thumbnail right away: a frame made on the device from videoUrl
            // when generateThumbnail is set, otherwise the image at thumbnailUrl.
            if (this.mode == 200) {
                if (generateThumbnail) {
                    thumbnailImage.setImageBitmap(ThumbnailUtils.createVideoThumbnail(videoUrl, MediaStore.Video.Thumbnails.FULL_SCREEN_KIND));
                } else {
                    AppUtils.loadImageWithPlaceholder(getActivity(), thumbnailUrl, thumbnailImage, colorDrawable, colorDrawable);
                }
                thumbnailContainer.findViewById(ViewIds.video_stop_cancel_container)
                        .setVisibility(showCloseButton ? View.VISIBLE : View.GONE);
                thumbnailContainer.setVisibility(View.VISIBLE);
            }


            // Two characters get a 0: prefix and any other length gets 0:0, so 45 shows 0:45 and 7
            // shows 0:07; the label is then set GONE.
            if (duration != null && !duration.equals("")) {
                TextView durationView = (TextView) view.findViewById(ViewIds.video_duration);
                durationView.setText(new StringBuilder().append(duration.length() == 2 ? "0:" : "0:0").append(duration).toString());

                durationView.setVisibility(View.GONE);
            }

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Coming back PAUSED, the player is resumed behind the loading overlay and switched to PLAYING
     * one second later; otherwise mode 100 or autoPlay starts playback from NONE or STOPPED.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (this.state == PlaybackState.PAUSED) {
            resumeVideo();
            pauseView.setVisibility(View.GONE);
            thumbnailContainer.findViewById(ViewIds.thumbnail_play_button).setVisibility(View.GONE);
            thumbnailContainer.findViewById(ViewIds.video_stop_cancel_container).setVisibility(View.GONE);
            thumbnailContainer.setVisibility(View.VISIBLE);
            loadingView.setVisibility(View.VISIBLE);
            final View videoView = getVideoView();
            videoView.setVisibility(View.VISIBLE);
            videoView.requestFocus();
            videoView.setKeepScreenOn(true);
            (new Handler()).postDelayed(new Runnable() {
                                            public void run() {
                                                BaseVideoFragment.this.setPlaybackState(PlaybackState.PLAYING);
                                            }
                                        }, 1000L);
        } else if(mode == 100 || autoPlay) {
            if (state == PlaybackState.NONE || state == PlaybackState.STOPPED) {
                beginPlayback(500);
            }
        }
    }

    /**
     * The three display flags are copied from the arguments rather than the fields, so
     * getArguments must not be null; URLs are saved only when set, and the state is saved as its
     * code.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundle sourceBundle = getArguments();
        outState.putBoolean("show_close_button", sourceBundle.getBoolean("show_close_button", false));
        outState.putBoolean("auto_play_video", sourceBundle.getBoolean("auto_play_video", false));
        outState.putBoolean("show_progress_bar", sourceBundle.getBoolean("show_progress_bar", false));


        if (videoUrl != null) {
            outState.putString("video_url", videoUrl);
        }
        if (thumbnailUrl != null) {
            outState.putString("thumbnail_url", thumbnailUrl);
        }

        outState.putInt("mode", mode);
        outState.putBoolean("mirror_video_play", mirrorVideo);
        outState.putBoolean("use_care_texture_view", useTextureView);
        outState.putInt("play_video_after", playDelay);
        outState.putInt("video_play_duration", durationMs);
        outState.putInt("video_play_position", positionMs);
        outState.putInt("video_play_state", state.code);

        outState.putInt("thumbnail_height", thumbnailHeight);
        outState.putInt("thumbnail_width", thumbnailWidth);

        outState.putInt("video_height", videoHeight);
        outState.putInt("video_width", videoWidth);
        outState.putBoolean("change_video_size", changeVideoSize);

        outState.putLong("video_id", videoId);
        outState.putInt("providerId", providerId);
        outState.putBoolean("front_camera", frontCamera);
        outState.putSerializable("media_source", mediaSource);
    }

    /**
     * Stops the loop and the player; with showThumbnail the screen goes back to the thumbnail with
     * its play button, zero progress and -0:00. Whatever the flag, a non-owner's watch is logged
     * with maxElapsedSeconds.
     */
    public void reset(boolean showThumbnail) {

        handler.removeCallbacks(getProgressRunnable());
        progressRunnable = null;
        stopVideo();

        if (showThumbnail) {
            ColorDrawable colorDrawable = new ColorDrawable(ContextCompat.getColor(thumbnailContainer.getContext(), ColorIds.transparent_black));
            ImageView thumbnailImage = (ImageView) thumbnailContainer.findViewById(ViewIds.thumbnail_image);
            if (generateThumbnail) {
                thumbnailImage.setImageBitmap(ThumbnailUtils.createVideoThumbnail(videoUrl, MediaStore.Video.Thumbnails.FULL_SCREEN_KIND));
            } else {
                // With no attached activity, the load is deferred to a posted ThumbnailLoader
                // instead of being made now.
                if (getActivity() != null) {
                    AppUtils.loadImageWithPlaceholder(getActivity(), thumbnailUrl, thumbnailImage, colorDrawable, colorDrawable);
                } else {
                    (new Handler()).post(new ThumbnailLoader(this, thumbnailImage, colorDrawable));
                }
            }

            timeRemaining.setText("-0:00");
            updateProgress(0);

            controlLayout.setVisibility(View.GONE);
            loadingView.setVisibility(View.GONE);
            pauseView.setVisibility(View.GONE);
            getVideoView().setVisibility(View.GONE);
            thumbnailContainer.findViewById(ViewIds.video_stop_cancel_container).setVisibility(showCloseButton ? View.VISIBLE : View.GONE);
            thumbnailContainer.findViewById(ViewIds.thumbnail_play_button).setVisibility(View.VISIBLE);
            thumbnailContainer.setVisibility(View.VISIBLE);
            thumbnailContainer.requestFocus();
        }

        // Same owner test as in STARTING: only when providerId is set and is not the signed-in
        // member.
        if (providerId != 0 && ((UserSession) UserSession.getInstance()).memberId != providerId) {
            EventLogger.logVideoWatch(providerId, maxElapsedSeconds);
        }
    }

    // Should be called to init with the video view in the implementation class
    public abstract void initVideoView();

    public abstract int getLayoutId();

    /**
     * Must return the view set up by initVideoView; it receives the play/pause touch listener and
     * is shown or hidden by beginPlayback, reset and onResume.
     */
    public abstract View getVideoView();

    /**
     * Called only from beginPlayback, after its delay, while the fragment is idle and the activity
     * is live.
     */
    public abstract void startVideo();

    /**
     * Called by reset right after the progress loop's callbacks are removed.
     */
    public abstract void stopVideo();

    /**
     * Polled in milliseconds every 50 ms while PLAYING.
     */
    public abstract int getCurrentPosition();

    public abstract int getVideoDuration();

    /**
     * Called by the PAUSED and STARTED branches of setPlaybackState.
     */
    public abstract void updateControls();

    /**
     * Called by onResume when the fragment comes back PAUSED, one second before PLAYING is set.
     */
    public abstract void resumeVideo();

    /**
     * Called for PLAYING and STARTING only.
     */
    public abstract void onPlaybackStateChanged(PlaybackState state);

    /**
     * Formats milliseconds as minutes and two-digit seconds, truncating the remainder: 75000 gives
     * 1:15, 5999 gives 0:05, and minutes are not capped, so an hour gives 60:00.
     */
    public final String formatTime(int ms) {
        int minutes = ms / 60000;
        int corrected = ms % 60000;
        int seconds = corrected / 1000;

        return String.valueOf(minutes) +
                ":" + (seconds < 10 ? "0" + seconds : String.valueOf(seconds));
    }

    /**
     * Creates the polling loop once and returns the same instance until something nulls the field.
     * Each run reposts after 50 ms while the activity is neither stopped nor finishing, even when
     * not PLAYING, and the chain ends only then or when its callbacks are removed.
     */
    public final Runnable getProgressRunnable() {
        if (progressRunnable == null) {
            progressRunnable = new Runnable() {
                public void run() {
                    BaseActivity boundActivity = (BaseActivity) getActivity();
                    if (boundActivity == null || boundActivity.stopped) return;
                    if (!boundActivity.isFinishing()) {
                        if (state == PlaybackState.PLAYING) {
                            // Both values round up: durationMs 10000 and a position of 3200 give
                            // 10 and 4 seconds, so the text is -0:06 and the progress 40.
                            int totalSeconds = (int) Math.ceil(durationMs / 1000.0);
                            positionMs = getCurrentPosition();
                            int elapsedSeconds = (int) Math.ceil(positionMs / 1000.0);
                            timeRemaining.setText("-" + formatTime(totalSeconds * 1000 - elapsedSeconds * 1000));
                            int progress = (int) (elapsedSeconds * 1.0/ (totalSeconds * 1.0) * 100.0);
                            updateProgress(progress);
                            // Keeps the furthest second reached, which reset reports.
                            if (maxElapsedSeconds < elapsedSeconds) {
                                maxElapsedSeconds = elapsedSeconds;
                            }
                        }
                        handler.postDelayed(progressRunnable, 50L);
                    }
                }
            };
        }
        return progressRunnable;
    }

    /**
     * Passes timeRemaining's current text to the listener, so callers set the text first, as the
     * progress loop does; onStopped follows onProgress whenever the state is STOPPED.
     */
    public final void updateProgress(int progress) {
        progressBar.setProgress(progress);
        if (progressListener != null) {
            progressListener.onProgress(progress, timeRemaining.getText().toString());
            if (state.equals(PlaybackState.STOPPED)) {
                progressListener.onStopped();
            }
        }
    }

    /**
     * progressInt is the percentage given to updateProgress, and progressString is the
     * remaining-time text, such as -0:06.
     */
    public interface ProgressListener {
        void onStopped();

        void onProgress(int progressInt, String progressString);
    }

    /**
     * CancelClickListener always passes true.
     */
    public interface CloseListener {
        void onClose(boolean cancelled);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Playing video is paused, which stops the loop; video still streaming or starting is reset
     * without the thumbnail. NONE, PAUSED and STOPPED are left as they are.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (state == PlaybackState.PLAYING) {
            setPlaybackState(PlaybackState.PAUSED);
        } else if (state == PlaybackState.STREAMING || state == PlaybackState.STREAMED || state == PlaybackState.STARTING || state == PlaybackState.STARTED) {
            reset(false);
        }
    }

    /**
     * Shows the loading overlay over the thumbnail, hides its play and cancel buttons and reveals
     * the video view, then after delay ms calls startVideo only if the activity is live and the
     * fragment is still NONE or STOPPED, so the start is skipped if the state has moved on during
     * the delay.
     */
    public final void beginPlayback(int delay) {
        loadingView.setVisibility(View.VISIBLE);
        thumbnailContainer.findViewById(ViewIds.thumbnail_play_button).setVisibility(View.GONE);
        thumbnailContainer.findViewById(ViewIds.video_stop_cancel_container).setVisibility(View.GONE);
        thumbnailContainer.setVisibility(View.VISIBLE);
        pauseView.setVisibility(View.GONE);
        getVideoView().setVisibility(View.VISIBLE);
        (new Handler()).postDelayed(new Runnable() {
                                        public void run() {
                                            BaseActivity boundActivity = (BaseActivity) getActivity();
                                            if (boundActivity != null && !boundActivity.stopped && !boundActivity.isFinishing() && isIdle(BaseVideoFragment.this)) {
                                                startVideo();
                                            }
                                        }
                                    }, delay);
    }

}
