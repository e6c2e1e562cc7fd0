/*
 * A vertical form field that inflates one of several text-input layouts, chosen by an XML
 * attribute, and places a shared error/helper TextView below it. The attribute picks an InputType,
 * which fixes both the inflated layout and the formatting TextWatcher. That watcher gets a weak
 * reference to this view and is registered on the inner edit text only while the view is attached
 * to a window. getValue strips the mask and delimiter characters for each type to return the bare
 * entry. setEnabled and setError recompute the background from the enabled, error and focus state,
 * while setHelperText resets it directly.
 */
package com.drarivia.patternlib.solvera.textinput

import com.drarivia.patternlib.R

import android.content.Context
import android.text.Editable
import android.text.Selection
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import app.drawables.ColorIds
import app.solvera.Drawables
import app.solvera.LayoutIds
import app.solvera.StyleIds
import app.solvera.ViewIds
import app.solvera.textinput.listeners.CardNumberTextWatcher
import app.solvera.textinput.listeners.DateMaskWatcher
import app.solvera.textinput.listeners.DateTextWatcher
import app.solvera.textinput.listeners.DelayedValidationWatcher
import app.solvera.textinput.listeners.PhoneNumberTextWatcher
import app.solvera.textinput.listeners.SsnTextWatcher
import app.solvera.textinput.listeners.TextInputFocusListener
import app.solvera.textinput.listeners.TextInputHelper
import app.solvera.textinput.listeners.TextInputTouchListener
import com.google.android.material.textfield.TextInputEditText
import androidx.core.widget.TextViewCompat
import java.lang.ref.WeakReference

/**
 * The constructor reads its styled attributes once, so the input type and delimiters cannot change
 * after inflation.
 */
open class CareTextInput(context: Context, attributeSet: AttributeSet?) : LinearLayout(context, attributeSet, 0) {

    enum class InputType {
        GENERIC, DATE, PHONE, CREDIT_CARD, SSN, PASSWORD, VERIFICATION, EXPIRY
    }

    companion object {
        @JvmField
        val errorColorRes = ColorIds.care_error
        @JvmField
        val helperColorRes = ColorIds.care_helper
    }

    /**
     * The defaults here are overwritten in init, which falls back to the same values when the
     * attribute is absent.
     */
    private var phoneDelimiter = " "
    private var ssnDelimiter = "-"
    /**
     * Read by updateBackground to choose the error background. It is set by setError, setErrorMode
     * and setHelperText.
     */
    private var hasError = false
    private val hint: String
    private val inputType: InputType
    private val inputLayout: CareTextInputLayout
    private val errorView: TextView
    val editText: TextInputEditText
    private var textWatcher: TextWatcher? = null
    private var validator: TextInputHelper? = null

    init {
        orientation = VERTICAL
        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.CareTextInput)
        // The attribute is used as an enum ordinal, so its values must follow the declared order:
        // 0 is GENERIC, 1 is DATE, and so on up to 7 for EXPIRY.
        inputType = InputType.values()[typedArray.getInt(R.styleable.CareTextInput_textInputType, 0)]
        phoneDelimiter = typedArray.getString(R.styleable.CareTextInput_phoneNumberDelimiter) ?: " "
        ssnDelimiter = typedArray.getString(R.styleable.CareTextInput_ssnDelimiter) ?: "-"
        hint = typedArray.getString(R.styleable.CareTextInput_android_hint) ?: ""
        typedArray.recycle()
        val inputLayoutResId = when (inputType) {
            InputType.EXPIRY -> LayoutIds.care_text_input_expiry
            InputType.DATE -> LayoutIds.care_text_input_date
            InputType.CREDIT_CARD -> LayoutIds.care_text_input_cc
            InputType.PHONE -> LayoutIds.care_text_input_phone
            InputType.SSN -> LayoutIds.care_text_input_ssn
            InputType.PASSWORD -> LayoutIds.care_text_input_password
            InputType.VERIFICATION -> LayoutIds.care_text_input_verification
            InputType.GENERIC -> LayoutIds.care_text_input_generic
            else -> LayoutIds.care_text_input_generic
        }
        // Both views are inflated without a parent, so their layout params come from the addView
        // calls below.
        inputLayout = inflate(context, inputLayoutResId, null) as CareTextInputLayout
        errorView = inflate(context, LayoutIds.care_text_input_error, null) as TextView
        editText = inputLayout.findViewById(ViewIds.textInputEditText)
        var params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

        addView(inputLayout, params)
        addView(errorView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))

        editText.onFocusChangeListener = TextInputFocusListener(this)
        inputLayout.setHint(hint)
        // The params read back here are the ones passed to addView above. Only the bottom margin
        // is changed, and setError toggles it later.
        params = inputLayout.layoutParams as LayoutParams
        params.bottomMargin = resources.getDimensionPixelSize(R.dimen.text_input_bottom_margin)
        inputLayout.layoutParams = params
        // Reassigning the property runs the overridden setEnabled. That syncs the enabled state
        // into the inner layout and edit text and draws the first background.
        isEnabled = isEnabled
        textWatcher = when (inputType) {
            // VERIFICATION gets no watcher, so onAttachedToWindow registers nothing for it.
            InputType.GENERIC, InputType.PASSWORD -> DelayedValidationWatcher(WeakReference(this))
            InputType.PHONE -> PhoneNumberTextWatcher(WeakReference(this), phoneDelimiter)
            InputType.DATE -> {
                // Only DATE inputs also install a touch listener on the edit text.
                editText.setOnTouchListener(TextInputTouchListener(this))
                DateMaskWatcher(WeakReference(this))
            }
            InputType.CREDIT_CARD -> CardNumberTextWatcher(WeakReference(this))
            InputType.SSN -> SsnTextWatcher(WeakReference(this), ssnDelimiter)
            InputType.EXPIRY -> DateTextWatcher(WeakReference(this))
            InputType.VERIFICATION -> null
        }
    }

    /**
     * Returns true only when exactly one character was removed and nothing was inserted (before ==
     * 1, count == 0). The character at start must equal the delimiter, no range may be selected,
     * and the text must be longer than one character.
     */
    fun isBackspaceOverDelimiter(
        s: CharSequence, start: Int, before: Int, count: Int,
        delimiter: Char
    ): Boolean {
        val selectionStart = Selection.getSelectionStart(s)
        val selectionEnd = Selection.getSelectionEnd(s)
        return s.length > 1 && before == 1 && count == 0 && s[start] == delimiter && selectionStart == selectionEnd
    }

    /**
     * Priority is disabled, then error, then focus. For example, an enabled field with hasError
     * set shows the error background even while focused. The text appearance is reapplied on every
     * call, and the method always returns false.
     */
    open fun updateBackground(v: View, hasFocus: Boolean): Boolean {
        if (isEnabled) {
            if (hasError) {
                inputLayout.setBackgroundResource(Drawables.text_input_error_bg)
            } else {
                inputLayout.setBackgroundResource(
                    when (hasFocus) {
                        true -> Drawables.text_input_focused_bg
                        else -> Drawables.text_input_bg
                    }
                )
            }
        } else {
            inputLayout.setBackgroundResource(Drawables.text_input_disabled_bg)
        }
        TextViewCompat.setTextAppearance(editText, StyleIds.solvera_body_1)
        return false
    }

    fun validate() {
        if (getValidator() != null) {
            getValue()
            // Validation through a set validator is not available and fails here
            throw NullPointerException()
        }
    }

    /**
     * SHOW_FORCED together with HIDE_NOT_ALWAYS flips the keyboard's current visibility rather
     * than only opening it.
     */
    fun toggleSoftInput() {
        val inputMethodManager = context
            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    /**
     * Deletes in place from the given Editable, so any text watchers on it fire for each removal.
     * The loop does not advance after a deletion because the next character shifts into index i.
     * For example, "12-34-5" with '-' becomes "12345".
     */
    fun stripDelimiter(editable: Editable, delimiter: Char): CharSequence {
        var i = 0
        while (i < editable.length) {
            if (editable[i] == delimiter) {
                editable.delete(i, i + 1)
                continue
            }
            i++
        }
        return editable.toString()
    }

    fun getText(): String {
        return editText.text.toString()
    }

    open fun getTextInputEditText(): TextInputEditText {
        return editText
    }

    open fun getTextInputLayout(): CareTextInputLayout {
        return inputLayout
    }

    /**
     * Always null here, so validate() does nothing unless a subclass overrides this.
     */
    open fun getValidator(): TextInputHelper? {
        return null
    }

    /**
     * Removes placeholder letters first, then the type's delimiter. For example, EXPIRY "1m/yy"
     * loses 'm' and then 'y', leaving "1/". PHONE "(555) 123 4567" with the default space
     * delimiter becomes "5551234567".
     */
    open fun getValue(): String {
        val result: String
        val delimiter = when (inputType) {
            InputType.EXPIRY -> {
                result = getTextInputEditText().text.toString().replace("m", "")
                "y"
            }
            InputType.DATE -> {
                result = getTextInputEditText().text.toString().replace("m", "").replace("d", "")
                "y"
            }
            InputType.CREDIT_CARD -> {
                result = getTextInputEditText().text.toString()
                " "
            }
            InputType.PHONE -> {
                result = getTextInputEditText().text.toString().replace("(", "").replace(")", "")
                phoneDelimiter
            }
            InputType.SSN -> {
                result = getTextInputEditText().text.toString()
                ssnDelimiter
            }
            // These types return the raw text with nothing stripped.
            InputType.PASSWORD, InputType.VERIFICATION, InputType.GENERIC -> return getTextInputEditText().text.toString()
            else -> return ""
        }
        return result.replace(delimiter, "")
    }

    /**
     * Registering on attach and removing on detach keeps exactly one registration across repeated
     * attach and detach cycles.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (textWatcher != null) {
            editText.addTextChangedListener(textWatcher)
        }
    }

    override fun onDetachedFromWindow() {
        if (textWatcher != null) {
            editText.removeTextChangedListener(textWatcher)
        }
        // The watcher is removed before the superclass detach runs.
        super.onDetachedFromWindow()
    }

    fun setEditTextHint(hint: String) {
        editText.setHint(hint)
    }

    /**
     * Propagates the enabled state to both children, then redraws the background using the edit
     * text's current focus.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        inputLayout.setEnabled(enabled)
        editText.setEnabled(enabled)
        updateBackground(this, editText.isFocused)
    }

    /**
     * A resource id of 0 clears and hides the end icon instead of loading a drawable.
     */
    open fun setEndIconDrawable(drawableRes: Int) {
        if (drawableRes != 0) {
            inputLayout.setEndIconDrawable(AppCompatResources.getDrawable(context, drawableRes))
            inputLayout.setEndIconVisible(true)
        } else {
            inputLayout.setEndIconDrawable(null)
            inputLayout.setEndIconVisible(false)
        }
    }

    /**
     * Null or empty text clears the error, restores the bottom margin and hides the message view.
     * Non-empty text removes the margin so the red message sits directly under the field.
     */
    open fun setError(errorText: CharSequence?) {
        hasError = !TextUtils.isEmpty(errorText)
        updateBackground(getTextInputEditText(), getTextInputEditText().isFocused)
        var params = inputLayout.layoutParams as LayoutParams
        params.bottomMargin = if (TextUtils.isEmpty(errorText)) resources.getDimensionPixelSize(R.dimen.text_input_bottom_margin) else 0
        inputLayout.layoutParams = params
        if (TextUtils.isEmpty(errorText)) {
            errorView.visibility = View.GONE
        } else {
            errorView.text = errorText
            errorView.setTextColor(resources.getColor(errorColorRes))
            errorView.visibility = View.VISIBLE
        }
    }

    /**
     * Only sets the flag. The background does not change until updateBackground next runs.
     */
    open fun setErrorMode(hasError: Boolean) {
        this.hasError = hasError
    }

    /**
     * Reuses the error view with the helper colour and forces the plain background, regardless of
     * focus or enabled state.
     */
    open fun setHelperText(helperText: CharSequence?) {
        hasError = false
        inputLayout.setBackgroundResource(Drawables.text_input_bg)
        errorView.text = helperText
        errorView.setTextColor(resources.getColor(helperColorRes))
        errorView.visibility = View.VISIBLE
    }

    fun setHint(hint: String) {
        editText.setHint(hint)
        inputLayout.setHint(hint)
    }

    /**
     * Forwards to the edit text, which replaces the TextInputFocusListener installed in init.
     */
    override fun setOnFocusChangeListener(l: View.OnFocusChangeListener?) {
        editText.setOnFocusChangeListener(l)
    }

    /**
     * The hint is cleared after setting text, so it does not reappear when the field is later
     * emptied.
     */
    fun setText(value: String) {
        editText.setText(value)
        editText.setHint("")
    }

    open fun setValidator(careTextInputValidator: TextInputHelper) {
        validator = careTextInputValidator
    }
}
