/*
 * Runs the video recording screen: a static launcher checks the camera, storage and audio
 * permissions, then starts this activity for a result. onCreate chooses the front or back camera
 * and adds a legacy or Camera2 capture fragment depending on the SDK level. It then wires the
 * record button, gallery thumbnail, flash and tooltip. The fields useFrontCamera, visibleState and
 * the two lateinit fragments are shared by the companion helpers, onStart's camera switch and
 * openPreview, which hands the recorded file to ViewVideoActivity. A RESULT_OK from that screen is
 * passed back to the caller.
 */
package app.video.add

import android.Manifest
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.Camera
import android.media.CamcorderProfile
import android.media.ThumbnailUtils
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.abtest.debug.BaseActivity
import app.abtest.debug.ContextCallback
import app.abtest.debug.SensorToolbarActivity
import app.account.MediaSource
import app.account.UserSession
import app.ids.DrawableIds
import app.ids.LayoutIds
import app.R.string as StringIds
import app.ids.StyleResources
import app.ids.ViewIds
import app.media.Camera2VideoCaptureFragment
import app.media.CountdownTimer
import app.media.VideoCaptureFragment
import unnamed.CameraClickListener
import app.resources.BaseApplication
import app.resources3.PopoverDialog
import app.util.AppUtils
import java.io.IOException

class PhotoViewHost : SensorToolbarActivity() {

    /**
     * Set from hasFrontAndBackCamera on a fresh start, restored from the saved bundle, and flipped
     * by the reverse-camera button in onStart; sent to each capture fragment as the USE_FFC
     * argument.
     */
    var useFrontCamera = false
    var videoFilePath: String? = null
    var duration: String? = null
    /**
     * 200 makes onCreate skip camera setup and go straight to openPreview; any other value leads
     * to full setup, which stores 100. The value survives recreation through onSaveInstanceState.
     */
    var visibleState = 0
    /**
     * Both camera ids stay 0 until hasFrontAndBackCamera scans the device.
     */
    var frontCameraId = 0
    var backCameraId = 0
    @JvmField var flashOn = false
    /**
     * Assigned only on the onCreate camera-setup path, and cancelled by stopRecording.
     */
    lateinit var mCountDownTimer: CountdownTimer
    /**
     * Only one of the two fragments is created, based on the SDK level, so callers check
     * isInitialized before touching either.
     */
    lateinit var camera2Fragment: Camera2VideoCaptureFragment
    lateinit var legacyFragment: VideoCaptureFragment
    var mediaSource: MediaSource = MediaSource.NONE

    /**
     * Only delegates to findViewById; nothing is cached here.
     */
    fun findCachedView(viewId: Int): View? = findViewById(viewId)

    companion object {
        @JvmStatic
        fun launch(fromActivity: BaseActivity, requestCode: Int) {
            val permissionLauncher = PermissionLauncher(fromActivity, requestCode)
            fromActivity.permissionCallback = permissionLauncher
            permissionLauncher.onContext(fromActivity)
        }

        class PermissionLauncher(private val activity: BaseActivity, private val requestCode: Int) :
            ContextCallback {
            /**
             * The activity starts only when all four permissions are granted. If any one is
             * missing, all four are requested again with request code 0, not the caller's
             * requestCode.
             */
            override fun onContext(context: Context) {
                if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(
                        activity,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(
                        activity,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(
                        activity,
                        Manifest.permission.RECORD_AUDIO
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    val intent = Intent(activity, PhotoViewHost::class.java)
                    // REORDER_TO_FRONT brings an existing instance of this activity to the front
                    // instead of stacking a new one.
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                    activity.startActivityForResult(intent, requestCode)
                } else {
                    ActivityCompat.requestPermissions(
                        activity,
                        arrayOf(
                            Manifest.permission.CAMERA,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.RECORD_AUDIO
                        ),
                        0
                    )
                }
            }
        }

        @JvmStatic
        fun stopRecording(host: PhotoViewHost) {
            try {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                    if (host::legacyFragment.isInitialized && host.legacyFragment.isRecording()) {
                        host.legacyFragment.stopRecording()
                    } else {
                        return
                    }
                } else {
                    if (!host::camera2Fragment.isInitialized) {
                        return
                    }
                    if (host.camera2Fragment.isPaused) {
                        host.camera2Fragment.startRecordingVideo()
                        host.camera2Fragment.stopRecordingVideo()
                    } else if (host.camera2Fragment.isRecording) {
                        host.camera2Fragment.stopRecordingVideo()
                    }
                }
                host.mCountDownTimer.cancel()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

        @JvmStatic
        fun resetRecordingViews(host: PhotoViewHost) {
            host.findViewById<ImageView>(ViewIds.video_record_button).setImageResource(DrawableIds.ic_video_record)
            host.findViewById<View>(ViewIds.preview_progress_layout).visibility = View.VISIBLE
            host.findViewById<ProgressBar>(ViewIds.recorder_progress_bar).run {
                visibility = View.GONE
                progress = 0
            }
            host.findViewById<TextView>(ViewIds.timer_text).run {
                visibility = View.GONE
                text = ""
            }
            host.findViewById<ImageView>(ViewIds.reverse_camera).visibility = View.VISIBLE
            host.findViewById<ImageView>(ViewIds.gallery).visibility = View.VISIBLE
        }

        @JvmStatic
        fun playZoomAnimation(host: PhotoViewHost) {
            // The scale runs from 1.5 down to 1.0 over 1000 ms, and each animated value is passed
            // to VideoRecordScaleListener.
            val animator = ValueAnimator.ofFloat(1.5f, 1.0f)
            animator.duration = 1000
            animator.addUpdateListener(VideoRecordScaleListener(host))
            animator.start()
        }

        @JvmStatic
        fun hideToolTip(host: PhotoViewHost) {
            // The flag is keyed per member, for example videoToolTipShown_42, which is the same
            // key onCreate reads. Each account therefore dismisses the tip once. apply() writes
            // asynchronously.
            BaseApplication.getPreferences().edit()
                .putBoolean("videoToolTipShown_${(UserSession.getInstance() as UserSession).memberId}", true)
                .apply()
            host.findViewById<TextView>(ViewIds.toolTip).visibility = View.GONE
        }
    }

    override fun onCreate(bundle: Bundle?) {
        // The theme must be set before super.onCreate so that the inflated layout uses it.
        setTheme(StyleResources.SolveraTheme)
        super.onCreate(bundle)
        applyContentOptions(LayoutIds.activity_take_video, false, false)
        // SD card
        if (Environment.MEDIA_MOUNTED != Environment.getExternalStorageState()) {
            AppUtils.showInfoDialog(
                "ERROR",
                getString(StringIds.sd_card_error_message),
                this
            ).run {
                dismissListener = object : PopoverDialog.DismissListener {
                    override fun onDismissed(it: PopoverDialog) {
                        finish()
                    }
                }
            }
            findViewById<View>(ViewIds.video_capture_activity_layout).apply {
                visibility = View.GONE
            }
            return
        }
        // Determine whether device has a front and back camera
        if (bundle == null) {
            useFrontCamera = hasFrontAndBackCamera()
        } else {
            duration = bundle.getString("duration")
            videoFilePath = bundle.getString("video_file_path")
            visibleState = bundle.getInt("visible_state")
            useFrontCamera = bundle.getBoolean("use_front_camera")
            mediaSource = bundle.getSerializable("mediaSource") as MediaSource
        }
        findViewById<TextView>(ViewIds.completeCTA).apply {
            // The order matters: recording stops, the views reset, the preview opens, and then the
            // CTA and the dot are hidden, with the dot's slide offset reset to 0.
            setOnClickListener {
                stopRecording(this@PhotoViewHost)
                resetRecordingViews(this@PhotoViewHost)
                openPreview()
                visibility = View.GONE
                this@PhotoViewHost.findViewById<ImageView>(ViewIds.dot).apply {
                    visibility = View.GONE
                    translationX = 0.0f
                }
            }
        }
        // A restored state of 200 means the preview was already reached, so only openPreview runs.
        if (visibleState == 200) {
            openPreview()
        } else {
            visibleState = 100
            // The camera is opened briefly just to read its size lists. It is released before the
            // capture fragment is added, because only one client may hold an
            // android.hardware.Camera at a time.
            val camera: Camera = if (useFrontCamera) {
                Camera.open(frontCameraId)
            } else {
                Camera.open(backCameraId)
            }
            val parameters = camera.parameters
            // Video sizes are checked first and preview sizes are the fallback. The safe calls
            // make the result Boolean?, hence the == true test: a device that lists 1280x720
            // yields QUALITY_720P, and one that does not yields QUALITY_480P.
            val supports720p = when {
                parameters.supportedVideoSizes != null ->
                    parameters.supportedVideoSizes?.any {
                        it.width == 1280 && it.height == 720
                    }
                parameters.supportedPreviewSizes != null ->
                    parameters.supportedPreviewSizes?.any {
                        it.width == 1280 && it.height == 720
                    }
                else -> false
            }
            val videoQuality = if (supports720p == true) VideoQuality.QUALITY_720P else VideoQuality.QUALITY_480P
            camera.release()
            // The container's children are cleared before the fragment is added. The legacy
            // fragment goes through the framework fragmentManager, and the Camera2 fragment goes
            // through supportFragmentManager.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                val arguments = Bundle()
                arguments.putBoolean("USE_FFC", useFrontCamera)
                arguments.putInt("resolution", CamcorderProfile.QUALITY_480P)
                legacyFragment = VideoCaptureFragment()
                legacyFragment.arguments = arguments
                findViewById<FrameLayout>(ViewIds.video_capture_preview_fragment).apply {
                    removeAllViews()
                }
                fragmentManager.beginTransaction()
                    .add(ViewIds.video_capture_preview_fragment, legacyFragment)
                    .commit()
            } else {
                val arguments = Bundle()
                arguments.putBoolean("USE_FFC", useFrontCamera)
                arguments.putInt("resolution", CamcorderProfile.QUALITY_480P)
                this.camera2Fragment = Camera2VideoCaptureFragment()
                this.camera2Fragment.arguments = arguments
                findViewById<FrameLayout>(ViewIds.video_capture_preview_fragment).apply {
                    removeAllViews()
                }
                supportFragmentManager.beginTransaction()
                    .add(ViewIds.video_capture_preview_fragment, camera2Fragment)
                    .commit()
            }
            findViewById<View>(ViewIds.preview_progress_layout).visibility = View.VISIBLE
            findViewById<ProgressBar>(ViewIds.recorder_progress_bar).progress = 0
            // The timer is given the progress bar and timer text that it drives while recording.
            mCountDownTimer = UploadCountdownTimer(
                this, findViewById(ViewIds.recorder_progress_bar),
                findViewById(ViewIds.timer_text), 30000, 10
            )
            findViewById<View>(ViewIds.reverse_camera).visibility = View.VISIBLE
            findViewById<ImageView>(ViewIds.gallery).visibility = View.VISIBLE
            // The last row of the external video query, in the provider's default order, supplies
            // the gallery thumbnail path. Any exception, such as an empty cursor, leaves the path
            // null and keeps the button's default image.
            var galleryFilePath: String? = null
            try {
                val projection = arrayOf(MediaStore.Video.Media.DATA)
                val cursor = managedQuery(
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                    projection, null, null, null
                )
                val column_index = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA)
                cursor.moveToLast()
                galleryFilePath = cursor.getString(column_index)
            } catch (e: Exception) {
            }
            if (!galleryFilePath.isNullOrEmpty()) {
                val thumb = if (galleryFilePath != null) {
                    ThumbnailUtils
                        .createVideoThumbnail(
                            galleryFilePath,
                            MediaStore.Images.Thumbnails.MICRO_KIND
                        )
                } else {
                    null
                }
                findViewById<ImageView>(ViewIds.gallery).setImageBitmap(thumb)
            }
            findViewById<View>(ViewIds.topVideoContainer).visibility = View.VISIBLE
            findViewById<View>(ViewIds.videoControlsContainer).visibility = View.VISIBLE
            val recordImage = findViewById<ImageView>(ViewIds.video_record_button)
            recordImage.setImageResource(DrawableIds.ic_video_record)
            recordImage.visibility = View.VISIBLE
            // Below Android N the record button reacts to clicks; from N onward it reacts to touch
            // events.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                recordImage.setOnClickListener(RecordButtonClickListener(this, recordImage))
            } else {
                recordImage.setOnTouchListener(RecordButtonTouchListener(this))
            }
            findViewById<ImageView>(ViewIds.gallery).setOnClickListener(CameraClickListener(0, this))
            findViewById<View>(ViewIds.cancel_video).setOnClickListener(CameraClickListener(1, this))
            // The flash toggle is shown only for the back camera, on API levels above M, and only
            // when the device reports a flash.
            if (!useFrontCamera && Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                if (packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
                    findViewById<ImageView>(ViewIds.flash).visibility = View.VISIBLE
                    findViewById<ImageView>(ViewIds.flash).setImageResource(
                        if (flashOn) DrawableIds.flash_on else DrawableIds.flash_off
                    )
                } else {
                    findViewById<ImageView>(ViewIds.flash).visibility = View.GONE
                }
            } else {
                findViewById<ImageView>(ViewIds.flash).visibility = View.GONE
            }
            findViewById<ImageView>(ViewIds.flash).setOnClickListener(CameraClickListener(2, this))
        }
        // The tooltip shows until hideToolTip stores the per-member flag. Its text switches at the
        // same Android N boundary as the record button's click or touch handling.
        val preferences = BaseApplication.getPreferences()
        val videoToolTipShown =
            preferences.getBoolean("videoToolTipShown_${(UserSession.getInstance() as UserSession).memberId}", false)
        findViewById<TextView>(ViewIds.toolTip).run {
            visibility = if (videoToolTipShown) View.GONE else View.VISIBLE
            if (!videoToolTipShown) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    findViewById<TextView>(ViewIds.toolTip).text = getString(StringIds.take_video_tool_tip)
                } else {
                    findViewById<TextView>(ViewIds.toolTip).text = getString(StringIds.take_video_tool_tip_pre_noughat)
                }
            }
        }
    }

    /**
     * The scan keeps the last front-facing and last back-facing index it finds, as a side effect.
     * The result depends only on finding a front camera, and it is forced to false when
     * Build.MODEL equals the name of any SamsungDevice constant. For example, a device with camera
     * 0 facing back and camera 1 facing front sets backCameraId to 0 and frontCameraId to 1 and
     * returns true.
     */
    fun hasFrontAndBackCamera(): Boolean {
        val cameraInfo = Camera.CameraInfo()
        val cameraCount = Camera.getNumberOfCameras()
        var hasFrontCamera = false
        for (i in 0 until cameraCount) {
            Camera.getCameraInfo(i, cameraInfo)
            if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                frontCameraId = i
                hasFrontCamera = true
            } else if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                backCameraId = i
            }
        }
        if (hasFrontCamera) {
            for (device: SamsungDevice in SamsungDevice.values()) {
                if (Build.MODEL == device.toString()) {
                    hasFrontCamera = false
                    break
                }
            }
        }
        return hasFrontCamera
    }

    fun openPreview() {
        // The recorded path comes from whichever fragment matches the SDK level.
        if (this::legacyFragment.isInitialized || this::camera2Fragment.isInitialized) {
            videoFilePath = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                legacyFragment.filePath
            } else {
                camera2Fragment.videoFile.absolutePath
            }
        }
        // A ratio of 1.33 is used unless a Camera2 fragment exists. In that case the fragment's
        // sizes decide: a 1280x720 video gives about 1.78.
        var ratio = 1.33f
        var previewRatio = 1.33f
        if (this::camera2Fragment.isInitialized) {
            ratio = camera2Fragment.videoSize.width / camera2Fragment.videoSize.height.toFloat()
            previewRatio = camera2Fragment.previewSize.width / camera2Fragment.previewSize.height.toFloat()
        }
        // Request code 12000 is one of the two codes onActivityResult treats as completion.
        ViewVideoActivity.launch(this, duration, videoFilePath, mediaSource, ratio, previewRatio, useFrontCamera, 12000)
        // Once the preview has been launched, cancel resets the views, stops any recording and
        // closes this screen.
        findViewById<ImageView>(ViewIds.cancel_video).setOnClickListener {
            resetRecordingViews(this@PhotoViewHost)
            stopRecording(this@PhotoViewHost)
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // An OK result from either request code is passed on to this activity's caller, and the
        // activity finishes.
        if (resultCode == Activity.RESULT_OK && (requestCode == 12000 || requestCode == 13000)) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.run {
            putString("duration", duration)
            putSerializable("mediaSource", mediaSource)
            // The file path is always saved as null, so a restored instance has no path until
            // openPreview reads it from a fragment again.
            putString("video_file_path", null)
            putBoolean("use_front_camera", useFrontCamera)
            putInt("visible_state", visibleState)
        }
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start, so the camera ids are refreshed each time. If no front camera
        // is usable, the reverse button is made invisible but keeps its layout space.
        if (hasFrontAndBackCamera()) {
            findViewById<View>(ViewIds.reverse_camera).setOnClickListener {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                    // Switching cameras flips useFrontCamera and replaces the capture fragment
                    // with a new one that carries the flipped USE_FFC argument.
                    useFrontCamera = !useFrontCamera
                    val arguments = Bundle()
                    arguments.putBoolean("USE_FFC", useFrontCamera)
                    arguments.putInt("resolution", CamcorderProfile.QUALITY_480P)
                    legacyFragment = VideoCaptureFragment()
                    legacyFragment.arguments = arguments
                    fragmentManager.beginTransaction()
                        .replace(ViewIds.video_capture_preview_fragment, legacyFragment)
                        .commit()
                } else {
                    useFrontCamera = !useFrontCamera
                    val arguments = Bundle()
                    arguments.putBoolean("USE_FFC", useFrontCamera)
                    arguments.putInt("resolution", CamcorderProfile.QUALITY_480P)
                    this.camera2Fragment = Camera2VideoCaptureFragment()
                    this.camera2Fragment.arguments = arguments
                    supportFragmentManager.beginTransaction()
                        .replace(ViewIds.video_capture_preview_fragment, camera2Fragment)
                        .commit()
                }
                // The flash rule matches onCreate, so switching to the front camera hides the
                // toggle.
                if (!useFrontCamera && Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                    if (packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
                        findViewById<ImageView>(ViewIds.flash).visibility = View.VISIBLE
                        findViewById<ImageView>(ViewIds.flash).setImageResource(
                            if (flashOn) DrawableIds.flash_on else DrawableIds.flash_off
                        )
                    } else {
                        findViewById<ImageView>(ViewIds.flash).visibility = View.GONE
                    }
                } else {
                    findViewById<ImageView>(ViewIds.flash).visibility = View.GONE
                }
            }
        } else {
            findViewById<View>(ViewIds.reverse_camera).visibility = View.INVISIBLE
        }
    }
}
