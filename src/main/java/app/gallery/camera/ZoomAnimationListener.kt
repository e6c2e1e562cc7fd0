/*
 * Drives a zoom animation frame by frame, treating the animated value as a progress fraction that
 * ends at 1. When targetScale exceeds 1, each frame rescales the image matrix toward the view's
 * minimum scale. Each frame also shifts the matrix by the change in translation since the previous
 * frame, tracked in the shared lastX and lastY refs, and then applies it to the view.
 */
package app.gallery.camera

import android.animation.ValueAnimator
import android.graphics.Matrix
import com.drarivia.common.media.photoselect.PinchableImageView
import kotlin.jvm.internal.Ref

class ZoomAnimationListener(
  private val imageView: PinchableImageView,
  private val targetScale: Float,
  private val startScale: Float,
  private val matrix: Matrix,
  private val translateX: Float,
  private val lastX: Ref.FloatRef,
  private val translateY: Float,
  private val lastY: Ref.FloatRef
) : ValueAnimator.AnimatorUpdateListener{
  override fun onAnimationUpdate(animator: ValueAnimator) {
    val newScale = animator.animatedValue as Float
    // Scale the image.
    if (targetScale > 1) {
      val polygon = PinchableImageView
        .accessMatrixPolygon(imageView)
      // Interpolates from startScale at 0 to the minimum scale at 1; with start 3, minimum 1 and
      // value 0.5, s is 2, and with a current scale of 2.5 the factor is 0.8.
      val s =
        (PinchableImageView.accessMinimumScale(imageView) - startScale) * newScale + startScale
      val factor = s / PinchableImageView.accessScale(imageView)
      matrix.postScale(
          factor,
          factor,
          polygon.centroid().x.toFloat(),
          polygon.centroid().y.toFloat()
      )
    }

    // Translate the image.
    matrix.postTranslate(
        translateX * newScale - lastX.element, translateY * newScale - lastY.element
    )
    // Only the delta since the last frame is posted, so the total translation applied equals
    // translateX and translateY times the value.
    lastX.element = translateX * newScale
    lastY.element = translateY * newScale
    imageView.setImageMatrix(matrix)

    // Animation finished
    if (newScale == 1f) {
      // Clearing the flag relies on the final frame reporting exactly 1f.
      imageView.animating = false
    }
  }

}
