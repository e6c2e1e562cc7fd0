/*
 * Handles taps on the capture screen's flash, close and reverse buttons, with the constructor
 * index picking the action and host being the CapturePhotoActivity. Flash taps only change
 * flashMode and its icon, which the shutter handler reads when taking the picture. The reverse tap
 * releases the open camera and reopens the other id.
 */
package app.gallery.camera

import android.app.Activity
import android.view.View
import android.widget.ImageView
import app.analytics.AmplitudeLogger
import app.ids.DrawableIds
import app.ids.ViewIds

class CapturePhotoClickListener(val index : Int, val host: Any) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (index) {
            0 -> {
                AmplitudeLogger.getInstance().logLivePhotoEdited("flash")
                val activity = host as CapturePhotoActivity
                // Cycles auto, then on, then off, then back to auto, keeping the icon in step with
                // the mode.
                if (activity.flashMode == activity.flashAutoMode) {
                    activity.findViewById<ImageView>(ViewIds.flash).setImageResource(DrawableIds.flash_on)
                    activity.flashMode = activity.flashOnMode
                } else if (activity.flashMode == activity.flashOnMode) {
                    activity.findViewById<ImageView>(ViewIds.flash).setImageResource(DrawableIds.flash_off)
                    activity.flashMode = activity.flashOffMode
                } else if (activity.flashMode == activity.flashOffMode) {
                    activity.findViewById<ImageView>(ViewIds.flash).setImageResource(DrawableIds.flash_auto)
                    activity.flashMode = activity.flashAutoMode
                }
            }
            1 -> {
                (host as Activity).onBackPressed()
            }
            2 -> {
                AmplitudeLogger.getInstance().logLivePhotoEdited("camera")
                val activity = host as CapturePhotoActivity
                // Releases the current camera before opening another; openCamera then blocks the
                // main thread until cameraThread is notified.
                activity.cameraThread.camera?.stopPreview()
                activity.cameraThread.camera?.release()
                activity.cameraThread.camera = null
                // Id 0 switches to 1 and any other id to 0; id 1 is the one mirrored when a
                // picture is saved.
                activity.openCamera(if (activity.cameraThread.cameraId == 0) 1 else 0)
            }
        }
    }

}
