/*
 * Lists the device's gallery in a four-column grid and routes camera actions from it, passing any
 * successful child result back to the caller and then closing. Two flags, doNotRunMl and
 * showVideos, come from the saved state or else the launching intent. doNotRunMl picks the layout
 * and which CameraRollClickListener index each button gets, and both flags go to the adapter. When
 * doNotRunMl is false and storage read permission is missing, grid setup is parked in
 * permissionCallback instead of running at once.
 */
package app.gallery.camera

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.widget.ImageView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.abtest.debug.ContextCallback
import app.abtest.debug.SensorToolbarActivity
import app.analytics.AmplitudeLogger
import app.ids.LayoutIds
import app.ids.ViewIds
import com.drarivia.patternlib.CustomTextView

class CameraRollActivity : SensorToolbarActivity() {
    companion object {
        /**
         * Request code for CapturePhotoActivity, launched by listener index 3; its OK result comes
         * back through the first branch of onActivityResult.
         */
        const val CAMERA_REQUEST_CODE = 1000
    }

    var doNotRunMl = false
    var showVideos = false

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // 13000 is the code listener index 0 uses for LivePhotoActivity, and CAMERA_REQUEST_CODE
        // is used for CapturePhotoActivity, which sets IsFromCamera true on the results it
        // forwards, so those report live_camera as yes. A result other than RESULT_OK leaves this
        // screen open.
        if (requestCode == CAMERA_REQUEST_CODE ||
            requestCode == 13000 ||
            requestCode == 10000 ||
            requestCode == 2000 ||
            requestCode == 3000
        ) {
            if (resultCode == Activity.RESULT_OK) {
                val isFromCamera = intent?.getBooleanExtra("IsFromCamera", false)
                val analytics = AmplitudeLogger.getInstance()
                val params = HashMap<String, String>()
                params["live_camera"] = if (isFromCamera == true) "yes" else "no"
                params["screen name"] = "Photos"
                analytics.logEventWithParams("Live Photo Uploaded", params)
                setResult(resultCode, intent)
                finish()
            }
        }

        // 15000 is the video path of listener index 0; results under these codes are passed back
        // without the upload event.
        if (requestCode == 15000 ||
            requestCode == 14000
        ) {
            if (resultCode == Activity.RESULT_OK) {
                setResult(resultCode, intent)
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When saved state exists the inner call yields a non-null Boolean, so the intent extra is
        // read only on a fresh start; a saved bundle lacking the key gives false rather than the
        // intent value.
        doNotRunMl = savedInstanceState?.getBoolean("doNotRunML", false)
            ?: intent.getBooleanExtra("doNotRunML", false)

        showVideos = savedInstanceState?.getBoolean("videos", false)
            ?: intent.getBooleanExtra("videos", false)

        applyContentOptions(
            if (doNotRunMl) {
                LayoutIds.camera_roll_layout
            } else {
                LayoutIds.activity_camera_roll
            }, false, false
        )

        // The two layouts hold different view types under ViewIds.cancel, an ImageView here and a
        // CustomTextView below, so each cast must match the layout chosen above.
        if (doNotRunMl) {
            findViewById<ImageView>(ViewIds.camera).setOnClickListener(CameraRollClickListener(0, this))
            findViewById<ImageView>(ViewIds.cancel).setOnClickListener(CameraRollClickListener(1, this))
            setupGrid()
        } else {
            findViewById<CustomTextView>(ViewIds.cancel).setOnClickListener(CameraRollClickListener(2, this))

            // Only this branch checks storage permission; the doNotRunMl branch builds the grid
            // unconditionally.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissionCallback = object : ContextCallback {
                    override fun onContext(context: Context) {
                        setupGrid()
                    }
                }
                ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), 0)
            } else {
                setupGrid()
            }

            findViewById<ImageView>(ViewIds.camera).setOnClickListener(CameraRollClickListener(3, this))
        }
        val analytics = AmplitudeLogger.getInstance()
        var params = HashMap<String, String>()
        params["screen_name"] = "Camera Roll"
        analytics.logEventWithParams("Screen Viewed", params)
    }

    fun setupGrid() {
        findViewById<RecyclerView>(ViewIds.image_grid_view).setHasFixedSize(true)
        // Span count 4 matches the first argument passed to GridSpacingDecoration below.
        val gridLayoutManager = GridLayoutManager(applicationContext, 4)

        findViewById<RecyclerView>(ViewIds.image_grid_view).addItemDecoration(GridSpacingDecoration(4, 2, false))
        findViewById<RecyclerView>(ViewIds.image_grid_view).layoutManager = gridLayoutManager

        findViewById<RecyclerView>(ViewIds.image_grid_view).adapter = CameraRollAdapter(this, showVideos, doNotRunMl)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved under the same keys onCreate reads, so after recreation both flags come from here
        // rather than from the intent.
        outState.putBoolean("doNotRunML", doNotRunMl)
        outState.putBoolean("videos", showVideos)
    }
}
