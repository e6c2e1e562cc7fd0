/*
 * Lays out the ruler slider's items as a horizontal linear list; the constructor is protected and
 * the class is final, so only code in this package can create one.
 */
package com.drarivia.patternlib.solvera.slider;

import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;

public final class CareRulerSlider$RulerSliderLayoutManager extends LinearLayoutManager {
   protected CareRulerSlider$RulerSliderLayoutManager(Context context) {
      // false keeps the item order unreversed.
      super(context, LinearLayoutManager.HORIZONTAL, false);
   }
}
