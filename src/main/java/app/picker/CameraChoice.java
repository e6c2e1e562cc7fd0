/*
 * Checks, against the host activity, that the camera permission and both external-storage read and
 * write permissions are granted. If all three are granted, it reports CAPTURE with its row index
 * to the host's callback. Otherwise it requests all three together with request code 0 and reports
 * nothing yet.
 */
package app.picker;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import app.abtest.debug.ContextCallback;

public class CameraChoice implements ContextCallback {
  public final PickerHost host;
  public final int index;
  public CameraChoice(PickerHost host, int index) {
    this.host = host;
    this.index = index;
  }

  /**
   * The Context argument is not read, and any one missing permission triggers a request for all
   * three.
   */
  @Override
  public void onContext(Context context) {
    // cam, write, read external storage
    if ((androidx.core.content.ContextCompat.checkSelfPermission(host.activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) || androidx.core.content.ContextCompat.checkSelfPermission(host.activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED || (androidx.core.content.ContextCompat.checkSelfPermission(host.activity, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
      //ask permission
      androidx.core.app.ActivityCompat.requestPermissions(host.activity, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 0);
    } else{
      // go ahead open camera
      host.callback.onSourceChosen(ImageSource.CAPTURE, index);
    }
  }
}
