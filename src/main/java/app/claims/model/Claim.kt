/*
 * Parses the "claim" object of a response into a Claim, choosing which sections to read from the
 * booking type of RendaRelManager's current draft. Pet claims fill provider and pets, and every
 * other booking type fills location, futureDate and children instead. In both cases, receipts come
 * from the response's top-level "receipts" array. The nested classes each copy one JSON section
 * into Serializable fields, mostly through org.json's opt getters, so missing keys become "", 0 or
 * false.
 */
package app.claims.model

import app.account.RendaRelManager
import app.account.RendaRelManager.BookingDraft
import java.io.Serializable
import org.json.JSONObject

class Claim(jsonObject: JSONObject) : ClaimModel() {

    var claimId: Int? = 0
    var futureDate: Boolean? = false
    var children: ArrayList<Child>? = ArrayList()
    var receipts: ArrayList<Receipt>? = ArrayList<Receipt>()
    var reasonForRequest: String? = null
    var schedule: Schedule? = null
    var provider: ProviderDetails? = null
    var pets: ArrayList<Pet>? = null
    var location: CareLocation? = null

    init {
        // A missing "claim" key throws JSONException, and a missing "id" makes claimId 0 because
        // optInt falls back to 0.
        jsonObject.getJSONObject("claim").let { claimObject ->
            claimId = claimObject.optInt("id")
            reasonForRequest = claimObject.optString("reasonForRequest")
            schedule = Schedule(claimObject.optJSONObject("when"))
            // The draft must be set before a Claim is built, or draft!! throws
            // NullPointerException. Only ADD_CLAIM_PET reads provider and pets; other booking
            // types leave both null and read location instead.
            if (RendaRelManager.getInstance().draft!!.bookingType == BookingDraft.BookingType.ADD_CLAIM_PET) {
                provider = ProviderDetails(claimObject.optJSONObject("providerDetails"))
                claimObject.optJSONArray("petDetails").let { pet ->
                    pets = ArrayList()
                    (0 until pet.length()).forEach {
                        pets?.add(Pet(pet[it] as JSONObject))
                    }
                }
            } else {


                claimObject.optJSONObject("location").let { location ->

                    this.location = CareLocation().apply {
                        type = location.optString("type")

                        // Only "IN_CENTER_CHILD" reads city, state and zipCode from "inCenter".
                        // Any other type reads relationship from "inHome", and the fields of the
                        // branch not taken stay empty strings.
                        if (type == "IN_CENTER_CHILD") {
                            location.optJSONObject("inCenter").let {
                                careProvider = it.optString("careProvider")
                                city = it.optString("city")
                                state = it.optString("state")
                                zipCode = it.optString("zipCode")
                                phoneNumber= it.optString("phoneNumber")
                                rate = it.optString("rate")
                            }
                        } else {
                            location.optJSONObject("inHome").let {
                                careProvider = it.optString("careProvider")
                                relationship = it.optString("relationship")
                                phoneNumber = it.optString("phoneNumber")
                                rate = it.optString("rate")
                            }
                        }

                        location.optBoolean("editable")

                    }
                }

                futureDate = claimObject.optBoolean("futureDate")

                claimObject.optJSONObject("careFor").let { careFor ->
                    careFor.optBoolean("editable")

                    careFor.optJSONArray("childList").let { childList ->
                        (0 until childList.length()).forEach {
                            children?.add(Child(childList[it] as JSONObject))
                        }
                    }
                }
            }
        }

        // Receipts are read from the top level of jsonObject, beside "claim", not from inside it.
        jsonObject.optJSONArray("receipts").let { receiptArray ->
            (0 until receiptArray.length()).forEach {
                receipts?.add(Receipt(receiptArray[it] as JSONObject))
            }
        }
    }

    class Child(jsonObject: JSONObject) : Serializable {
        var id: Int? = 0
        var displayName: String? = null
        var selected: Boolean? = false

        init {
            jsonObject.apply {
                this@Child.id = optInt("id")
                optString("firstName")
                optString("lastName")
                // optString returns "" for a missing displayName, so displayName is not null after
                // parsing.
                this@Child.displayName = optString("displayName")
                optString("gender")
                optString("dob")
                this@Child.selected = optBoolean("selected")
            }
        }
    }

    /**
     * Built without JSON, a Pet has id -1, no name and is not selected; with JSON, optInt gives 0
     * for a missing id.
     */
    class Pet(e: JSONObject? = null) : Serializable {
        var id = -1
        var name: String? = null
        var selected = false

        init {
            if (e != null) {
                id = e.optInt("id")
                name = e.optString("name")
                e.optString("type")
                selected = e.optBoolean("selected")
            }
        }
    }

    /**
     * Only six fields are filled from JSON; address, fax and note keep their empty defaults here.
     */
    class ProviderDetails(e: JSONObject? = null) : Serializable {
        var careProvider = ""
        var phoneNumber = ""
        var webSite = ""
        var relationship = ""
        var totalCost = ""
        var zip = ""
        var address = ""
        var fax = ""
        var note = ""


        init {
            if (e != null) {
                careProvider = e.optString("careProvider")
                phoneNumber = e.optString("phoneNumber")
                webSite = e.optString("webSite")
                relationship = e.optString("relationship")
                totalCost = e.optString("totalCost")
                zip = e.optString("zip")
            }
        }
    }

    class Schedule(e: JSONObject? = null) : Serializable {

        var multiDay: Boolean? = false
        var startDate: String? = null
        var endDate: String? = null
        @JvmField var startTime: String? = null
        @JvmField var endTime: String? = null
        var displayStartTime: String? = null
        var displayEndTime: String? = null


        init {
            // With a non-null e, startDate, endDate and multiDay are required and throw
            // JSONException when absent. With a null e every field, multiDay included, ends up
            // null rather than its default.
            startDate = e?.getString("startDate")
            endDate = e?.getString("endDate")
            startTime = e?.optString("startTime")
            endTime = e?.optString("endTime")
            displayStartTime = e?.optString("displayStartTime")
            displayEndTime = e?.optString("displayEndTime")
            multiDay = e?.getBoolean("multiDay")
            e?.optBoolean("editable")
        }

        companion object
    }



    /**
     * Filled field by field in Claim's init, where index is never set and stays 0.
     */
    class CareLocation : Serializable {
        var index: Int = 0
        var type = ""
        var careProvider = ""
        var city = ""
        var state = ""
        var zipCode = ""
        var phoneNumber = ""
        var rate = ""
        var relationship = ""
    }


}
