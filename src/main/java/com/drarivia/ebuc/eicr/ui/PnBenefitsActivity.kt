/*
 * Shows a benefits message from the RendaRelManager singleton as a heading, a body and two
 * buttons, then routes each button tap by comparing its destination string with three fixed
 * values. The message is read once in onCreate from RendaRelManager.getInstance().benefits, and
 * the screen keeps no state of its own. Callers open it through launch, which starts it for a
 * result.
 */
package com.drarivia.ebuc.eicr.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.drarivia.cwservices.AddOrSelectChildrenActivity
import app.resources2.LayoutIds
import com.drarivia.ebuc.R.id as ViewIds
import com.drarivia.ebuc.rendarel.HomeActivity
import com.drarivia.ebuc.rendarel.SelectDateTimeActivity
import app.abtest.debug.BaseActivity
import app.account.RendaRelManager
import app.account.RendaRelManager.BenefitsInfo as BenefitsResponse
import app.account.RendaRelManager.BenefitsInfo.BenefitsMessage as Message

/**
 * Shows the benefits message from RendaRelManager and sends each call-to-action button to the
 * screen named by its type string.
 */
class PnBenefitsActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.pn_benefits_activity)
        val benefitsResponse: BenefitsResponse = RendaRelManager.getInstance().benefits
        val message: Message = benefitsResponse.message
        findViewById<TextView>(ViewIds.header).text = message.messageHeading
        // A newline followed by a space becomes a blank line, so "A\n B" renders as "A", an empty
        // line, then "B".
        findViewById<TextView>(ViewIds.body).text = message.messageBody.replace("\n ", "\n\n")
        val primaryCTA: Message.PrimaryCallToAction = message.primaryCta
        findViewById<TextView>(ViewIds.primary_cta).text = primaryCTA.name
        findViewById<TextView>(ViewIds.secondary_cta).text = message.secondaryCta?.name
        findViewById<View>(ViewIds.primary_cta).setOnClickListener {
            // The comparison is exact and case-sensitive, and any destination other than the three
            // literals below makes the tap do nothing.
            if (primaryCTA.destination.equals("DATE_SELECTION_PAGE")) {
                // finish() runs before the next screen starts, so pressing back there does not
                // return here; the TRIAGE_PAGE branch keeps this screen open.
                this@PnBenefitsActivity.finish()
                SelectDateTimeActivity.launch(this@PnBenefitsActivity)
            } else if (primaryCTA.destination.equals("NEXT_PAGE")) {
                this@PnBenefitsActivity.finish()
                AddOrSelectChildrenActivity.start(this@PnBenefitsActivity)
            } else if (primaryCTA.destination.equals("TRIAGE_PAGE")) {
                HomeActivity.startHomeActivity(this@PnBenefitsActivity, true)
            }
        }
        findViewById<View>(ViewIds.secondary_cta).setOnClickListener {
            // Unlike the primary action, the secondary one is read from the message at tap time,
            // and its routing mirrors the primary branch exactly.
            val secondaryCTA: Message.SecondaryCallToAction = message.secondaryCta
            if (secondaryCTA.destination.equals("DATE_SELECTION_PAGE")) {
                this@PnBenefitsActivity.finish()
                SelectDateTimeActivity.launch(this@PnBenefitsActivity)
            } else if (secondaryCTA.destination.equals("NEXT_PAGE")) {
                this@PnBenefitsActivity.finish()
                AddOrSelectChildrenActivity.start(this@PnBenefitsActivity)
            } else if (secondaryCTA.destination.equals("TRIAGE_PAGE")) {
                HomeActivity.startHomeActivity(this@PnBenefitsActivity, true)
            }
        }
    }

    companion object {
        @JvmStatic fun launch(fromActivity: BaseActivity) {
            val starter = Intent(fromActivity, PnBenefitsActivity::class.java)
            // Uses ConfirmClaimActivity.REQUEST_REASON, the same request code
            // ReasonActivity.launch uses, so a caller cannot tell the two results apart by code
            // alone.
            fromActivity.startActivityForResult(starter, ConfirmClaimActivity.REQUEST_REASON)
        }
    }
}
