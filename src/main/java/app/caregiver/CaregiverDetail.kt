/*
 * Extends the caregiver profile with media links, a phone number and three lists read from the
 * same JSON: experience tags, verifications and care history. Each list starts empty and stays
 * empty when its key is missing.
 */
package app.caregiver

import java.io.Serializable
import org.json.JSONObject

open class CaregiverDetail(@Transient val json: JSONObject) : Caregiver(json),
    Serializable {
    val videoUrl: String = json.optString("videoUrl")
    val thumbnailUrl: String = json.optString("thumbnailUrl")
    val phoneNumber: String = json.optString("phoneNumber")
    /**
     * Elements are cast to String, so a non-string entry such as a number throws.
     */
    val experience: ArrayList<String> = ArrayList<String>().apply {
        json.optJSONArray("experience")?.also { tags ->
            for (i in 0 until tags.length()) {
                this += tags[i] as String
            }
        }
    }
    /**
     * Each element must be a JSON object, which becomes a Verification; any other element type
     * throws at the cast.
     */
    val verifications: ArrayList<Verification> = ArrayList<Verification>().apply {
        json.optJSONArray("verifications")?.also { verifications ->
            for (i in 0 until verifications.length()) {
                this += Verification(verifications[i] as JSONObject)
            }
        }
    }
    val careHistory: ArrayList<String> = ArrayList<String>().apply {
        json.optJSONArray("careHistory")?.also { histories ->
            for (i in 0 until histories.length()) {
                this += histories[i] as String
            }
        }
    }

    companion object
}
