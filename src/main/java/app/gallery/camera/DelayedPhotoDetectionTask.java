/*
 * Chooses the screen that follows a captured photo, using the face and sunglasses findings and two
 * remote config switches, and starts it from the capture activity with the photo path and the
 * preview view. The three if tests split on hasFace and hasSunglasses, so exactly one branch runs
 * per call. A photo with a face and no sunglasses always goes to cropping with request code 2000.
 * A face with sunglasses, or no face at all, goes to the rejection screen with request code 3000
 * only when the matching config string equals ALLOWED; otherwise it also goes to cropping.
 */
package app.gallery.camera;

import android.view.SurfaceView;

import app.ids.ViewIds;
import app.imagefeatures.SunglassesDetector.ImageFeaturesData;
import app.remoteconfig.RemoteConfigManager;

public final class DelayedPhotoDetectionTask implements Runnable {
  public final CallbackScope callbackScope;

  public final ImageFeaturesData imageFeatures;

  @Override
  public final void run() {
    // Only this constant's name is used, as the string that both config values are compared
    // against.
    RemoteConfigManager.ConsentState consentState = RemoteConfigManager.ConsentState.ALLOWED;

    if (imageFeatures.hasFace && !imageFeatures.hasSunglasses) {
      ImageCropActivity.Companion cropCompanion = ImageCropActivity.Companion;
      CallbackScope scope = callbackScope;
      CapturePhotoActivity activity = scope.activity;
      String path = scope.path;
      // The preview SurfaceView comes from the activity's view cache and must be non-null, or
      // checkNotNullExpressionValue throws before any screen starts.
      SurfaceView preview = (SurfaceView) activity.getCachedView(ViewIds.preview);
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(preview, "preview");
      cropCompanion.start(activity, path, true, preview, 2000);
    }

    // Example: a face with sunglasses and photo_upload_sunglasses_detection set to ALLOWED leads
    // to the rejection screen; any other value sends the photo to cropping, just as a
    // sunglasses-free face would be.
    if (imageFeatures.hasFace && imageFeatures.hasSunglasses) {
      // A config string that names no ConsentState constant (e.g. unset) counts as not ALLOWED.
      if (consentState.name().equals(RemoteConfigManager.getInstance().remoteConfig.getString("photo_upload_sunglasses_detection"))) {
        PhotoRejectionActivity.Companion rejectionCompanion = PhotoRejectionActivity.Companion;
        CallbackScope scope = callbackScope;
        CapturePhotoActivity activity = scope.activity;
        String path = scope.path;
        ImageFeaturesData imageFeatures = this.imageFeatures;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imageFeatures, "imageFeatures");
        SurfaceView preview = (SurfaceView) callbackScope.activity.getCachedView(ViewIds.preview);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(preview, "preview");
        // Unlike the crop screen, which gets true in this position, the rejection screen receives
        // the detection data itself.
        rejectionCompanion.start(activity, path, imageFeatures, preview, 3000);
      } else {
        ImageCropActivity.Companion cropCompanion = ImageCropActivity.Companion;
        CallbackScope scope = callbackScope;
        CapturePhotoActivity activity = scope.activity;
        String path = scope.path;
        SurfaceView preview = (SurfaceView) activity.getCachedView(ViewIds.preview);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(preview, "preview");
        cropCompanion.start(activity, path, true, preview, 2000);
      }
    }

    if (!imageFeatures.hasFace) {
      // The face-detection switch governs photos with no face in the same way that the sunglasses
      // switch governs faces with sunglasses.
      if (consentState.name().equals(RemoteConfigManager.getInstance().remoteConfig.getString("photo_upload_face_detection"))) {
        PhotoRejectionActivity.Companion rejectionCompanion = PhotoRejectionActivity.Companion;
        CallbackScope scope = callbackScope;
        CapturePhotoActivity activity = scope.activity;
        String path = scope.path;
        ImageFeaturesData imageFeatures = this.imageFeatures;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imageFeatures, "imageFeatures");
        SurfaceView preview = (SurfaceView) callbackScope.activity.getCachedView(ViewIds.preview);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(preview, "preview");
        rejectionCompanion.start(activity, path, imageFeatures, preview, 3000);
      } else {
        ImageCropActivity.Companion cropCompanion = ImageCropActivity.Companion;
        CallbackScope scope = callbackScope;
        CapturePhotoActivity activity = scope.activity;
        String path = scope.path;
        SurfaceView preview = (SurfaceView) activity.getCachedView(ViewIds.preview);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(preview, "preview");
        cropCompanion.start(activity, path, true, preview, 2000);
      }
    }
  }

  public DelayedPhotoDetectionTask(CallbackScope callbackScope, ImageFeaturesData imageFeatures) {
    this.callbackScope = callbackScope;
    this.imageFeatures = imageFeatures;
  }
}
