/*
 * Records a video of up to 30 seconds, lets the user replay it and returns it to the caller. The
 * screen moves between two states kept in visibleState: showRecorder installs a capture fragment,
 * a 30-second CountDownTimer and the record button, while showPreview removes the capture
 * fragment, takes its file path and plays that file in a MirrorVideoFragment. hasFrontCamera
 * stores the front and back camera ids, and chooseQuality then opens one of them to pick 480p or
 * 720p; that quality sets both the capture resolution and the preview height. The file path,
 * duration, state, camera choice and sample video links are saved in onSaveInstanceState and read
 * back in onCreate. Only when the tutorial fragment is present is the layout squared to the screen
 * width and are the rules bulb, re-record and submit buttons wired.
 */
package app.media;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.R;
import app.abtest.debug.SensorToolbarActivity;
import app.account.SampleVideoCallback;
import app.http.cache.ResultCode;
import app.resources3.PopoverDialog;

import com.drarivia.common.media.VideoTutorialFragment;

import app.util.AppUtils;

import java.io.IOException;
import java.util.List;

public class TakeVideoActivity extends SensorToolbarActivity {

    /** What the tutorial overlay holds of this screen: it hides and shows the record controls. */
    public static class TutorialCallback implements VideoTutorialFragment.TutorialHost {
        /**
         * The screen passed in from onCreate when the tutorial fragment is found.
         */
        public final Activity activity;

        public TutorialCallback(Activity activity) {
            this.activity = activity;
        }
    }

    /**
     * Path of the captured file, taken from the capture fragment in showPreview, saved across
     * recreation and returned by the submit button.
     */
    public String videoFilePath;
    /**
     * Elapsed whole seconds as a string, written on each timer tick and set to "30" when the limit
     * is reached; showPreview shows it and the submit result carries it.
     */
    public String duration;

    /**
     * The current capture fragment, replaced by showRecorder and by the reverse-camera button, and
     * removed by showPreview.
     */
    public CwacVideoCaptureFragment recorderFragment;
    /**
     * Which camera the next capture fragment opens; chooseQuality also uses it to pick between
     * frontCameraId and backCameraId.
     */
    public boolean useFrontCamera;
    /**
     * The 30-second limit timer; showRecorder creates a new one each time, and the record button
     * starts it only after recording begins.
     */
    public CountDownTimer recordTimer;
    /**
     * Chosen by chooseQuality; it sets the capture resolution, the preview height and the aspect
     * ratio returned on submit.
     */
    public VideoQuality quality;

    /**
     * Set as a side effect of hasFrontCamera, and read by chooseQuality, so they keep their
     * default of 0 until hasFrontCamera has run.
     */
    public int frontCameraId;
    public int backCameraId;

    /**
     * Read from the launch intent or from saved state, saved again in onSaveInstanceState, and a
     * true value makes onCreate call refreshContent.
     */
    public boolean hideNavigationIcon;

    //STATE 100 - recorder
    //STATE 200 - preview
    public int visibleState;
    /**
     * Null when the layout has no tutorial fragment, and every tutorial-only control and layout
     * adjustment is guarded by that check.
     */
    public VideoTutorialFragment tutorialFragment;
    /**
     * Kept so onSaveInstanceState can dismiss the discard confirmation before the state is saved.
     */
    public PopoverDialog discardDialog;

    /**
     * Counts re-record taps for this activity instance; it is not saved, so it starts again at 0
     * after recreation.
     */
    public int reRecordCount = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If external storage is not mounted, an error dialog closes the screen on dismissal, the
        // capture layout is hidden and no recorder is set up.
        applyContentOptions(R.layout.activity_take_video, false, false);

        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            PopoverDialog d = AppUtils.showInfoDialog("ERROR",
                    getString(R.string.sd_card_error_message), this);
            d.dismissListener = dialog -> finish();
            findViewById(R.id.video_capture_activity_layout).setVisibility(View.GONE);
            return;
        }
        // The tutorial is looked up through the support fragment manager, while the capture
        // fragment uses the platform manager elsewhere in this class.
        tutorialFragment = (VideoTutorialFragment) getSupportFragmentManager().
                findFragmentById(R.id.tutorial_fragment);
        if (tutorialFragment != null) {
            tutorialFragment.hostListener = new TutorialCallback(this);
        }

        boolean hideNavigation = false;
        // On a fresh start the camera defaults to the front one when usable; this call also fills
        // in the camera ids that chooseQuality needs.
        if (savedInstanceState == null) {
            useFrontCamera = hasFrontCamera();
            hideNavigation = getIntent().getBooleanExtra("hide_navigation_icon", false);
        } else {
            duration = savedInstanceState.getString("duration");
            videoFilePath = savedInstanceState.getString("video_file_path");
            visibleState = savedInstanceState.getInt("visible_state");
            if (tutorialFragment != null) {
                // The saved "sample_video_thumbnail_url" value goes back into videoName, the same
                // field that onSaveInstanceState wrote it from.
                tutorialFragment.videoUrl = savedInstanceState.getString("sample_video_url");
                tutorialFragment.videoName = savedInstanceState.getString("sample_video_thumbnail_url");
            }
            useFrontCamera = savedInstanceState.getBoolean("use_front_camera");
            hideNavigation = savedInstanceState.getBoolean("hide_navigation_icon");
        }
        hideNavigationIcon = hideNavigation;
        if (hideNavigationIcon) {
            refreshContent();
        }

        // On a fresh start visibleState is still 0, so any value other than 200 leads to the
        // recorder.
        if (visibleState == 200) {
            showPreview();
        } else {
            showRecorder();
        }

        if (tutorialFragment != null && !tutorialFragment.tutorialShown) {
            tutorialFragment.showTip();
        }

        // The sample video is fetched only when either link is missing, so a restored pair avoids
        // a second request; the callback overwrites both fields.
        if (tutorialFragment != null && (tutorialFragment.videoName == null || tutorialFragment.videoUrl == null))
            AppUtils.fetchSampleVideo(getBackgroundLoader(), new SampleVideoCallback() {
                @Override
                public void onSampleVideo(String videoUrl, String thumbnailUrl, ResultCode result, String errorMessage) {
                    tutorialFragment.videoUrl = videoUrl;
                    tutorialFragment.videoName = thumbnailUrl;
                }

            });
    }

    @Override
    public void onStart() {
        super.onStart();
        // The reverse button is offered whenever a usable front camera exists.
        if (hasFrontCamera()) {
            // Each tap flips the camera and installs a fresh capture fragment with that camera;
            // the resolution defaults to 480p and becomes 720p only when the current quality is
            // 720P.
            findViewById(R.id.reverse_camera).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    useFrontCamera = !useFrontCamera;
                    CwacVideoCaptureFragment fragment = new CwacVideoCaptureFragment();
                    int resolution = CamcorderProfile.QUALITY_480P;
                    if (quality == VideoQuality.QUALITY_720P) {
                        resolution = CamcorderProfile.QUALITY_720P;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("USE_FFC", useFrontCamera);
                    bundle.putInt("resolution", resolution);
                    fragment.setArguments(bundle);

                    getFragmentManager().beginTransaction().replace(R.id.video_capture_preview_fragment, fragment)
                            .commit();
                    // Kept so later stop, record and preview calls reach the new camera's fragment
                    // instead of the replaced one.
                    recorderFragment = fragment;
                }
            });
        } else {
            findViewById(R.id.reverse_camera).setVisibility(View.GONE);
        }

        if (tutorialFragment != null) {
            // The bulb toggles the tutorial: it shows the video rules when hidden and dismisses
            // the overlay when visible.
            findViewById(R.id.video_rules_bulb).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!tutorialFragment.tutorialVisible) {
                        tutorialFragment.showVideoRules();
                    } else {
                        tutorialFragment.dismissTutorial();
                    }
                }
            });
        }

        // Cancel first ends any running timer and recording; in preview it asks before discarding,
        // and in recorder state it closes at once.
        findViewById(R.id.cancel_video).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (recordTimer != null) {
                    recordTimer.cancel();
                }
                stopRecording();
                if (visibleState == 200) {
                    PopoverDialog popoverDialog = AppUtils.showDefaultTwoButtonDialog(
                            "Confirm",
                            "Are you sure you want to discard your video?",
                            R.string.yes,
                            R.string.cancel,
                            TakeVideoActivity.this
                    );
                    popoverDialog.positiveListener = new PopoverDialog.ButtonClickListener() {
                        @Override
                        public void onButtonClick(PopoverDialog dialog, PopoverDialog.ButtonKind buttonKind) {
                            // Closing the activity without setting a result discards the captured
                            // video for the caller.
                            finish();
                        }
                    };
                    popoverDialog.negativeListener = new PopoverDialog.ButtonClickListener() {
                        @Override
                        public void onButtonClick(PopoverDialog dialog, PopoverDialog.ButtonKind buttonKind) {
                            dialog.dismiss();
                        }
                    };
                    discardDialog = popoverDialog;
                } else {
                    finish();
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // While the tutorial is visible, Back only closes it and keeps the screen open; otherwise
        // recording is stopped before the activity goes back.
        if (tutorialFragment != null && tutorialFragment.tutorialVisible) {
            tutorialFragment.dismissTutorial();
            return;
        }
        stopRecording();
        super.onBackPressed();
    }

    @Override
    public void onPause() {
        // In recorder state the record button, progress bar and timer return to idle on pause; the
        // preview state is left unchanged.
        if (visibleState == 100) {
            resetRecorderUi();
        }
        super.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // These keys must match the ones onCreate reads; the sample links are saved only when the
        // tutorial fragment exists.
        outState.putString("video_file_path", videoFilePath);
        outState.putString("duration", duration);
        outState.putInt("visible_state", visibleState);
        if (tutorialFragment != null) {
            outState.putString("sample_video_url", tutorialFragment.videoUrl);
            outState.putString("sample_video_thumbnail_url", tutorialFragment.videoName);
        }
        outState.putBoolean("use_front_camera", useFrontCamera);
        outState.putBoolean("hide_navigation_icon", hideNavigationIcon);

        if (discardDialog != null) {
            discardDialog.dismiss();
        }

        super.onSaveInstanceState(outState);
    }

    /**
     * Walks every camera and keeps the last front and back ids found, as a side effect that
     * chooseQuality depends on, then reports whether a front camera exists whose model is not on
     * the block list.
     */
    public final boolean hasFrontCamera() {
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        boolean hasFront = false;
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, cameraInfo);
            if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                hasFront = true;
                frontCameraId = i;
            } else if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                backCameraId = i;
            }
        }

        if (hasFront) {// front camera is not used on block-listed models
            // Build.MODEL is compared for exact, case-sensitive equality with each constant's
            // toString text, so any single match turns the front camera off.
            for (FrontCameraBlocklist blocked : FrontCameraBlocklist.values()) {
                if (Build.MODEL.equals(blocked.toString())) {
                    hasFront = false;
                    break;
                }
            }
        }

        return hasFront;
    }


    /**
     * Moves to state 200: takes the file path from the capture fragment before removing it, then
     * lays out and adds the player that replays the file.
     */
    public void showPreview() {
        visibleState = 200;
        if (recorderFragment != null) {
            videoFilePath = recorderFragment.getFilePath();
            getFragmentManager().beginTransaction()
                    .remove(recorderFragment)
                    .commit();
        }

        if (tutorialFragment != null) {
            findViewById(R.id.captured_video_duration).setVisibility(View.VISIBLE);
            TextView durationTextView = (TextView) findViewById(R.id.captured_video_duration);
            // A one-digit duration is padded so that "7" shows as "0:07" and "25" as "0:25".
            durationTextView.setText("0:" + (duration != null && duration.length() == 1 ? "0" : "") + duration);
            findViewById(R.id.preview_action_buttons).setVisibility(View.VISIBLE);
        }
        findViewById(R.id.preview_progress_layout).setVisibility(View.VISIBLE);
        findViewById(R.id.timer_text).setVisibility(View.VISIBLE);
        findViewById(R.id.recorder_progress_bar).setVisibility(View.GONE);

        int thumbnailWidth = getResources().getDisplayMetrics().widthPixels;
        // After recreation straight into preview, quality is still unset, so it is chosen here
        // before the aspect ratio is needed.
        if (quality == null) {
            quality = chooseQuality();
        }
        double aspectRatio = quality.getAspectRatio();
        setControlsVisible(false);
        double width = getResources().getDisplayMetrics().widthPixels;
        // The player height is the screen width times the aspect ratio; on a 1080-pixel-wide
        // screen 480P gives 1080 × 1.33334 = 1440 and 720P gives 1920.
        int thumbnailHeight = (int) (width * aspectRatio);
        int screenHeight = getResources().getDisplayMetrics().heightPixels;
        // The square is resized only once. The preview is shifted up so that the video sits in the
        // square. For example, a screen height of 2340 and a width of 1080 give 1170 − 540 −
        // AppUtils.dpToPx(65.0F).
        if (tutorialFragment != null && findViewById(R.id.video_square).getLayoutParams().height != thumbnailWidth) {
            int offsetY = screenHeight / 2 - thumbnailWidth / 2 - AppUtils.dpToPx(65.0F);
            findViewById(R.id.video_square).getLayoutParams().height = thumbnailWidth;
            findViewById(R.id.video_capture_preview_fragment).setY(-offsetY);
        }

        // The player is added with the tag "VideoViewerFragment", which the re-record button uses
        // to find it again.
        MirrorVideoFragment fragment = new MirrorVideoFragment();
        Bundle arguments = new Bundle();
        arguments.putString("thumbnail_url", null);
        arguments.putString("video_url", videoFilePath);
        arguments.putInt("providerId", 0);
        arguments.putString("duration", duration);
        arguments.putBoolean("generate_thumbnail", true);
        arguments.putBoolean("auto_play_video", false);
        arguments.putBoolean("show_close_button", false);
        arguments.putBoolean("show_progress_bar", false);
        arguments.putBoolean("mirror_video_play", false);
        arguments.putBoolean("use_care_texture_view", true);
        arguments.putInt("play_video_after", 0);
        arguments.putInt("thumbnail_height", thumbnailHeight);
        arguments.putInt("thumbnail_width", thumbnailWidth);
        arguments.putInt("video_width", thumbnailWidth);
        arguments.putInt("video_height", thumbnailHeight);
        arguments.putBoolean("change_video_size", true);
        arguments.putLong("video_id", 0L);
        arguments.putFloat("apsect_ratio", 0f);
        arguments.putFloat("preview_ratio", 0f);
        arguments.putBoolean("front_camera", false);
        arguments.putSerializable("media_source", null);
        fragment.setArguments(arguments);
        getSupportFragmentManager().beginTransaction()
                .add(R.id.video_capture_preview_fragment, fragment, "VideoViewerFragment")
                .commit();
        ProgressBar progressBar = (ProgressBar) findViewById(R.id.recorder_progress_bar);
        TextView timerTextView = (TextView) findViewById(R.id.timer_text);

        // While playing, the progress bar and position text follow the player; when it stops, the
        // progress area is hidden and the captured duration is shown again.
        fragment.progressListener = new BaseVideoFragment.ProgressListener() {
            @Override
            public void onProgress(int progress, String positionString) {
                findViewById(R.id.preview_progress_layout).setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.VISIBLE);
                progressBar.setProgress(progress);
                timerTextView.setText(positionString);
            }

            @Override
            public void onStopped() {
                findViewById(R.id.preview_progress_layout).setVisibility(View.GONE);
                if (tutorialFragment != null) {
                    findViewById(R.id.captured_video_duration).setVisibility(View.VISIBLE);
                }
            }

        };
        if (tutorialFragment != null) {

            // Re-record resets and removes the player, returns the controls to idle and rebuilds
            // the recorder; the reverse button is hidden again when no usable front camera exists.
            findViewById(R.id.re_record_video).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BaseVideoFragment viewerFragment = (BaseVideoFragment) getSupportFragmentManager()
                            .findFragmentByTag("VideoViewerFragment");
                    findViewById(R.id.preview_progress_layout).setVisibility(View.GONE);
                    viewerFragment.reset(false);
                    getSupportFragmentManager().beginTransaction().remove(viewerFragment).commit();
                    resetRecorder(TakeVideoActivity.this);
                    showRecorder();
                    if (!hasFrontCamera()) {
                        findViewById(R.id.reverse_camera).setVisibility(View.GONE);
                    }
                    reRecordCount++;
                    // The tip comes back only on exactly the fifth re-record; every other
                    // re-record just saves the tutorial state.
                    if (reRecordCount == 5) {
                        tutorialFragment.showTip();
                    } else tutorialFragment.saveTutorialState();
                }
            });

            // Submit returns RESULT_OK with the file path, duration, camera flag and the aspect
            // ratio of the current quality.
            findViewById(R.id.submit_video).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent result = new Intent();
                    result.putExtra("video_file_path", videoFilePath);
                    result.putExtra("duration", duration);
                    result.putExtra("use_front_camera", useFrontCamera);
                    result.putExtra("aspect_ratio", quality.getAspectRatio());
                    setResult(Activity.RESULT_OK, result);
                    finish();
                }
            });

        }
    }

    /**
     * Moves to state 100: chooses quality, which opens and releases the camera, before the new
     * capture fragment is committed, then clears the container and rebuilds the timer and record
     * button.
     */
    public final void showRecorder() { //STATE 100
        visibleState = 100;
        quality = chooseQuality();
        int resolution;
        if (quality == VideoQuality.QUALITY_720P) {
            resolution = CamcorderProfile.QUALITY_720P;
        } else {
            resolution = CamcorderProfile.QUALITY_480P;
        }
        CwacVideoCaptureFragment fragment = new CwacVideoCaptureFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("USE_FFC", useFrontCamera);
        bundle.putInt("resolution", resolution);
        fragment.setArguments(bundle);

        recorderFragment = fragment;
        ((FrameLayout) findViewById(R.id.video_capture_preview_fragment)).removeAllViews();
        if (tutorialFragment != null) {
            // This uses the system display metrics, while showPreview reads the activity's own
            // metrics.
            DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
            int screenHeight = metrics.heightPixels;
            // This is half of the height left after a square as wide as the screen. For example,
            // 2340 / 2 − 1080 / 2 = 630. The record-button area gets that plus AppUtils.dpToPx(15.0F).
            int offsetY = screenHeight / 2 - (metrics.widthPixels / 2);
            ((RelativeLayout) findViewById(R.id.record_button_layout)).getLayoutParams().height = AppUtils.dpToPx(15.0F) + offsetY;
            findViewById(R.id.video_square).getLayoutParams().height = metrics.widthPixels;
        }

        getFragmentManager().beginTransaction()
                .replace(R.id.video_capture_preview_fragment, recorderFragment)
                .commit();
        findViewById(R.id.preview_progress_layout).setVisibility(View.VISIBLE);
        ProgressBar progressBar = (ProgressBar) findViewById(R.id.recorder_progress_bar);
        progressBar.setProgress(0);
        TextView timerTextView = (TextView) findViewById(R.id.timer_text);
        if (tutorialFragment != null) {
            findViewById(R.id.preview_action_buttons).setVisibility(View.INVISIBLE);
            setControlsVisible(false);
        }

        // The timer runs for 30000 ms with a tick every 10 ms, which gives the 30-second recording
        // limit.
        recordTimer = new CountDownTimer(30000, 10) {
            @Override
            public void onFinish() {
                try {
                    // The limit stops recording only if it is still running, for example when the
                    // user has not stopped it by hand.
                    if (recorderFragment.isRecording()) {
                        recorderFragment.stopRecording();

                        // for hiding, on progress 100%
                        progressBar.setProgress(100);
                        timerTextView.setText("30");
                        duration = "30";

                        Runnable r = new Runnable() {
                            @Override
                            public void run() {
                                progressBar.setVisibility(View.INVISIBLE);
                                timerTextView.setVisibility(View.INVISIBLE);
                            }
                        };
                        // The full bar and "30" stay visible for 500 ms before both are hidden.
                        new Handler().postDelayed(r, 500);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTick(long millisUntilFinished) {
                // Elapsed whole seconds; with 17450 ms remaining, (30000 − 17450) / 1000 = 12, so
                // duration becomes "12" and the bar shows 12 × 100 / 30 = 40.
                int position = (int) Math.floor((30000 - millisUntilFinished) / 1000);
                duration = String.valueOf(position);
                progressBar.setProgress(position * 100 / 30);
                // The timer text stays unchanged during the first second.
                if (position != 0) {
                    timerTextView.setText(String.valueOf(position));
                }
            }
        };

        setControlsVisible(true);

        final ImageView recordButton = (ImageView) findViewById(R.id.video_record_button);
        recordButton.setImageResource(R.drawable.ic_video_record);
        recordButton.setVisibility(View.VISIBLE);
        recordButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap while recording stops the capture and the timer and hides the progress
                // display.
                if (recorderFragment.isRecording()) {
                    try {
                        recorderFragment.stopRecording();
                        recordTimer.cancel();
                        ((ProgressBar) findViewById(R.id.recorder_progress_bar)).setVisibility(View.INVISIBLE);
                        ((TextView) findViewById(R.id.timer_text)).setVisibility(View.INVISIBLE);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    // A tap while idle blocks this button and Cancel, switches to the recording
                    // icon, and starts recording after a 1-second delay.
                    final ImageView btn = (ImageView) v;
                    btn.setClickable(false);
                    setControlsVisible(false);
                    findViewById(R.id.cancel_video).setClickable(false);
                    ((ImageView) findViewById(R.id.video_record_button))
                            .setImageResource(R.drawable.ic_video_recording);
                    try {
                        findViewById(R.id.preview_progress_layout).setVisibility(View.VISIBLE);
                        ((ProgressBar) findViewById(R.id.recorder_progress_bar)).setVisibility(View.VISIBLE);
                        ((TextView) findViewById(R.id.timer_text)).setVisibility(View.VISIBLE);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    // The timer starts only after record succeeds; if record
                                    // throws, the controls return to idle.
                                    recorderFragment.record();
                                    recordTimer.start();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    resetRecorder(TakeVideoActivity.this);
                                }
                            }
                        }, 1000);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Both buttons are clickable again after 2 seconds, which is after the
                    // 1-second start delay, so a second tap comes when recording has already begun
                    // if the start succeeded.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            btn.setClickable(true);
                            findViewById(R.id.cancel_video).setClickable(true);
                        }
                    }, 2000);
                }
            }
        });
    }

    /**
     * Static entry point that applies resetRecorderUi to the given activity.
     */
    public static void resetRecorder(TakeVideoActivity activity) {
        activity.resetRecorderUi();
    }

    /**
     * Returns the controls to idle: record icon back, progress bar hidden and set to zero, timer
     * text hidden and cleared, camera controls shown, captured duration hidden.
     */
    public final void resetRecorderUi() {
        ((ImageView) findViewById(R.id.video_record_button))
                .setImageResource(R.drawable.ic_video_record);
        findViewById(R.id.preview_progress_layout).setVisibility(View.VISIBLE);
        ProgressBar recorderProgressBar = ((ProgressBar) findViewById(R.id.recorder_progress_bar));
        recorderProgressBar.setVisibility(View.GONE);
        recorderProgressBar.setProgress(0);
        TextView recorderTextView = ((TextView) findViewById(R.id.timer_text));
        recorderTextView.setVisibility(View.GONE);
        recorderTextView.setText("");
        setControlsVisible(true);
        if (tutorialFragment != null) {
            findViewById(R.id.captured_video_duration).setVisibility(View.GONE);
        }
    }

    /**
     * INVISIBLE instead of GONE keeps the space for the reverse and bulb buttons, so the layout
     * does not shift when they are hidden.
     */
    public void setControlsVisible(boolean isVisible) {
        findViewById(R.id.reverse_camera).setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
        if (tutorialFragment != null) {
            findViewById(R.id.video_rules_bulb).setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /**
     * Does nothing unless a capture fragment exists and is recording, so Cancel and Back can call
     * it in either state; the timer is cancelled only after the fragment stops.
     */
    public final void stopRecording() {
        if (recorderFragment != null && recorderFragment.isRecording()) {
            try {
                recorderFragment.stopRecording();
                recordTimer.cancel();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 650 is handled, and it closes the tutorial overlay.
        if (requestCode == 650) {
            tutorialFragment.dismissTutorial();
        }
    }

    /**
     * Each constant overrides getAspectRatio, which is used as height over width when sizing the
     * preview, so the base value of 1 is never returned by either one.
     */
    public enum VideoQuality {
        QUALITY_480P {
            @Override
            public double getAspectRatio() {
                return 1.33334;
            }
        },
        QUALITY_720P {
            @Override
            public double getAspectRatio() {
                return 1.777778;
            }
        };

        public double getAspectRatio() {
            return 1;
        }

    }


    /**
     * Opens the camera chosen by useFrontCamera and picks 720P only if an exact 1280×720 size is
     * listed. It checks the video sizes, or the preview sizes when the video list is null, and
     * picks 480P otherwise. The camera is released before returning.
     */
    public final VideoQuality chooseQuality() {
        Camera camera = Camera.open(useFrontCamera ? frontCameraId : backCameraId);
        Camera.Parameters params = camera.getParameters();
        List<Camera.Size> sizes = params.getSupportedVideoSizes();
        VideoQuality result = VideoQuality.QUALITY_480P;
        if (sizes != null) {
            for (Camera.Size size : sizes) {
                if (size.width == 1280 && size.height == 720) {
                    result = VideoQuality.QUALITY_720P;
                    break;
                }
            }
        } else {
            sizes = params.getSupportedPreviewSizes();
            if (sizes != null) {
                for (Camera.Size size : sizes) {
                    if (size.width == 1280 && size.height == 720) {
                        result = VideoQuality.QUALITY_720P;
                        break;
                    }
                }
            }
        }
        camera.release();

        return result;
    }

    /**
     * Models on which the front camera is turned off; each constant's toString gives the exact
     * Build.MODEL text that hasFrontCamera compares against.
     */
    public enum FrontCameraBlocklist {
        SAMSUNG_SGH_I747 {
            public String toString() {
                return "SAMSUNG-SGH-I747";
            }
        },
        SAMSUNG_SGH_I317 {
            public String toString() {
                return "SAMSUNG-SGH-I317";
            }
        },
        SAMSUNG_SGH_T999 {
            public String toString() {
                return "SAMSUNG-SGH-T999";
            }
        },

        SAMSUNG_GT_I9300 {
            public String toString() {
                return "GT-I9300";
            }
        },
        SAMSUNG_GT_N7105 {
            public String toString() {
                return "GT-N7105";
            }
        },
        SAMSUNG_GT_N7100 {
            public String toString() {
                return "GT-N7100";
            }
        }

    }
}
