/*
 * Pulses the dot view: each frame copies the animator's float value to the dot's X and Y scale.
 * When that value equals the shared target in scale, the listener starts a second animator from
 * 0.5 back to 1. The shared refs are rewritten so the caller can see the new state and the new
 * animator.
 */
package app.video.add

import android.animation.ValueAnimator
import android.view.View
import android.widget.ImageView
import app.ids.ViewIds
import kotlin.jvm.internal.Ref

class DotPulseListener(private val owner: PhotoViewHost, private val scale: Ref.FloatRef, private val pulseScale: Ref.FloatRef, private val objectRef: Ref.ObjectRef<ValueAnimator>, private val duration: Int) : ValueAnimator.AnimatorUpdateListener {
	override fun onAnimationUpdate(animation: ValueAnimator) {
		val scaling: Ref.FloatRef = Ref.FloatRef()
		scaling.element = animation.animatedValue as Float
		val sizer1 = owner.findViewById<View>(ViewIds.dot) as ImageView
		sizer1.scaleX = scaling.element
		sizer1.scaleY = scaling.element

		// The comparison is exact, so it fires only on a frame whose value equals scale.element.
		// For example, with a target of 1.5 the dot jumps to 0.5 and then grows to 1 over duration
		// milliseconds. Because the target is reset to 1, only a later frame at exactly 1 would
		// fire it again.
		if (scaling.element == scale.element) {
			pulseScale.element = 0.5f
			scale.element = 1f
			objectRef.element = ValueAnimator.ofFloat(pulseScale.element, 1f)
			objectRef.element!!.duration = duration.toLong()
			objectRef.element!!.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
				override fun onAnimationUpdate(animation: ValueAnimator) {
					scaling.element = animation.animatedValue as Float
					val sizer2 = owner.findViewById<View>(ViewIds.dot) as ImageView
					sizer2.scaleX = scaling.element
					sizer2.scaleY = scaling.element
				}
			})
			objectRef.element!!.start()
		}

	}
}
