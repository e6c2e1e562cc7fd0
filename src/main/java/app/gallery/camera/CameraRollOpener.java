/*
 * Launches the live photo screen from the camera roll activity when a context callback fires, so
 * the result of that screen returns to the camera roll activity.
 */
package app.gallery.camera;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.abtest.debug.ContextCallback;
import app.video.add.LivePhotoActivity;

/**
 * Opens LivePhotoActivity with the CameraRoll extra set to true.
 */
public final class CameraRollOpener implements ContextCallback {
  public final CameraRollActivity host;

  public CameraRollOpener(CameraRollActivity host) {
    this.host = host;
  }

  @Override
  public final void onContext(Context context) {
    // The context argument is ignored; the host activity serves both as the intent's context and
    // as the activity that starts it.
    Activity activity = host;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
    Intent intent = new Intent(activity, LivePhotoActivity.class);
    intent.putExtra("CameraRoll", true);
    activity.startActivityForResult(intent, 13000);
  }
}
