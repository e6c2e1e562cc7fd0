package app.util.ui

import android.text.TextUtils
import java.util.Locale

class TextFormatter {

  companion object TextHelper {

    /**
     * Splits on single spaces and skips empty pieces, so "hELLO  wORLD" becomes "Hello World".
     */
    fun toTitleCase(string: String): String {

      var titleCase = ""
      var name: String
      for (java in string.toLowerCase(Locale.ENGLISH).split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()) {
        name =
          if (TextUtils.isEmpty(java)) {
            continue
          } else if (java.length == 1) {
            java.toUpperCase()
          } else {
            java.substring(0, 1).toUpperCase(Locale.ENGLISH).plus(java.substring(1))
          }
        titleCase += " $name"
      }
      return titleCase.trim()
    }

    /**
     * Trims, then lowercases everything but the first character: "mIXED Case" gives "Mixed case".
     * Uses the default locale.
     */
    fun capitalizeFirst(string: String): String {
      var titleCase = string.trim().toLowerCase()
      titleCase =
        if (TextUtils.isEmpty(titleCase)) {
          titleCase
        } else if (titleCase.length == 1) {
          titleCase.toUpperCase()
        } else {
          titleCase.substring(0, 1).toUpperCase().plus(titleCase.substring(1))

        }
      return titleCase
    }
  }
}
