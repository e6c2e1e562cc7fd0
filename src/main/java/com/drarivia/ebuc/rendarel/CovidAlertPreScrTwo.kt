/*
 * Shows the second pre-screen, which holds a resource paragraph whose opening is set in bold. The
 * paragraph is hidden unless the member's contact is restricted. A no button sends the user to the
 * home screen.
 */
package com.drarivia.ebuc.rendarel

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import app.abtest.debug.SensorDrawerActivity
import app.account.RendaRelManager
import app.resources2.LayoutIds
import app.R
import com.drarivia.patternlib.CustomTextView
import com.drarivia.patternlib.LinkEnabledTextView

class CovidAlertPreScrTwo : SensorDrawerActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.covid_alert_pre_scr_two)


        //
        // Bold the start of the paragraph.
        //
        val txtView: TextView = findViewById<View>(R.id.para_two) as LinkEnabledTextView
        val spannable = SpannableStringBuilder(resources.getString(R.string.covid_pre_scr_two_linkenabled_para_two))
        // The bold style covers characters 0 to 59, so the resource string must be at least 59
        // characters long or setSpan throws. With EXCLUSIVE_EXCLUSIVE, text inserted at either
        // edge does not take on the bold.
        spannable.setSpan(
            StyleSpan(Typeface.BOLD),
            0,
            59,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // GONE removes the paragraph from layout entirely, so it takes no space. The spannable is
        // still set on it below either way.
        if (!RendaRelManager.getInstance().memberProfile.contact.restricted) {
            findViewById<View>(R.id.para_two).visibility = View.GONE
        }
        txtView.setText(spannable)
        findViewById<CustomTextView>(R.id.no_cta).setOnClickListener(object : View.OnClickListener {
            //
            // Dismiss.
            //
            override fun onClick(view: View) {
                // Unlike the buttons on the other pre-screen, this path does not call finish on
                // this activity.
                HomeActivity.startHomeActivity(this@CovidAlertPreScrTwo, true)
            }
        })

    }

    companion object {}
}
