/*
 * Builds a serializable day schedule from a JSON object, resolving its weekday name and parsing
 * its timeSlotList into TimeSlot entries.
 */
package app.model

import java.io.Serializable
import java.util.Locale
import org.json.JSONArray
import org.json.JSONObject

class DaySchedule(day: JSONObject) : Serializable {
    @JvmField val dayOfWeek: Weekday
    val timeSlots: ArrayList<TimeSlot>

    init {
        val dayOfWeekStr = day.optString("dayOfWeek").lowercase(Locale.getDefault())
        // Full or three-letter English names match in any letter case, and any other value,
        // including a missing field, becomes SUN.
        dayOfWeek =
            when (dayOfWeekStr) {
                "monday", "mon" -> Weekday.MON
                "tuesday", "tue" -> Weekday.TUE
                "wednesday", "wed" -> Weekday.WED
                "thursday", "thu" -> Weekday.THU
                "friday", "fri" -> Weekday.FRI
                "saturday", "sat" -> Weekday.SAT
                else -> Weekday.SUN
            }

        // --- Time slots ---
        val timeSlotArray: JSONArray? = day.optJSONArray("timeSlotList")
        // Slots keep the array's order. A day without timeSlotList has no slots.
        timeSlots = ArrayList(timeSlotArray?.let { array ->
            (0 until array.length()).map { i ->
                val slot = array.getJSONObject(i)
                // getJSONObject throws JSONException when an element is not an object.
                TimeSlot(slot)
            }
        } ?: emptyList())
    }

    companion object
}
