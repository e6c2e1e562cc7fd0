/*
 * Parses an interest profile from JSON: interestDetails through RangeFilter, interest type and
 * status strings, and a preferences object. The preferences hold rate, distance and child-count
 * limits, plus a table of rates per number of children.
 */
package app.model

import java.io.Serializable
import java.util.TreeMap
import org.json.JSONObject

class InterestProfile(data: JSONObject) : Serializable {

    init {
        //childRangeFilter
        val childRangeFilterObj = data.optJSONObject("interestDetails")
        if (childRangeFilterObj != null) {
            RangeFilter(childRangeFilterObj)
        }

        // interestType
        data.optString("interestType")

        // interestStatus
        data.optString("status")

        val preferences = data.optJSONObject("preferences")
        if (preferences != null) {
            // TreeMap keeps the rate table sorted by number of children, ascending.
            val rateRangeHashMap = TreeMap<Int, Int>()
            //minRate
            preferences.optInt("minRate", 0)

            //maxRate
            preferences.optInt("maxRate", 0)

            //milesWillingToTravel
            preferences.optInt("milesWillingToTravel", 0)

            //maxNumberOfChildren
            preferences.optInt("maxNumberOfChildren", 0)

            //ratesByNumberOfChildren
            val ratesByNumberOfChildren = preferences.optJSONArray("ratesByNumberOfChildren")
            // When ratesByNumberOfChildren is absent, the table stays empty.
            if (ratesByNumberOfChildren != null)
                for (i_rates in 0 until ratesByNumberOfChildren.length()) {
                    val rates = ratesByNumberOfChildren.optJSONObject(i_rates)
                    // A repeated numberOfChildren overwrites the earlier rate, and missing fields
                    // read as 0; for example, entries with 2→15 and then 2→18 leave 2→18.
                    rateRangeHashMap[rates.optInt("numberOfChildren")] = rates.optInt("rate")
                }

        }
    }

    companion object
}
