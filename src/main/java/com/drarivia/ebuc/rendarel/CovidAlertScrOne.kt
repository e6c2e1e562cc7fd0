/*
 * Shows the first alert screen: one phrase of the affected_area text links to a travel guidance
 * page, and two buttons choose the next step. Yes closes this screen and opens CovidAlertScrTwo.
 * No closes it, marks the booking draft held by RendaRelManager as BOOKING and launches
 * SelectDateTimeActivity. Both paths run through ButtonClickListener, which keys on an integer
 * kind and casts its target back to this activity.
 */
package com.drarivia.ebuc.rendarel

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import app.abtest.debug.SensorDrawerActivity
import app.account.RendaRelManager
import app.R
import app.resources2.LayoutIds
import com.drarivia.patternlib.CustomTextView
import com.drarivia.patternlib.LinkEnabledTextView

class CovidAlertScrOne : SensorDrawerActivity() {
    //
    // Listener to handle button clicks.
    //
    private class ButtonClickListener(private val kind: Int, private val target: Any) :
        View.OnClickListener {
        /**
         * kind 0 is the yes path and kind 1 is the no path. Any other value is ignored.
         */
        override fun onClick(view: View) {
            when (kind) {
                0 -> {
                    (target as CovidAlertScrOne).finish()
                    (target as CovidAlertScrOne).startActivity(Intent(target as CovidAlertScrOne, CovidAlertScrTwo::class.java))
                }
                1 -> {
                    (target as CovidAlertScrOne).finish()
                    // The booking type is set on the manager's draft before launch, so it is
                    // already in place when the date and time screen starts.
                    val illnessDraft = RendaRelManager.getInstance().draft
                    illnessDraft.bookingType = RendaRelManager.BookingDraft.BookingType.BOOKING
                    SelectDateTimeActivity.launch(target as CovidAlertScrOne)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.covid_alert_scr_one)

        val views = findViewById<View>(R.id.affected_area) as LinkEnabledTextView
        var titleName = ""
        // The layout's text is read back so setLinkedText can mark the listed phrase inside it.
        titleName = views.text.toString()
        views.setOnTextLinkClickListener(object : LinkEnabledTextView.OnTextLinkClickListener {
            // The tapped linkText is not consulted, so every linked phrase opens the same page.
            override fun onLinkClick(view: View?, linkText: String) {
                val intent: Intent
                try {
                    intent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://www.cdc.gov/coronavirus/2019-ncov/travelers/index.html")
                    )
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    // When no app can open the page, the exception is printed and the tap is
                    // swallowed.
                    e.printStackTrace()
                }
            }
        })

        val linkText = ArrayList<String>()
        linkText.add("Level 2 or 3 areas")
        views.setLinkedText(titleName, linkText)
        views.setUnderlineFlag(true)
        views.setLinkColor(resources.getColor(R.color.linkcolor))
        val m = views.movementMethod
        // A LinkMovementMethod is added only if one is missing and links are clickable, because
        // link spans do not respond to taps without it.
        if (m == null || m !is LinkMovementMethod) {
            if (views.linksClickable) {
                views.movementMethod = LinkMovementMethod.getInstance()
            }
        }


        // The kinds 0 and 1 here must match the when branches in ButtonClickListener.
        findViewById<CustomTextView>(R.id.yes_cta).setOnClickListener(ButtonClickListener(0, this))

        findViewById<CustomTextView>(R.id.no_cta).setOnClickListener(ButtonClickListener(1, this))

    }


    companion object {

    }
}
