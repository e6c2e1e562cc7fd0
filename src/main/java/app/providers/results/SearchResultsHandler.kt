/*
 * Converts each object in the response's "data" array into a CaregiverDetail, but only when the
 * result code is OK. It posts a result even on failure, with both lists empty and the code,
 * message and API name passed through. Because it assigns LiveData.value, it must be called on the
 * main thread.
 */
package app.providers.results

import androidx.lifecycle.MutableLiveData
import org.json.JSONObject
import app.http.cache.ApiRequest
import app.http.cache.ResultCode
import app.caregiver.CaregiverDetail
import app.caregiver.MatchType

/**
 * Handler for the provider search response: splits the returned providers
 * into exact and partial matches and posts them to the given live data.
 */
internal class SearchResultsHandler(private val resultLiveData: MutableLiveData<ApiResults.ProvidersListResult>) : ApiRequest.ResultCallback {

    override fun onResult(
        response: JSONObject,
        resultCode: ResultCode,
        calledApi: String,
        errorMessage: String,
    ) {

        val resultKinds = ArrayList<CaregiverDetail>()
        val exactList: ArrayList<CaregiverDetail> = ArrayList()
        val partialList: ArrayList<CaregiverDetail> = ArrayList()

        if (resultCode == ResultCode.OK) {
            // Throws JSONException if "data" is missing. The cast below throws if an element is
            // not an object.
            val kinds = response.getJSONArray("data")
            val tempResultList: ArrayList<CaregiverDetail> = ArrayList()
            for (i in 0 until kinds.length()) {
                val kind = kinds.get(i) as JSONObject
                tempResultList.add(CaregiverDetail(kind))
            }
            resultKinds.addAll(tempResultList)
        }

        if(!resultKinds.isEmpty()) {
            resultKinds.forEach {
                // Any match type other than EXACT goes to the partial list.
                if(it.matchType == MatchType.EXACT) exactList.add(it) else partialList.add(it)
            }
        }

        // Posted even when both lists are empty.
        resultLiveData.value = ApiResults.ProvidersListResult(resultCode, errorMessage, calledApi, exactList, partialList)

    }
}
