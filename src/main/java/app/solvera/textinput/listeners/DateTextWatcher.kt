/*
 * Rewrites the field on every edit so that the entered digits replace the leading characters of
 * the layout's placeholder text, checking the month against 1 to 12 and a two-digit year against 1
 * to 99. beforeTextChanged records whether the edit is a backspace over the '/' delimiter.
 * afterTextChanged then takes a typing path or a deleting path, builds formattedText and a cursor
 * position, and writes the text back. The isFormatting flag brackets those writes so that the
 * callbacks they trigger return at once. Each completed pass ends by asking the input to validate.
 */
package app.solvera.textinput.listeners

import android.text.Editable
import android.text.TextWatcher
import com.drarivia.patternlib.solvera.textinput.CareTextInput
import com.drarivia.patternlib.solvera.textinput.CareTextInputLayout
import com.google.android.material.textfield.TextInputEditText
import java.lang.ref.WeakReference

// Formats the input as an "mm/yy" date laid over the layout's placeholder text.
class DateTextWatcher(private val mCareTextInputWeakReference: WeakReference<CareTextInput>): TextWatcher
{
    // The input, its layout and its edit text are resolved once, when the watcher is built; if the
    // reference is already cleared, all three are null and every pass empties the field.
    private val careTextInput: CareTextInput? = mCareTextInputWeakReference.get()
    private val textInputLayout: CareTextInputLayout? = careTextInput?.getTextInputLayout()
    private val editText: TextInputEditText? = careTextInput?.getTextInputEditText()

    private var previousText = ""
    private var currentText: CharSequence = ""
    private var isFormatting: Boolean = false
    private var deleting: Boolean = false
    private var formattedText: String = ""
    private var cursorPosition: Int = -1
    private var pendingText: String = ""

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // Skipped while the watcher writes its own text, so the clear and append inside
        // afterTextChanged cannot overwrite the flag set for the user's edit.
        if(!isFormatting && s != null)
        {
            deleting = careTextInput?.isBackspaceOverDelimiter(s, start, count, after, '/') ?: false
        }
    }

    override fun afterTextChanged(editable: Editable?)
    {
        // Returns at once for the watcher's own writes, for text identical to the last formatted
        // result, and for a null editable.
        if(isFormatting || (previousText.isNotEmpty() && previousText == editable.toString()) || editable == null) return

        // A result shorter than the last formatted text means characters were removed, so the edit
        // goes down the deleting path even when the delimiter check was false.
        val formattedTextLengthGreaterThanEditableText = formattedText.length > editable.length

        // Input without placeholder characters is cut to the five characters of "mm/yy"
        if(!editable.toString().contains("m") && !editable.toString().contains("y") && editable.toString().length >= 5)
        {
            // The flag stops the append below from reentering this method; this path neither
            // records previousText nor calls validate.
            isFormatting = true
            val trimmedText = editable.toString().substring(0, 5)
            editable.clear()
            editable.append(trimmedText)
            isFormatting = false
            return
        }

        if(!deleting && !formattedTextLengthGreaterThanEditableText)
        {
            // Placeholder letters are stripped so that only digits and the slash remain; "m/yy"
            // becomes "/" to keep the delimiter after a full month, so typing 2 into "1m/yy" gives
            // "12m/yy", which becomes "12/".
            currentText = editable.toString().replace("mm/yy", "").replace("m/yy", "/").replace("yy", "").replace("y", "").replace("m", "")

            // The cursor defaults to just after the entered characters; the correction cases below
            // override it.
            cursorPosition = currentText.length

            var formattingSucceeded = true
            val currentTextArray = currentText.split("/")

            // Four characters with no slash at index 2, such as "1234", are reshaped to "12/3y"
            // with the cursor after the 3.
            if(currentText.length == 4 && currentText[2] != '/')
            {
                cursorPosition = 4
                pendingText = "${currentText.substring(0, 2)}/${currentText[2]}y"
                formattingSucceeded = false
            }
            else
            {
                if(currentText.length > 3)
                {
                    if(currentText.length <= 5)
                    {
                        // For two year digits, only "00" falls outside 1 to 99; it keeps its first
                        // digit, so "12/00" becomes "12/0y" with the cursor at 3.
                        if(currentTextArray[1].length == 2)
                        {
                            val yearTextInt = currentTextArray[1].toInt()
                            if(yearTextInt < 1 || yearTextInt > 99)
                            {
                                cursorPosition = 3
                                pendingText = "${currentTextArray[0]}/${currentTextArray[1].substring(0, 1)}y"
                                formattingSucceeded = false
                            }
                        }
                        else if(currentTextArray[1].length == 1)
                        {
                            val yearTextInt = currentTextArray[1].toInt()
                            if(yearTextInt < 0 || yearTextInt > 9)
                            {
                                cursorPosition = 2
                                pendingText = "${currentTextArray[0]}/${"yy"}"
                                formattingSucceeded = false
                            }
                        }
                        else
                        {
                            formattingSucceeded = false
                        }
                    }
                    else
                    {
                        formattingSucceeded = false
                    }
                }
                else
                {
                    // Up to three characters means only the month is present; a two-digit month
                    // outside 1 to 12 is cut back to its first digit, so "13" shows as "1m/yy"
                    // with the cursor at 2.
                    if(currentTextArray[0].length == 2)
                    {
                        val monthInt = currentTextArray[0].toInt()
                        if(monthInt < 1 || monthInt > 12)
                        {
                            cursorPosition = 2
                            pendingText = "${currentTextArray[0].substring(0, 1)}m"
                            formattingSucceeded = false
                        }
                    }
                    else if(currentTextArray[0].length == 1)
                    {
                        val monthInt = currentTextArray[0].toInt()
                        // A single 0 or 1 can still start a valid month and is left as typed.
                        if(monthInt < 0 || monthInt > 1)
                        {
                            // A single digit of 2 to 9 can only be a month with a leading zero
                            cursorPosition = when(monthInt)
                            {
                                in 2..9 -> {
                                    "0$monthInt".also {
                                        pendingText = it
                                    }
                                    3
                                }
                                else -> {
                                    pendingText = "mm"
                                    0
                                }
                            }

                            formattingSucceeded = false
                        }
                    }
                    else
                    {
                        formattingSucceeded = false
                    }
                }
            }

            if(formattingSucceeded)
            {
                // The accepted characters overwrite the same number of leading placeholder
                // characters, so "12/" over "mm/yy" gives "12/yy"; without a placeholder the field
                // is emptied.
                formattedText = textInputLayout?.placeholderText?.toString()?.replaceRange(0, currentText.length, currentText.toString())?.toString() ?: ""
            }
            else
            {
                // On a rejected entry, the corrected pendingText is laid over the placeholder in
                // the same way.
                formattedText = textInputLayout?.placeholderText?.toString()?.replaceRange(0, pendingText.length, pendingText)?.toString() ?: ""
            }
        }
        else
        {
            // Unlike the typing path, "m/yy" and "mm" are removed entirely and trailing slashes
            // are dropped below, so "12/y" reduces to the bare month "12".
            currentText = editable.toString().replace("m/yy", "").replace("yy", "").replace("y", "").replace("mm", "").replace("m", "")

            if(currentText.endsWith("//"))
            {
                currentText = currentText.removeSuffix("//")
            }

            if(currentText.endsWith("/"))
            {
                currentText = currentText.removeSuffix("/")
            }

            var formattingSucceeded = true
            val currentTextArray = currentText.split("/")

            // Three characters with no slash at index 2 keep the month and add the slash back,
            // with the cursor after it.
            if(currentText.length == 3 && currentText[2] != '/')
            {
                cursorPosition = 3
                pendingText = "${currentTextArray[0].substring(0, 2)}/"
                formattingSucceeded = false
            }
            else
            {
                if(currentText.length <= 3)
                {
                    // With at most the month left, the month is shown again over the placeholder:
                    // "12" gives "12/yy" with the cursor at 2, one digit gives "1m/yy", and
                    // nothing restores "mm/yy" with the cursor at 0.
                    if(currentTextArray[0].length == 2)
                    {
                        cursorPosition = 2
                        pendingText = "${currentTextArray[0].substring(0, 2)}"
                        formattingSucceeded = false
                    }
                    else if(currentTextArray[0].length == 1)
                    {
                        cursorPosition = 1
                        pendingText = "${currentTextArray[0].substring(0, 1)}m"
                        formattingSucceeded = false
                    }
                    else if(currentTextArray[0].isEmpty())
                    {
                        cursorPosition = 0
                        pendingText = "mm"
                        formattingSucceeded = false
                    }
                }
                else if(currentText.length <= 5)
                {
                    when
                    {
                        // Four or five characters without a slash are split into month and year,
                        // so "1234" becomes "12/34" with the cursor at 3.
                        currentTextArray.size < 2 ->
                        {
                            cursorPosition = 3
                            pendingText = "${currentText.substring(0, 2)}/${currentText.substring(2, 4)}"
                            formattingSucceeded = false
                        }
                        currentTextArray[1].length == 2 ->
                        {
                            val yearTextInt = currentTextArray[1].toInt()
                            if(yearTextInt < 1 || yearTextInt > 99)
                            {
                                cursorPosition = 3
                                pendingText = "${currentTextArray[0]}/${currentTextArray[1].substring(0, 1)}y"
                                formattingSucceeded = false
                            }
                        }
                        currentTextArray[1].length == 1 ->
                        {
                            val yearTextInt = currentTextArray[1].toInt()
                            if(yearTextInt < 0 || yearTextInt > 9)
                            {
                                cursorPosition = 2
                                pendingText = "${currentTextArray[0]}/${"yy"}"
                                formattingSucceeded = false
                            }
                        }
                    }
                }
            }

            // With the delimiter flag set, the cursor moves one further left; removing the slash
            // of "12/yy" leaves "12yy", which reduces to "12" with the cursor at 1, between the
            // month digits.
            if(deleting)
            {
                cursorPosition--
            }

            if(formattingSucceeded)
            {
                formattedText = textInputLayout?.placeholderText?.toString()?.replaceRange(0, currentText.length, currentText.toString())?.toString() ?: ""
            }
            else
            {
                formattedText = textInputLayout?.placeholderText?.toString()?.replaceRange(0, pendingText.length, pendingText)?.toString() ?: ""
            }
        }

        // Clearing and appending fire this watcher again; isFormatting makes those nested calls
        // return, and the saved previousText lets a later call with the same text return early.
        isFormatting = true
        editable.clear()
        editable.append(formattedText)
        isFormatting = false
        previousText = editable.toString()

        // A cursor chosen above is applied once and reset to -1 for the next call; when none was
        // chosen, the cursor goes after the entered characters.
        if(cursorPosition != -1)
        {
            editText?.setSelection(cursorPosition)
            cursorPosition = -1
        }
        else
        {
            if(currentText.isNotEmpty())
            {
                // After a delimiter backspace, the cursor lands one character before the end of
                // the entered text.
                editText?.setSelection(if(deleting) currentText.length - 1 else currentText.length)
            }
            else
            {
                editText?.setSelection(0)
            }
        }

        // The delimiter flag covers a single edit and stays false until beforeTextChanged sets it
        // again.
        deleting = false

        // Validation runs after every pass that rewrites the text.
        careTextInput?.validate()
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }
}
