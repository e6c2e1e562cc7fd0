/*
 * Scales the video record button evenly on each animation frame to the animator's current float
 * value, so 0.8 shrinks it by a fifth.
 */
package app.video.add

import android.animation.ValueAnimator
import android.view.View
import android.widget.ImageView
import app.ids.ViewIds

class VideoRecordZoomListener(private val owner: PhotoViewHost) : ValueAnimator.AnimatorUpdateListener {
	override fun onAnimationUpdate(animation: ValueAnimator) {
		val value = animation.animatedValue as Float
		val button = owner.findViewById<View>(ViewIds.video_record_button) as ImageView
		button.scaleX = value
		button.scaleY = value
	}
}
