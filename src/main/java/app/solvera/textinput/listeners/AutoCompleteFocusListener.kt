package app.solvera.textinput.listeners

import android.app.Activity
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.drarivia.patternlib.solvera.textinput.CareAutoCompleteTextInput

class AutoCompleteFocusListener(private val textInput: CareAutoCompleteTextInput): View.OnFocusChangeListener
{
    override fun onFocusChange(v: View, hasFocus: Boolean)
    {
        // Focus styling is updated on both gain and loss, before the keyboard is touched.
        textInput.updateFocusState(v, hasFocus)

        if(hasFocus)
        {
            textInput.toggleKeyboard()
        }
        else
        {
            val imm = textInput.context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            // findViewById searches only the root view's subtree, which is this view alone while detached,
            // so the lookup can return null; the check avoids a crash on the next line.
            if(textInput.rootView.findViewById<View?>(android.R.id.content) != null)
            {
                // windowToken is null while the view is detached, and then no hide is attempted.
                textInput.rootView.findViewById<View>(android.R.id.content).windowToken?.let {
                    imm.hideSoftInputFromWindow(it, 0)
                }
            }
        }
    }
}
