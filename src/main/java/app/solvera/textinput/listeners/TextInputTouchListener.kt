/*
 * On a finger lift, this focuses the input's edit text, puts the cursor after its last character
 * and toggles the soft keyboard; other touch actions are left to the view.
 */
package app.solvera.textinput.listeners

import android.app.Activity
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.drarivia.patternlib.solvera.textinput.CareTextInput

class TextInputTouchListener(private val textInput: CareTextInput): View.OnTouchListener
{
    override fun onTouch(v: View?, event: MotionEvent?): Boolean
    {
        if(event?.action == MotionEvent.ACTION_UP)
        {
            textInput.editText.requestFocus()
            textInput.editText.setSelection(textInput.editText.text?.length ?: 0)
            val imm = textInput.context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.toggleSoftInput(InputMethodManager.HIDE_NOT_ALWAYS, InputMethodManager.HIDE_IMPLICIT_ONLY)

            // Returning true consumes the lift, so the view's own touch handling does not receive
            // it.
            return true
        }

        return false
    }
}
