/*
 * Combines a Material autocomplete field, wrapped in an inflated CareTextInputLayout, with a
 * message TextView stacked beneath it in a vertical LinearLayout. The property initializers
 * inflate both child views before the trailing init block runs. That lets init find the edit text,
 * read hint and inputType from XML, and attach the dropdown adapter and listeners. Background and
 * hint follow the shared hasError flag: setError and setHelperText change it, and updateFocusState
 * maps the enabled, error and focus state to a drawable. The inner adapter renders suggestion
 * rows, a no-match row and a header row as separate view types.
 */
package com.drarivia.patternlib.solvera.textinput

import com.drarivia.patternlib.R

import android.content.Context
import android.content.res.Resources
import android.text.InputType
import android.text.SpannableString
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.Filterable
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.drarivia.patternlib.solvera.CustomTextView
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import app.drawables.ColorIds
import app.solvera.Drawables
import app.solvera.LayoutIds
import app.solvera.StyleIds
import app.solvera.ViewIds
import app.solvera.textinput.listeners.AutoCompleteFocusListener
import app.solvera.textinput.listeners.SuggestionClickListener
import androidx.core.widget.TextViewCompat
import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.MutableLiveData

open class CareAutoCompleteTextInput @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet?,
  defStyleAttr: Int = 0
) : LinearLayout(
  context,
  attrs,
  defStyleAttr
) {
  /**
   * Assigned in init from the android:hint attribute, and put back on the field whenever focus
   * leaves.
   */
  private var hint: String

  private var inputType: Int

  open val textInputLayout: CareTextInputLayout =
    inflate(
      context,
      LayoutIds.care_auto_complete_text_input,
      null
    ) as CareTextInputLayout

  val errorText: TextView =
    inflate(
      context,
      LayoutIds.care_text_input_error,
      null
    ) as TextView

  /**
   * Looked up inside textInputLayout during init, so it must not be read before init has run.
   */
  val textInputEditText: MaterialAutoCompleteTextView

  /**
   * An adapter row equal to this value renders as the non-clickable no-match row, and
   * setNoMatchesString replaces it.
   */
  private var noMatchText: SpannableString =
    SpannableString("Oops. No match found")
    set(value) {
      field = value
    }
  private val didYouMeanText: SpannableString =
    SpannableString("Did you mean:")

  inner class Request

  val requestState = MutableLiveData<Request>()

  private lateinit var mRequest: Request

  /**
   * Copied to the field's threshold once in init, so assigning it later does not change the
   * threshold by itself.
   */
  var mThreshold = 1
  private val dropDownOffsetDp = 16f
  private var hasError = false
  /**
   * When false, publishResults skips notifyDataSetChanged.
   */
  var notifyOnChange = true

  open fun setError(errorMessage: CharSequence?) {
    // hasError is set before updateFocusState so that the error background takes precedence. A
    // null or empty message clears the flag but still leaves the message view visible with empty
    // text.
    hasError = !TextUtils.isEmpty(errorMessage)
    updateFocusState(
      textInputEditText,
      textInputEditText.isFocused
    )
    errorText.text = errorMessage
    errorText.setTextColor(resources.getColor(errorColor))
    errorText.visibility = View.VISIBLE
  }

  open fun setHelperText(helperMessage: CharSequence?) {
    // Clears the error and forces the plain background regardless of focus.
    hasError = false
    textInputLayout.setBackgroundResource(Drawables.text_input_bg)
    errorText.text = helperMessage
    errorText.setTextColor(resources.getColor(helperColor))
    errorText.visibility = View.VISIBLE
  }

  fun setHint(hint: String) {
    this.hint = hint
    textInputEditText.hint = hint
    textInputLayout.setHint(this.hint)
  }

  open fun updateFocusState(
    view: View,
    focused: Boolean
  ): Boolean {
    // The checks run in order: disabled, then error, then focused, then idle. The hint is blanked
    // while focused and restored from the stored value when focus leaves. The text appearance is
    // reapplied on every call, and the result is always false.
    if (isEnabled) {
      if (hasError) {
        textInputLayout.setBackgroundResource(Drawables.text_input_error_bg)
      } else if (focused) {
        textInputEditText.hint = ""
        textInputLayout.setBackgroundResource(Drawables.text_input_focused_bg)
      } else {
        textInputEditText.hint = hint
        textInputLayout.setBackgroundResource(Drawables.text_input_bg)
      }
    } else {
      textInputLayout.setBackgroundResource(Drawables.text_input_disabled_bg)
    }

    TextViewCompat.setTextAppearance(
      textInputEditText,
      StyleIds.solvera_body_1
    )

    return false
  }

  fun toggleKeyboard() {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).toggleSoftInput(
      InputMethodManager.SHOW_FORCED,
      InputMethodManager.HIDE_NOT_ALWAYS
    )
  }

  /**
   * An id of 0 removes the icon, and the end icon is shown only when a drawable was set.
   */
  open fun setEndIconDrawable(
    @DrawableRes
    id: Int
  ) {
    (if (id != 0) {
      textInputLayout.setEndIconDrawable(
        AppCompatResources.getDrawable(
          context,
          id
        )
      )
      true
    } else {
      textInputLayout.endIconDrawable = null
      false
    }).also { has ->
      textInputLayout.isEndIconVisible = has
    }
  }

  fun setText(value: String) {
    textInputEditText.setText(value)
  }

  fun setNoMatchesString(value: String) {
    noMatchText = SpannableString(value)
  }

  /**
   * Rows have three types: 0 for no-match, 1 for the header and 2 for a suggestion.
   * getViewTypeCount reports 3 so each type gets its own pool of recycled views.
   */
  inner class AutoCompleteAdapter :
    ArrayAdapter<SpannableString>(
      context,
      LayoutIds.auto_complete_text_item
    ),
    Filterable {
    private val headerViewType = 1
    private val itemViewType = 2
    private val viewTypeCount = 3

    private var resultsByQuery = HashMap<String, ArrayList<SpannableString>>()
    private var results = ArrayList<SpannableString>()

    override fun getItemViewType(position: Int): Int {
      var type = headerViewType
      if (getItem(position) == noMatchText) {
        type = 0
      } else if (getItem(position) == didYouMeanText) {
        type = headerViewType
      } else {
        type = itemViewType
      }
      return type
    }

    override fun getViewTypeCount(): Int {
      return viewTypeCount
    }

    /**
     * No-match and header rows cannot be clicked, and both comparisons are always evaluated
     * because or does not short-circuit.
     */
    override fun isEnabled(position: Int): Boolean {
      return !((getItem(position) == noMatchText) or (getItem(position) == didYouMeanText))
    }

    /**
     * A position at or past results.size yields an empty string instead of throwing.
     */
    override fun getItem(position: Int): SpannableString {
      return if (position >= results.size) {
        SpannableString("")
      } else {
        results[position]
      }
    }

    /**
     * Maps a row's type to its layout: an item equal to noMatchText gets type 0 and therefore
     * auto_complete_no_matches.
     */
    fun getItemLayoutId(position: Int): Int {
      var type =
        LayoutIds.auto_complete_text_item
      if (getItemViewType(position) == 0) {
        type = LayoutIds.auto_complete_no_matches
      } else if (getItemViewType(position) == headerViewType) {
        type = LayoutIds.auto_complete_previous_matches_header
      } else {
        type = LayoutIds.auto_complete_text_item
      }
      return type
    }

    override fun getItemId(position: Int): Long {
      return position.toLong()
    }

    override fun getCount(): Int {
      return results.size
    }

    override fun getView(
      position: Int,
      convertView: View?,
      parent: ViewGroup
    ): View {
      var convertView = convertView
      // A recycled view is reused only when its tag holds the same row type. Otherwise a fresh row
      // of the matching layout is inflated, and the tag set below marks it for later reuse.
      convertView =
        if ((convertView?.tag != getItemViewType(position)) or (convertView == null)) {
          LayoutInflater.from(parent.context)
            .inflate(
              getItemLayoutId(position),
              null
            )
        } else {
          convertView ?: LayoutInflater.from(parent.context)
            .inflate(
              getItemLayoutId(position),
              null
            )
        }
      convertView.tag = getItemViewType(position)
      val customTextView = convertView.findViewById<CustomTextView>(ViewIds.auto_complete_text_item)
      customTextView.text = results[position]
      return convertView
    }

    override fun getDropDownView(
      position: Int,
      convertView: View?,
      parent: ViewGroup?
    ): View {
      var convertView = convertView
      // Uses the same tag-based recycling rule as getView for the dropdown rows.
      convertView =
        if ((convertView?.tag != getItemViewType(position)) or (convertView == null)) {
          LayoutInflater.from(parent?.context)
            .inflate(
              getItemLayoutId(position),
              null
            )
        } else {
          convertView ?: LayoutInflater.from(parent?.context)
            .inflate(
              getItemLayoutId(position),
              null
            )
        }
      convertView.tag = getItemViewType(position)
      val customTextView = convertView.findViewById<CustomTextView>(ViewIds.auto_complete_text_item)
      customTextView.text = results[position]
      return convertView
    }

    override fun getFilter(): Filter {
      return object : Filter() {

        /**
         * Builds a FilterResults with no values or count set.
         */
        override fun performFiltering(queryCharSequence: CharSequence?): FilterResults {
          val filterResults = FilterResults()
          if (queryCharSequence != null) {
            // The request is never assigned, so reading it throws.
            mRequest
          }

          return filterResults
        }

        override fun publishResults(
          constraint: CharSequence?,
          filterResults: FilterResults?
        ) {
          // Notifies only when results arrived and notifyOnChange is true.
          if (filterResults != null && notifyOnChange) notifyDataSetChanged()
        }
      }
    }
  }

  init {
    orientation = LinearLayout.VERTICAL

    val attributes = context.obtainStyledAttributes(
      attrs,
      R.styleable.CareAutoCompleteTextInput
    )
    // A missing hint becomes an empty string, and a missing inputType becomes TYPE_NULL.
    hint = attributes.getString(R.styleable.CareAutoCompleteTextInput_android_hint) ?: ""
    inputType = attributes.getInt(
      R.styleable.CareAutoCompleteTextInput_android_inputType,
      InputType.TYPE_NULL
    )
    attributes.recycle()

    // textInputLayout already exists here because its property initializer runs before this block.
    textInputEditText = textInputLayout.findViewById(ViewIds.textInputEditText)
    addView(
      textInputLayout,
      LayoutParams(
        LayoutParams.MATCH_PARENT,
        LayoutParams.WRAP_CONTENT
      )
    )
    addView(
      errorText,
      LayoutParams(
        LayoutParams.MATCH_PARENT,
        LayoutParams.WRAP_CONTENT
      )
    )

    textInputEditText.threshold = mThreshold
    textInputEditText.hint = hint
    textInputEditText.inputType = inputType
    textInputEditText.isVerticalFadingEdgeEnabled = false
    textInputEditText.isVerticalScrollBarEnabled = false
    // Converts 16dp to pixels using the system display metrics, so at density 2.0 this is 32px,
    // truncated by toInt.
    val dropDownOffset =
      TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dropDownOffsetDp,
        Resources.getSystem().displayMetrics
      ).toInt()
    textInputEditText.dropDownVerticalOffset = dropDownOffset
    textInputEditText.isHorizontalFadingEdgeEnabled = false
    textInputEditText.isHorizontalScrollBarEnabled = false
    textInputEditText.dropDownHorizontalOffset = 0
    textInputEditText.setDropDownBackgroundResource(Drawables.transparent)
    textInputEditText.setAdapter(AutoCompleteAdapter())
    // Focus changes and suggestion clicks are delegated to listeners that receive this view.
    textInputEditText.onFocusChangeListener =
      AutoCompleteFocusListener(this)

    textInputLayout.hint = hint
    textInputEditText.onItemClickListener =
      SuggestionClickListener(this@CareAutoCompleteTextInput)
  }

  /**
   * These color resource ids are resolved through resources.getColor in setError and
   * setHelperText.
   */
  companion object {
    // @formatter:off
    private val errorColor = ColorIds.care_error

    private val helperColor = ColorIds.care_helper
    // @formatter:on
  }
}
