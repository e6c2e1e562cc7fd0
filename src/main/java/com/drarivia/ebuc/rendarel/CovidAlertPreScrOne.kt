/*
 * Shows the first pre-screen of the alert flow. It turns one phrase of the affected_area text into
 * a link to a travel guidance web page, and it wires two buttons through ButtonClickListener,
 * which switches on an integer kind. Yes closes this screen and opens CovidAlertScrOne. No closes
 * it and opens CovidAlertPreScrTwo. All views are looked up after setContentView, since they come
 * from the inflated layout.
 */
package com.drarivia.ebuc.rendarel

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import app.abtest.debug.SensorDrawerActivity
import app.R
import app.resources2.LayoutIds
import com.drarivia.patternlib.CustomTextView
import com.drarivia.patternlib.LinkEnabledTextView

class CovidAlertPreScrOne : SensorDrawerActivity() {
    //
    // Listener to handle button clicks.
    //
    private class ButtonClickListener(private val kind: Int, private val target: Any) :
        View.OnClickListener {
        /**
         * kind 0 opens CovidAlertScrOne, kind 1 opens CovidAlertPreScrTwo, and any other value
         * does nothing. finish is called before startActivity, so this screen leaves the back
         * stack and Back from the next screen skips it.
         */
        override fun onClick(view: View) {
            when (kind) {
                0 -> {
                    (target as CovidAlertPreScrOne).finish()
                    (target as CovidAlertPreScrOne).startActivity(Intent(target as CovidAlertPreScrOne, CovidAlertScrOne::class.java))
                }
                1 -> {
                    (target as CovidAlertPreScrOne).finish()
                    (target as CovidAlertPreScrOne).startActivity(Intent(target as CovidAlertPreScrOne, CovidAlertPreScrTwo::class.java))
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.covid_alert_pre_scr_one)

        val views = findViewById<View>(R.id.affected_area) as LinkEnabledTextView
        var titleName = ""
        // The layout's current text is read so it can be handed back to setLinkedText along with
        // the phrase to link.
        titleName = views.text.toString()
        views.setOnTextLinkClickListener(object : LinkEnabledTextView.OnTextLinkClickListener {
            // linkText is ignored, so any listed phrase that is tapped opens the same page.
            override fun onLinkClick(view: View?, linkText: String) {
                val intent: Intent
                try {
                    intent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://www.cdc.gov/coronavirus/2019-ncov/travelers/index.html")
                    )
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    // If no app can handle the view intent, the exception is only printed and the
                    // tap has no visible effect.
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
        // LinkMovementMethod is installed only when a different movement method is present and
        // links are clickable. Without it, taps on link spans in a TextView are not delivered.
        if (m == null || m !is LinkMovementMethod) {
            if (views.linksClickable) {
                views.movementMethod = LinkMovementMethod.getInstance()
            }
        }


        // The kinds 0 and 1 passed here must match the branches in ButtonClickListener.onClick.
        findViewById<CustomTextView>(R.id.yes_cta).setOnClickListener(ButtonClickListener(0, this))

        findViewById<CustomTextView>(R.id.no_cta).setOnClickListener(ButtonClickListener(1, this))

    }


    companion object {

    }
}
