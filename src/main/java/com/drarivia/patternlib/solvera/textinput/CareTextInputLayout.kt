/*
 * A TextInputLayout subclass used as the inflated inner layout of CareTextInput. Its error and
 * helper overrides only delegate to the Material implementation.
 */
package com.drarivia.patternlib.solvera.textinput

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputLayout

open class CareTextInputLayout(context: Context, attrs: AttributeSet?) :
    TextInputLayout(context, attrs, 0) {

    override fun setError(error: CharSequence?) {
        super.setError(error)
    }

    override fun setHelperText(helperText: CharSequence?) {
        super.setHelperText(helperText)
    }
}
