/*
 * Holds one slot's start and end times as strings read from JSON, defaulting to 14:00 and 16:00
 * when absent.
 */
package app.model

import java.io.Serializable
import org.json.JSONObject

class TimeSlot(time: JSONObject) : Serializable {
    val startTime: String
    val endTime: String

    init {
        startTime = time.optString("startTime", "14:00")
        endTime = time.optString("endTime", "16:00")

    }

    companion object
}
