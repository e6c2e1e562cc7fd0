// Stand-in for CWAC-Camera: a framework fragment showing a CameraView, recording through its host.
package com.commonsware.cwac.camera;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.io.IOException;

public class CameraFragment extends Fragment {
    public CameraView cameraView;
    public CameraHost host;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        cameraView = new CameraView(getActivity());
        cameraView.setHost(getCameraHost());
        return cameraView;
    }

    @Override
    public void onResume() {
        super.onResume();
        cameraView.onResume();
    }

    @Override
    public void onPause() {
        if (isRecording()) {
            try {
                stopRecording();
            } catch (IOException e) {
                android.util.Log.e("CWAC-Camera", "stopping the recording", e);
            }
        }
        cameraView.onPause();
        super.onPause();
    }

    // CWAC names this getHost(), which android.app.Fragment has made final since API 23.
    public CameraHost getCameraHost() {
        if (host == null) host = new SimpleCameraHost(getActivity());
        return host;
    }

    public void setHost(CameraHost host) {
        this.host = host;
    }

    public void record() throws Exception {
        cameraView.record();
    }

    public void stopRecording() throws IOException {
        cameraView.stopRecording();
    }

    public boolean isRecording() {
        return cameraView != null && cameraView.isRecording();
    }
}
