/*
 * Prefills a contact form's name, email and phone from the shared JSON object held by
 * RendaRelManager. When a key is missing, it falls back to the signed-in account and writes that
 * value back into the JSON. After that, the listener copies the current fields into the same JSON
 * whenever one of the three views changes, then flips submitState so observers can react. Whatever
 * the JSON holds when the view model is built decides what the form first shows.
 */
package app.forms.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.R
import app.consult.form.codes.ConsultFormConstants
import app.scp.service.ScpServiceHolder
import com.drarivia.patternlib.CareEditText
import app.mobile.main.account.AccountManager
import app.account.RendaRelManager
import app.account.UserSession

class ContactFormViewModel(private val scpRepository: ScpServiceHolder) : EditTextViewModel() {

    var fullName: String? = ""
    var email: String? = ""
    /**
     * Assigned in init from the UserSession singleton; the cast throws ClassCastException if
     * getInstance returns another type.
     */
    lateinit var account : AccountManager.Account
    var phone = ObservableField<String>()
    var validityState = ObservableBoolean(false)
    /**
     * Starts with no value, so the toggle in the listener does nothing until something else sets
     * it.
     */
    var submitState = MutableLiveData<Boolean>()

    init {

        val thisSession = UserSession.getInstance() as UserSession
        account = thisSession.account

        // A stored name wins; otherwise first and last name are joined with a space, e.g. "Ana"
        // and "Lee" give "Ana Lee". If lastResponseJson is null, the fallback is used and the put
        // is skipped.
        fullName = if (RendaRelManager.getInstance().lastResponseJson?.has(ConsultFormConstants.SEEKER_NAME_KEY) == true){
            RendaRelManager.getInstance().lastResponseJson?.getString(
                ConsultFormConstants.SEEKER_NAME_KEY
            )
        } else {
            val name = account.firstName + " " + account.lastName
            RendaRelManager.getInstance().lastResponseJson?.put(ConsultFormConstants.SEEKER_NAME_KEY, name)
            name
        }
        // Same rule as the name: a stored email wins, otherwise the account email is used and
        // stored.
        email = if (RendaRelManager.getInstance().lastResponseJson?.has(ConsultFormConstants.EMAIL_KEY) == true)
            RendaRelManager.getInstance().lastResponseJson?.getString(
                ConsultFormConstants.EMAIL_KEY) else {
            RendaRelManager.getInstance().lastResponseJson?.put(ConsultFormConstants.EMAIL_KEY, account.email)
            account.email
        }

        // A stored phone is shown as-is. An account number shorter than 10 characters leaves phone
        // unset and the key absent.
        if (RendaRelManager.getInstance().lastResponseJson?.has(ConsultFormConstants.PHONE_NUMBER_KEY) == true){
            phone.set(RendaRelManager.getInstance().lastResponseJson?.getString(ConsultFormConstants.PHONE_NUMBER_KEY))
        }else{
            val num = account.primaryPhone
            // Only numbers of at least 10 characters are formatted; anything past the tenth is
            // dropped. E.g. "5551234567" becomes "555-123-4567".
            if(num.isNotBlank() && num.length >= 10) {
                // Shown as XXX-XXX-XXXX
                val formatted = StringBuilder().append(num.substring(0, 3)).append("-").append(num.substring(3, 6)).append(
                    "-"
                ).append(num.substring(6, 10)).toString()
                phone.set(formatted)
                RendaRelManager.getInstance().lastResponseJson?.put(ConsultFormConstants.PHONE_NUMBER_KEY, phone.get())
            }
        }
    }

    /**
     * Writes the view model's current properties, not newValue, into the JSON. Views with other
     * ids change nothing in the JSON but still flip submitState.
     */
    val listener: FormFieldListener =
        object : FormFieldListener {
            override fun onTextChanged(editText: CareEditText, newValue: String) {
                when(editText.id) {
                    R.id.yourname -> {
                        RendaRelManager.getInstance().lastResponseJson?.put(ConsultFormConstants.SEEKER_NAME_KEY, fullName)
                    }
                    R.id.email -> {
                        RendaRelManager.getInstance().lastResponseJson?.put(ConsultFormConstants.EMAIL_KEY, email)
                    }
                    R.id.phonenumber -> {
                        // The string template turns a null phone into the text "null".
                        RendaRelManager.getInstance().lastResponseJson?.put(ConsultFormConstants.PHONE_NUMBER_KEY, "${phone.get()}")
                    }
                }
                // Flips true/false on each change so observers see a new value every time.
                submitState.value?.let { submitState.value= !it }
            }
        }

    interface FormFieldListener{
        fun onTextChanged(editText: CareEditText, newValue:String)
    }
}
