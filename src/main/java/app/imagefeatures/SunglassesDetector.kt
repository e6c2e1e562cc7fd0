/*
 * Runs on-device face detection on a bitmap, then feeds the first face's crop to two remote custom
 * models: a 50×50 sunglasses classifier and a 224×224 model that yields 2048 floats. The object's
 * init starts both model downloads. Each interpreter stays null until its download task ends, so
 * calls made before then skip that model. detectFeatures returns a SingleLiveEvent that receives
 * one final ImageFeaturesData: empty when no face is found, sunglasses with zeroed features, or
 * face features once the sunglasses answer is known. One-element arrays let the asynchronous
 * callbacks of both models decide which one publishes.
 */
package app.imagefeatures

import android.content.Context
import android.graphics.Bitmap
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.resources.BaseApplication
import app.resources3.SingleLiveEvent
import com.google.android.gms.vision.Frame
import com.google.android.gms.vision.face.FaceDetector
import com.google.firebase.ml.common.modeldownload.FirebaseModelDownloadConditions
import com.google.firebase.ml.common.modeldownload.FirebaseModelManager
import com.google.firebase.ml.custom.FirebaseCustomRemoteModel
import com.google.firebase.ml.custom.FirebaseModelDataType
import com.google.firebase.ml.custom.FirebaseModelInputOutputOptions
import com.google.firebase.ml.custom.FirebaseModelInputs
import com.google.firebase.ml.custom.FirebaseModelInterpreter
import com.google.firebase.ml.custom.FirebaseModelInterpreterOptions
import java.io.Serializable
import java.nio.ByteBuffer
import java.nio.ByteOrder

// Utilities for detecting sunglasses and other features

object SunglassesDetector {

    private val preferences = BaseApplication.instance.applicationContext.getSharedPreferences(
        "ImageFeaturesData",
        Context.MODE_PRIVATE
    )

    /**
     * Written from the download callbacks and read at the start of each detectFeatures call; null
     * means that model is not yet usable.
     */
    private var sunglassesInterpreter: FirebaseModelInterpreter? = null
    private var faceFeaturesInterpreter: FirebaseModelInterpreter? = null

    init {
        // Make the interpreters
        val conditions = FirebaseModelDownloadConditions.Builder().requireWifi().build()
        val sunglassesModel = FirebaseCustomRemoteModel.Builder("sunglasses").build()
        // addOnCompleteListener fires whether the download succeeded or failed, so an interpreter
        // is built in either case once the task ends.
        FirebaseModelManager.getInstance().download(sunglassesModel, conditions)
            .addOnCompleteListener {
                sunglassesInterpreter = FirebaseModelInterpreter.getInstance(
                    FirebaseModelInterpreterOptions.Builder(sunglassesModel).build()
                )
            }
        val faceFeaturesModel = FirebaseCustomRemoteModel.Builder("faceFeatures").build()
        FirebaseModelManager.getInstance().download(faceFeaturesModel, conditions)
            .addOnCompleteListener {
                faceFeaturesInterpreter = FirebaseModelInterpreter.getInstance(
                    FirebaseModelInterpreterOptions.Builder(faceFeaturesModel).build()
                )
            }
    }

    /**
     * Result payload. faceFeatures defaults to 2048 zeros, matching the face model's output width;
     * as a data class holding an array, its generated equals compares that array by reference.
     */
    data class ImageFeaturesData(
        @JvmField var hasFace: Boolean = false,
        @JvmField var hasSunglasses: Boolean = false,
        var faceFeatures: FloatArray = FloatArray(2048)
    ) : Serializable

    fun detectFeatures(
        context: Context,
        frameBitmap: Bitmap,
        observer: Observer<ImageFeaturesData>
    ): LiveData<ImageFeaturesData> {

        val result = SingleLiveEvent<ImageFeaturesData>()

        // Block 1: Find the face in the image
        // Face detection without tracking
        val detector = FaceDetector.Builder(context)
            .setTrackingEnabled(false)
            .build()
        val frame = Frame.Builder().setBitmap(frameBitmap).build()
        val faces = detector.detect(frame)
        // A new detector is built and released on every call.
        detector.release()

        // Bail if we found no faces
        if (faces.size() == 0) {
            // No face: publish an all-false result at once; neither model runs.
            result.setValue(ImageFeaturesData())
            return result
        }

        // If there are multiple faces then process just the first one
        val face = faces.valueAt(0)
        // Clamp the face box into the bitmap so createBitmap gets a valid region. Example: a
        // 640-wide bitmap with a face at x=600 and width 100 gives left 600 and width 40, since
        // 600+100 is not below 640.
        val left = if (face.position.x > 0) face.position.x.toInt() else 0
        val top = if (face.position.y > 0) face.position.y.toInt() else 0
        val width = if (face.width + left < frameBitmap.width) face.width.toInt() else frameBitmap.width - left
        val height = if (face.height + top < frameBitmap.height) face.height.toInt() else frameBitmap.height - top

        // Block 2: Find sunglasses in the face
        val sunglasses = BooleanArray(1) { false }
        // Set once the sunglasses model has answered, or at once if it is not available
        val sunglassesDone = BooleanArray(1) { sunglassesInterpreter == null }
        // Captured now; the sunglasses failure handler uses it to tell whether a feature result
        // can still arrive.
        val featuresRunning = faceFeaturesInterpreter != null
        // Features that arrived while the sunglasses answer was still pending
        val pendingFeatures = arrayOfNulls<FloatArray>(1)
        val resizedImage1 = Bitmap.createScaledBitmap(
            Bitmap.createBitmap(frameBitmap, left, top, width, height),
            50, 50, false
        )
        // 4 bytes per float and 3 channels per pixel give 30000 bytes for the [1,50,50,3] input.
        val inputBuffer1 = ByteBuffer.allocateDirect(4 * 3 * 50 * 50)
        inputBuffer1.order(ByteOrder.nativeOrder())
        val pixels1 = IntArray(50 * 50)
        resizedImage1.getPixels(
            pixels1, 0,
            resizedImage1.width, 0, 0, resizedImage1.width, resizedImage1.height
        )
        var pixel = 0
        for (i in 0 until 50) {
            for (j in 0 until 50) {
                // Each ARGB int yields red, green and blue scaled to 0..1, and alpha is dropped;
                // e.g. a red byte of 0x80 becomes 128/255 ≈ 0.502. The row-major order from
                // getPixels matches the NHWC input shape.
                val pixelVal = pixels1[pixel++]
                inputBuffer1.putFloat((pixelVal shr 16 and 0xFF) / 255f)
                inputBuffer1.putFloat((pixelVal shr 8 and 0xFF) / 255f)
                inputBuffer1.putFloat((pixelVal and 0xFF) / 255f)
            }
        }
        val inputs1 = FirebaseModelInputs.Builder()
            .add(inputBuffer1)
            .build()
        val inputOutputOptions1 = FirebaseModelInputOutputOptions.Builder()
            .setInputFormat(
                0
                , FirebaseModelDataType.FLOAT32
                , intArrayOf(1, 50, 50, 3)
            )
            .setOutputFormat(
                0
                , FirebaseModelDataType.FLOAT32
                , intArrayOf(1, 1)
            )
            .build()
        sunglassesInterpreter?.let {
            it.run(inputs1, inputOutputOptions1)?.addOnSuccessListener { output ->
                val output0 = output.getOutput<Array<FloatArray>>(0)
                // Scores above 0.95 count as sunglasses. This result is final, with hasSunglasses
                // true and zeroed features, and the feature callback then stays silent because it
                // checks this flag.
                if (output0[0][0] > 0.95) {
                    sunglasses[0] = true
                    result.setValue(ImageFeaturesData(true, true, FloatArray(2048)))
                    result.removeObserver(observer)
                }
                sunglassesDone[0] = true
                // Features that finished first were parked in pendingFeatures; publish them now
                // that the answer is no sunglasses.
                if (!sunglasses[0]) pendingFeatures[0]?.let {
                    result.setValue(ImageFeaturesData(true, false, it))
                    result.removeObserver(observer)
                }
            }?.addOnFailureListener { e ->
                Log.e("ImageFeaturesData", "checkForFaceFeatures: Failure for reason $e")
                sunglassesDone[0] = true
                pendingFeatures[0]?.let { result.setValue(ImageFeaturesData(true, false, it)) }
                // Detach the observer only when nothing more can arrive: the features were already
                // published, or the feature model never started.
                if (pendingFeatures[0] != null || !featuresRunning) result.removeObserver(observer)
            }
        }

        // Block 3: Extract face features
        val resizedImage2 = Bitmap.createScaledBitmap(
            Bitmap.createBitmap(frameBitmap, left, top, width, height),
            224, 224, false
        )
        // Same packing as the sunglasses input, at 224×224: 602112 bytes.
        val inputBuffer2 = ByteBuffer.allocateDirect(4 * 3 * 224 * 224)
        inputBuffer2.order(ByteOrder.nativeOrder())
        val pixels2 = IntArray(224 * 224)
        resizedImage2.getPixels(
            pixels2, 0,
            resizedImage2.width, 0, 0, resizedImage2.width, resizedImage2.height
        )
        pixel = 0
        for (i in 0 until 224) {
            for (j in 0 until 224) {
                val pixelVal = pixels2[pixel++]
                inputBuffer2.putFloat((pixelVal shr 16 and 0xFF) / 255f)
                inputBuffer2.putFloat((pixelVal shr 8 and 0xFF) / 255f)
                inputBuffer2.putFloat((pixelVal and 0xFF) / 255f)
            }
        }
        val inputs2 = FirebaseModelInputs.Builder()
            .add(inputBuffer2)
            .build()
        val inputOutputOptions2 = FirebaseModelInputOutputOptions.Builder()
            .setInputFormat(
                0
                , FirebaseModelDataType.FLOAT32
                , intArrayOf(1, 224, 224, 3)
            )
            .setOutputFormat(
                0
                , FirebaseModelDataType.FLOAT32
                , intArrayOf(1, 2048)
            )
            .build()
        faceFeaturesInterpreter?.let {
            it.run(inputs2, inputOutputOptions2)?.addOnSuccessListener { output ->
                // Only return face features if the face isn't wearing sunglasses
                if (!sunglasses[0]) {
                    val output0 = output.getOutput<Array<FloatArray>>(0)
                    val features0 = output0[0]
                    // If the sunglasses answer is known and negative, publish now; otherwise park
                    // the features for the sunglasses callback to publish.
                    if (sunglassesDone[0]) {
                        result.setValue(ImageFeaturesData(true, false, features0))
                        result.removeObserver(observer)
                    } else pendingFeatures[0] = features0
                }
            }?.addOnFailureListener { e ->
                Log.e("ImageFeaturesData", "checkForFaceFeatures: Failure for reason $e")
                result.removeObserver(observer)
            }
        }

        // When either model ran, this returns before any answer arrives; its values come later
        // through the listeners.
        return result

    }

}
