/*
 * Runs a fullscreen camera screen that shows a live preview through the legacy Camera API, takes
 * one photo and hands it to ScalePhotoActivity. The Camera object lives in a CameraThread. The UI
 * thread opens it by posting to that thread's handler and waiting on the thread's monitor, and
 * each release happens while holding that same monitor. The camera is released in onPause and
 * reopened from onPostResume, so every resume starts a fresh preview. A shutter tap hides the
 * controls, applies the chosen flash mode, turns the JPEG into an upright bitmap, writes it to the
 * cache directory and starts the next screen with request code 10000, whose OK result is passed on
 * to this screen's caller.
 */
package app.video.add

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.hardware.Camera
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Log
import android.view.Surface
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.abtest.debug.ContextCallback
import app.abtest.debug.SensorToolbarActivity
import app.analytics.AmplitudeLogger
import app.ids.DrawableIds
import app.ids.LayoutIds
import app.ids.StyleResources
import app.ids.ViewIds
import java.io.File
import java.io.FileOutputStream

class LivePhotoActivity : SensorToolbarActivity() {
    /**
     * Set after the first preview starts so that startPreview stops a running preview before
     * reconfiguring it; this class never sets it back to false.
     */
    private var previewStarted = false
    /**
     * When false, the gallery button sets result code 11000 before finishing.
     */
    private var cameraRoll = false
    private var viewCache: HashMap<Int, View?>? = null
    /**
     * Flash choices that the flash button cycles through as auto, on, off, then auto again; the
     * shutter turns them into the matching Camera.Parameters flash mode.
     */
    private val flashOnMode = 1
    private val flashOffMode = 2
    private val flashAutoMode = 3
    private var flashMode = flashAutoMode
    /**
     * Built with the activity, and its init starts the thread, so the handler exists before
     * onPostResume first posts to it.
     */
    private val cameraThread = CameraThread()

    /**
     * Gives the degrees used both for the preview's display orientation and for rotating the
     * captured bitmap, from the sensor orientation of the current camera id and the screen
     * rotation.
     */
    private fun getPreviewRotation(): Int {

        val rotation = windowManager.defaultDisplay.rotation
        var degrees = 0
        when (rotation) {
            Surface.ROTATION_0 -> degrees = 0
            Surface.ROTATION_90 -> degrees = 90
            Surface.ROTATION_180 -> degrees = 180
            Surface.ROTATION_270 -> degrees = 270
        }

        var result: Int
        val info = Camera.CameraInfo()
        Camera.getCameraInfo(cameraThread.cameraId, info)
        // Front camera example: sensor 270 and screen ROTATION_0 give (270+0)%360 = 270, then
        // (360-270)%360 = 90 to undo the mirrored preview.
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            result = (info.orientation + degrees) % 360
            result = (360 - result) % 360 // compensate the mirror
        } else { // back-facing
            // Back camera example: sensor 90 and screen ROTATION_90 give (90-90+360)%360 = 0;
            // adding 360 keeps the value from going negative.
            result = (info.orientation - degrees + 360) % 360
        }

        return result
    }

    /**
     * Returns true only if the open camera lists FLASH_MODE_ON. It returns false when no camera is
     * open or the camera reports no flash modes.
     */
    private fun isFlashSupported(): Boolean {
        val parameters = cameraThread.camera?.parameters
        return if (parameters != null) {
            val supportedFlashModes = parameters.supportedFlashModes
            var flashAvailable = false
            supportedFlashModes?.forEach { if (Camera.Parameters.FLASH_MODE_ON == it) flashAvailable = true }
            flashAvailable
        } else {
            false
        }
    }

    private fun openCamera(id: Int) {
        // The id is stored before posting so the code on the camera thread, and later rotation
        // math, read the new id.
        cameraThread.cameraId = id
        synchronized(cameraThread) {
            // Posting and waiting inside the same synchronized block means a notify on
            // cameraThread cannot arrive before this thread is waiting.
            cameraThread.handler?.post(CameraOpenRunnable(cameraThread))
            // wait for the camera thread
            try {
                (cameraThread as Object).wait()
            } catch (ignore: InterruptedException) {
            }

            find<SurfaceView>(ViewIds.preview).holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS)
            find<SurfaceView>(ViewIds.preview).holder?.let { startPreview(it) }
        }
    }

    private fun startPreview(surfaceHolder: SurfaceHolder) {
        // Stops the running preview so it can be reconfigured and restarted on the given holder.
        if (previewStarted) {
            cameraThread.camera?.stopPreview()
        }

        cameraThread.camera?.setDisplayOrientation(getPreviewRotation())
        val parameters = cameraThread.camera?.parameters
        // Auto focus is set only when the camera lists it, so other cameras keep their default
        // focus mode.
        val focusModes = cameraThread.camera?.parameters?.supportedFocusModes
        if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO) && parameters != null) {
            parameters.focusMode = Camera.Parameters.FOCUS_MODE_AUTO
        }

        // Hides the flash button on cameras without FLASH_MODE_ON, overriding the VISIBLE set in
        // onResume because this runs later, from the preview post.
        find<ImageView>(ViewIds.flash).visibility = if (isFlashSupported()) View.VISIBLE else View.GONE

        // The parameters read above are written back once, after the focus change.
        cameraThread.camera?.parameters = parameters
        cameraThread.camera?.setPreviewDisplay(surfaceHolder)
        cameraThread.camera?.startPreview()

        previewStarted = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(StyleResources.SolveraTheme)
        super.onCreate(savedInstanceState)

        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)

        applyContentOptions(LayoutIds.activity_take_photo, false, false)
        // Saved state wins over the launch intent, so a recreated screen keeps its mode; the
        // default is false.
        cameraRoll = savedInstanceState?.getBoolean("CameraRoll") ?: intent.getBooleanExtra("CameraRoll", false)

        val projection = arrayOf(MediaStore.Images.Media.DATA)
        // Image paths are sorted oldest first, so the last row is the newest image and is shown as
        // the gallery thumbnail.
        val cursor = managedQuery(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null, "${MediaStore.Images.Media.DATE_ADDED} ASC")
        val column_index_data = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
        // With no images moveToLast is false, the name is null and the thumbnail is cleared.
        val lastImageName = if (cursor.moveToLast()) cursor.getString(column_index_data) else null
        if (TextUtils.isEmpty(lastImageName)) {
            find<ImageView>(ViewIds.gallery).setImageURI(null)
        } else {
            find<ImageView>(ViewIds.gallery).setImageURI(Uri.parse(lastImageName))
        }
        find<ImageView>(ViewIds.gallery).setOnClickListener(ButtonClickListener(0, this))
        find<ImageView>(ViewIds.shutter).setOnClickListener {
            // Controls stay hidden while the capture runs and come back in onResume, or in the
            // write-failure path below.
            find<ImageView>(ViewIds.shutter).visibility = View.GONE
            find<ImageView>(ViewIds.close).visibility = View.GONE
            find<ImageView>(ViewIds.reverse).visibility = View.GONE
            find<ImageView>(ViewIds.flash).visibility = View.GONE

            // Flash is applied just before capture, so cycling the button while previewing only
            // changes flashMode.
            if (isFlashSupported()) {
                val parameters = cameraThread.camera?.parameters
                when (flashMode) {
                    flashOnMode -> parameters?.flashMode = Camera.Parameters.FLASH_MODE_ON
                    flashAutoMode -> parameters?.flashMode = Camera.Parameters.FLASH_MODE_AUTO
                    flashOffMode -> parameters?.flashMode = Camera.Parameters.FLASH_MODE_OFF
                }

                cameraThread.camera?.parameters = parameters
            }


            cameraThread.camera?.takePicture(null, null, Camera.PictureCallback { data, camera ->
                synchronized(cameraThread) {
                    cameraThread.camera?.stopPreview()
                    cameraThread.camera?.release()
                    cameraThread.camera = null
                }

                val logger = AmplitudeLogger.getInstance()
                val map = HashMap<String, String>()
                logger.logEventWithParams("Live photo taken", map)

                var bitmap = BitmapFactory.decodeByteArray(data, 0, data.size)
                val matrix = Matrix()
                matrix.postRotate(getPreviewRotation().toFloat())
                // Mirrors the image horizontally when the camera id equals the CAMERA_FACING_FRONT
                // constant, before the rotation below.
                if (cameraThread.cameraId == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                    val matrixMirror = Matrix()
                    matrixMirror.preScale(-1f, 1f)
                    bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrixMirror, true)
                }
                val scaledBitmap = Bitmap.createScaledBitmap(bitmap, bitmap.width, bitmap.height, true)
                // Applies the same angle as the preview, so the saved image matches what was shown
                // on screen.
                val rotatedBitmap = Bitmap.createBitmap(scaledBitmap, 0, 0, scaledBitmap.width, scaledBitmap.height, matrix, true)
                bitmap = rotatedBitmap

                // Each capture overwrites the same cache file, so only the latest photo is kept
                // there.
                val mFileTemp = File(cacheDir, "newImage.jpg")
                try {
                    val fOut = FileOutputStream(mFileTemp)
                    fOut.use {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut)
                        fOut.flush()
                    }
                } catch (e: Exception) {
                    Log.e(LivePhotoActivity::class.java.simpleName, "Error writing file", e)
                    runOnUiThread {
                        find<ImageView>(ViewIds.shutter).visibility = View.VISIBLE
                        find<ImageView>(ViewIds.close).visibility = View.VISIBLE
                        find<ImageView>(ViewIds.reverse).visibility = View.VISIBLE
                        openCamera(cameraThread.cameraId)
                    }
                    return@PictureCallback
                }

                val absolutePath = mFileTemp.absolutePath

                // Request code 10000 is one of the codes onActivityResult accepts, so an OK result
                // from that screen finishes this one.
                runOnUiThread { ScalePhotoActivity.launcher.start(this, absolutePath, find<SurfaceView>(ViewIds.preview), 10000) }

            })
        }

        // ButtonClickListener picks its action by index: 0 gallery, 1 flash, 2 close, 3 switch
        // camera.
        find<ImageView>(ViewIds.flash).setOnClickListener(ButtonClickListener(1, this))

        find<ImageView>(ViewIds.close).setOnClickListener(ButtonClickListener(2, this))

        find<ImageView>(ViewIds.reverse).setOnClickListener(ButtonClickListener(3, this))

        find<ImageView>(ViewIds.shutter).setOnTouchListener(ScaleTouchListener.INSTANCE)

        val logger = AmplitudeLogger.getInstance()
        val map = HashMap<String, String>()
        map["screen_name"] = "Live Photo"
        logger.logEventWithParams("Screen Viewed", map)
    }

    override fun onPause() {
        try {
            synchronized(cameraThread) {
                // Runs under the camera lock; any exception, such as from a camera that was never
                // opened, is logged so onPause still reaches super.
                cameraThread.camera?.stopPreview()
                cameraThread.camera?.release()
                cameraThread.camera = null
            }
        } catch (e: Exception) {
            Log.e("Camera", "Camera is not open: $e")
        }
        super.onPause()
    }

    override fun onDestroy() {
        // quitSafely lets messages already queued on the camera thread run before its looper
        // stops.
        cameraThread.quitSafely()
        super.onDestroy()
    }

    override fun onPostResume() {
        super.onPostResume()
        try {
            // Without camera permission, opening waits for the permission callback; otherwise it
            // is posted to the preview view so it runs after the view is laid out.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {

                permissionCallback = object : ContextCallback {
                    override fun onContext(context: Context) {

                        find<SurfaceView>(ViewIds.preview).post({ openCamera(cameraThread.cameraId) })
                    }
                }
                ActivityCompat.requestPermissions(this, arrayOf<String>(Manifest.permission.CAMERA), 0)

            } else {
                find<SurfaceView>(ViewIds.preview).post({ openCamera(cameraThread.cameraId) })
            }
        } catch (e: Exception) {
            Log.e("Camera", "Camera is not open: $e")
        }

    }

    // Looks a view up once and caches it by id
    @Suppress("UNCHECKED_CAST")
    fun <T : View> find(id: Int): T {
        // The map is created on first lookup.
        val cache = viewCache ?: HashMap<Int, View?>().also { viewCache = it }
        var view = cache[id]
        // A null result is cached too, but since the check is for null, that id is looked up again
        // next time.
        if (view == null) {
            view = findViewById(id)
            cache[id] = view
        }
        return view as T
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any of these request codes with RESULT_OK marks the intent as coming from the camera and
        // returns it to this screen's caller.
        if ((requestCode == 2000 || requestCode == 3000 || requestCode == 10000) && resultCode == Activity.RESULT_OK) {
            data?.putExtra("IsFromCamera", true)
            setResult(resultCode, data)
            finish()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // all on an empty array is true, so an empty result such as a cancelled request does not
        // finish the screen.
        val permissionDenied = !grantResults.all { it == PackageManager.PERMISSION_GRANTED }

        if (permissionDenied) {
            finish()
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()
        // Restores the controls hidden by a shutter tap; startPreview may hide flash again.
        find<ImageView>(ViewIds.shutter).visibility = View.VISIBLE
        find<ImageView>(ViewIds.close).visibility = View.VISIBLE
        find<ImageView>(ViewIds.reverse).visibility = View.VISIBLE
        find<ImageView>(ViewIds.flash).visibility = View.VISIBLE
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("CameraRoll", cameraRoll)
    }

    /**
     * Holds the camera and its id, which are shared with the UI thread, and runs handler posts on
     * its own looper.
     */
    class CameraThread : HandlerThread("CameraHandlerThread") {
        @JvmField var camera: Camera? = null
        @JvmField var cameraId = 0
        var handler: Handler?

        init {
            // The thread must be started before looper is read, or no Handler could be built.
            start()
            handler = Handler(looper)
        }
    }

    private class ButtonClickListener internal constructor(private val index: Int,
                                                           private val owner: Any) : View.OnClickListener {

        override fun onClick(v: View) {
            when (index) {
                0 -> {
                    val activity = owner as LivePhotoActivity
                    // Only the non-camera-roll case sets result 11000; otherwise the previous
                    // result stays.
                    if (!activity.cameraRoll) {
                        activity.setResult(11000)
                    }
                    activity.finish()
                }
                1 -> {
                    AmplitudeLogger.getInstance().logLivePhotoEdited("flash")
                    val activity = owner as LivePhotoActivity
                    when (activity.flashMode) {
                        activity.flashAutoMode -> {
                            activity.find<ImageView>(ViewIds.flash).setImageResource(DrawableIds.flash_on)
                            activity.flashMode = activity.flashOnMode
                        }
                        activity.flashOnMode -> {
                            activity.find<ImageView>(ViewIds.flash).setImageResource(DrawableIds.flash_off)
                            activity.flashMode = activity.flashOffMode
                        }
                        activity.flashOffMode -> {
                            activity.find<ImageView>(ViewIds.flash).setImageResource(DrawableIds.flash_auto)
                            activity.flashMode = activity.flashAutoMode
                        }
                    }
                }
                2 -> (owner as LivePhotoActivity).onBackPressed()
                3 -> {
                    AmplitudeLogger.getInstance().logLivePhotoEdited("camera")
                    val activity = owner as LivePhotoActivity
                    // The old camera is released before opening the other id, which toggles
                    // between 0 and 1.
                    activity.cameraThread.camera?.stopPreview()
                    activity.cameraThread.camera?.release()
                    activity.cameraThread.camera = null

                    activity.openCamera(if (activity.cameraThread.cameraId == 0) 1 else 0)
                }
                else -> throw NullPointerException()
            }
        }
    }

    companion object
}
