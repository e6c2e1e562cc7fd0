/*
 * Applies a month/day/year mask to a text field as the user types. After each edit,
 * afterTextChanged removes the placeholder letters and checks the digits entered so far against
 * month, day and year ranges. It then rewrites the field as those digits followed by the rest of
 * the layout's placeholder text. beforeTextChanged runs first for each edit and records whether a
 * backspace hit the '/' separator; that flag, or a drop in length, sends afterTextChanged down its
 * deletion branch. The fields updating, previousText, resultText and cursorPosition carry state
 * between callbacks, so the watcher ignores its own rewrite and can place the cursor after it, and
 * the owning input is asked to validate at the end of each full pass.
 */
package app.solvera.textinput.listeners

import android.text.Editable
import android.text.TextWatcher
import com.drarivia.patternlib.solvera.textinput.CareTextInput
import com.drarivia.patternlib.solvera.textinput.CareTextInputLayout
import com.google.android.material.textfield.TextInputEditText
import java.lang.ref.WeakReference

/**
 * Must be attached as a TextWatcher to the edit text of the CareTextInput it is given, because the
 * layout and edit text are taken from that input when the watcher is built.
 */
class DateMaskWatcher internal constructor(mCareTextInputWeakReference: WeakReference<CareTextInput>) :
    TextWatcher {

    /**
     * True while the watcher writes into the Editable itself, so the callbacks fired by its own
     * clear and append skip their work instead of reformatting again.
     */
    private var updating: Boolean = false
    /**
     * Set in beforeTextChanged for each user edit and cleared at the end of a full
     * afterTextChanged pass; when true, the deletion branch runs and the cursor moves one place
     * further left.
     */
    private var separatorDeleted: Boolean = false
    private val inputRef: WeakReference<CareTextInput> = mCareTextInputWeakReference
    /**
     * Holds the text left in the field after the last rewrite; an afterTextChanged call with
     * identical text is skipped unless this is still empty.
     */
    private var previousText: String = ""
    private var strippedText: CharSequence = ""
    /**
     * Holds the last masked text written. A current length below it means characters were removed,
     * and its initial empty value means the first edit never counts as a removal.
     */
    private var resultText: String = ""
    /**
     * A value of -1 means no position was chosen, so the cursor falls back to the length of
     * strippedText; it is reset to -1 after each use.
     */
    private var cursorPosition = -1
    /**
     * Prefix written over the start of the placeholder when the entered digits are rejected or
     * padded, e.g. "05" after a lone 5 for the month.
     */
    private var formatHint: String = ""
    /**
     * The weak reference is read once here; if it was already cleared, careInput, inputLayout and
     * editText stay null and every call through them is skipped by the safe calls.
     */
    private val careInput = inputRef.get()
    private val inputLayout: CareTextInputLayout? = careInput?.getTextInputLayout()
    private val editText: TextInputEditText? = careInput?.getTextInputEditText()

    override fun afterTextChanged(editable: Editable?) {
        // Skips the watcher's own rewrites and repeats of the text it last wrote.
        if (!updating && (previousText.isEmpty() || previousText != editable?.toString())) {
            if (editable != null) {
                // For example, "1m/dd/yyyy" (10 characters) becoming "m/dd/yyyy" (9) after a
                // backspace counts as a removal.
                val charsRemoved = resultText.length > editable.length
                var result = editable.toString()

                // No placeholder characters left: keep only the first 10 characters and stop
                if (!result.contains("m") &&
                    !result.contains("d") &&
                    !result.contains("y") &&
                    result.length >= 10
                ) {
                    // A full date with no placeholder letters left, e.g. "12/31/20245" after an
                    // extra digit, is cut back to "12/31/2024"; this returns before previousText,
                    // the cursor and validation are handled.
                    result = result.substring(0, 10)
                    updating = true
                    editable.clear()
                    editable.append(result)
                    updating = false
                    return
                }

                // Typing path, taken only when nothing was removed and the backspace did not hit a
                // separator.
                if (!separatorDeleted && !charsRemoved) {

                    // Remove left over stuff from previous pattern before moving the cursor
                    strippedText = editable.toString()
                        .replace("mm/dd/yyyy", "")
                        .replace("m/dd/yyyy", "/")
                        .replace("dd/yyyy", "")
                        .replace("d/yyyy", "/")
                        .replace("yyyy", "")
                        .replace("yyy", "")
                        .replace("yy", "")
                        .replace("y", "")
                        .replace("m", "")
                        .replace("d", "")

                    // The placeholder replacements run longest first so a typed digit keeps its
                    // separators: "12m/dd/yyyy" turns "m/dd/yyyy" into "/" to give "12/", and
                    // "12/3dd/yyyy" drops "dd/yyyy" to give "12/3". By default the cursor goes
                    // right after the stripped digits.
                    cursorPosition = strippedText.length

                    // Segments are month, day and year in that order; a trailing "/" yields an
                    // empty last segment, so "12/" splits into "12" and "".
                    val textArray = strippedText.toString().split("/")

                    var flagEditingComplete: Boolean
                    // Up to 3 characters means only the month is being entered, as in "1", "12" or
                    // "12/".
                    if (strippedText.toString().length <= 3) {
                        when {
                            // A two-digit month outside 1..12, e.g. 13, is cut back to its first
                            // digit with "m" after it, giving "1m/dd/yyyy", and the cursor is set
                            // to 2.
                            textArray[0].length == 2 -> {
                                val monthValue = textArray[0].toInt()
                                flagEditingComplete = true

                                if (monthValue !in 1..12) {
                                    cursorPosition = 2
                                    formatHint = "${textArray[0].substring(0, 1)}m"
                                    flagEditingComplete = false
                                }
                            }
                            // A lone 0 or 1 may still start a valid month, so it is kept. A digit
                            // from 2 to 9 is padded, so 5 becomes "05" and the cursor jumps to 3,
                            // past the separator, while any other value resets to "mm".
                            textArray[0].length == 1 -> {
                                val monthValue = textArray[0].toInt()
                                flagEditingComplete = true

                                when {
                                    monthValue !in 0..1 -> {
                                        if (monthValue !in 2..9) {
                                            cursorPosition = 0
                                            formatHint = "mm"
                                        } else {
                                            cursorPosition = 3
                                            formatHint = "0$monthValue"
                                        }
                                        flagEditingComplete = false
                                    }
                                }
                            }
                            else -> {
                                // A month segment of any other length is treated as incomplete, so
                                // the prefix held in formatHint from an earlier pass is written.
                                flagEditingComplete = false
                            }
                        }
                    } else if (strippedText.toString().length <= 6) {
                        // From 4 to 6 characters means the day is being entered, e.g. "12/3" or
                        // "12/31/".
                        when {
                            // Same rule as the month: a day outside 1..31, e.g. 35, is cut back to
                            // "3d" and the cursor is set to 4.
                            textArray[1].length == 2 -> {
                                val dateValue = textArray[1].toInt()
                                flagEditingComplete = true

                                if (dateValue !in 1..31) {
                                    cursorPosition = 4
                                    formatHint = "${textArray[0]}/${textArray[1].substring(0, 1)}d"
                                    flagEditingComplete = false
                                }
                            }
                            // A digit from 0 to 3 may still begin a valid day; a digit from 4 to 9
                            // is padded, so "12/5" becomes "12/05/yyyy" with the cursor at 6.
                            textArray[1].length == 1 -> {
                                val dateValue = textArray[1].toInt()
                                flagEditingComplete = true

                                when {
                                    dateValue !in 0..3 -> {
                                        if (dateValue !in 4..9) {
                                            cursorPosition = 3
                                            formatHint = "${textArray[0]}/dd"
                                        } else {
                                            cursorPosition = 6
                                            formatHint = "${textArray[0]}/0$dateValue"
                                        }
                                        flagEditingComplete = false
                                    }
                                }
                            }
                            else -> {
                                flagEditingComplete = false
                            }
                        }
                    } else if (strippedText.toString().length <= 10) {
                        // From 7 to 10 characters means the year is being entered. Each prefix
                        // length is checked against the matching prefix of 1900..2100, so "2"
                        // (1..2), "20" (19..21), "202" (190..210) and "2024" all pass.
                        when {
                            textArray[2].length == 4 -> {
                                val yearValue = textArray[2].toInt()
                                flagEditingComplete = true

                                // A rejected year keeps all but its last digit and refills that
                                // position with "y".
                                if (yearValue !in 1900..2100) {
                                    cursorPosition = 9
                                    formatHint = "${textArray[0]}/${textArray[1]}/${textArray[2].substring(0, 3)}y"
                                    flagEditingComplete = false
                                }
                            }
                            textArray[2].length == 3 -> {
                                val yearValue = textArray[2].toInt()
                                flagEditingComplete = true

                                if (yearValue !in 190..210) {
                                    cursorPosition = 8
                                    formatHint = "${textArray[0]}/${textArray[1]}/${textArray[2].substring(0, 2)}yy"
                                    flagEditingComplete = false
                                }
                            }
                            textArray[2].length == 2 -> {
                                val yearValue = textArray[2].toInt()
                                flagEditingComplete = true

                                if (yearValue !in 19..21) {
                                    cursorPosition = 7
                                    formatHint = "${textArray[0]}/${textArray[1]}/${textArray[2].substring(0, 1)}yyy"
                                    flagEditingComplete = false
                                }
                            }
                            textArray[2].length == 1 -> {
                                val yearValue = textArray[2].toInt()
                                flagEditingComplete = true

                                // A first year digit other than 1 or 2 drops the whole year back
                                // to "yyyy" with the cursor at 6.
                                if (yearValue !in 1..2) {
                                    cursorPosition = 6
                                    formatHint =
                                        "${textArray[0]}/${textArray[1]}/yyyy"
                                    flagEditingComplete = false
                                }
                            }
                            else -> {
                                flagEditingComplete = false
                            }
                        }
                    } else {
                        // More than 10 characters is treated as incomplete.
                        flagEditingComplete = false
                    }
                    // Overlays the accepted text, or the corrective prefix, on the placeholder, so
                    // "12/3" over "mm/dd/yyyy" gives "12/3d/yyyy". The placeholder must be at
                    // least as long as the overlay, and with no placeholder the field is cleared
                    // to "".
                    resultText = if (flagEditingComplete) {
                        inputLayout?.placeholderText?.toString()?.replaceRange(0, strippedText.length, strippedText)?.toString() ?: ""
                    } else {
                        inputLayout?.placeholderText?.toString()?.replaceRange(0, formatHint.length, formatHint)?.toString() ?: ""
                    }
                } else {

                    // Text was deleted: strip the placeholder and trailing separators
                    strippedText = editable.toString()
                        .replace("m/dd/yyyy", "")
                        .replace("yyy", "")
                        .replace("yy", "")
                        .replace("y", "")
                        .replace("dd", "")
                        .replace("d", "")
                        .replace("mm", "")
                        .replace("m", "")

                    // Trims separators left at the end after stripping; "12/d/yyyy" strips to
                    // "12//", and removing "//" leaves "12".
                    if (strippedText.toString().contains("//"))
                        strippedText = strippedText.removeSuffix("//")

                    // Only one trailing "/" is removed here, so "12/31/" becomes "12/31".
                    if (strippedText.toString().contains("/"))
                        strippedText = strippedText.removeSuffix("/")

                    val textArray = strippedText.toString().split("/")

                    var flagEditingComplete: Boolean
                    if (strippedText.toString().length <= 3) {
                        when {
                            // In this branch a two-digit month is cut back to its first digit plus
                            // "m" with the cursor at 2. An empty month restores "mm" with the
                            // cursor at 0, as when "m/dd/yyyy" strips to "", and a single digit is
                            // kept as entered.
                            textArray[0].length == 2 -> {
                                cursorPosition = 2
                                formatHint = "${textArray[0].substring(0, 1)}m"
                                flagEditingComplete = false
                            }
                            textArray[0].isEmpty() -> {
                                cursorPosition = 0
                                formatHint = "mm"
                                flagEditingComplete = false
                            }
                            else -> flagEditingComplete = true
                        }
                    } else if (strippedText.toString().length <= 6) {
                        when {
                            // The day follows the same rules: two digits drop to the first digit
                            // plus "d" with the cursor at 5, an empty day restores "dd" with the
                            // cursor at 2, and one digit is kept.
                            textArray[1].length == 2 -> {
                                cursorPosition = 5
                                formatHint = "${textArray[0]}/${textArray[1].substring(0, 1)}d"
                                flagEditingComplete = false
                            }
                            textArray[1].isEmpty() -> {
                                cursorPosition = 2
                                formatHint = "${textArray[0]}/dd"
                                flagEditingComplete = false
                            }
                            else -> flagEditingComplete = true
                        }
                    } else if (strippedText.toString().length <= 10) {
                        // Year checks repeat the typing path. Deleting the last digit of
                        // "12/31/2024" leaves "12/31/202", which passes 190..210 and becomes
                        // "12/31/202y", with the cursor left to the fallback at 9.
                        when {
                            textArray[2].length == 4 -> {
                                val yearValue = textArray[2].toInt()
                                flagEditingComplete = true

                                if (yearValue !in 1900..2100) {
                                    cursorPosition = 9
                                    formatHint = "${textArray[0]}/${textArray[1]}/${textArray[2].substring(0, 3)}y"
                                    flagEditingComplete = false
                                }
                            }
                            textArray[2].length == 3 -> {
                                val yearValue = textArray[2].toInt()
                                flagEditingComplete = true

                                if (yearValue !in 190..210) {
                                    cursorPosition = 8
                                    formatHint = "${textArray[0]}/${textArray[1]}/${textArray[2].substring(0, 2)}yy"
                                    flagEditingComplete = false
                                }
                            }
                            textArray[2].length == 2 -> {
                                val yearValue = textArray[2].toInt()
                                flagEditingComplete = true

                                if (yearValue !in 19..21) {
                                    cursorPosition = 7
                                    formatHint = "${textArray[0]}/${textArray[1]}/${textArray[2].substring(0, 1)}yyy"
                                    flagEditingComplete = false
                                }
                            }
                            textArray[2].length == 1 -> {
                                val yearValue = textArray[2].toInt()
                                flagEditingComplete = true

                                if (yearValue !in 1..2) {
                                    cursorPosition = 6
                                    formatHint =
                                        "${textArray[0]}/${textArray[1]}/yyyy"
                                    flagEditingComplete = false
                                }
                            }
                            else -> flagEditingComplete = true
                        }
                    } else {
                        // More than 10 characters is accepted as complete here.
                        flagEditingComplete = true
                    }
                    // When the backspace hit a separator, the chosen cursor moves one place
                    // further left.
                    if (separatorDeleted && cursorPosition != -1)
                        cursorPosition -= 1

                    resultText = if (flagEditingComplete) {
                        inputLayout?.placeholderText?.toString()?.replaceRange(0, strippedText.length, strippedText)?.toString() ?: ""
                    } else {
                        inputLayout?.placeholderText?.toString()?.replaceRange(0, formatHint.length, formatHint)?.toString() ?: ""
                    }
                }
                // Clear and append fire this watcher again, so updating makes those calls return
                // at once.
                updating = true
                editable.clear()
                editable.append(resultText)
                updating = false
                // Recorded after the rewrite so that the next call with identical text is skipped.
                previousText = editable.toString()
                if (cursorPosition != -1) {
                    editText?.setSelection(cursorPosition)
                    cursorPosition = -1
                } else {
                    // With no chosen position, the cursor goes after the stripped text. It lands
                    // one place earlier when a separator was deleted, or at 0 when nothing is
                    // left.
                    if (strippedText.isNotEmpty()) {
                        editText?.setSelection(if (separatorDeleted) (strippedText.length - 1) else strippedText.length)
                    } else {
                        editText?.setSelection(0)
                    }
                }
                // Reset so the next edit starts from a fresh beforeTextChanged result.
                separatorDeleted = false
                // Validation runs on the rewritten text after the cursor is placed.
                careInput?.validate()
            }
        }
    }

    /**
     * Runs before afterTextChanged for the same edit and records whether the input reports a
     * backspace over the '/' delimiter. Any result other than true, including a missing input,
     * counts as false, and the check is skipped during the watcher's own rewrite so it cannot
     * overwrite the flag.
     */
    override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {
        if (!updating && sequence != null) {
            separatorDeleted =
                careInput?.isBackspaceOverDelimiter(sequence, start, count, after, '/') == true
        }
    }

    /**
     * Nothing is done here; all work happens in the other two callbacks.
     */
    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}
}
