/*
 * Handles a tap on one camera-roll cell, chosen by the holder and position given at construction.
 * Videos open the video viewer with duration, path and size taken from the adapter's parallel
 * lists at that position. Photos are logged first. They then open for scaling when the adapter is
 * selectable; otherwise they go through feature detection, whose result chooses between the crop
 * and rejection screens.
 */
package app.gallery.camera

import android.os.Build
import android.view.View
import android.widget.ImageView
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.account.MediaSource
import app.analytics.AmplitudeLogger
import app.ids.ViewIds
import app.imagefeatures.SunglassesDetector
import app.imagefeatures.SunglassesDetector.ImageFeaturesData
import app.remoteconfig.RemoteConfigManager
import app.remoteconfig.RemoteConfigManager.ConsentState
import app.video.add.ScalePhotoActivity
import app.video.add.ViewVideoActivity

class PhotoItemClickListener(
  private val adapter: CameraRollAdapter,
  private val holder: CameraRollAdapter.ImageViewHolder,
  private val position: Int
) : View.OnClickListener {
  override fun onClick(view: View?) {
    val imageView: ImageView = holder.itemView.findViewById(ViewIds.image_view)

    // Ignore clicks while the image view holds a ColorDrawable
    if (imageView.drawable is ColorDrawable) return

    val context = adapter.context
    if (adapter.isVideo) {
      // Both aspect-ratio arguments are width divided by height as floats, so a 1920 by 1080 size
      // gives about 1.78; the duration is converted to Int before becoming a string, dropping any
      // fraction.
      ViewVideoActivity.launch(
          context as AppCompatActivity,
          adapter.durations[position].toInt()
              .toString(),
          adapter.paths[position],
          MediaSource.UPLOAD,
          adapter.sizes[position].run { width.toFloat() / height },
          adapter.sizes[position].run { width.toFloat() / height },
          true,
          14000
      )
    } else {
      // The index parameter is the adapter position as a string, so the fourth cell logs "3".
      AmplitudeLogger.getInstance()
          .logEventWithParams(
              "Photo Selected",
              hashMapOf("index" to position.toString())
          )
      // transitionName exists only from Lollipop, so older devices skip it; it is set before the
      // image view is handed to the next screen.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        imageView.transitionName = "image_selected_transition"
      }
      if (adapter.selectable) {
        ScalePhotoActivity.start(
            context as AppCompatActivity,
            adapter.paths[position],
            imageView,
            10000
        )
      } else {
        // A face without sunglasses always goes to cropping; in every other case a remote-config
        // consent setting decides between cropping and rejection.
        val photoDetectionListener = Observer<ImageFeaturesData> { photoResults ->
          if (photoResults.hasFace && !photoResults.hasSunglasses) {
            ImageCropActivity.start(
                adapter.context as AppCompatActivity,
                adapter.paths[position],
                false,
                imageView,
                2000
            )
          } else {
            val forceCrop: Boolean
            forceCrop = if (photoResults.hasFace && photoResults.hasSunglasses) {
              // An unrecognised remote-config string makes valueOf throw, leaving null, which
              // counts as not ALLOWED and forces the crop; only the exact name ALLOWED sends the
              // photo to PhotoRejectionActivity.
              val photoSunglassesSetting: ConsentState? = try {
                ConsentState.valueOf(
                    RemoteConfigManager.getInstance()
                        .remoteConfig
                        .getString(
                            "photo_upload_sunglasses_detection"
                        )
                )
              } catch (e: IllegalArgumentException) {
                null
              }
              photoSunglassesSetting != ConsentState.ALLOWED
            } else if (photoResults.hasFace) {
              return@Observer
            } else {
              // Same lookup and fallback as above, using the face-detection key for photos without
              // a detected face.
              val photoFaceSetting: ConsentState? = try {
                ConsentState.valueOf(
                    RemoteConfigManager.getInstance()
                        .remoteConfig
                        .getString(
                            "photo_upload_face_detection"
                        )
                )
              } catch (e: IllegalArgumentException) {
                null
              }
              photoFaceSetting != ConsentState.ALLOWED
            }
            if (forceCrop) {
              ImageCropActivity.start(
                  adapter.context as AppCompatActivity,
                  adapter.paths[position],
                  false,
                  imageView,
                  2000
              )
            } else {
              PhotoRejectionActivity.start(
                  adapter.context as AppCompatActivity,
                  adapter.paths[position],
                  photoResults,
                  imageView,
                  3000
              )
            }
          }
        }

        // Assumes the drawable is a BitmapDrawable; ColorDrawable was screened out above, and any
        // other type would make this cast throw.
        val measuredImageBitmap =
          (imageView.drawable as BitmapDrawable).bitmap
        val liveData: LiveData<ImageFeaturesData> = SunglassesDetector
            .detectFeatures(
                adapter.context,
                measuredImageBitmap,
                photoDetectionListener
            )
        // With the activity as lifecycle owner, results are delivered only while it is at least
        // started, and the observer is dropped when it is destroyed.
        liveData.observe(
            context as AppCompatActivity,
            photoDetectionListener
        )
      }
    }
  }
}
