/*
 * Turns a successful claims API response into a ClaimList and publishes it through the presenter's
 * petLiveData. onResult reads the claims array under data and builds one Claim per element from
 * its fields and its nested status object. It appends the claims to the list's entries and then
 * sets the LiveData value. A non-OK result, or a response without a claims array, leaves the
 * LiveData unchanged.
 */
package app.care.api.callbacks

import app.http.cache.ApiRequest
import app.http.cache.ResultCode
import app.claims.model.ClaimList
import app.claims.model.ClaimList.MyClaims as Claim
import org.json.JSONObject

class ClaimsResponseHandler(val presenter : ResponseLiveData) : ApiRequest.ResultCallback {
    override fun onResult(response: JSONObject?, resultCode: ResultCode?, message: String?, detail: String?) {
        if(resultCode== ResultCode.OK){
            // On OK the response is taken as non-null and must hold a data object, because
            // getJSONObject throws JSONException when the key is absent.
            val data = response!!.getJSONObject("data")
            val claims = ClaimList()
            if (data.optJSONArray("claims") != null) {
                val list = ArrayList<Claim>()
                // An empty array gives the range 0..-1, which runs no iterations, so observers
                // still receive a ClaimList with no entries.
                for (i in 0..data.optJSONArray("claims").length() - 1) {
                    val obj = data.optJSONArray("claims").get(i) as JSONObject
                    // The optString and optInt reads fall back to an empty string or 0. getBoolean
                    // and getJSONObject throw instead, so multiDay and a status object with label,
                    // clickable and value are required in every element.
                    val item = Claim(obj.optInt("id"), obj.optString("startDate"), obj.optString("endDate"),
                            obj.optString("startTIme"), obj.optString("endTime"), obj.getBoolean("multiDay"),
                            obj.optString("careProvider"), obj.optString("type"),
                            obj.getJSONObject("status").getString("label"), obj.getJSONObject("status").getBoolean("clickable"), obj.getJSONObject("status").getString("value"))

                    list.add(item)

                }
                // The safe call skips addAll when entries is null, but the ClaimList is still
                // published.
                claims.entries?.addAll(list)
                presenter.petLiveData.value = claims
            }
        }
    }
}
