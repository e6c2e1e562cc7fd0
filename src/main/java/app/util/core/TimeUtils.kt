/*
 * Provides date and time helpers built on GregorianCalendar and SimpleDateFormat in the default
 * time zone. compareTimes and isSameDay each start from the current moment and switch to a given
 * date only when it is non-null, so a null date stands for today. to12Hour and to24Hour convert
 * between stored "HH:mm" strings and "h:mm a" or "hh:mm a" display strings in the given locale.
 * Both return an empty string when parsing fails.
 */
package app.util.core

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale

class TimeUtils {

  companion object helper {

    /**
     * Returns -1, 0 or 1 as the first moment is before, equal to or after the second. For example,
     * "09:30" against "14:00" on the same date gives -1.
     */
    fun compareTimes(dayFirst: Date?, daySecond: Date?, time1: String, time2: String): Int {

      // Compares two "HH:mm" times, each placed on its day when one is given.
      val gRightDate = GregorianCalendar()
      val gLeftDate = GregorianCalendar()

      val leftHr: Int
      val leftMin: Int
      val rightHr: Int
      val rightMin: Int

      // Each time must have digits on both sides of a colon: "9" throws IndexOutOfBoundsException
      // and "9:xx" throws NumberFormatException.
      var leftTime = time1.trim().split(":")
      leftHr = (leftTime[0]).toInt()
      leftMin = (leftTime[1]).toInt()
      if (dayFirst != null) {
        gLeftDate.time = dayFirst
      }
      gLeftDate.set(GregorianCalendar.HOUR_OF_DAY, leftHr)
      gLeftDate.set(GregorianCalendar.MINUTE, leftMin)
      // Seconds and milliseconds are zeroed so only date, hour and minute affect the comparison.
      gLeftDate.set(GregorianCalendar.SECOND, 0)
      gLeftDate.set(GregorianCalendar.MILLISECOND, 0)


      leftTime = time2.trim().split(":")
      rightHr = (leftTime[0]).toInt()
      rightMin = (leftTime[1]).toInt()
      if (daySecond != null) {
        gRightDate.time = daySecond
      }
      gRightDate.set(GregorianCalendar.HOUR_OF_DAY, rightHr)
      gRightDate.set(GregorianCalendar.MINUTE, rightMin)
      gRightDate.set(GregorianCalendar.SECOND, 0)
      gRightDate.set(GregorianCalendar.MILLISECOND, 0)
      val isBefore =
        gLeftDate.time.time.compareTo(gRightDate.time.time)

      return isBefore
    }

    /**
     * Compares day, month and year in the default time zone and ignores the time of day. A null
     * argument counts as the current day.
     */
    fun isSameDay(first: Date?, second: Date?): Boolean {
      val date1 = GregorianCalendar()
      val date2 = GregorianCalendar()
      if (first != null) {
        date1.time = first
      }
      if (second != null) {
        date2.time = second
      }
      val same =
        date1.get(GregorianCalendar.DAY_OF_MONTH) == date2.get(GregorianCalendar.DAY_OF_MONTH) &&
              (date1.get(GregorianCalendar.MONTH) == date2.get(GregorianCalendar.MONTH)) &&
              (date1.get(GregorianCalendar.YEAR) == date2.get(
                GregorianCalendar.YEAR
              ))
      return same
    }

    /**
     * Parses a stored "HH:mm" time and reformats it for display. With an English locale, "14:05"
     * becomes "2:05 PM", or "02:05 PM" when leadingZero is true.
     */
    fun to12Hour(time: String, leadingZero: Boolean, locale: Locale): String {
      val displayFormat: String = if (!leadingZero) {
        "h:mm a"
      } else {
        "hh:mm a"
      }
      val storageFormat = "HH:mm"
      val displayFormatter = SimpleDateFormat(displayFormat, locale)
      val storageFormatter = SimpleDateFormat(storageFormat, locale)
      var pasedString = ""
      try {
        pasedString = displayFormatter.format(storageFormatter.parse(time))
      } catch (e: ParseException) {
        // Unparseable input gives an empty result.
      }
      return pasedString
    }

    /**
     * Reverses to12Hour, so the input must fit the chosen display pattern. For example, "2:05 PM"
     * becomes "14:05".
     */
    fun to24Hour(time: String, leadingZero: Boolean, locale: Locale): String {
      val displayFormat: String = if (!leadingZero) {
        "h:mm a"
      } else {
        "hh:mm a"
      }
      val storageFormat = "HH:mm"
      val displayFormatter = SimpleDateFormat(displayFormat, locale)
      val storageFormatter = SimpleDateFormat(storageFormat, locale)
      var pasedString = ""
      try {
        pasedString = storageFormatter.format(displayFormatter.parse(time))
      } catch (e: ParseException) {
        // Unparseable input gives an empty result.
      }
      return pasedString
    }
  }
}
