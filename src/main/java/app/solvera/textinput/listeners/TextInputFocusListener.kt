package app.solvera.textinput.listeners

import android.app.Activity
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.drarivia.patternlib.solvera.textinput.CareTextInput

class TextInputFocusListener(private val textInput: CareTextInput): View.OnFocusChangeListener
{
    override fun onFocusChange(v: View, hasFocus: Boolean)
    {
        // The background follows focus on both gain and loss, before the keyboard is touched.
        textInput.updateBackground(v, hasFocus)

        if(hasFocus)
        {
            textInput.toggleSoftInput()
        }
        else
        {
            val imm = textInput.context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            // The content root is looked up from the root view and can be null; the check
            // keeps the next line from crashing.
            if(textInput.rootView.findViewById<View?>(android.R.id.content) != null)
            {
                // A detached view has no window token, so the hide is skipped.
                textInput.rootView.findViewById<View>(android.R.id.content).windowToken?.let {
                    imm.hideSoftInputFromWindow(it, 0)
                }
            }
        }
    }
}
