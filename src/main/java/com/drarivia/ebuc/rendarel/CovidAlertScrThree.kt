/*
 * Shows the closing alert screen, which CovidAlertScrTwo opens from its no button. The
 * affected_area text links to a general guidance page, and a close button returns to the home
 * screen.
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

class CovidAlertScrThree : SensorDrawerActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.covid_alert_scr_three)

        val views = findViewById<View>(R.id.affected_area) as LinkEnabledTextView
        var titleName = ""
        titleName = views.text.toString()
        views.setOnTextLinkClickListener(object : LinkEnabledTextView.OnTextLinkClickListener {
            // linkText is not used, so whichever listed phrase is tapped, the same page opens.
            override fun onLinkClick(view: View?, linkText: String) {
                val intent: Intent
                try {
                    intent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://www.cdc.gov/coronavirus/2019-ncov/index.html")
                    )
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    // If no browser or other handler exists, the exception is printed and nothing
                    // opens.
                    e.printStackTrace()
                }
            }
        })

        val linkText = ArrayList<String>()
        // Here the phrase passed for linking is the page address itself rather than a label.
        linkText.add("https://www.cdc.gov/coronavirus/2019-ncov/index.html")
        views.setLinkedText(titleName, linkText)
        views.setUnderlineFlag(true)
        views.setLinkColor(resources.getColor(R.color.linkcolor))
        val m = views.movementMethod
        // A LinkMovementMethod is set only if absent and links are clickable, because link spans
        // need it to react to taps.
        if (m == null || m !is LinkMovementMethod) {
            if (views.linksClickable) {
                views.movementMethod = LinkMovementMethod.getInstance()
            }
        }

        findViewById<CustomTextView>(R.id.close_cta).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // The home screen is started without calling finish on this activity.
                HomeActivity.startHomeActivity(this@CovidAlertScrThree, true)
            }
        })

    }

    companion object {}
}
