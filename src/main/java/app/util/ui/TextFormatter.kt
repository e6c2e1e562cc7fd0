/*
 * Offers two casing helpers. formatTitle lowercases a string and capitalises every space-separated
 * word. formatLabel trims and lowercases a string and capitalises only its first character.
 */
package app.util.ui

import android.text.TextUtils
import java.util.Locale

class TextFormatter {

  companion object helper {

    fun formatTitle(string: String): String {

      var titleCase = ""
      var name: String
      for (word in string.lowercase(Locale.ENGLISH).split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()) {
        name =
          if (TextUtils.isEmpty(word)) {
            // Runs of spaces yield empty words that are skipped, so "hello  WORLD" becomes "Hello
            // World".
            continue
          } else if (word.length == 1) {
            word.uppercase(Locale.getDefault())
          } else {
            word.substring(0, 1).uppercase(Locale.ENGLISH).plus(word.substring(1))
          }
        titleCase += " $name"
      }
      return titleCase.trim()
    }

    fun formatLabel(string: String): String {
      // For example, "  hELLO there " becomes "Hello there"; empty or blank input returns an empty
      // string.
      var titleCase = string.trim().lowercase(Locale.getDefault())
      titleCase =
        if (TextUtils.isEmpty(titleCase)) {
          titleCase
        } else if (titleCase.length == 1) {
          titleCase.uppercase(Locale.getDefault())
        } else {
          titleCase.substring(0, 1).uppercase(Locale.getDefault()).plus(titleCase.substring(1))

        }
      return titleCase
    }
  }
}
