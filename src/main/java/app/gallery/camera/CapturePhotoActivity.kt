/*
 * Runs a full-screen live preview with the legacy android.hardware.Camera API and turns one
 * shutter tap into a JPEG in the cache directory. The camera object lives on a CameraThread and is
 * shared with the main thread; opening, switching and capture all work on cameraThread.camera, and
 * onPause and the capture callback release it under the cameraThread monitor. The camera is opened
 * from onPostResume, released in onPause and right after each capture, and the thread is quit in
 * onDestroy. Each saved photo goes either to ScalePhotoActivity or, when doNotRunMl is false,
 * through SunglassesDetector, and OK results from child screens are tagged IsFromCamera and
 * returned to the caller.
 */
package app.gallery.camera

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.hardware.Camera
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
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
import androidx.lifecycle.Observer
import app.abtest.debug.ContextCallback
import app.abtest.debug.SensorToolbarActivity
import app.analytics.AmplitudeLogger
import app.ids.LayoutIds
import app.ids.ViewIds
import app.imagefeatures.SunglassesDetector
import app.video.add.ScalePhotoActivity
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream

class CapturePhotoActivity : SensorToolbarActivity() {

    fun getCachedView(viewId: Int): View? = findViewById(viewId)

    companion object {
    }

    /**
     * Background looper that camera work is posted to; construction starts the thread first, and
     * the handler can then be built on its looper because getLooper waits until a started thread
     * has prepared it.
     */
    class CameraThread : HandlerThread("CameraHandlerThread") {
        @JvmField var camera: Camera? = null
        var handler: Handler? = null
        /**
         * Holds 0 or 1 in this code; 1 is mirrored when a capture is saved, and
         * CapturePhotoClickListener flips between the two.
         */
        @JvmField var cameraId = 0

        init {
            this.start()
            handler = Handler(this.looper)
        }
    }

    /**
     * Combines the display rotation with the sensor mounting angle from CameraInfo to get the
     * degrees used both for the preview and for rotating the captured image.
     */
    fun computeCameraRotation(): Int {
        val rotation = windowManager.getDefaultDisplay().getRotation()
        var degrees = 0
        when (rotation) {
            Surface.ROTATION_0 -> degrees = 0
            Surface.ROTATION_90 -> degrees = 90
            Surface.ROTATION_180 -> degrees = 180
            // Any other rotation value leaves degrees at 0.
            Surface.ROTATION_270 -> degrees = 270
        }

        val info = Camera.CameraInfo()
        Camera.getCameraInfo(cameraThread.cameraId, info)
        var cRotation: Int
        // Front camera example: orientation 270 with the display at 90 gives (270+90)%360 = 0,
        // then (360-0)%360 = 0; with the display at 0 it gives 270, then 90.
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            cRotation = (info.orientation + degrees) % 360
            cRotation = (360 - cRotation) % 360 // compensate the mirror
        } else { // back-facing
            // Back camera example: orientation 90 with the display at 270 gives (90-270+360)%360 =
            // 180; adding 360 keeps the value non-negative before the modulo.
            cRotation = (info.orientation - degrees + 360) % 360
        }

        return cRotation
    }

    /**
     * Set once a preview starts, so the next startPreview stops the old one first.
     */
    var previewRunning = false

    /**
     * Created with the activity instance, so its thread is already running before onCreate and
     * keeps running until onDestroy quits it.
     */
    var cameraThread = CameraThread()

    /**
     * False when no camera is open or it reports no flash modes; true only if FLASH_MODE_ON is
     * listed. startPreview hides the flash button and the shutter skips flash setup whenever this
     * is false.
     */
    fun isFlashOnSupported(): Boolean {
        var parameters = cameraThread.camera?.parameters
        val flashModes = parameters?.supportedFlashModes ?: return false

        flashModes.forEach { flashMode ->
            if (Camera.Parameters.FLASH_MODE_ON == flashMode) {
                return true
            }
        }
        return false
    }

    /**
     * Called on the main thread through a view post, and it blocks that thread in wait until
     * cameraThread is notified, then configures the surface and starts the preview.
     */
    fun openCamera(id: Int) {
        val thread = cameraThread
        // Stored before posting, so the open task and the later capture code see the requested id.
        thread.cameraId = id
        synchronized(thread) {
            // Posting while holding the monitor means any task that must synchronize on
            // cameraThread to notify cannot do so until the wait below releases it.
            cameraThread.handler?.post(CameraOpenTask(cameraThread))

            // wait for the camera thread to open the camera
            try {
                (cameraThread as java.lang.Object).wait()
            } catch (ex: InterruptedException) {
            }

            // An interrupt is swallowed and setup goes on with whatever camera state exists; every
            // camera call below uses ?., so a null camera just skips them.
            findViewById<SurfaceView>(ViewIds.preview).getHolder().setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS)
            startPreview(findViewById<SurfaceView>(ViewIds.preview).getHolder())
        }
    }

    /**
     * Restarts the preview on the given surface with the current orientation, auto focus when the
     * camera offers it, and the flash button shown only when FLASH_MODE_ON exists.
     */
    fun startPreview(holder: SurfaceHolder) {
        if (previewRunning) {
            cameraThread.camera?.stopPreview()
        }

        cameraThread.camera?.setDisplayOrientation(computeCameraRotation())

        // This parameters object is a copy; the focus change takes effect only through the
        // setParameters call below.
        var parameters = cameraThread.camera?.parameters

        val focusModes = cameraThread.camera?.parameters?.supportedFocusModes
        if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
            parameters?.focusMode = Camera.Parameters.FOCUS_MODE_AUTO
        }

        if (!isFlashOnSupported()) {
            findViewById<ImageView>(ViewIds.flash).visibility = View.GONE
        } else {
            findViewById<ImageView>(ViewIds.flash).visibility = View.VISIBLE
        }

        cameraThread.camera?.setParameters(parameters)
        cameraThread.camera?.setPreviewDisplay(holder)
        cameraThread.camera?.startPreview()

        // Set even if no camera was open, since every call above is null-safe.
        previewRunning = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Window features must be requested before content is added, so these come ahead of the
        // layout being applied.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        getWindow().setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        applyContentOptions(LayoutIds.activity_capture_photo, false, false)
        // Same rule as in CameraRollActivity: saved state wins over the intent extra.
        doNotRunMl = savedInstanceState?.getBoolean("doNotRunML", false)
            ?: intent.getBooleanExtra("doNotRunML", false)
        findViewById<ImageView>(ViewIds.shutter).setOnClickListener(object : View.OnClickListener {

            override fun onClick(v: View?) {
                // The controls stay hidden during capture and come back in onResume.
                findViewById<ImageView>(ViewIds.shutter).visibility = View.GONE
                findViewById<ImageView>(ViewIds.close).visibility = View.GONE
                findViewById<ImageView>(ViewIds.reverse).visibility = View.GONE
                findViewById<ImageView>(ViewIds.flash).visibility = View.GONE

                // Maps the flashMode cycle set by CapturePhotoClickListener onto camera constants;
                // the choice reaches the camera only here, just before the shot.
                if (isFlashOnSupported()) {
                    val camera = cameraThread.camera
                    val parameters = camera?.parameters

                    if (flashMode == flashOnMode) {
                        parameters?.flashMode = Camera.Parameters.FLASH_MODE_ON
                    } else if (flashMode == flashAutoMode) {
                        parameters?.flashMode = Camera.Parameters.FLASH_MODE_AUTO
                    } else if (flashMode == flashOffMode) {
                        parameters?.flashMode = Camera.Parameters.FLASH_MODE_OFF
                    }

                    cameraThread.camera?.parameters = parameters
                }

                // Only the JPEG callback is given, so bytes holds compressed JPEG data.
                cameraThread.camera?.takePicture(null, null,
                    object : Camera.PictureCallback {
                        override fun onPictureTaken(bytes: ByteArray?, camera: Camera?) {
                            // Released under the same monitor as onPause and nulled so later ?.
                            // calls do nothing; no preview runs again until the next openCamera.
                            synchronized(cameraThread) {
                                cameraThread.camera?.stopPreview()
                                cameraThread.camera?.release()
                                cameraThread.camera = null
                            }
                            AmplitudeLogger.getInstance()
                                .logEventWithParams("Live photo taken", HashMap<String, String>())
                            var bmp = BitmapFactory.decodeByteArray(bytes, 0, bytes?.size ?: 0)

                            // The rotation comes from the current display rotation and cameraId,
                            // the same angle the preview used.
                            val matrix = Matrix()
                            matrix.postRotate(computeCameraRotation().toFloat())

                            // Camera id 1 is flipped horizontally before rotation; this inner
                            // matrix shadows the rotation one.
                            if (cameraThread.cameraId == 1) {
                                val matrix = Matrix()
                                matrix.preScale(-1.0f, 1.0f)
                                bmp = Bitmap.createBitmap(
                                    bmp, 0, 0,
                                    bmp.width, bmp.height, matrix, true

                                )
                            }

                            // Width and height are unchanged, so this keeps the size of bmp.
                            val scaledBitmap = Bitmap.createScaledBitmap(bmp, bmp.width, bmp.height, true)

                            val rotatedBitmap = Bitmap.createBitmap(
                                scaledBitmap, 0, 0,
                                scaledBitmap.width, scaledBitmap.height, matrix, true
                            )

                            // A fixed name in cacheDir, so each capture overwrites the previous
                            // file.
                            val filename = "newImage.jpg"
                            val sd = cacheDir
                            val dest = File(sd, filename)

                            try {
                                val out: OutputStream = FileOutputStream(dest)
                                out.use {
                                    rotatedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
                                    out.flush()
                                }

                            } catch (e: Exception) {
                                // A write failure is only logged; the path below is still handed
                                // on.
                                Log.e(CapturePhotoActivity::class.java.simpleName, "Error writing file", e)
                            }

                            val path = dest.absolutePath

                            // Without detection the file goes to ScalePhotoActivity under request
                            // 10000, whose OK result onActivityResult forwards.
                            if (doNotRunMl) {
                                runOnUiThread(object : Runnable {
                                    override fun run() {
                                        ScalePhotoActivity.launcher.start(this@CapturePhotoActivity, path, findViewById(ViewIds.preview), 10000)
                                    }
                                })
                            } else {
                                // Each detection result is handed to DelayedPhotoDetectionTask on
                                // the main thread, together with the activity and the file path.
                                val observer = Observer<SunglassesDetector.ImageFeaturesData> { d ->
                                    runOnUiThread(DelayedPhotoDetectionTask(CallbackScope(this@CapturePhotoActivity, path), d))
                                }

                                val liveData = SunglassesDetector.detectFeatures(
                                    this@CapturePhotoActivity, rotatedBitmap, observer
                                )

                                // LiveData.observe must be called on the main thread, hence the
                                // post; the same observer given to detectFeatures is registered
                                // here, bound to this activity's lifecycle.
                                runOnUiThread(object : Runnable {
                                    override fun run() {
                                        liveData.observe(this@CapturePhotoActivity, observer)
                                    }
                                })
                            }
                        }
                    }
                )
            }
        })

        findViewById<ImageView>(ViewIds.flash).setOnClickListener(CapturePhotoClickListener(0, this))
        findViewById<ImageView>(ViewIds.close).setOnClickListener(CapturePhotoClickListener(1, this))
        findViewById<ImageView>(ViewIds.reverse).setOnClickListener(CapturePhotoClickListener(2, this))

        findViewById<ImageView>(ViewIds.shutter).setOnTouchListener(TouchScaleListener.INSTANCE)
        
        val analytics = AmplitudeLogger.getInstance()
        var params = HashMap<String, String>()
        params["screen_name"] = "Live Photo"
        analytics.logEventWithParams("Screen Viewed", params)
    }

    /**
     * Frees the camera while paused; onPostResume opens it again.
     */
    override fun onPause() {
        try {
            synchronized(cameraThread) {
                cameraThread.camera?.stopPreview()
                cameraThread.camera?.release()
                cameraThread.camera = null
            }
        } catch (ex: Exception) {
            Log.e("Camera", "Camera is not open: " + ex)
        }
        super.onPause()
    }

    override fun onPostResume() {
        super.onPostResume()

        try {
            // Without camera permission the open is deferred into permissionCallback and a request
            // is made; with it, the open is posted to the preview view so it runs later on the
            // main thread instead of inside this callback.
            if (ContextCompat.checkSelfPermission(
                    this@CapturePhotoActivity,
                    Manifest.permission.CAMERA
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                permissionCallback = object : ContextCallback {
                    override fun onContext(context: Context) {
                        findViewById<SurfaceView>(ViewIds.preview).post(object : Runnable {
                            override fun run() {
                                // Reopens the last used id, so a switched camera stays selected
                                // across pause and resume.
                                openCamera(cameraThread.cameraId)
                            }
                        })
                    }
                }
                ActivityCompat.requestPermissions(
                    this@CapturePhotoActivity, arrayOf(
                        Manifest.permission.CAMERA
                    ), 0
                )
            } else {
                findViewById<SurfaceView>(ViewIds.preview).post(object : Runnable {
                    override fun run() {
                        openCamera(cameraThread.cameraId)
                    }
                })
            }


        } catch (ex: Exception) {
            Log.e("Camera", "Camera is not open: " + ex)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 10000 is the ScalePhotoActivity request above. IsFromCamera is the flag
        // CameraRollActivity reads to log live_camera as yes, and with null data the result
        // carries no flag.
        if (requestCode == 2000 ||
            requestCode == 3000 ||
            requestCode == 10000
        ) {
            if (resultCode == Activity.RESULT_OK) {
                data?.putExtra("IsFromCamera", true)
                setResult(resultCode, data)
                finish()
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        var allGranted = true

        // Any denied entry closes the screen, while an empty array, as for a cancelled request,
        // leaves it open; the base class still receives the result afterwards.
        for (result in grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) allGranted = false
        }

        if (!allGranted) {
            finish()
        }

        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()
        // Undoes the hiding done by the shutter tap.
        findViewById<ImageView>(ViewIds.shutter).visibility = View.VISIBLE
        findViewById<ImageView>(ViewIds.close).visibility = View.VISIBLE
        findViewById<ImageView>(ViewIds.reverse).visibility = View.VISIBLE
        findViewById<ImageView>(ViewIds.flash).visibility = View.VISIBLE
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only this flag is saved; flashMode and cameraId start again from their defaults after
        // recreation.
        outState.putBoolean("doNotRunML", doNotRunMl)
    }

    override fun onDestroy() {
        // Quitting the looper drops any messages still queued on the camera thread.
        cameraThread.quit()
        super.onDestroy()
    }

    var doNotRunMl = false

    /**
     * Plain tags for the flash cycle, compared by value in the shutter handler and
     * CapturePhotoClickListener.
     */
    val flashOnMode = 1
    val flashOffMode = 2
    val flashAutoMode = 3

    /**
     * Starts on auto, which the shutter maps to FLASH_MODE_AUTO.
     */
    var flashMode = flashAutoMode
}
