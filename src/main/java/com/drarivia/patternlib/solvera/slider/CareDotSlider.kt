/*
 * Stacks a label above a Material Slider in a vertical layout, inflating one of two slider layouts
 * chosen by the sliderInputType attribute, which also picks the label colour. Optional attributes
 * add a stroke to the slider thumb. A DotSliderListener built on this view is registered on the
 * slider only while the view is attached.
 */
package com.drarivia.patternlib.solvera.slider

import com.drarivia.patternlib.R

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.drawables.ColorIds
import app.solvera.LayoutIds
import app.slider.DotSliderListener
import com.google.android.material.slider.Slider

/**
 * A dot slider with a label above it.
 */
class CareDotSlider @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet?
) : LinearLayout(context, attrs) {

  /**
   * The type of slider to use.
   */
  enum class SliderInputType {
    /**
     * Order matters: init indexes values() with the attribute integer, so 0 is MINIMUM and 1 is
     * MAXIMUM, and any other integer throws.
     */
    MINIMUM,
    MAXIMUM
  }

  private var thumbStrokeWidth = 0f
  private val slider: Slider
  private var inputType: SliderInputType
  private val label: TextView
  private var labels: ArrayList<String> = ArrayList()

  init {
    orientation = VERTICAL
    val typeArray = context.obtainStyledAttributes(attrs, R.styleable.CareDotSlider)
    inputType = SliderInputType.values()[typeArray.getInt(
      R.styleable.CareDotSlider_sliderInputType, 0
    )]
    val thumbStrokeWidth = typeArray.getDimension(
      R.styleable.CareDotSlider_thumbStrokeWidth, 0f
    )
    val thumbStrokeColor = typeArray.getColor(
      R.styleable.CareDotSlider_thumbStrokeColor, 0
    )
    typeArray.recycle()

    // Inflated without a parent, so the view is added with default layout parameters. It is added
    // first so that it sits above the slider.
    label = (inflate(context, LayoutIds.care_dot_slider_label, null) as TextView)
    addView(label)

    // Add the minimum or maximum slider based on the attribute. Color the label appropriately.
    slider = when (inputType) {
      SliderInputType.MINIMUM -> {
        label.setTextColor(ContextCompat.getColor(context, ColorIds.dot_slider_selected_color))
        inflate(context, LayoutIds.care_dot_slider_minimum, null) as Slider
      }
      SliderInputType.MAXIMUM -> {
        label.setTextColor(ContextCompat.getColor(context, ColorIds.care_grey))
        inflate(context, LayoutIds.care_dot_slider_maximum, null) as Slider
      }
    }
    addView(slider)
    // Both attributes default to 0, so the stroke is added only when both have been given non-zero
    // values.
    if (thumbStrokeWidth > 0 && thumbStrokeColor != 0) {
      // Add the stroke or "border" around the slider thumb.
      slider.thumbDrawable.setStroke(thumbStrokeWidth, thumbStrokeColor)
    }
  }

  private val sliderListener = DotSliderListener(this)

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    slider.addOnChangeListener(sliderListener)
  }

  override fun onDetachedFromWindow() {
    // Removed on detach so that a later reattach does not register the listener twice.
    slider.removeOnChangeListener(sliderListener)
    super.onDetachedFromWindow()
  }

  fun getSliderView(): Slider = slider
}
