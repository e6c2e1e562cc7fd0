/*
 * Shows a variant of the first alert screen whose affected_area phrase links to a provider web
 * page. Yes finishes this screen and starts CovidAlertScrOne, so Back from there skips it. No
 * calls HomeActivity.startHomeActivity without finishing this activity. Both buttons dispatch
 * through ButtonClickListener by integer kind.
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

class CovidAlertScrOneInHomeAlert : SensorDrawerActivity() {
    //
    // Listener to handle button clicks.
    //
    private class ButtonClickListener(private val kind: Int, private val target: Any) :
        View.OnClickListener {
        override fun onClick(view: View) {
            when (kind) {
                0 -> {
                    (target as CovidAlertScrOneInHomeAlert).finish()
                    (target as CovidAlertScrOneInHomeAlert).startActivity(Intent(target as CovidAlertScrOneInHomeAlert, CovidAlertScrOne::class.java))
                }
                1 -> {
                    // Unlike kind 0, this branch leaves this activity unfinished.
                    HomeActivity.startHomeActivity(target as CovidAlertScrOneInHomeAlert, true)
                }
            }
        }
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.covid_alert_scr_one_in_home_alert)

        val views = findViewById<View>(R.id.affected_area) as LinkEnabledTextView
        var titleName = ""
        titleName = views.text.toString()
        views.setOnTextLinkClickListener(object : LinkEnabledTextView.OnTextLinkClickListener {
            // linkText is ignored, so the same page opens for any listed phrase.
            override fun onLinkClick(view: View?, linkText: String) {
                val intent: Intent
                try {
                    intent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://www.provider.example/")
                    )
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    // A missing handler for the view intent is only printed, so the tap does
                    // nothing.
                    e.printStackTrace()
                }
            }
        })

        val linkText = ArrayList<String>()
        // This label is the phrase that setLinkedText turns into the link within the layout text.
        linkText.add("Provider.example")
        views.setLinkedText(titleName, linkText)
        views.setUnderlineFlag(true)
        views.setLinkColor(resources.getColor(R.color.linkcolor))
        val m = views.movementMethod
        // The movement method is replaced only when it is not already a LinkMovementMethod and
        // links are clickable, since spans need it to receive taps.
        if (m == null || m !is LinkMovementMethod) {
            if (views.linksClickable) {
                views.movementMethod = LinkMovementMethod.getInstance()
            }
        }


        // Kind 0 and kind 1 map to the yes and no branches of ButtonClickListener.
        findViewById<CustomTextView>(R.id.yes_cta).setOnClickListener(ButtonClickListener(0, this))

        findViewById<CustomTextView>(R.id.no_cta).setOnClickListener(ButtonClickListener(1, this))

    }


    companion object {}
}
