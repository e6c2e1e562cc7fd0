/*
 * Handles the camera screen's controls on a PhotoViewHost, chosen by kind: 0 opens the camera roll
 * for videos, 1 closes the camera and leaves, and 2 toggles the flash. Flash changes go through
 * the host's Camera2 fragment, whose preview builder and capture session must both exist. Any
 * other kind throws a NullPointerException.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.view.View;
import android.widget.ImageView;

import app.ids.DrawableIds;
import app.ids.ViewIds;
import app.media.Camera2VideoCaptureFragment;
import app.video.add.PhotoViewHost;
import app.gallery.camera.CameraRollActivity;
import kotlin.jvm.internal.Intrinsics;

public final class CameraClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public CameraClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch(this.kind) {
            case 0:
                CameraRollActivity.Companion companion = CameraRollActivity.Companion;
                Activity activity = (PhotoViewHost)this.target;
                if(companion == null) {
                    throw null;
                }

                Intrinsics.checkNotNullParameter(activity, "activity");
                Intent intent = new Intent(activity, CameraRollActivity.class);
                // The roll opens with videos and doNotRunML both set to true. Its result comes
                // back to the host under request code 13000.
                intent.putExtra("videos", true);
                intent.putExtra("doNotRunML", true);
                activity.startActivityForResult(intent, 13000);
                break;
            case 1:
                ((PhotoViewHost)this.target).camera2Fragment.closeCamera();
                ((PhotoViewHost)this.target).finish();
                break;
            case 2:
                // Taps on the flash control are ignored while recording.
                if(!((PhotoViewHost)this.target).camera2Fragment.isRecording) {
                    try {
                        ((PhotoViewHost)this.target).flashOn = !((PhotoViewHost)this.target).flashOn;
                        Camera2VideoCaptureFragment capture = ((PhotoViewHost)this.target).camera2Fragment;
                        CaptureRequest.Builder requestBuilder = capture.previewRequestBuilder;
                        int flashMode;
                        if(((PhotoViewHost)this.target).flashOn) {
                            // Torch mode keeps the light on through the preview.
                            flashMode = CaptureRequest.FLASH_MODE_TORCH;
                        } else {
                            flashMode = CaptureRequest.FLASH_MODE_OFF;
                        }

                        requestBuilder.set(CaptureRequest.FLASH_MODE, flashMode);
                        CameraCaptureSession session = capture.captureSession;
                        CaptureRequest request = capture.previewRequestBuilder.build();
                        // The new flash mode reaches the running preview only when the rebuilt
                        // request is set as the repeating request; changing the builder alone does
                        // not.
                        session.setRepeatingRequest(request, null, null);
                        ((ImageView)((PhotoViewHost)this.target).findViewById(ViewIds.flash)).setImageResource(((PhotoViewHost)this.target).flashOn?DrawableIds.flash_on:DrawableIds.flash_off);
                    } catch (Exception e) {
                        // the preview and the flash icon stay as they were, and so does the flag
                        ((PhotoViewHost)this.target).flashOn = !((PhotoViewHost)this.target).flashOn;
                    }
                }
                break;
            default:
                throw null;
        }

    }
}
