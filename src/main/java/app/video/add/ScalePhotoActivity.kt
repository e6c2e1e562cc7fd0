/*
 * Shows a chosen photo full screen so the user can pinch and rotate it, then saves what the view
 * shows. The image is decoded from a path and turned upright using its EXIF orientation. Images
 * under 320 pixels on a side are turned away. On save, the photo view is drawn into a bitmap and
 * written as a JPEG to the cache directory. That bitmap goes to SunglassesDetector, whose result
 * is posted to UploadResultRunnable with the saved file's path. The rotation slider is set up
 * again on every resume.
 */
package app.video.add

import app.util.AppUtils

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Point
import android.media.ExifInterface
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import androidx.core.app.ActivityOptionsCompat
import androidx.lifecycle.Observer
import app.abtest.debug.SensorToolbarActivity
import app.analytics.AmplitudeLogger
import app.R.color as ColorIds
import app.ids.LayoutIds
import app.ids.StyleResources
import app.ids.ViewIds
import app.imagefeatures.SunglassesDetector
import app.resources3.PopoverDialog
import com.drarivia.common.media.photoselect.NegativeSeekBar
import com.drarivia.common.media.photoselect.PinchableImageView
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.util.HashMap

class ScalePhotoActivity : SensorToolbarActivity() {

	/**
	 * Path of the source image, taken from the launch intent or from saved state. It is empty when
	 * neither has one.
	 */
	lateinit var mImagePath: String

	fun findCachedView(viewId: Int): View? = findViewById(viewId)

	override fun onCreate(savedInstanceState: Bundle?) {
		setTheme(StyleResources.SolveraTheme)
		super.onCreate(savedInstanceState)
		// Window features must be requested before any content is set on the window, so this stays
		// ahead of the layout call.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE)
		this.window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN)
		applyContentOptions(LayoutIds.activity_scale_photo, false, false)
		val window = this@ScalePhotoActivity.window
		// The translucent flag is cleared so the status bar color set below is drawn as an opaque
		// bar.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
		}
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
			var statusBarTypedValue: TypedValue? = TypedValue()
			// The color is read at index 0 from the style that resolving care_white yields, with 0
			// as the default if it is absent. It must be read before recycle returns the array to
			// its pool.
			theme.resolveAttribute(ColorIds.care_white, statusBarTypedValue, true)
			var statusBarColorAttrs: IntArray? = intArrayOf(ColorIds.care_white)
			var statusBarTypedArray: TypedArray? = theme.obtainStyledAttributes(statusBarTypedValue!!.data, statusBarColorAttrs)
			var statusBarColor: Int? = statusBarTypedArray!!.getColor(0, 0)
			statusBarTypedArray.recycle()
			window.statusBarColor = statusBarColor!!
			var navigationBarTypedValue: TypedValue? = TypedValue()
			theme.resolveAttribute(ColorIds.care_white, navigationBarTypedValue, true)
			var navigataionBarColorAttrs: IntArray? = intArrayOf(ColorIds.care_white)
			var navigationBarTypedArray: TypedArray?
			navigationBarTypedArray = theme.obtainStyledAttributes(navigationBarTypedValue!!.data, navigataionBarColorAttrs)
			val navigationBarColor = navigationBarTypedArray!!.getColor(0, 0)
			navigationBarTypedArray.recycle()
			window.navigationBarColor = navigationBarColor
			val decorView = window.decorView
			val flags = decorView.systemUiVisibility
			// OR keeps the flags the decor view already has and only adds the light navigation bar
			// flag.
			decorView.systemUiVisibility = flags or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR

		}
		// After recreation the saved path wins over the intent extra. A missing value in either
		// becomes an empty string.
		if (savedInstanceState == null) {
			mImagePath = intent.getStringExtra("ImagePath") ?: ""
		} else {
			mImagePath = savedInstanceState.getString("ImagePath") ?: ""
		}
		val windowManager = this@ScalePhotoActivity.windowManager
		val display = windowManager.defaultDisplay
		val size = Point()
		display.getSize(size)

		val bitmapOptions = BitmapFactory.Options()

		// A path that gives no image (none was passed, or the file does not decode) closes the screen.
		var imageBitmap = BitmapFactory.decodeFile(mImagePath, bitmapOptions) ?: return finish()
		var exif: ExifInterface? = null
		var orientation: Int? = null
		try {
			exif = ExifInterface(mImagePath)
			// A read failure leaves orientation null, and a missing tag gives 0. In both cases no
			// transform is applied.
			orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0)
		} catch (e: IOException) {
			e.printStackTrace()
		}

		val rotationMatrix = Matrix()
		// Each EXIF case maps to a matrix. For example, ROTATE_90 turns by 90 degrees, and
		// TRANSPOSE turns by 90 degrees and then mirrors along x.
		when {
			orientation == ExifInterface.ORIENTATION_FLIP_HORIZONTAL -> rotationMatrix.setScale(-1f, 1f)
			orientation == ExifInterface.ORIENTATION_ROTATE_180 -> rotationMatrix.setRotate(180f)
			orientation == ExifInterface.ORIENTATION_FLIP_VERTICAL -> {
				rotationMatrix.setRotate(180f)
				rotationMatrix.postScale(-1f, 1f)
			}
			orientation == ExifInterface.ORIENTATION_TRANSPOSE -> {
				rotationMatrix.setRotate(90f)
				rotationMatrix.postScale(-1f, 1f)
			}
			orientation == ExifInterface.ORIENTATION_ROTATE_90 -> rotationMatrix.setRotate(90f)
			orientation == ExifInterface.ORIENTATION_TRANSVERSE -> {
				rotationMatrix.setRotate(-90f)
				rotationMatrix.postScale(-1f, 1f)
			}
			orientation == ExifInterface.ORIENTATION_ROTATE_270 -> rotationMatrix.setRotate(-90f)
		}

		// Values 2 to 8 are the transformed orientations. Normal (1) and undefined (0) keep the
		// decoded bitmap. The original is recycled once the filtered copy exists, so only one full
		// bitmap is kept.
		if (orientation != null && (orientation in 2..8)) {
			val roatedBitmap: Bitmap = Bitmap.createBitmap(imageBitmap, 0, 0,
					imageBitmap.width, imageBitmap.height,
					rotationMatrix, true)
			imageBitmap.recycle()
			imageBitmap = roatedBitmap
		}

		//Set the corner radius
		val imageView = findViewById<View>(ViewIds.photoView) as PinchableImageView
		// Radius is 4 dp in pixels, so at density 2.0 each corner gets 8 px. The eight values are
		// x and y radii for the four corners.
		val photoCornerRadius = 4f * imageView.resources.displayMetrics.density
		val radius = photoCornerRadius
		imageView.imageCorners =
				floatArrayOf(radius, radius, radius, radius, radius, radius, radius, radius)
		imageView.initView()
		(findViewById<View>(ViewIds.photoView) as PinchableImageView).setImageBitmap(imageBitmap)
		// The check runs on the upright bitmap, so a 640 x 300 image fails on its height.
		// Dismissing the dialog calls onBackPressed and leaves the screen.
		if ((imageBitmap.height < 320) || (imageBitmap.width < 320)) {
			var infoDialog = AppUtils.showInfoDialog("Please upload an image with minimum of 320 pixels * 320 pixels", "", this@ScalePhotoActivity)
			infoDialog!!.dismissListener = object : PopoverDialog.DismissListener {
				override fun onDismissed(dialog: PopoverDialog?) {
					run {
						onBackPressed()
					}
				}
			}
		}
		(findViewById<ImageView>(ViewIds.closeCTA)).setOnClickListener { onBackPressed() }
		(findViewById<Button>(ViewIds.photoFooterCTA)).setOnClickListener {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
				(findViewById<View>(ViewIds.photoView) as PinchableImageView).transitionName = "add_photo_transition"
			}
			// The bitmap has the view's on-screen pixel size, and drawing the view captures the
			// image as currently pinched and rotated. RGB_565 keeps no alpha and uses two bytes
			// per pixel.
			val bitmap: Bitmap = Bitmap.createBitmap((findViewById<View>(ViewIds.photoView) as PinchableImageView).width,
					(findViewById<View>(ViewIds.photoView) as PinchableImageView).height, Bitmap.Config.RGB_565)
			val canvas: Canvas = Canvas(bitmap)

			(findViewById<View>(ViewIds.photoView) as PinchableImageView).draw(canvas)
			val cacheDirectory: File = cacheDir
			val outputFile: File = File(cacheDirectory, "newImage.jpg")
			// Each save replaces the single newImage.jpg in the cache directory, so earlier saves
			// are overwritten.
			if (outputFile.exists()) {
				outputFile.delete()
			}
			try {
				val outputStream: OutputStream = FileOutputStream(outputFile)
				bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
				outputStream.flush()
				outputStream.close()
			} catch (e: Exception) {
				Log.e(this@ScalePhotoActivity.javaClass.simpleName, "Error writing file", e)
			}
			val processedFile = outputFile.absolutePath

			// The same observer is handed to detectFeatures and also attached, under this
			// activity's lifecycle, to what that call returns. Each change posts an
			// UploadResultRunnable carrying the saved path and the detected features.
			val observerSunGlasses = object : Observer<SunglassesDetector.ImageFeaturesData> {
				override fun onChanged(it: SunglassesDetector.ImageFeaturesData) {
					this@ScalePhotoActivity.runOnUiThread(UploadResultRunnable(ClickHandler.SaveAction(ClickHandler(this@ScalePhotoActivity), processedFile), it))
				}
			}
			SunglassesDetector.detectFeatures(this@ScalePhotoActivity, bitmap, observerSunGlasses)
					.observe(this@ScalePhotoActivity, observerSunGlasses)
		}
		// One screen-view event is logged on every onCreate, including after recreation.
		var map = HashMap<String, String>()
		map.put("screen_name", "Photo Editor")
		AmplitudeLogger.getInstance().logEventWithParams("Screen Viewed", map)
	}

	override fun onPostResume() {
		super.onPostResume()

		// The slider spans -180 to 180 around a centre of 0, and each resume sets it back to 0 and
		// attaches fresh listeners.
		findViewById<NegativeSeekBar>(ViewIds.photoRotator).min = -180
		findViewById<NegativeSeekBar>(ViewIds.photoRotator).max = 180
		findViewById<NegativeSeekBar>(ViewIds.photoRotator).progress = 0
		findViewById<NegativeSeekBar>(ViewIds.photoRotator).setOnSeekBarChangeListener(PreviewSeekBarListener(this@ScalePhotoActivity))
		findViewById<PinchableImageView>(ViewIds.photoView).setRotationListener(RotatorListener(this@ScalePhotoActivity))


	}

	override fun onSaveInstanceState(outState: Bundle) {
		super.onSaveInstanceState(outState)
		// Stores the path so onCreate can load the same image again after the activity is
		// recreated.
		outState.putString("ImagePath", mImagePath)
	}

	/**
	 * Carries the activity through to UploadResultRunnable. SaveAction pairs it with the path of
	 * the written JPEG.
	 */
	class ClickHandler(@JvmField val activity: ScalePhotoActivity) {
		class SaveAction(@JvmField val handler: ClickHandler, @JvmField val path: String)
	}

	companion object launcher {
		/**
		 * Opens this screen for a result with a shared-element transition from imageView named
		 * image_selected_transition. The caller's requestCode comes back with the result.
		 */
		fun start(activity: Activity, path: String, imageView: View, requestCode: Int) {
			val intent = Intent(activity, ScalePhotoActivity::class.java)
			intent.putExtra("ImagePath", path)
			val options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, imageView, "image_selected_transition")
			activity.startActivityForResult(intent, requestCode, options.toBundle())
		}
	}


}
