package app.model

import java.io.Serializable
import java.util.Locale
import org.json.JSONArray
import org.json.JSONObject

class DaySchedule(day: JSONObject) : Serializable {
    @JvmField val dayOfWeek: DayOfWeek2
    val timeSlots: ArrayList<TimeSlot>

    init {
        // A day that is missing or not recognised maps to SUN.
        val dayOfWeekStr = day.optString("dayOfWeek").lowercase(Locale.getDefault())
        dayOfWeek =
            when (dayOfWeekStr) {
                "monday", "mon" -> DayOfWeek2.MON
                "tuesday", "tue" -> DayOfWeek2.TUE
                "wednesday", "wed" -> DayOfWeek2.WED
                "thursday", "thu" -> DayOfWeek2.THU
                "friday", "fri" -> DayOfWeek2.FRI
                "saturday", "sat" -> DayOfWeek2.SAT
                else -> DayOfWeek2.SUN
            }

        // --- Time slots ---
        val timeSlotArray: JSONArray = day.optJSONArray("timeSlotList")
        // Slots keep the array's order. If timeSlotList is missing, the non-null declaration above
        // throws.
        timeSlots = ArrayList(timeSlotArray.let { array ->
            (0 until array.length()).map { i ->
                val slot = array.getJSONObject(i)
                TimeSlot(slot)
            }
        })
    }

    companion object
}
