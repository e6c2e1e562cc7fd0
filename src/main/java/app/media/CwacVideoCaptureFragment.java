/*
 * Records video through the CWAC camera library and hands the result to a preview. onCreate
 * installs a RecordingCamera host that picks the front or back camera from the USE_FFC argument
 * and applies the resolution argument as the recorder profile. stopRecording stops and releases
 * the recorder and restarts the preview; unless the fragment was paused mid-recording, it then
 * scans the file, updates TakeVideoActivity's buttons and posts ShowPreviewTask. onPause and
 * onResume keep the wasPaused flag that it checks.
 */
package app.media;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import app.ids.LayoutIds;
import app.ids.ViewIds;
import app.resources3.PopoverDialog;
import app.util.AppUtils;

import com.commonsware.cwac.camera.CameraFragment;
import com.commonsware.cwac.camera.CameraHost;
import com.commonsware.cwac.camera.CameraView;
import com.commonsware.cwac.camera.SimpleCameraHost;

import java.io.File;

public class CwacVideoCaptureFragment extends CameraFragment {

    /**
     * Base name given to the host as videoName and used by getFilePath, so both refer to the same
     * file; it is a fixed name, so every recording uses it.
     */
    public String fileName;
    public boolean wasPaused;

    public class RecordingCamera extends SimpleCameraHost {

        /**
         * Shows the failure reason's enum name in an info dialog and finishes the activity once
         * the dialog is dismissed.
         */
        @Override
        public void onCameraFail(CameraHost.FailureReason error) {
            super.onCameraFail(error);
            PopoverDialog popoverDialog = AppUtils.showInfoDialog("Camera Failed", error.name(), (FragmentActivity) getActivity());
            popoverDialog.dismissListener = new PopoverDialog.DismissListener() {
                @Override
                public void onDismissed(PopoverDialog dialog) {
                    getActivity().finish();
                }
            };

        }

        public RecordingCamera(Context context) {
            super(context);
        }

        @Override
        public boolean useBackCamera() {
            // Always the opposite of useFrontFacingCamera(), so this is true unless the "USE_FFC" argument is set.
            return !useFrontFacingCamera();
        }

        @Override
        public void configureRecorderProfile(int cameraId, MediaRecorder recorder) {
            // resolution is a CamcorderProfile quality for the chosen camera; with no arguments
            // the recorder's profile is not set here.
            if (getArguments() != null) {
                recorder.setProfile(CamcorderProfile.get(cameraId, getArguments().getInt("resolution")));
            }
        }

        @Override
        public boolean useFrontFacingCamera() {
            return getArguments() != null && getArguments().getBoolean("USE_FFC");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fileName = "appAndroidVideo";
        // Built from the application context; full-bleed preview is turned on for every host.
        SimpleCameraHost cameraHost = new RecordingCamera(getActivity().getApplicationContext());
        cameraHost.videoName = fileName;
        // This is the inverse of the "USE_FFC" argument, and it is also true when there are no
        // arguments, the same as !useFrontFacingCamera().
        cameraHost.useBackCamera = getArguments() == null ||!getArguments().getBoolean("USE_FFC");
        cameraHost.useFullBleedPreview = true;
        host = cameraHost;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(LayoutIds.video_capture_fragment, container, false);

        // The base fragment's camera view is placed inside camera_layout of this fragment's own
        // layout, and that layout is what is returned.
        View surfaceView = super.onCreateView(inflater, container, savedInstanceState);

        FrameLayout mysurfaceview = (FrameLayout) rootView.findViewById(ViewIds.camera_layout);

        mysurfaceview.addView(surfaceView);
        return rootView;
    }

    /**
     * Public Movies directory plus fileName and .mp4; this is the path handed to the media scan
     * after recording.
     */
    public String getFilePath() {
        File parent = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_MOVIES);
        File file = new File(parent, fileName + ".mp4");
        return file.getAbsolutePath();
    }

    @Override
    public void stopRecording() throws java.io.IOException {
        try {
            // The recorder field is cleared before stopping, and the finally block releases the
            // recorder, reconnects the camera and restarts the preview even when stop throws.
            CameraView cameraView = this.cameraView;
            MediaRecorder recorder = cameraView.recorder;
            cameraView.recorder = null;
            try {
                recorder.stop();
            } finally {
                recorder.release();
                cameraView.camera.reconnect();
                cameraView.startPreview();
            }
            // With the camera back in preview, a detached fragment skips the scan and the preview.
            if (getActivity() == null) return;
            // wasPaused is set in onPause when isRecording() is true and cleared in onResume. While it is
            // set, the file is neither scanned nor previewed.
            if (!wasPaused) {
                String filePath = getFilePath();
                // The scan result goes to a MediaScanListener holding this fragment.
                MediaScannerConnection.scanFile(getActivity(), new String[]{filePath},
                        null, new MediaScanListener(this));

                if (getActivity() instanceof TakeVideoActivity) {

                    TakeVideoActivity activity = (TakeVideoActivity) getActivity();
                    activity.findViewById(ViewIds.video_record_button).setVisibility(View.INVISIBLE);

                    // With a tutorial shown, the OK image is made visible while it fades from
                    // opaque to transparent over 700 ms.
                    if (activity.tutorialFragment != null) {
                        ImageView ok_btn = (ImageView) activity.findViewById(ViewIds.ok_image);

                        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(ok_btn, "alpha", 1f, 0f);
                        alphaAnimator.setDuration(700);
                        alphaAnimator.start();
                        ok_btn.setVisibility(View.VISIBLE);

                    }
                }
                Handler handler = new Handler();
                // The preview task runs after 700 ms, the same length as the fade.
                handler.postDelayed(new ShowPreviewTask(this), 700);

            }
        } catch (Throwable t) {
            // Catches everything, including errors, and rethrows the same object; the throw
            // statement's value is never used, because sneakyThrow always throws.
            throw sneakyThrow(t);
        }
    }

    @Override
    public void onPause() {
        // The flag is set only when isRecording() is true.
        if (isRecording()) {
            wasPaused = true;
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        // Cleared before the base resume, so a later stop is handled normally.
        wasPaused = false;

        super.onResume();
    }

    // Rethrows checked exceptions from the recorder without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
