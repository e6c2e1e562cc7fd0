/*
 * The screen is opened through start, with a shared-element transition, and reads the photo path
 * from its intent. It finishes at once if the file does not decode. If either side is under 320
 * pixels, it shows a notice whose dismiss listener gets this activity. A seek bar and the pinch
 * view's own rotation gesture both report through listeners that hold this activity. The confirm
 * button saves the view as it is drawn on screen, not a crop of the source bitmap.
 */
package app.gallery.camera

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityOptionsCompat
import app.abtest.debug.SensorToolbarActivity
import app.ids.LayoutIds
import app.ids.StyleResources
import app.ids.ViewIds
import app.util.AppUtils
import com.drarivia.common.media.photoselect.NegativeSeekBar
import com.drarivia.common.media.photoselect.PinchableImageView
import java.io.File
import java.io.FileOutputStream

/**
 * Pinch, pan and rotate a photo that passed the feature check, then return what the frame shows
 * as "ImagePath" (cache/newImage.jpg) with RESULT_OK; "IsFromCamera" is passed back as given.
 */
class ImageCropActivity : SensorToolbarActivity() {

    /**
     * getOrPut treats a stored null as absent, so a lookup that finds no view is repeated on each
     * call.
     */
    private val cachedViews = HashMap<Int, View?>()
    lateinit var imagePath: String

    fun findCachedView(viewId: Int): View? = cachedViews.getOrPut(viewId) { findViewById(viewId) }

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(StyleResources.SolveraTheme)
        super.onCreate(savedInstanceState)
        applyContentOptions(LayoutIds.activity_image_crop_and_rotate, false, false)
        imagePath = intent.getStringExtra("ImagePath") ?: ""
        // An empty or unreadable path ends the screen before any view is wired, and the caller
        // gets RESULT_CANCELED.
        val bitmap = BitmapFactory.decodeFile(imagePath) ?: return finish()
        val imageView = findCachedView(ViewIds.image_view) as PinchableImageView
        imageView.initView()
        imageView.setImageBitmap(bitmap)
        // A 300x500 photo fails this check because its width is under 320, and setup still
        // continues behind the dialog.
        if (bitmap.width < 320 || bitmap.height < 320) {
            AppUtils.showInfoDialog("Please upload an image with minimum of 320 pixels * 320 pixels", "", this)
                .dismissListener = FinishOnDismiss(this)
        }
        val rotation = findCachedView(ViewIds.rotation) as NegativeSeekBar
        rotation.min = -180
        rotation.max = 180
        // Starts at 0, the middle of the -180 to 180 range.
        rotation.progress = 0
        rotation.setOnSeekBarChangeListener(PhotoSeekBarListener(this))
        imageView.setRotationListener(RotationSeekListener(this))
        findCachedView(ViewIds.closeCTA)?.setOnClickListener { onBackPressed() }
        findCachedView(ViewIds.photoFooterCTA)?.setOnClickListener {
            // The output matches the view, not the source: a 1080x1080 view gives a 1080x1080 JPEG
            // that includes whatever the view shows around the photo.
            val output = Bitmap.createBitmap(imageView.width, imageView.height, Bitmap.Config.RGB_565)
            imageView.draw(Canvas(output))
            // The file name is fixed, so each confirm overwrites the previous output.
            val outputFile = File(cacheDir, "newImage.jpg")
            FileOutputStream(outputFile).use { output.compress(Bitmap.CompressFormat.JPEG, 100, it) }
            // IsFromCamera is read again from the launching intent and is false if it was never
            // set.
            setResult(Activity.RESULT_OK, Intent().putExtra("ImagePath", outputFile.absolutePath)
                .putExtra("IsFromCamera", intent.getBooleanExtra("IsFromCamera", false)))
            finish()
        }
    }

    companion object {
        fun start(activity: Activity, path: String, fromCamera: Boolean, imageView: View, requestCode: Int) {
            val intent = Intent(activity, ImageCropActivity::class.java)
            intent.putExtra("ImagePath", path)
            intent.putExtra("IsFromCamera", fromCamera)
            val options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, imageView, "image_selected_transition")
            activity.startActivityForResult(intent, requestCode, options.toBundle())
        }
    }
}
