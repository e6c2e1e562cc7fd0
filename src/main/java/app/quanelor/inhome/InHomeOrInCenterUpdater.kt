package app.quanelor.inhome

import app.care.api.callbacks.ResponseLiveData
import app.care.api.callbacks.SimpleResultCallback
import app.claim.viewmodel.ProviderDetailsViewModel
import app.claims.model.Claim
import app.http.cache.ApiRequest
import app.http.cache.ListenerGroup
import org.json.JSONArray
import org.json.JSONObject

/*
  Sends the updated location details of an in-home or in-center care provider to the EIC update endpoint
 */
class InHomeOrInCenterUpdater(val eicWebservices: ResponseLiveData) {
    fun submit(listenerGroup: ListenerGroup?, inHomeOrInCenterContent: Claim.CareLocation, inHomeOrInCenterResponseHandler: ProviderDetailsViewModel.StringValueListener) {

        val updatedParamArray = ArrayList<String>()
        updatedParamArray.add("LOCATION")

        val request = ApiRequest("/rendarel/eic/update", 0)
        val payloadJson = JSONObject().apply {
            put("id", inHomeOrInCenterContent.index)
            put("providerName", inHomeOrInCenterContent.careProvider)
            val phoneNumberStr = inHomeOrInCenterContent.phoneNumber
            // The phone number is sent without the separating spaces of its first three parts
            val formattedPhone = if (phoneNumberStr.isNullOrEmpty()) "" else {
                val phoneNumberStrSplits = phoneNumberStr.split(" ").toTypedArray()
                // Up to three space-separated parts are joined; "555 123 4567" becomes
                // "5551234567", and any parts after the third are dropped.
                phoneNumberStrSplits.take(3).joinToString("")
            }
            put("phoneNumber", formattedPhone)
            val type = inHomeOrInCenterContent.type
            // In-home child care sends the relationship instead of city, state and zip.
            if (type == "IN_HOME_CHILD") {
                put("relationship", inHomeOrInCenterContent.relationship)
            } else {
                put("city", inHomeOrInCenterContent.city)
                put("state", inHomeOrInCenterContent.state)
                put("zip", inHomeOrInCenterContent.zipCode)
            }
            val doubleVal = inHomeOrInCenterContent.rate
            // A null or empty rate is sent as 0; any other text must parse as a number.
            put("rate", java.lang.Float.valueOf(if (doubleVal.isNullOrEmpty()) 0.toFloat() else doubleVal.toFloat()))
            // ArrayList.toString gives "[LOCATION]", which JSONArray parses into a one-element
            // array holding the string LOCATION.
            put("updatedParams", JSONArray(updatedParamArray.toString()))
        }

        request.body = payloadJson.toString()
        request.sendWithListener(listenerGroup, SimpleResultCallback(inHomeOrInCenterResponseHandler))
    }
}
