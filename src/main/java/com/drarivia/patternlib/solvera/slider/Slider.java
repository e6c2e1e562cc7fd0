/*
 * A single-value slider built on BaseSlider: the value is kept as a one-element values list, so
 * getValue reads index 0 and setValue replaces the whole list.
 */
package com.drarivia.patternlib.solvera.slider;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

public class Slider extends BaseSlider<Slider, Slider.SliderChangeListener, Object> {
   public Slider(Context context, AttributeSet attrs) {
      super(context, attrs, com.google.android.material.R.attr.sliderStyle);
      // Only android:value is requested, so index 0 refers to it; without the attribute the slider
      // keeps BaseSlider's starting values.
      TypedArray array = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.value});
      if (array.hasValue(0)) {
         this.setValue(array.getFloat(0, 0.0F));
      }

      array.recycle();
   }

   public float getValue() {
      return (Float)this.getValues().get(0);
   }

   public void setValue(float value) {
      this.setValues(new Float[]{value});
   }

   public interface SliderChangeListener extends com.drarivia.ui.slider.listener.SliderChangeListener<Slider> {
   }
}
