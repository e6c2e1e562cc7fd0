/*
 * Asks the second alert question and branches the flow. Yes finishes this screen, sets the shared
 * booking draft to BOOKING and opens SelectDateTimeActivity. No finishes it, opens
 * CovidAlertScrThree and sends a do-not-serve update to the server. After a successful update, the
 * profile view is tracked and the profile is fetched again, with the result going to
 * ProfileFetchCallback in the companion.
 */
package com.drarivia.ebuc.rendarel

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import app.abtest.debug.SensorDrawerActivity
import app.account.RendaRelManager
import app.http.cache.ResultCode
import app.resources2.LayoutIds
import app.R
import com.drarivia.patternlib.CustomTextView
import com.drarivia.patternlib.LinkEnabledTextView

class CovidAlertScrTwo : SensorDrawerActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.covid_alert_scr_two)

        val views: AppCompatTextView = findViewById<View>(R.id.affected_area) as LinkEnabledTextView
        var titleName = ""
        titleName = views.text.toString()

        findViewById<CustomTextView>(R.id.yes_cta).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                finish()
                val illnessDraft = RendaRelManager.getInstance().draft
                // The draft type is set before launch, so the date and time screen starts with it
                // already in place.
                illnessDraft.bookingType = RendaRelManager.BookingDraft.BookingType.BOOKING
                SelectDateTimeActivity.launch(this@CovidAlertScrTwo)
            }
        })

        findViewById<CustomTextView>(R.id.no_cta).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                finish()
                // The next screen starts before the update request, so navigation never waits for
                // the server's answer.
                startActivity(Intent(this@CovidAlertScrTwo, CovidAlertScrThree::class.java))
                RendaRelManager.updateDoNotServe(
                    "BUC_COVID",
                    "ILLNESS_RELATED",
                    defaultLoader,
                    object : RendaRelManager.ResultCallback {

                        override fun onResult(resultCode: ResultCode, message: String?) {
                            // Only an OK result leads to tracking and a fresh profile fetch. Any
                            // other code is dropped with no log or retry.
                            if (resultCode === ResultCode.OK) {
                                Log.d("Debug", "server updated for doNotServe")
                                RendaRelManager.trackProfileView()
                                RendaRelManager.fetchProfile(
                                    defaultLoader,
                                    ProfileFetchCallback
                                )
                            }
                        }
                    })

            }
        })

    }

    companion object {
        /**
         * Because it sits in the companion, one callback object is shared by every instance and
         * holds no activity reference. It logs on OK and ignores the profile and the message.
         */
        val ProfileFetchCallback =
            RendaRelManager.ProfileCallback { memberProfile, resultCode, s ->
                if (resultCode === ResultCode.OK) {
                    Log.d("Debug", "new profile fetched after invalidate")
                }
            }
    }
}
