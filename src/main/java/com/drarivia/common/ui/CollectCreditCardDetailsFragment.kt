package com.drarivia.common.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.Fragment
import app.R
import com.drarivia.patternlib.CareEditText
import java.util.Calendar

/**
 * Card form of CollectCreditCardDetailsActivity: name, card number, expiry (MM/YY), CVV and ZIP.
 * The card type follows the number's prefix; the listener hears whether all fields are valid.
 */
class CollectCreditCardDetailsFragment : Fragment() {
    interface ValidityListener {
        fun onValidityChanged(valid: Boolean)
    }

    var validityListener: ValidityListener? = null
    var firstName = ""
    var lastName = ""
    var cardNumber = ""
    var cardType = ""
    var expMonth = 0
    var expYear = 0
    var cvv = ""
    var zip = ""
    @JvmField var birthDate: String? = null
    var birthDateField: EditText? = null
    /** The field being edited, and the pair of fields CareEditText groups (ParentLookup/ChildrenLookup). */
    @JvmField var focusedField: EditText? = null
    @JvmField var parentField: CareEditText? = null
    @JvmField var childField: CareEditText? = null

    /** Hears the end of the resend countdown (ResendCountDownTimer). */
    interface TimerListener {
        fun onTimerFinished()
    }

    /** A tap on a field, replayed once a dialog about it is dismissed (DetailsCallbackAdapter). */
    class CardFieldAction(@JvmField val fragment: CollectCreditCardDetailsFragment, @JvmField val text: EditText)

    fun getFieldText(field: EditText): String? = field.text?.toString()

    /** Hears CareEditText's date checks for the birth-date field of this form. */
    class BirthDateListener(@JvmField val fragment: CollectCreditCardDetailsFragment, @JvmField val birthDateField: EditText) :
        CareEditText.DateValidationListener {
        init {
            fragment.birthDateField = birthDateField
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_collect_credit_card_details, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                readFields(view)
                validityListener?.onValidityChanged(isValid())
            }
        }
        for (id in intArrayOf(R.id.card_first_name, R.id.card_last_name, R.id.card_number, R.id.card_expiry, R.id.card_cvv, R.id.card_zip)) {
            view.findViewById<EditText>(id).addTextChangedListener(watcher)
        }
    }

    fun readFields(view: View) {
        firstName = view.findViewById<EditText>(R.id.card_first_name).text.toString()
        lastName = view.findViewById<EditText>(R.id.card_last_name).text.toString()
        cardNumber = view.findViewById<EditText>(R.id.card_number).text.toString().replace(" ", "")
        cardType = typeOf(cardNumber)
        val expiry = view.findViewById<EditText>(R.id.card_expiry).text.toString().split("/")
        expMonth = expiry.getOrNull(0)?.trim()?.toIntOrNull() ?: 0
        expYear = expiry.getOrNull(1)?.trim()?.toIntOrNull() ?: 0
        cvv = view.findViewById<EditText>(R.id.card_cvv).text.toString()
        zip = view.findViewById<EditText>(R.id.card_zip).text.toString()
    }

    fun isValid(): Boolean {
        val now = Calendar.getInstance()
        val year = now.get(Calendar.YEAR) % 100
        val month = now.get(Calendar.MONTH) + 1
        return normalize(firstName).isNotEmpty() && normalize(lastName).isNotEmpty() &&
            cardType.isNotEmpty() && cardNumber.length in 13..19 && luhn(cardNumber) &&
            expMonth in 1..12 && (expYear > year || (expYear == year && expMonth >= month)) &&
            cvv.length == (if (cardType == "AMEX") 4 else 3) && cvv.all { it.isDigit() } &&
            zip.length == 5 && zip.all { it.isDigit() }
    }

    /** Trims the name and joins its words with single spaces. */
    fun normalize(name: String): String = name.trim().split(Regex("\\s+")).joinToString(" ")

    companion object {
        /** A tap on a field focuses it, with the cursor at the end of its text. */
        @JvmStatic
        fun handleFieldClick(fragment: CollectCreditCardDetailsFragment, field: EditText) {
            field.post(app.image.viewer.FocusEditTextRunnable(fragment, field))
        }

        /** Brings up the keyboard for the field that took focus. */
        @JvmStatic
        fun onFieldFocused(fragment: CollectCreditCardDetailsFragment, field: EditText) {
            val imm = fragment.context?.getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as android.view.inputmethod.InputMethodManager?
            imm?.showSoftInput(field, android.view.inputmethod.InputMethodManager.SHOW_IMPLICIT)
        }

        @JvmStatic
        fun readBirthDate(fragment: CollectCreditCardDetailsFragment, field: EditText): String? = field.text?.toString()

        /** Shows message on the birth-date field; null clears it. */
        @JvmStatic
        fun setBirthDateError(fragment: CollectCreditCardDetailsFragment, message: String?) {
            fragment.birthDateField?.error = message
        }

        fun typeOf(number: String): String = when {
            number.startsWith("4") -> "VISA"
            number.startsWith("34") || number.startsWith("37") -> "AMEX"
            number.length >= 2 && number.substring(0, 2).toInt() in 51..55 -> "MASTERCARD"
            number.length >= 4 && number.substring(0, 4).toInt() in 2221..2720 -> "MASTERCARD"
            number.startsWith("6011") || number.startsWith("65") -> "DISCOVER"
            else -> ""
        }

        fun luhn(number: String): Boolean {
            if (number.isEmpty() || !number.all { it.isDigit() }) return false
            var sum = 0
            for ((i, c) in number.reversed().withIndex()) {
                var d = c - '0'
                if (i % 2 == 1) {
                    d *= 2
                    if (d > 9) d -= 9
                }
                sum += d
            }
            return sum % 10 == 0
        }
    }
}
