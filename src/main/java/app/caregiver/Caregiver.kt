/*
 * Builds a serializable caregiver profile from a JSON object, reading each field with a default so
 * missing keys give empty strings, zero or false. Availability times come from the availabilityMap
 * entry keyed by RendaRelManager's last refresh time, so the entry that is read depends on that
 * value when the object is constructed.
 */
package app.caregiver

import android.text.TextUtils
import app.account.RendaRelManager
import java.io.Serializable
import org.json.JSONObject

open class Caregiver(@Transient val data: JSONObject) : Serializable {
    @JvmField val caregiverId: Long = data.optLong("id")
    val imageUrl: String = data.optString("imageUrl")
    val displayName: String = data.optString("displayName")
    val city: String = data.optString("city")
    val state: String = data.optString("state")
    val zip: String = data.optString("zip")
    val caredForFamilies: Int = data.optInt("caredForFamilies", 0)
    val bio: String = data.optString("bio")
    val pastCaregiver: Boolean = data.optBoolean("pastCaregiver", false)
    // availability entry keyed by the last refresh time
    @Transient val availabilityMap: JSONObject? = data
            .optJSONObject("availabilityMap")
            ?.optJSONObject("${RendaRelManager.instance.lastRefreshTime}")
    /**
     * Picks the first constant whose value equals the text: "partial" gives PARTIAL and "match"
     * gives EXACT, while empty text, the literal "null" or an unknown word such as "foo" all give
     * NONE.
     */
    val matchType: MatchType = data.optString("matchType").let { matchType ->
        // check for null strings
        if (!TextUtils.isEmpty(matchType) && matchType != "null") {
            MatchType.values().firstOrNull { type ->
                type.value == matchType
            } ?: MatchType.NONE
        } else
            MatchType.NONE
    }

    /**
     * Stays empty when the entry or its times array is absent; an element that is not a JSON
     * object throws at the cast.
     */
    val availabilityTimes = ArrayList<TimePeriod>().apply {
        availabilityMap?.optJSONArray("times")?.also { times ->
            for (i in 0 until times.length()) {
                this += TimePeriod(times[i] as JSONObject)
            }
        }
    }

    companion object
}
