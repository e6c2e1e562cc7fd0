/*
 * Prepares the first screen of adding a claim, picking a pet-care or a general flow from the
 * booking type already stored in RendaRelManager's draft. The general flow adjusts the title and
 * description from employer flags, marks the draft and ClaimState as a plain claim, and makes the
 * footer open a receipt template PDF. Both flows wire Continue to SelectDateTimeActivity and show
 * the remaining credit.
 */
package com.drarivia.ebuc.eicr.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import app.abtest.debug.BaseActivity
import app.abtest.debug.SensorDrawerActivity
import app.account.RendaRelManager
import com.drarivia.ebuc.R
import com.drarivia.ebuc.rendarel.SelectDateTimeActivity
import app.claims.model.ClaimMode
import app.claims.model.ClaimState
import com.drarivia.patternlib.CustomTextView
import com.drarivia.patternlib.LinkEnabledTextView

class AddAClaimActivity : SensorDrawerActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_aclaim)
        // The booking type must already be in the draft before launch; any value other than
        // ADD_CLAIM_PET, including ADD_CLAIM, takes the general branch.
        if (RendaRelManager.getInstance().draft.bookingType == RendaRelManager.BookingDraft.BookingType.ADD_CLAIM_PET) {
            findViewById<CustomTextView>(R.id.receipt_text).text = getString(R.string.pet_care_receipt_text)
            findViewById<LinkEnabledTextView>(R.id.download_link).visibility = View.GONE
            findViewById<CustomTextView>(R.id.receipt_text).visibility = View.VISIBLE

            ClaimState.mode = ClaimMode.ADD_A_CLAIM_PET
        } else {
            val memberProfile = RendaRelManager.getInstance().memberProfile
            val lessRestrictive = memberProfile?.employer?.lessRestrictivePN ?: false
            if (lessRestrictive) {
                findViewById<CustomTextView>(R.id.use_rendarel).text = getString(R.string.lessrestrictive_add_a_claim_title)
                findViewById<CustomTextView>(R.id.discription_text).text = getString(R.string.lessrestrictive_add_a_claim_subtitle)
            }

            // This check runs after the less-restrictive one, so when both flags are true the
            // tutor text replaces the less-restrictive subtitle and the less-restrictive title
            // stays.
            val tutorPnEligible = memberProfile?.employer?.tutoringOnlyPN
            if (tutorPnEligible == true) {
                findViewById<CustomTextView>(R.id.discription_text).text = getString(R.string.you_can_submit_aclaim_tutor_pn)
            }
            ClaimState.mode = ClaimMode.ADD_A_CLAIM
            // Only this branch overwrites the draft's booking type; in the pet branch it stays
            // ADD_CLAIM_PET.
            RendaRelManager.getInstance().draft.bookingType = RendaRelManager.BookingDraft.BookingType.ADD_CLAIM
            val tv_footer = findViewById<View>(R.id.download_link) as LinkEnabledTextView
            // The footer's layout text is copied to a plain string and passed back to
            // setLinkedText below, together with the phrase to link.
            val url = StringBuilder().append(tv_footer.text).toString()
            var intent: Intent? = null
            // The listener ignores the view and url it receives and always opens the same fixed
            // PDF address; if no app can view it, the exception is printed and the screen stays as
            // it is.
            tv_footer.clickListener =
                    LinkEnabledTextView.OnTextLinkClickListener { view, url ->
                        try {
                            intent = Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("https://www.provider.example/media/cms/pdf/eic/EICReceipt.pdf")
                            )
                            startActivity(intent)
                        } catch (except: ActivityNotFoundException) {
                            except.printStackTrace()
                        }
                    }
            val list: MutableList<String> = ArrayList()
            list.add("Download a receipt template here")
            tv_footer.setLinkedText(url, list)
            tv_footer.setUnderlineFlag(true)
            tv_footer.linkColor = this.resources.getColor(R.color.linkcolor)
            val m = tv_footer.movementMethod
            // LinkMovementMethod is installed only when none is set and the view allows link
            // clicks, so an existing LinkMovementMethod is left in place.
            if ((m == null || m !is LinkMovementMethod)) {
                if (tv_footer.linksClickable) {
                    tv_footer.movementMethod = LinkMovementMethod.getInstance()
                }
            }
        }
        findViewById<CustomTextView>(R.id.continue_ctv).setOnClickListener {
            SelectDateTimeActivity.launch(this@AddAClaimActivity)
        }
        var daysLeftString = String()
        val daysLeftStringFormat = resources.getString(R.string.days_left)
        daysLeftString = String.format(
                daysLeftStringFormat,
                RendaRelManager.getInstance().memberProfile?.employer?.utilization?.creditAvailable ?: ""
        )
        findViewById<CustomTextView>(R.id.days_left_textview).text = daysLeftString
    }

    companion object {
        fun launch(fromActivity: BaseActivity) {
            fromActivity.startActivity(Intent(fromActivity, AddAClaimActivity::class.java))
        }
    }
}
