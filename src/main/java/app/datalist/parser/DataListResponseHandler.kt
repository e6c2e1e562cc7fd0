/*
 * Converts a successful data-list response into a SymptomSelection and posts it to the listener's
 * liveData. Each element of dataListEntries becomes one Symptom built from its label and id.
 * Results that are not OK, or that have no entries array, post nothing.
 */
package app.datalist.parser

import app.http.cache.ApiRequest
import app.http.cache.ResultCode
import app.care.model.SymptomSelection
import org.json.JSONObject

class DataListResponseHandler(val listener: LiveDataHolder) : ApiRequest.ResultCallback {
    override fun onResult(response: JSONObject?, resultCode: ResultCode?, message: String?, detail: String?) {
        if (resultCode == ResultCode.OK){
            val data = response!!.getJSONObject("data")
            val selection = SymptomSelection()
            if (data.optJSONArray("dataListEntries") != null) {
                val symptoms = ArrayList<SymptomSelection.Symptom>()
                // For an empty array the range 0..-1 is empty, so a selection with no symptoms is
                // still posted.
                for (i in 0..data.optJSONArray("dataListEntries").length() - 1) {
                    val obj = data.optJSONArray("dataListEntries").get(i) as JSONObject
                    val item = SymptomSelection.Symptom(obj.optString("label"), obj.optString("id"))
                    symptoms.add(item)
                }
                // When symptoms is null, the safe call adds nothing, and the selection is posted
                // anyway.
                selection.symptoms?.addAll(symptoms)
                listener.liveData.value = selection
            }
        }
    }
}
