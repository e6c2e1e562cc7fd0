/*
 * Records video with the legacy Camera API in a fragment whose only view is a SurfaceView. The
 * surface callbacks own the camera: it is opened and previewed when the surface is created, and
 * released when the surface is destroyed, after any running recording is stopped. A recording
 * borrows the camera by unlocking it for a new MediaRecorder, and the camera is locked again
 * whenever that recorder is released.
 */
package app.media;

import android.app.Fragment;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import java.io.File;
import java.io.IOException;

/**
 * Camera1 video recorder of PhotoViewHost below API 21. Arguments: "USE_FFC" (front camera).
 * recorder.startRecording() records into filePath (Movies/appAndroidVideo.mp4); stopRecording()
 * ends it and keeps the preview.
 */
public class VideoCaptureFragment extends Fragment implements SurfaceHolder.Callback {
    public String filePath;
    public Camera camera;
    public MediaRecorder mediaRecorder;
    public SurfaceView surfaceView;
    public final Recorder recorder = new Recorder();
    private boolean recording;

    public class Recorder {
        public void startRecording() throws IOException {
            File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
            dir.mkdirs();
            filePath = new File(dir, "appAndroidVideo.mp4").getAbsolutePath();
            // The camera has to be unlocked before MediaRecorder.setCamera can use it.
            camera.unlock();
            boolean started = false;
            try {
                mediaRecorder = new MediaRecorder();
                mediaRecorder.setCamera(camera);
                mediaRecorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
                mediaRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
                mediaRecorder.setProfile(CamcorderProfile.get(cameraId(), CamcorderProfile.QUALITY_HIGH));
                mediaRecorder.setOutputFile(filePath);
                mediaRecorder.setPreviewDisplay(surfaceView.getHolder().getSurface());
                mediaRecorder.prepare();
                mediaRecorder.start();
                started = true;
            } finally {
                // If any setup step throws, the half-built recorder is released and the camera
                // relocked so the preview owns it again. recording becomes true only after start()
                // succeeds.
                if (!started) {
                    if (mediaRecorder != null) {
                        mediaRecorder.release();
                        mediaRecorder = null;
                    }
                    camera.lock();
                }
            }
            recording = true;
        }
    }

    private int cameraId() {
        boolean front = getArguments() != null && getArguments().getBoolean("USE_FFC");
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            // Returns the first camera whose facing matches the request. For example, with cameras
            // [back, front] and "USE_FFC" set, it returns 1. When nothing matches, it returns 0.
            if ((info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) == front) return i;
        }
        return 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        surfaceView = new SurfaceView(getActivity());
        surfaceView.getHolder().addCallback(this);
        return surfaceView;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            camera = Camera.open(cameraId());
            // The preview is rotated a fixed 90 degrees whichever camera was opened.
            camera.setDisplayOrientation(90);
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Any running recording is ended first so that the recorder releases the camera before the
        // camera itself is released.
        if (recording) stopRecording();
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    public boolean isRecording() {
        return recording;
    }

    public void stopRecording() {
        // The flag is cleared first, and the finally block releases the recorder and relocks the
        // camera even when stop() throws.
        recording = false;
        try {
            mediaRecorder.stop();
        } finally {
            mediaRecorder.release();
            mediaRecorder = null;
            camera.lock();
        }
    }
}
