/*
 * Handles taps for the camera-roll screen, where the constructor index picks the action and host
 * is the activity that built the listener. Index 0 opens a capture screen once the needed
 * permissions are held, otherwise parks a continuation in permissionCallback and shows a
 * permission dialog. Indices 1 and 2 close the screen by finish or by back navigation, and index 3
 * opens CapturePhotoActivity. Results return to CameraRollActivity.onActivityResult under the
 * request codes used here.
 */
package app.gallery.camera

import app.util.AppUtils

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import androidx.core.content.ContextCompat
import app.R.string as StringIds
import app.video.add.LivePhotoActivity
import app.video.add.PhotoViewHost

class CameraRollClickListener(val index : Int, val host : Any) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (index) {
            0 -> {
                // Index 0 needs the concrete CameraRollActivity for showVideos and
                // permissionCallback; the other indices accept any Activity, and an index outside
                // 0 to 3 does nothing.
                val activity = host as CameraRollActivity
                if (activity.showVideos) {
                    val iCamera = Manifest.permission.CAMERA
                    val iWriteExternal = Manifest.permission.WRITE_EXTERNAL_STORAGE
                    val iReadExternal = Manifest.permission.READ_EXTERNAL_STORAGE
                    val iRecordAudio = Manifest.permission.RECORD_AUDIO
                    // Video capture proceeds only when all four permissions are granted; a single
                    // missing one sends the whole set through the dialog path.
                    if (ContextCompat.checkSelfPermission(activity, iCamera) != PackageManager.PERMISSION_GRANTED ||
                        ContextCompat.checkSelfPermission(activity, iWriteExternal) != PackageManager.PERMISSION_GRANTED ||
                        ContextCompat.checkSelfPermission(activity, iReadExternal) != PackageManager.PERMISSION_GRANTED ||
                        ContextCompat.checkSelfPermission(activity, iRecordAudio) != PackageManager.PERMISSION_GRANTED
                    ) {
                        activity.permissionCallback = ContinueCameraAction(activity)
                        val dialog = AppUtils.showDefaultTwoButtonDialog(
                            activity.getString(StringIds.video_permission_title),
                            activity.getString(StringIds.video_gallery_message),
                            StringIds.ok,
                            StringIds.cancel,
                            activity,
                            false
                        )

                        dialog.positiveListener = CameraPermissionClickListener(activity)
                    } else {
                        // Request 15000 comes back to CameraRollActivity as a plain pass-through,
                        // without the upload event.
                        PhotoViewHost.launch(activity, 15000)
                    }
                } else {
                    val cameraPermission = Manifest.permission.CAMERA
                    val permissionChecked = ContextCompat.checkSelfPermission(activity, cameraPermission)

                    // Photo capture needs only the camera permission.
                    if (permissionChecked != PackageManager.PERMISSION_GRANTED) {
                        activity.permissionCallback = CameraRollOpener(activity)
                        val dialog = AppUtils.showDefaultTwoButtonDialog(
                            activity.getString(StringIds.camera_permission_title),
                            activity.getString(StringIds.gallery_permission_message),
                            StringIds.ok,
                            StringIds.cancel,
                            activity,
                            false
                        )

                        dialog.positiveListener = PermissionPositiveClickListener(activity)
                    } else {
                        val launchIntent = Intent(activity, LivePhotoActivity::class.java)
                        launchIntent.putExtra("CameraRoll", true)
                        // When request 13000 returns OK, CameraRollActivity logs it as an upload
                        // before passing it back.
                        activity.startActivityForResult(launchIntent, 13000)
                    }
                }
            }
            1 -> {
                (host as Activity).finish()
            }
            2 -> {
                (host as Activity).onBackPressed()
            }
            3 -> {
                (host as Activity).startActivityForResult(Intent(host, CapturePhotoActivity::class.java).apply {
                    // Forces doNotRunML false in the capture screen, so its shots go through
                    // detection instead of ScalePhotoActivity, whatever this screen's own flag is.
                    putExtra("doNotRunML", false)
                }, CameraRollActivity.CAMERA_REQUEST_CODE)
            }
        }
    }

}
