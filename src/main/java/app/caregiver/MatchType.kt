/*
 * Match categories, each tied to the text value used in caregiver JSON.
 */
package app.caregiver

enum class MatchType(val value: String) {
    NONE("none"),
    EXACT("match"),
    SUGGESTION("suggestion"),
    PARTIAL("partial");

    companion object
}
