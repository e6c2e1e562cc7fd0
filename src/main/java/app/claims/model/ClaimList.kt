/*
 * Holds claim summaries as MyClaims rows in a mutable list that starts empty.
 */
package app.claims.model

class ClaimList : ClaimModel() {

    var entries = ArrayList<MyClaims>()

    /**
     * As a data class, equality and copy cover all fields, and clickable defaults to false.
     */
    data class MyClaims(
        @JvmField val id: Int,
        @JvmField val startDate: String?,
        val endDate: String?,
        val startTime: String?,
        val endTime: String?,
        val multiDay: Boolean?,
        @JvmField val careProvider: String?,
        @JvmField val type: String?,
        val label: String?,
        @JvmField val clickable: Boolean = false,
        val statusValue: String?
    )
}
