/*
 * Lets the user pick a reason for needing care from a radio group, with the reason code passed in
 * at launch preselected. The code arrives as an Intent extra or, after recreation, from the saved
 * Bundle, both under reasonKey. onCreate then adapts the header and labels to the booking type
 * from RendaRelManager and the ClaimState mode, and hands selection changes to
 * ReasonSelectionListener. The companion holds the static caller reference set by launch and a
 * two-way code/text table that is filled on the first getReasonText call.
 */
package com.drarivia.ebuc.eicr.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.drarivia.patternlib.CareRadioButton
import com.drarivia.patternlib.CareRadioGroup
import com.drarivia.patternlib.CustomTextView
import app.abtest.debug.BaseActivity
import app.account.RendaRelManager
import app.claim.ui.ReasonSelectionListener
import app.claims.model.ClaimMode
import app.claims.model.ClaimState
import app.resources2.LayoutIds
import app.resources2.R.string as StringRes
import app.resources2.StyleIds
import com.drarivia.ebuc.R.id as ViewIds
import app.resources3.DrawableResources
import java.util.Hashtable

class ReasonActivity : BaseActivity() {
    /**
     * Reason code as received at launch or restored; nothing in this class reassigns it after
     * onCreate, so onSaveInstanceState stores that same value.
     */
    private lateinit var reason: String
    private lateinit var reasonRadioGroup: CareRadioGroup
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.reason_activity)
        reason = if (savedInstanceState == null) {
            // If the extra is absent, Kotlin's toString on null yields the string "null", which
            // has no entry in reasonTexts.
            intent.getStringExtra(reasonKey.toString()).toString()
        } else {
            savedInstanceState.getString(reasonKey.toString()).toString()
        }
        // Pet claims relabel the five remaining buttons with pet wording and the shared radio
        // image and style, and hide the distance-learning option.
        if (RendaRelManager.getInstance().draft.bookingType == RendaRelManager.BookingDraft.BookingType.ADD_CLAIM_PET) {
            findViewById<CustomTextView>(ViewIds.header).text =
                resources.getString(StringRes.why_did_you_need_care)
            findViewById<CareRadioButton>(ViewIds.distance_learning).visibility =
                View.GONE
            findViewById<CareRadioButton>(ViewIds.care_unavailable).setLabel(
                getString(StringRes.care_was_unavailable),
                StyleIds.NavigationItemText
            )
            findViewById<CareRadioButton>(ViewIds.care_unavailable).setButtonImage(
                DrawableResources.radiobuttonpattern,
                StyleIds.NavigationItemImage
            )
            findViewById<CareRadioButton>(ViewIds.schedule_changed).setLabel(
                resources.getString(StringRes.schedule_changed_pet),
                StyleIds.NavigationItemText
            )
            findViewById<CareRadioButton>(ViewIds.schedule_changed).setButtonImage(
                DrawableResources.radiobuttonpattern,
                StyleIds.NavigationItemImage
            )
            findViewById<CareRadioButton>(ViewIds.child_not_well).setLabel(
                resources.getString(StringRes.pet_not_well),
                StyleIds.NavigationItemText
            )
            findViewById<CareRadioButton>(ViewIds.child_not_well).setButtonImage(
                DrawableResources.radiobuttonpattern,
                StyleIds.NavigationItemImage
            )
            findViewById<CareRadioButton>(ViewIds.sick_employee).setLabel(
                resources.getString(StringRes.sick_pet_owner),
                StyleIds.NavigationItemText
            )
            findViewById<CareRadioButton>(ViewIds.sick_employee).setButtonImage(
                DrawableResources.radiobuttonpattern,
                StyleIds.NavigationItemImage
            )
            findViewById<CareRadioButton>(ViewIds.parent_unavailable).setLabel(
                resources.getString(StringRes.pet_owner_unavailable),
                StyleIds.NavigationItemText
            )
            findViewById<CareRadioButton>(ViewIds.parent_unavailable).setButtonImage(
                DrawableResources.radiobuttonpattern,
                StyleIds.NavigationItemImage
            )
        }
        // This chain runs after the pet block, so for a pet claim its EDIT_CLAIM or ADD_A_CLAIM
        // branch overwrites the pet header; BOOKING checks the draft, while the other branches
        // check ClaimState.
        if (RendaRelManager.getInstance().draft.bookingType == RendaRelManager.BookingDraft.BookingType.BOOKING) {
            findViewById<CustomTextView>(ViewIds.header).text =
                resources.getString(StringRes.why_do_you_need_care)
            findViewById<CareRadioButton>(ViewIds.distance_learning).visibility =
                View.GONE
        } else if (ClaimState.mode == ClaimMode.EDIT_CLAIM) {
            findViewById<CustomTextView>(ViewIds.header).text =
                resources.getString(StringRes.why)
        } else if (ClaimState.mode == ClaimMode.ADD_A_CLAIM) {
            findViewById<CustomTextView>(ViewIds.header).text =
                resources.getString(StringRes.why_did_you_need_care)
        }
        reasonRadioGroup = findViewById<View>(ViewIds.reason_radio_group) as CareRadioGroup
        // Converts the code to its display text, e.g. "SICK_CHILD" to "My child is not feeling
        // well."; the table is filled only inside getReasonText, so this yields null if that has
        // not run yet in this process.
        reasonRadioGroup!!.setUpSelection(reasonTexts[reason])
        reasonRadioGroup!!.setCheckedButtonChangeListener(ReasonSelectionListener(this))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString(reasonKey.toString(), reason)
        super.onSaveInstanceState(outState)
    }

    companion object {
        /**
         * Set only by launch; reading it before any launch throws
         * UninitializedPropertyAccessException.
         */
        lateinit var sourceActivity: BaseActivity
        /**
         * Stored as Any but used everywhere through toString() as the extra and Bundle key.
         */
        var reasonKey: Any = "reason_for_care"

        // Maps reason codes to their display texts and display texts back to codes
        private val reasonTexts = Hashtable<String, String>()
        /**
         * Looks up in either direction: a code returns its text and a text returns its code. Two
         * texts map back to OVERTIME_WORK, but OVERTIME_WORK itself returns only "My work schedule
         * has changed.". A null argument reaches Hashtable.get, which throws NullPointerException,
         * and an unknown string returns null.
         */
        fun getReasonText(reason: String?): String? {
            if (reasonTexts.isEmpty()) {
                reasonTexts["CAREGIVER_DISTANCE_LEARNING"] =
                    "Distance learning support for my child."
                reasonTexts["CHILDCARE_UNAVAILABLE"] = "My regular care is unavailable."
                reasonTexts["OVERTIME_WORK"] = "My work schedule has changed."
                reasonTexts["SICK_CHILD"] = "My child is not feeling well."
                reasonTexts["SICK_PARENT"] = "Sick employee or spouse."
                reasonTexts["PARENT_UNAVAILABLE"] = "At home parent is out or unavailable."
                reasonTexts["OTHER"] = "Other reasons."
                reasonTexts["Distance learning support for my child."] =
                    "CAREGIVER_DISTANCE_LEARNING"
                reasonTexts["My regular care is unavailable."] = "CHILDCARE_UNAVAILABLE"
                reasonTexts["My work schedule has changed."] = "OVERTIME_WORK"
                reasonTexts["My child is not feeling well."] = "SICK_CHILD"
                reasonTexts["Sick employee or spouse."] = "SICK_PARENT"
                reasonTexts["At home parent is out or unavailable."] = "PARENT_UNAVAILABLE"
                reasonTexts["Other reasons."] = "OTHER"
                reasonTexts["My regular care was unavailable."] = "PETCARE_UNAVAILABLE"
                reasonTexts["My work schedule changed."] = "OVERTIME_WORK"
                reasonTexts["My pet was not feeling well."] = "SICK_PET"
                reasonTexts["Sick at home pet owner."] = "SICK_OWNER"
                reasonTexts["At-home pet owner was unavailable."] = "OWNER_UNAVAILABLE"
                reasonTexts["PETCARE_UNAVAILABLE"] = "My regular care was unavailable."
                reasonTexts["SICK_PET"] = "My pet was not feeling well."
                reasonTexts["SICK_OWNER"] = "Sick at home pet owner."
                reasonTexts["OWNER_UNAVAILABLE"] = "At-home pet owner was unavailable."
            }
            return reasonTexts[reason]
        }

        /**
         * Records the caller in sourceActivity, then passes the reason code under
         * reasonKey.toString() so onCreate can read it back.
         */
        fun launch(fromActivity: BaseActivity, reason: String) {
            sourceActivity = fromActivity
            val starter = Intent(fromActivity, ReasonActivity::class.java)
            starter.putExtra(reasonKey.toString(), reason)
            fromActivity.startActivityForResult(starter, ConfirmClaimActivity.REQUEST_REASON)
        }
    }
}
