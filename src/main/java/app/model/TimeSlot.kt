package app.model

import java.io.Serializable
import org.json.JSONObject

class TimeSlot(time: JSONObject) : Serializable {

    init {
        // Missing times fall back to 14:00 and 16:00.
        time.optString("startTime", "14:00")
        time.optString("endTime", "16:00")

    }

    companion object
}
