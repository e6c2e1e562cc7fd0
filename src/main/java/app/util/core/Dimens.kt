package app.util.core

import android.content.res.Resources
import android.util.TypedValue

class Dimens {

  companion object converter {

    val smallMargin: Int
    val mediumMargin: Int
    val largeMargin: Int

    /**
     * Uses system display metrics; toInt() truncates, so 4dp at density 2.625 gives 10px, not 11.
     */
    fun dpToPx(dp: Float): Int {
      return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp, Resources.getSystem().displayMetrics
      ).toInt()
    }

    /**
     * Runs once, on first access to Dimens.
     */
    init {

      /**
       * Pre-Processed dp converter. Static globals for common dp to px converted values
       */

      smallMargin = dpToPx(4.0f)
      val medDpToDpx = dpToPx(8.0f)
      mediumMargin = dpToPx(16.0f)
      val largeDpxToDp = dpToPx(20.0f)
      largeMargin = dpToPx(20.0f)
    }
  }
}
