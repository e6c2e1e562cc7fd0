/*
 * Acts on the face analysis of a saved photo. A face without sunglasses returns the path at once
 * as the RESULT_OK "ImagePath" extra and finishes the activity. A face with sunglasses, or no
 * face, does the same unless the matching remote config key equals ALLOWED. That key is
 * "photo_upload_sunglasses_detection" or "photo_upload_face_detection". When it equals ALLOWED, an
 * MlWarningDialog holding the path is shown instead.
 */
package app.video.add;

import android.app.Activity;
import android.content.Intent;

import app.remoteconfig.RemoteConfigManager;
import app.imagefeatures.SunglassesDetector.ImageFeaturesData;

public final class UploadResultRunnable implements Runnable {
    public final ScalePhotoActivity.ClickHandler.SaveAction holder;
    public final ImageFeaturesData result;

    public UploadResultRunnable(ScalePhotoActivity.ClickHandler.SaveAction saveAction, ImageFeaturesData result) {
        this.holder = saveAction;
        this.result = result;
    }

    @Override
    public final void run() {
        // Only the constant's name is used, as the string that the config values are compared
        // against.
        RemoteConfigManager.ConsentState consentState = RemoteConfigManager.ConsentState.ALLOWED;
        // The three checks are separate ifs, but their conditions exclude one another, so at most
        // one branch runs.
        if (this.result.hasFace && !this.result.hasSunglasses) {
            Intent intent = new Intent();
            intent.putExtra("ImagePath", this.holder.path);
            this.holder.handler.activity.setResult(Activity.RESULT_OK, intent);
            this.holder.handler.activity.finish();
        }
        if (this.result.hasFace && this.result.hasSunglasses) {
            // Face with sunglasses: warn only when "photo_upload_sunglasses_detection" is ALLOWED,
            // otherwise return the path. A value that names no constant counts as not ALLOWED.
            if (consentState.name().equals(RemoteConfigManager.getInstance().remoteConfig.getString("photo_upload_sunglasses_detection"))) {
                new MlWarningDialog(this.holder.path).show(this.holder.handler.activity.getSupportFragmentManager(), "MLWarning");
            } else {
                Intent intent = new Intent();
                intent.putExtra("ImagePath", this.holder.path);
                this.holder.handler.activity.setResult(Activity.RESULT_OK, intent);
                this.holder.handler.activity.finish();
            }
        }
        if (!this.result.hasFace) {
            // The early return keeps the activity open behind the dialog; without it the code
            // below would set the result and finish.
            if (consentState.name().equals(RemoteConfigManager.getInstance().remoteConfig.getString("photo_upload_face_detection"))) {
                new MlWarningDialog(this.holder.path).show(this.holder.handler.activity.getSupportFragmentManager(), "MLWarning");
                return;
            }
            Intent intent = new Intent();
            intent.putExtra("ImagePath", this.holder.path);
            this.holder.handler.activity.setResult(Activity.RESULT_OK, intent);
            this.holder.handler.activity.finish();
        }
    }
}
