/*
 * Confirmation screen that fills the contact_email format string with the given email and offers a
 * button back to HomeActivity.
 */
package com.drarivia.ebuc.seniorcareplanning.view

import android.os.Bundle
import app.abtest.debug.SensorDrawerActivity
import app.resources2.LayoutIds
import app.R.id as ViewIds
import app.R.string as StringRes
import com.drarivia.ebuc.rendarel.HomeActivity
import com.drarivia.patternlib.CustomTextView

class SCPRequestSuccessActivity : SensorDrawerActivity() {
    var email: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.activity_scp_request_success)
        // On first creation the email comes from the EMAIL intent extra and after recreation from
        // the saved state; a missing value becomes empty, so the text never shows null.
        email = (if (savedInstanceState == null) intent.getStringExtra(EMAIL) else savedInstanceState.getString(EMAIL, "")) ?: ""
        val emailTextView = findViewById<CustomTextView>(ViewIds.contactEmailAndAssurance)
        emailTextView.text = String.format(getString(StringRes.contact_email), email)
        findViewById<CustomTextView>(ViewIds.returnToHome_button).setOnClickListener {
            HomeActivity.startHomeActivity(this@SCPRequestSuccessActivity, true)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Saved under the same key that onCreate reads back when savedInstanceState is non-null.
        outState.putString(EMAIL, email)
        super.onSaveInstanceState(outState)
    }

    companion object {
        /**
         * One key serves both the launching intent extra and the saved-state bundle.
         */
        const val EMAIL = "seeker_email"
    }
}
