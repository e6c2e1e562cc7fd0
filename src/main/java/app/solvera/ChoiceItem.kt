/*
 * A selectable choice with an id, display text and a mutable selected flag. equals and hashCode
 * cover all three fields, so flipping selected changes both. An item changed while inside a hash
 * set or used as a map key can no longer be found there.
 */
package app.solvera

class ChoiceItem(
    val id: String,
    val displayText: String,
    var selected: Boolean = false
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChoiceItem) return false
        if (id != other.id) return false
        if (displayText != other.displayText) return false
        if (selected != other.selected) return false
        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + displayText.hashCode()
        result = 31 * result + (if (selected) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "ChoiceItem(id=$id, displayText=$displayText, isSelected=$selected)"
    }

}
