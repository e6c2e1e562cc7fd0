/*
 * Ignores the given context and has PhotoViewHost launch from the camera roll activity with
 * request code 15000 when the callback fires.
 */
package app.gallery.camera;

import android.content.Context;

import app.abtest.debug.ContextCallback;
import app.video.add.PhotoViewHost;

public final class ContinueCameraAction implements ContextCallback {
  public final CameraRollActivity host;

  public ContinueCameraAction(CameraRollActivity host) {
    this.host = host;
  }

  @Override
  public final void onContext(Context context) {
    PhotoViewHost.launch(host, 15000);
  }
}
