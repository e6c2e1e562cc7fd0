/*
 * Turns a billing response into a model holding its claim, calculation rows, receipts and
 * disclaimer messages. All parsing happens once in the init block. The same response is handed to
 * Claim, "billing.rows" becomes BillingRow entries, top-level "receipts" becomes Receipt entries,
 * and "pnDisclaimerMessages" is filtered into plain strings. Parsing does not touch statusMessage
 * and status, so they keep their defaults.
 */
package app.claims.model

import app.http.cache.ResultCode
import java.io.Serializable
import org.json.JSONObject

class Billing(var response: JSONObject? = null) : ClaimModel() {
    var rows: ArrayList<BillingRow>? = ArrayList()
    var receipts: ArrayList<Receipt>? = ArrayList()
    @JvmField var statusMessage = ""
    @JvmField var status = ResultCode.OK
    var claim: Claim? = null
    var disclaimers: ArrayList<String>? = null

    init {
        // With a null response nothing is parsed, so rows and receipts stay empty lists and claim
        // stays null.
        response?.apply {
            claim = Claim(this)
            // getJSONObject throws JSONException when "billing" is missing, so a non-null response
            // must carry it.
            getJSONObject("billing").let {
                it.optJSONArray("rows").let { rowArray ->
                    (0 until rowArray.length()).forEach {
                        rows?.add(BillingRow(rowArray[it] as JSONObject))
                    }
                }
            }
            optJSONArray("receipts").let { receiptArray ->
                (0 until receiptArray.length()).forEach {
                    receipts?.add(Receipt(receiptArray[it] as JSONObject))
                }
            }
            optJSONArray("pnDisclaimerMessages")?.let { messages ->
                disclaimers = ArrayList()
                (0 until messages.length()).forEach {
                    // Entries that are blank or the literal text "null" or "NULL" are dropped, so
                    // for ["Late fee", "", "null"] only "Late fee" is kept.
                    if (!messages.getString(it).isNullOrBlank() && !messages.getString(it).equals("null") && !messages.getString(it).equals("NULL"))
                        disclaimers?.add(messages.getString(it))
                }
            } ?: let { disclaimers = null }
        }
    }

    class BillingRow : Serializable {
        var rowLabel = ""
        var rowValue = ""
        var multiplicandLabel = ""
        var multiplicandValue = ""
        var multiplierLabel = ""
        var multiplierValue = ""
        var multipliedLabel = ""
        var multipliedValue = ""
        var expandable: Boolean? = false
        var additionalNote = ""

        constructor()
        constructor(jsonObject: JSONObject) : this() {
            jsonObject.apply {
                rowLabel = optString("rowLabel")
                rowValue = optString("rowValue")
                multiplicandLabel = optString("multiplicandLabel")
                multiplicandValue = optString("multiplicandValue")
                multiplierLabel = optString("multiplierLabel")
                multiplierValue = optString("multiplierValue")
                multipliedLabel = optString("multipliedLabel")
                multipliedValue = optString("multipliedValue")
                expandable = optBoolean("expandable")
                additionalNote = optString("additionalNote")
                optBoolean("finalRow")
            }
        }
    }
}
