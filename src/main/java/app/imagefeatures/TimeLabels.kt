/*
 * Builds a list of formatted clock labels that steps from minValue toward maxValue in
 * interval-minute steps and ends with maxValue's own label.
 */
package app.imagefeatures

import app.model.DisplayFormat
import java.sql.Time
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale

class TimeLabels {
    companion object {
        fun buildTimeLabels(
            minValue: Date,
            maxValue: Date,
            interval: String,
            formatType: DisplayFormat
        ): MutableList<String> {
            val timeLabels = mutableListOf<String>()
            val calendar = GregorianCalendar()
            calendar.time = minValue
            val timeFormat = SimpleDateFormat(formatType.pattern, Locale.getDefault())
            var timeLabel: String
            // interval must parse as a whole number of minutes, or toInt throws. The first label
            // is always minValue. Stepped labels never pass maxValue.
            while (true) {
                timeLabel = timeFormat.format(Time(calendar.timeInMillis))
                timeLabels.add(timeLabel)
                if (!calendar.time.before(maxValue)) break
                calendar.add(Calendar.MINUTE, interval.toInt())
                if (calendar.time.after(maxValue)) break
            }
            calendar.time = maxValue
            timeLabel = timeFormat.format(Time(calendar.timeInMillis))
            // maxValue is appended unless an equal string is already present, so a step landing
            // exactly on it, or a pattern that formats both alike, adds no duplicate. Example:
            // 9:00 to 9:50 every 20 gives 9:00, 9:20, 9:40, then 9:50.
            if (timeLabels.indexOf(timeLabel) == -1) {
                timeLabels.add(timeLabel)
            }
            return timeLabels
        }
    }
}
