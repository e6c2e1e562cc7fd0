package app.util.ui

import android.content.res.Resources
import android.util.TypedValue

class Spacing {

  companion object helper {

    fun dpToPx(dp: Float) =
      TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp, Resources.getSystem().displayMetrics
      ).toInt()

    /**
     * Reads system metrics, so the width follows the current orientation.
     */
    fun screenWidth(): Int {
      return Resources.getSystem().displayMetrics.widthPixels
    }

    /**
     * Pre-Processed dp converter. Static globals for common dp to px converted values
     */

    val medDpToDpx = dpToPx(8.0f)
    val mediumMargin = dpToPx(16.0f)
    val largeDpxToDp = dpToPx(20.0f)
    val largeMargin = dpToPx(20.0f)
  }
}
