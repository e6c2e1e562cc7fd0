/*
 * Opens the camera whose id the shared holder carries on the thread that runs this, stores it back
 * in the holder, then wakes one thread waiting on the holder's monitor.
 */
package app.video.add;

import android.hardware.Camera;

public final class CameraOpenRunnable implements Runnable {
    public final LivePhotoActivity.CameraThread holder;

    public CameraOpenRunnable(LivePhotoActivity.CameraThread cameraSlot) {
        this.holder = cameraSlot;
    }

    @Override
    public final void run() {
        this.holder.camera = Camera.open(this.holder.cameraId);
        synchronized (this.holder) {
            this.holder.notify();
        }
    }
}
