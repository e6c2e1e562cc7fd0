/*
 * Shows a medication yes/no question. The yes button, the no button and the help text each get a
 * MedicationClickListener with kinds 0, 1 and 2 and this activity. The companion's navigateTo
 * starts this screen from any BaseActivity. dialPhone builds a tel: URI from the member's contact
 * phone number and hands it to the dialer.
 */
package com.drarivia.ebuc.rendarel

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import app.abtest.debug.BaseActivity
import app.abtest.debug.SensorDrawerActivity
import app.account.RendaRelManager
import app.resources2.LayoutIds
import app.drawables.ViewIds
import unnamed.MedicationClickListener

class MedicationQuestionActivity : SensorDrawerActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyContentOptions(LayoutIds.medications_question_activity, false, false)
        // The kinds 0, 1 and 2 below tell MedicationClickListener which of the three views was
        // tapped.
        title = "When"
        (findViewById<View>(ViewIds.yes_button) as ImageButton).setOnClickListener(
            MedicationClickListener(
                0,
                this
            )
        )

        (findViewById<View>(ViewIds.no_button) as ImageButton).setOnClickListener(
            MedicationClickListener(
                1,
                this
            )
        )

        (findViewById<View>(ViewIds.help_text) as TextView).setOnClickListener(
            MedicationClickListener(
                2,
                this
            )
        )
    }

    companion object {
        @JvmStatic
        fun navigateTo(fromActivity: BaseActivity) {
            // The caller is not finished, so Back returns to it.
            fromActivity.startActivity(Intent(fromActivity, MedicationQuestionActivity::class.java))
        }

        //
        // Opens the dialer with the member's contact phone number.
        //
        @JvmStatic
        fun dialPhone(act: MedicationQuestionActivity) {
            val phone_no = RendaRelManager.getInstance().memberProfile.contact.phoneNumber
            val uri = Uri.parse("tel:" + phone_no)
            // ACTION_DIAL only fills in the number, and the user still places the call, so no call
            // permission is needed.
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = uri
            act.startActivity(intent)
        }
    }
}
