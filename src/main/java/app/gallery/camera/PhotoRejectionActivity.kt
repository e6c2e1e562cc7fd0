/*
 * Opened for a result with the photo path and its ImageFeaturesData, this screen shows the photo
 * and picks one of two messages. It never calls setResult, so the caller always receives
 * RESULT_CANCELED.
 */
package app.gallery.camera

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.app.ActivityOptionsCompat
import app.R
import app.abtest.debug.SensorToolbarActivity
import app.ids.LayoutIds
import app.ids.StyleResources
import app.ids.ViewIds
import app.imagefeatures.SunglassesDetector.ImageFeaturesData

/**
 * Shows a photo that failed the feature check and why (sunglasses, or no face found). Both
 * buttons close the screen without a result, so the user picks or takes another photo.
 */
class PhotoRejectionActivity : SensorToolbarActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(StyleResources.SolveraTheme)
        super.onCreate(savedInstanceState)
        applyContentOptions(LayoutIds.activity_photo_rejection, false, false)
        // A missing or undecodable path gives a null bitmap, so the image view stays empty.
        findViewById<ImageView>(ViewIds.image_view).setImageBitmap(BitmapFactory.decodeFile(intent.getStringExtra("ImagePath")))
        // A missing extra casts to null. The no-face message then shows, because only
        // hasSunglasses == true chooses the sunglasses text.
        val features = intent.getSerializableExtra("ImageFeatures") as ImageFeaturesData?
        findViewById<TextView>(ViewIds.message).setText(
            if (features?.hasSunglasses == true) R.string.photo_rejected_sunglasses else R.string.photo_rejected_no_face)
        findViewById<View>(ViewIds.closeCTA).setOnClickListener { finish() }
        findViewById<View>(ViewIds.photoFooterCTA).setOnClickListener { finish() }
    }

    companion object {
        fun start(activity: Activity, path: String, features: ImageFeaturesData, imageView: View, requestCode: Int) {
            val intent = Intent(activity, PhotoRejectionActivity::class.java)
            intent.putExtra("ImagePath", path)
            // The features go in as a Serializable extra, which is how onCreate reads them back.
            intent.putExtra("ImageFeatures", features)
            val options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, imageView, "image_selected_transition")
            activity.startActivityForResult(intent, requestCode, options.toBundle())
        }
    }
}
