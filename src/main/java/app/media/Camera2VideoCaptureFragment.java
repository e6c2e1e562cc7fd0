/*
 * Records video with the camera2 API inside a fragment and shows a live preview on an auto-fitting
 * texture view. onResume starts a background handler thread and opens the camera once the texture
 * exists. The device callback then starts a preview-only session, and onPause tears everything
 * down. Recording replaces the preview session with one whose request targets both the texture
 * surface and the MediaRecorder surface, and the recorder starts only after that session is
 * configured, in SessionCallback. Stopping resets the recorder and returns to a preview-only
 * session, while isRecording and isPaused track the state for callers.
 */
package app.media;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Size;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.drarivia.common.media.AutoFitTextureView;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;

import app.ids.LayoutIds;
import app.ids.ViewIds;

/**
 * Camera2 video recorder of PhotoViewHost. Arguments: "USE_FFC" (front camera). The preview
 * starts when the texture is ready; createRecordingSession starts a recording into videoFile,
 * stopRecordingVideo ends it. From API 24 mediaRecorder can be paused (isPaused) and resumed with
 * startRecordingVideo.
 */
public class Camera2VideoCaptureFragment extends Fragment {
    /**
     * Set true in SessionCallback only after mediaRecorder.start() returns, or when a paused
     * recording resumes. Cleared by stopRecordingVideo and closeCamera.
     */
    public boolean isRecording;
    public boolean isPaused;
    /**
     * Created in openCamera each time a camera opens, configured by setUpMediaRecorder for each
     * recording, reset after a stop, and released and nulled in closeCamera.
     */
    public MediaRecorder mediaRecorder;
    public File videoFile;
    /**
     * Kept only when the camera reports no stream configuration map. Otherwise openCamera replaces
     * it with chooseVideoSize's pick and copies that into previewSize, so preview and recording
     * share one size.
     */
    public Size videoSize = new Size(1280, 720);
    public Size previewSize = new Size(1280, 720);
    public CaptureRequest.Builder previewRequestBuilder;
    public CameraCaptureSession captureSession;
    public CameraDevice cameraDevice;
    public AutoFitTextureView textureView;
    /**
     * Exists only between onResume and onPause. Camera opening, session configuration and
     * repeating requests all run their callbacks on this thread.
     */
    private HandlerThread backgroundThread;
    private Handler backgroundHandler;
    /**
     * Degrees taken from SENSOR_ORIENTATION, with 90 used when the characteristics lack it. It
     * becomes the recorder's orientation hint.
     */
    private int sensorOrientation;

    private final TextureView.SurfaceTextureListener surfaceTextureListener = new TextureView.SurfaceTextureListener() {
        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
            // The texture has just become usable. onResume installs this listener only when the
            // texture was not yet available, so this is where the camera opens in that case.
            openCamera();
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
            // Returning true lets the TextureView release the SurfaceTexture itself.
            return true;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surface) {
        }
    };

    private final CameraDevice.StateCallback stateCallback = new CameraDevice.StateCallback() {
        @Override
        public void onOpened(CameraDevice camera) {
            cameraDevice = camera;
            // The device must be stored first, because startPreview returns early while
            // cameraDevice is null.
            startPreview();
        }

        @Override
        public void onDisconnected(CameraDevice camera) {
            // After a disconnect or error the field is null, so startPreview and
            // createRecordingSession do nothing until openCamera runs again.
            camera.close();
            cameraDevice = null;
        }

        @Override
        public void onError(CameraDevice camera, int error) {
            camera.close();
            cameraDevice = null;
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(LayoutIds.fragment_camera2_video_capture, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        textureView = view.findViewById(ViewIds.textureView);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A fresh thread is made on each resume because onPause quits the previous one and drops
        // both references.
        backgroundThread = new HandlerThread("CameraBackground");
        backgroundThread.start();
        backgroundHandler = new Handler(backgroundThread.getLooper());
        // When the texture already exists, onSurfaceTextureAvailable will not fire again, so the
        // camera has to be opened directly.
        if (textureView.isAvailable()) {
            openCamera();
        } else {
            textureView.setSurfaceTextureListener(surfaceTextureListener);
        }
    }

    @Override
    public void onPause() {
        // Camera resources go first. quitSafely then lets messages already queued on the thread
        // run before its looper stops.
        closeCamera();
        backgroundThread.quitSafely();
        backgroundThread = null;
        backgroundHandler = null;
        super.onPause();
    }

    private boolean useFrontCamera() {
        // A missing bundle or absent key both mean the back camera.
        return getArguments() != null && getArguments().getBoolean("USE_FFC");
    }

    @SuppressLint("MissingPermission")
    private void openCamera() {
        CameraManager manager = (CameraManager) requireActivity().getSystemService(Context.CAMERA_SERVICE);
        try {
            int facing = useFrontCamera() ? CameraCharacteristics.LENS_FACING_FRONT : CameraCharacteristics.LENS_FACING_BACK;
            // Starts from the first listed id, and the loop replaces it with the first camera
            // facing the wanted way. For example, ids "0" (back) and "1" (front) give "1" when the
            // front camera is wanted. If no front camera exists, the choice stays "0".
            String cameraId = manager.getCameraIdList()[0];
            for (String id : manager.getCameraIdList()) {
                Integer lensFacing = manager.getCameraCharacteristics(id).get(CameraCharacteristics.LENS_FACING);
                if (lensFacing != null && lensFacing == facing) {
                    cameraId = id;
                    break;
                }
            }
            CameraCharacteristics characteristics = manager.getCameraCharacteristics(cameraId);
            StreamConfigurationMap map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
            Integer orientation = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);
            sensorOrientation = orientation != null ? orientation : 90;
            if (map != null) {
                // Only sizes MediaRecorder can take as a surface input are offered, and the
                // preview reuses the same size so both outputs keep one aspect ratio.
                videoSize = chooseVideoSize(map.getOutputSizes(MediaRecorder.class));
                previewSize = videoSize;
            }
            // Portrait screen: the preview is as wide as the short side of the video.
            textureView.setAspectRatio(previewSize.getHeight(), previewSize.getWidth());
            mediaRecorder = new MediaRecorder();
            // The outcome arrives in stateCallback on the background thread, not here.
            manager.openCamera(cameraId, stateCallback, backgroundHandler);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    /** 1280x720 when offered, else the largest 16:9 size up to 1080p, else the first size. */
    private static Size chooseVideoSize(Size[] choices) {
        Size best = null;
        for (Size size : choices) {
            if (size.getWidth() == 1280 && size.getHeight() == 720) return size;
            // The ratio test is width*9 == height*16. For [1280x960, 1920x1080, 3840x2160] it
            // works as follows: 1280x960 fails the ratio (11520 vs 15360), 1920x1080 passes (17280
            // both), and 3840x2160 exceeds 1920 wide, so 1920x1080 is returned.
            if (size.getWidth() * 9 == size.getHeight() * 16 && size.getWidth() <= 1920
                    && (best == null || size.getWidth() > best.getWidth())) best = size;
        }
        // choices must hold at least one size for this fallback.
        return best != null ? best : choices[0];
    }

    /**
     * Each step checks for null first, so a second call finds nothing left to close. The flags are
     * reset so that startRecordingVideo builds a new recording session.
     */
    public void closeCamera() {
        if (captureSession != null) {
            captureSession.close();
            captureSession = null;
        }
        if (cameraDevice != null) {
            cameraDevice.close();
            cameraDevice = null;
        }
        if (mediaRecorder != null) {
            mediaRecorder.release();
            mediaRecorder = null;
        }
        isRecording = false;
        isPaused = false;
    }

    private void startPreview() {
        // Both the opened device and a ready texture are required, otherwise nothing happens.
        if (cameraDevice == null || !textureView.isAvailable()) return;
        try {
            // Whatever session was running, recording or preview, is closed first, and
            // onConfigured stores the new one.
            closePreviewSession();
            SurfaceTexture texture = textureView.getSurfaceTexture();
            // The texture's buffers are sized to previewSize so the camera output matches the
            // chosen resolution.
            texture.setDefaultBufferSize(previewSize.getWidth(), previewSize.getHeight());
            previewRequestBuilder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
            Surface previewSurface = new Surface(texture);
            previewRequestBuilder.addTarget(previewSurface);
            cameraDevice.createCaptureSession(Arrays.asList(previewSurface), new SessionCallback(false), backgroundHandler);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    private void closePreviewSession() {
        if (captureSession != null) {
            captureSession.close();
            captureSession = null;
        }
    }

    private void setUpMediaRecorder() throws IOException {
        // The same file name is used for every recording, so each new recording replaces the last
        // one in the app-specific external files directory.
        videoFile = new File(requireActivity().getExternalFilesDir(null), "appAndroidVideo.mp4");
        // MediaRecorder needs its sources set before the output format, the format before size and
        // encoders, and prepare() last.
        mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mediaRecorder.setVideoSource(MediaRecorder.VideoSource.SURFACE);
        mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        mediaRecorder.setOutputFile(videoFile.getAbsolutePath());
        // Bits per second, with 30 frames per second requested below.
        mediaRecorder.setVideoEncodingBitRate(10000000);
        mediaRecorder.setVideoFrameRate(30);
        mediaRecorder.setVideoSize(videoSize.getWidth(), videoSize.getHeight());
        mediaRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
        mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        // Portrait screen: the hint is the sensor orientation for both cameras.
        mediaRecorder.setOrientationHint(sensorOrientation);
        // getSurface() is valid only after prepare(), which createRecordingSession relies on.
        mediaRecorder.prepare();
    }

    /** Starts a new recording: a capture session feeding both the preview and the recorder. */
    public void createRecordingSession() {
        if (cameraDevice == null || !textureView.isAvailable()) return;
        try {
            closePreviewSession();
            // The recorder must be prepared before its surface is requested a few lines below.
            setUpMediaRecorder();
            SurfaceTexture texture = textureView.getSurfaceTexture();
            texture.setDefaultBufferSize(previewSize.getWidth(), previewSize.getHeight());
            previewRequestBuilder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_RECORD);
            Surface previewSurface = new Surface(texture);
            Surface recorderSurface = mediaRecorder.getSurface();
            previewRequestBuilder.addTarget(previewSurface);
            previewRequestBuilder.addTarget(recorderSurface);
            // The capture session includes the recorder surface, and SessionCallback(true) starts
            // the recorder once the session is configured.
            cameraDevice.createCaptureSession(Arrays.asList(previewSurface, recorderSurface), new SessionCallback(true), backgroundHandler);
        } catch (CameraAccessException | IOException e) {
            e.printStackTrace();
        }
    }

    /** Resumes a paused recording, or starts one when none is running. */
    public void startRecordingVideo() {
        // If a recording is already running and not paused, neither branch runs, so the call does
        // nothing.
        if (isPaused) {
            mediaRecorder.resume();
            isPaused = false;
            isRecording = true;
        } else if (!isRecording) {
            createRecordingSession();
        }
    }

    public void stopRecordingVideo() {
        // The flags are cleared before stop() so the state reads as idle even when stop() throws.
        isRecording = false;
        isPaused = false;
        try {
            mediaRecorder.stop();
        } catch (RuntimeException e) {
            // stop() right after start(): no valid data was recorded
            e.printStackTrace();
        }
        // reset() returns the recorder to its initial state so setUpMediaRecorder can configure it
        // again. The camera then goes back to a preview-only session.
        mediaRecorder.reset();
        startPreview();
    }

    /**
     * record is false for the preview session and true for the session that also feeds the
     * recorder.
     */
    private class SessionCallback extends CameraCaptureSession.StateCallback {
        private final boolean record;

        SessionCallback(boolean record) {
            this.record = record;
        }

        @Override
        public void onConfigured(CameraCaptureSession session) {
            // Stored so that closePreviewSession and closeCamera can close it later.
            captureSession = session;
            try {
                previewRequestBuilder.set(CaptureRequest.CONTROL_MODE, CaptureRequest.CONTROL_MODE_AUTO);
                // The repeating request keeps frames flowing to every target. The recorder is
                // started only after that, so it receives frames from its first moment.
                session.setRepeatingRequest(previewRequestBuilder.build(), null, backgroundHandler);
                if (record) {
                    mediaRecorder.start();
                    isRecording = true;
                }
            } catch (CameraAccessException e) {
                e.printStackTrace();
            }
        }

        /**
         * On failure captureSession stays null and isRecording stays false.
         */
        @Override
        public void onConfigureFailed(CameraCaptureSession session) {
        }
    }
}
