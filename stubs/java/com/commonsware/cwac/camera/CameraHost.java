// Stand-in for CWAC-Camera (com.commonsware.cwac:camera, served only by CommonsWare's own repository):
// the host a CameraFragment asks for its camera, recorder settings and failures.
package com.commonsware.cwac.camera;

import android.media.MediaRecorder;

public interface CameraHost {
    enum FailureReason { NO_CAMERAS_REPORTED, UNKNOWN }

    void onCameraFail(FailureReason reason);

    boolean useFrontFacingCamera();

    void configureRecorderProfile(int cameraId, MediaRecorder recorder);

    void configureRecorderOutput(int cameraId, MediaRecorder recorder);
}
