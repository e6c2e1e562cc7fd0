/*
 * Pairs each display format constant with the pattern string used for formatting values.
 */
package app.model

enum class DisplayFormat(val pattern: String) {
    NONE(""),
    NNN_NNN_NNNN("(nnn) nnn-nnnn"),
    MM_DD_YYYY("MM dd, yyyy"),
    HH_MM("HH:mm"),
    H_MM_A("h:mm a"),
    H_MM_AA("h:mm aa"),
    HH_MM_A("hh:mm a"),
    HH_MM_AA("hh:mm aa");

    companion object
}
