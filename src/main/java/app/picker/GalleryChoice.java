/*
 * Reports GALLERY with its row index to the host's callback when the read-external-storage
 * permission is granted for the host activity. Otherwise it only requests that one permission with
 * request code 0 and reports nothing yet; the Context argument is not read.
 */
package app.picker;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import app.abtest.debug.ContextCallback;

public class GalleryChoice implements ContextCallback {
  public final PickerHost host;
  public final int index;
  public GalleryChoice(PickerHost host, int index) {
    this.host = host;
    this.index = index;
  }

  @Override
  public void onContext(Context context) {
    if (androidx.core.content.ContextCompat.checkSelfPermission(host.activity, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
      androidx.core.app.ActivityCompat.requestPermissions(host.activity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 0);
    } else{
      host.callback.onSourceChosen(ImageSource.GALLERY, index);
    }
  }
}
