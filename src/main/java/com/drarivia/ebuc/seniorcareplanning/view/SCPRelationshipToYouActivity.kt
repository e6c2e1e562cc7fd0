/*
 * Single-choice screen for the relationship that returns as soon as a radio button is checked. The
 * checked button's id selects a display string. Its code from
 * ConsultFormConstants.lookupRelationshipCode is stored under RELATIONSHIP_KEY in the shared
 * response JSON, while the display string goes back to the caller as a RESULT_OK extra before the
 * activity finishes. On opening, the value stored earlier is passed through lookupRelationshipCode
 * and handed to the radio group's setUpSelection.
 */
package com.drarivia.ebuc.seniorcareplanning.view

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.ActionBar
import app.abtest.debug.SensorDrawerActivity
import app.account.RendaRelManager
import app.consult.form.codes.ConsultFormConstants
import app.resources2.LayoutIds
import app.R
import app.R.id as ViewIds
import app.R.string as StringRes
import com.drarivia.patternlib.CareRadioButton
import com.drarivia.patternlib.CareRadioGroup
import com.drarivia.patternlib.CustomTextView

class SCPRelationshipToYouActivity : SensorDrawerActivity() {

    /**
     * Holds the localized text of the checked button; the change listener assigns it and reads it
     * later in the same call.
     */
    lateinit var mRelationSelected:String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.activity_scp_relationship_to_you)
        supportActionBar?.apply {
            displayOptions = ACTION_BAR_DISPLAY_OPTIONS
            setCustomView(LayoutIds.relationshiptoyou_title)
            elevation = 0f

        }
        findViewById<CustomTextView>(ViewIds.scp_title)?.text = getString(StringRes.relationship_to_you_small)

        // Checking a button ends the screen at once, so there is no confirm step; the when must
        // run first because the lines after it read mRelationSelected.
        findViewById<CareRadioGroup>(ViewIds.relationship_toyou_radio_group).setCheckedButtonChangeListener(object : CareRadioGroup.CheckedButtonChangeListener{
            override fun onCheckedChanged(button: CareRadioButton) {
                // Ids are compared in turn, and the matched string resource gives the display
                // text, which is also the input to lookupRelationshipCode.
                when {
                    button.id == ViewIds.both_parents -> {
                        mRelationSelected = getString(StringRes.both_parents_text)
                    }
                    button.id == ViewIds.relation_mother -> {
                        mRelationSelected = getString(StringRes.relation_mother_text)
                    }
                    button.id == ViewIds.relation_father -> {
                        mRelationSelected = getString(StringRes.relation_father_text)
                    }
                    button.id == ViewIds.relation_grandparents -> {
                        mRelationSelected = getString(StringRes.relation_grandparents_text)
                    }
                    button.id == ViewIds.relation_sibling -> {
                        mRelationSelected = getString(StringRes.relation_sibling_text)
                    }
                    button.id == ViewIds.relation_spouse -> {
                        mRelationSelected = getString(StringRes.relation_spouse_text)
                    }
                    button.id == ViewIds.relation_myself -> {
                        mRelationSelected = getString(StringRes.relation_myself_text)
                    }
                    button.id == ViewIds.relation_friend -> {
                        mRelationSelected = getString(StringRes.relation_friend_text)
                    }
                    button.id == ViewIds.relation_other -> {
                        mRelationSelected = getString(StringRes.relation_other_text)
                    }
                }
                // The JSON receives the code and the result Intent receives the display text;
                // without a response JSON the put is skipped, but the result is still sent.
                val intent = Intent().also{ intent ->
                    RendaRelManager.getInstance().lastResponseJson?.put(ConsultFormConstants.RELATIONSHIP_KEY, ConsultFormConstants.lookupRelationshipCode(mRelationSelected))
                    intent.putExtra(ConsultFormConstants.RELATIONSHIP_KEY, mRelationSelected)
                }
                // setResult comes before finish so that the caller receives RESULT_OK with the
                // extra.
                setResult(RESULT_OK, intent)
                finish()

            }
        })

        //Restoring the selection saved in the last response
        findViewById<CareRadioGroup>(R.id.relationship_toyou_radio_group)!!.setUpSelection(ConsultFormConstants.lookupRelationshipCode(RendaRelManager.getInstance().lastResponseJson?.optString(ConsultFormConstants.RELATIONSHIP_KEY,"")))
    }

    companion object {
        private val ACTION_BAR_DISPLAY_OPTIONS = ActionBar.DISPLAY_SHOW_CUSTOM
    }
}
