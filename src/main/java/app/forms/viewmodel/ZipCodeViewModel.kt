/*
 * Tracks an age field and a city/state/zip field for a form backed by the same shared JSON. When
 * the zip field reaches five characters, or changes while keeping the length recorded after the
 * last lookup, it sends a zip lookup request in the background scope. The response callback either
 * fills the field with "state, city zip" or shows an error. Either way, it stores the zip under
 * RECIPIENT_ADDRESS_KEY. previousText and lastLength are shared between the listener and the
 * callback; each response sets them and the reset branch clears them.
 */
package app.forms.viewmodel

import android.text.InputFilter
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.R
import app.consult.form.codes.ConsultFormConstants
import app.scp.service.ScpServiceHolder
import app.scp.address.AddressLookupCallback
import com.drarivia.patternlib.CareEditText
import app.resources.BaseApplication
import app.http.cache.ApiRequest
import app.http.cache.ResultCode
import app.account.RendaRelManager

class ZipCodeViewModel(private val scpRepository: ScpServiceHolder) : EditTextViewModel() {

    /**
     * Built from the stored RELATIONSHIP_KEY value, passed through lookupRelationshipCode with ""
     * as the default.
     */
    var zipCode: String = ConsultFormConstants.lookupRelationshipCode(RendaRelManager.getInstance().lastResponseJson?.optString(
        ConsultFormConstants.RELATIONSHIP_KEY, ""))
    /**
     * Read from APPROXIMATE_AGE_ONE_KEY; "" when the manager or the JSON is null.
     */
    var cityState: String = RendaRelManager.getInstance()?.lastResponseJson?.optString(ConsultFormConstants.APPROXIMATE_AGE_ONE_KEY, "") ?: ""
    var zip: String? = ""
    var state: String? = ""
    var city: String? = ""
    var zipInput = ObservableField<String>()
    /**
     * Field text after the last lookup response. A new lookup fires only when the text differs
     * from it.
     */
    var previousText: String = ""

    init {
        zipInput.set(RendaRelManager.getInstance()?.lastResponseJson?.optString(ConsultFormConstants.RECIPIENT_ADDRESS_KEY, "") ?: "")
    }

    /**
     * Length of previousText; stays 0 until the first response, so the equal-length case only
     * applies after a lookup.
     */
    var lastLength: Int = 0
    /**
     * False when the key is absent or the JSON is null.
     */
    var rememberZip = RendaRelManager.getInstance().lastResponseJson?.optBoolean(
        ConsultFormConstants.URGENT_CARE_KEY, false) ?: false

    var loadingState = MutableLiveData<Boolean>()

    val textListener: ZipTextListener =
        object : ZipTextListener{
            override fun onTextChanged(editText: CareEditText, newValue: String) {
                // The age field stores cityState, not newValue.
                if(editText.id == R.id.scp_age){
                    RendaRelManager.getInstance().lastResponseJson?.put(
                        ConsultFormConstants.APPROXIMATE_AGE_ONE_KEY, cityState)
                }else if(editText.id == R.id.scp_city_state_zip) {
                    // A full zip was typed, or the zip at the end of the shown address changed: look up city and state
                    if (newValue != previousText &&
                        (newValue.length == 5 || lastLength == newValue.length)
                    ) {
                        // After "CA, Springfield 90210" is shown, lastLength is 21. Editing the
                        // last digit keeps length 21, so the last space-separated word, "90211",
                        // is sent. A fresh five-character entry is sent whole.
                        val zipCode = if (lastLength == newValue.length) {
                            newValue.split(" ").last()
                        } else {
                            newValue
                        }
                        val requestGroup = BaseApplication.getBackgroundScope()
                        val handler = object : ZipResponseListener {
                            override fun onResponse(statusCode: ResultCode, stateFromApi: String?, cityFromApi: String?, zipFromApi: String?) {
                                // On failure, state and city are cleared and the typed zip is
                                // kept. The current text is recorded so the same text does not
                                // fire again, and the error appears after 1000 ms.
                                if(statusCode  != ResultCode.OK) {
                                    state = ""
                                    city = ""
                                    zip = zipCode
                                    previousText = zipInput.get() ?: ""
                                    lastLength = previousText.length
                                    editText.postDelayed({
                                        editText.setError("Please enter valid zip")
                                        editText.setSelection(editText.text.toString().length)
                                    }, 1000)
                                } else {
                                    // Limits the field to 50 characters before the combined text
                                    // is written.
                                    editText.filters = arrayOf(InputFilter.LengthFilter(50))
                                    state = stateFromApi
                                    city = cityFromApi
                                    zip = zipFromApi
                                    // State "CA", city "Springfield" and zip "90210" give "CA,
                                    // Springfield 90210". A null or empty API zip clears the
                                    // field.
                                    zipInput.set(if (zip.isNullOrEmpty()) "" else state + ", " + city + " " + zip)
                                    previousText = zipInput.get() ?: ""
                                    lastLength = previousText.length
                                    editText.postDelayed({
                                        editText.setSelection(editText.text.toString().length)
                                    }, 500)
                                }

                                // Runs on both outcomes: the API zip on success, the typed zip on
                                // failure.
                                RendaRelManager.getInstance().lastResponseJson?.put(
                                    ConsultFormConstants.RECIPIENT_ADDRESS_KEY,
                                    zip
                                )
                            }
                        }
                        val request = ApiRequest("/util/cityStateZipByZip", 1)
                        request.addParam("zip", zipCode)
                        request.sendWithListener(requestGroup, AddressLookupCallback(handler))
                    } else {
                        // Reset when the field is exactly five characters shorter than after the
                        // last lookup, e.g. 21 down to 16. With lastLength 0 the target is -5,
                        // which never matches.
                        if (zipInput.get()?.length == lastLength - 5) {
                            state = ""
                            city = ""
                            zip = ""
                            zipInput.set("")
                            previousText = ""
                            lastLength = 0

                            RendaRelManager.getInstance().lastResponseJson?.put(
                                ConsultFormConstants.RECIPIENT_ADDRESS_KEY,
                                zipInput.get()
                            )
                        }
                    }
                }
                // Toggles only if loadingState already holds a value.
                loadingState.value?.let { loadingState.value =!it }
                // Runs after every change, whichever branch was taken.
                moveCursorToEnd(editText)

            }
        }

    /**
     * Implemented by the handler built for each request, which is passed to the request wrapped in
     * AddressLookupCallback.
     */
    interface ZipResponseListener{
        fun onResponse(statusCode: ResultCode, stateFromApi: String?, cityFromApi: String?, zipFromApi: String?)
    }

    interface ZipTextListener{
        fun onTextChanged(editText: CareEditText, newValue: String)
    }
}
