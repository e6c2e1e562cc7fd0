// Stand-in for CWAC-Camera: a host with defaults. The app's copy of the library adds videoName (the
// file name, without ".mp4", recorded into the public Movies directory), useBackCamera (read by
// useBackCamera()) and useFullBleedPreview.
package com.commonsware.cwac.camera;

import android.content.Context;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.os.Environment;

import java.io.File;

public class SimpleCameraHost implements CameraHost {
    public final Context context;
    public String videoName = "video";
    public boolean useBackCamera = true;
    public boolean useFullBleedPreview;

    public SimpleCameraHost(Context context) {
        this.context = context;
    }

    @Override
    public void onCameraFail(FailureReason reason) {
        android.util.Log.e("CWAC-Camera", "camera failed: " + reason);
    }

    public boolean useBackCamera() {
        return useBackCamera;
    }

    @Override
    public boolean useFrontFacingCamera() {
        return false;
    }

    @Override
    public void configureRecorderProfile(int cameraId, MediaRecorder recorder) {
        recorder.setProfile(CamcorderProfile.get(cameraId, CamcorderProfile.QUALITY_HIGH));
    }

    @Override
    public void configureRecorderOutput(int cameraId, MediaRecorder recorder) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
        dir.mkdirs();
        recorder.setOutputFile(new File(dir, videoName + ".mp4").getAbsolutePath());
    }
}
