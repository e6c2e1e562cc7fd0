package com.drarivia.patternlib.solvera.weeklycal;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public final class SquareDayPill extends AppCompatTextView {
   public SquareDayPill(Context context, AttributeSet attrs) {
      // A defStyleAttr of 0 means no theme default text view style is applied, only attrs and the
      // view's own defaults.
      super(context, attrs, 0);
   }

   // Measures with the width spec for both sides so the pill stays square.
   @Override
   public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      // The parent's height spec is ignored entirely, so layout_height has no effect on the
      // measured size.
      super.onMeasure(widthMeasureSpec, widthMeasureSpec);
   }
}
