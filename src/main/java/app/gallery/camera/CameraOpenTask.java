/*
 * Opens the camera whose id the holder carries, stores it in the holder, then wakes one thread
 * waiting on the holder's monitor.
 */
package app.gallery.camera;

import android.hardware.Camera;

public final class CameraOpenTask implements Runnable {
  public final CapturePhotoActivity.CameraThread holder;

  @Override
  public final void run() {
    holder.camera = Camera.open(holder.cameraId);
    synchronized (holder) {
      holder.notify();
    }
  }

  public CameraOpenTask(CapturePhotoActivity.CameraThread holder) {
    this.holder = holder;
  }
}
