// Stand-in for CWAC-Camera: the preview surface of a CameraFragment, owning the camera and, while
// recording, the MediaRecorder (the app's copy reaches both fields directly).
package com.commonsware.cwac.camera;

import android.content.Context;
import android.hardware.Camera;
import android.media.MediaRecorder;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import java.io.IOException;

public class CameraView extends FrameLayout implements SurfaceHolder.Callback {
    public Camera camera;
    public MediaRecorder recorder;
    public int cameraId = -1;
    private final SurfaceView surfaceView;
    private CameraHost host;
    private boolean surfaceReady;

    public CameraView(Context context) {
        super(context);
        surfaceView = new SurfaceView(context);
        surfaceView.getHolder().addCallback(this);
        addView(surfaceView);
    }

    public void setHost(CameraHost host) {
        this.host = host;
    }

    public void onResume() {
        int facing = host.useFrontFacingCamera() ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
        Camera.CameraInfo info = new Camera.CameraInfo();
        int count = Camera.getNumberOfCameras();
        if (count == 0) {
            host.onCameraFail(CameraHost.FailureReason.NO_CAMERAS_REPORTED);
            return;
        }
        cameraId = 0;
        for (int i = 0; i < count; i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == facing) {
                cameraId = i;
                break;
            }
        }
        try {
            camera = Camera.open(cameraId);
            // The orientation is fixed at 90 degrees here, unlike CWAC-Camera, which works it out
            // from the display rotation and the camera's mounting.
            camera.setDisplayOrientation(90);
        } catch (RuntimeException e) {
            host.onCameraFail(CameraHost.FailureReason.UNKNOWN);
            return;
        }
        if (surfaceReady) startPreview();
    }

    public void onPause() {
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    public void startPreview() {
        if (camera == null) return;
        try {
            camera.setPreviewDisplay(surfaceView.getHolder());
            camera.startPreview();
        } catch (IOException e) {
            host.onCameraFail(CameraHost.FailureReason.UNKNOWN);
        }
    }

    public void record() throws Exception {
        camera.stopPreview();
        camera.unlock();
        recorder = new MediaRecorder();
        recorder.setCamera(camera);
        recorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
        recorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
        host.configureRecorderProfile(cameraId, recorder);
        host.configureRecorderOutput(cameraId, recorder);
        recorder.setPreviewDisplay(surfaceView.getHolder().getSurface());
        recorder.prepare();
        recorder.start();
    }

    public void stopRecording() throws IOException {
        MediaRecorder tempRecorder = recorder;
        recorder = null;
        tempRecorder.stop();
        tempRecorder.release();
        camera.reconnect();
        startPreview();
    }

    public boolean isRecording() {
        return recorder != null;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        startPreview();
    }

    /**
     * Nothing is taken from the new surface size in this stub, unlike CWAC-Camera, which picks a
     * preview size for it and restarts the preview.
     */
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceReady = false;
    }
}
