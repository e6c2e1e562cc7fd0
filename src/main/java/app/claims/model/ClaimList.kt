package app.claims.model

class ClaimList : ClaimModel() {

    var entries = ArrayList<MyClaims>()

    /**
     * One row per claim. Nothing here parses JSON, and clickable stays false unless a caller sets
     * it.
     */
    data class MyClaims(
        val id: Int,
        val startDate: String?,
        val endDate: String?,
        val startTime: String?,
        val endTime: String?,
        val multiDay: Boolean?,
        val careProvider: String?,
        val type: String?,
        val label: String?,
        val clickable: Boolean = false,
        val statusValue: String?
    )
}
