package app.gallery.camera;

/**
 * What the photo-detection callback of CapturePhotoActivity holds on to: the screen and the path
 * of the photo it saved.
 */
public final class CallbackScope {
  public final CapturePhotoActivity activity;
  public final String path;

  public CallbackScope(CapturePhotoActivity activity, String path) {
    this.activity = activity;
    this.path = path;
  }
}
