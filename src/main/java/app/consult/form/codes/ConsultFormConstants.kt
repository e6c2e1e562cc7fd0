/*
 * Holds the form's field-key constants and two lazily built lookup tables that translate
 * relationship and category labels into codes and back. Each lookup function fills its shared
 * companion table on first use and answers from it afterwards, and SubmitSCPResult carries a
 * request outcome into RequestConfig.
 */
package app.consult.form.codes

import app.http.cache.ResultCode
import app.model.RequestConfig
import java.util.Hashtable

class ConsultFormConstants {

    companion object {
        /**
         * Filled by lookupRelationshipCode, which rebuilds it whenever it is null or empty.
         * Anything assigned here from outside replaces the table that function reads.
         */
        var relationshipCodes: Hashtable<String, String>? = null

        /**
         * Follows the same null-or-empty rebuild rule as relationshipCodes, but is managed by
         * lookupCategoryCode.
         */
        var categoryCodes: Hashtable<String, String>? = null

        const val RELATIONSHIP_REQUEST_CODE = 1000

        /**
         * Key names are kept as constants so that every reader and writer of a field uses one
         * spelling.
         */
        const val PREFERRED_DATE_KEY = "preferredDate"
        const val SELECTED_TIME_KEY = "selectedTime"
        const val PREFERRED_TIMEZONE_KEY = "preferredTimezone"
        const val PREFERRED_TIMEZONE_LABEL_KEY = "preferredTimezoneLabel"
        const val RELATIONSHIP_KEY = "relationship"
        const val APPROXIMATE_AGE_ONE_KEY = "approximateAgeOne"
        const val RECIPIENT_ADDRESS_KEY = "recipientAddress"
        const val URGENT_CARE_KEY = "urgentCare"
        const val SEEKER_NAME_KEY = "seekerName"
        const val EMAIL_KEY = "email"
        const val PHONE_NUMBER_KEY = "phoneNumber"
        const val CONCERNS_KEY = "concerns"
        const val ADDITIONAL_DETAILS_KEY = "additionalDetails"

        const val ONE_ON_ONE_CONSULTATION_KEY = "oneOnOneConsultation"
        const val ADDITIONAL_PEOPLE_CONSULTATION_KEY = "additionalPeopleConsultation"
        const val MULTIPLE_PEOPLE_CALLING_IN_KEY = "multiplePeopleCallingIn"
        const val ADDITIONAL_PEOPLE_DETAILS_KEY = "additionalPeopleDetails"

        // Maps relationship labels to codes and codes back to labels
        fun lookupRelationshipCode(relationship: String?): String {
            // The safe call yields null for a missing table, and null != false is true. So this
            // branch runs on the first call and again after the table has been emptied.
            if (relationshipCodes?.isEmpty() != false) {
                relationshipCodes = Hashtable()
                relationshipCodes?.put("Mother", "SCCCAREFR001")
                relationshipCodes?.put("Father", "SCCCAREFR002")
                relationshipCodes?.put("Spouse", "SCCCAREFR003")
                relationshipCodes?.put("Sibling", "SCCCAREFR004")
                relationshipCodes?.put("Grandparent", "SCCCAREFR005")
                relationshipCodes?.put("Friend", "SCCCAREFR006")
                relationshipCodes?.put("Myself", "SCCCAREFR007")
                relationshipCodes?.put("Other", "SCCCAREFR008")
                relationshipCodes?.put("Both parents", "SCCCAREFR009")
                relationshipCodes?.put("", "")
                // Both directions live in one table, which works because no label equals any code.
                // lookupRelationshipCode("Mother") returns that label's code, and passing that
                // code back returns "Mother".
                relationshipCodes?.put("SCCCAREFR001", "Mother")
                relationshipCodes?.put("SCCCAREFR002", "Father")
                relationshipCodes?.put("SCCCAREFR003", "Spouse")
                relationshipCodes?.put("SCCCAREFR004", "Sibling")
                relationshipCodes?.put("SCCCAREFR005", "Grandparent")
                relationshipCodes?.put("SCCCAREFR006", "Friend")
                relationshipCodes?.put("SCCCAREFR007", "Myself")
                relationshipCodes?.put("SCCCAREFR008", "Other")
                relationshipCodes?.put("SCCCAREFR009", "Both parents")
            }
            // A null argument is looked up as a blank key. Matching is exact and case-sensitive,
            // so "mother" or "Cousin" is absent and returns an empty string.
            val code = relationshipCodes?.get(relationship ?: "")
            return code ?: ""
        }

        // Maps category labels to codes and codes back to labels
        fun lookupCategoryCode(category: String): String {
            // Uses the same null-or-empty rebuild as the relationship table. An unknown or
            // differently cased label such as "legal" returns an empty string.
            if (categoryCodes?.isEmpty() != false) {
                categoryCodes = Hashtable()
                categoryCodes?.put("Financial", "SCCPRMCON006")
                categoryCodes?.put("Legal", "SCCPRMCON007")
                categoryCodes?.put("Housing", "SCCPRMCON008")
                categoryCodes?.put("Social", "SCCPRMCON009")
                categoryCodes?.put("In-home care", "SCCPRMCON010")
                categoryCodes?.put("Medical", "SCCPRMCON011")
                categoryCodes?.put("", "")
                categoryCodes?.put("SCCPRMCON006", "Financial")
                categoryCodes?.put("SCCPRMCON007", "Legal")
                categoryCodes?.put("SCCPRMCON008", "Housing")
                categoryCodes?.put("SCCPRMCON009", "Social")
                categoryCodes?.put("SCCPRMCON010", "In-home care")
                categoryCodes?.put("SCCPRMCON011", "Medical")
            }
            val code = categoryCodes?.get(category)
            return code ?: ""
        }
    }

    /**
     * An immutable result holder. Its three overridden properties are also passed to
     * RequestConfig's constructor, and as a data class it gains equals, hashCode and copy.
     */
    data class SubmitSCPResult(
        override val code: ResultCode?,
        override val error: String?,
        override val about: String?
    ) : RequestConfig(
        code, error, about
    )

}
