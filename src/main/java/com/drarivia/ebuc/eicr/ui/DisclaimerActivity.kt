/*
 * Shows two acknowledgement checkboxes that must both be ticked before the handlers enable the
 * accept button. Each checkbox toggles its own state on click; when it becomes checked, it enables
 * accept only if the other box is already checked, and unchecking either box disables accept.
 * Accept moves on to AddOrSelectChildrenActivity, and cancel returns to HomeActivity.
 */
package com.drarivia.ebuc.eicr.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.abtest.debug.BaseActivity
import app.resources2.LayoutIds
import app.resources2.R.id as ViewIds
import com.drarivia.cwservices.AddOrSelectChildrenActivity
import com.drarivia.ebuc.rendarel.HomeActivity
import com.drarivia.patternlib.CareCheckBox
import com.drarivia.patternlib.CustomTextView

class DisclaimerActivity : BaseActivity() {

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.disclaimer_activity)
        val checkbox1 = findViewById<CareCheckBox>(ViewIds.checkbox_one)
        checkbox1.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // The state is flipped by hand. From unchecked, checked becomes true, and accept
                // is enabled if checkbox two is already on. From checked, accept is disabled and
                // the box goes back to false. For example, with two ticked, ticking one enables
                // accept; unticking either box then disables it.
                view as CareCheckBox
                var checked = false
                if (!view.state) {
                    val checkbox_two = findViewById<CareCheckBox>(ViewIds.checkbox_two)
                    if (checkbox_two.state!!) {
                        val accept = findViewById<CustomTextView>(ViewIds.accept_cta)
                        accept.setEnabled(true)
                    }
                    checked = true
                } else if (view.state!!) {
                    val accept = findViewById<CustomTextView>(ViewIds.accept_cta)
                    accept.setEnabled(false)
                }
                view.setState(checked)
            }
        })
        val checkbox2 = findViewById<CareCheckBox>(ViewIds.checkbox_two)

        checkbox2.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // Mirrors the first checkbox handler with the roles swapped, so the result does
                // not depend on which box is ticked first.
                view as CareCheckBox
                var checked = false
                if (!view.state) {
                    val cbone = findViewById<CareCheckBox>(ViewIds.checkbox_one)
                    if (cbone.state!!) {
                        val button1 = findViewById<CustomTextView>(ViewIds.accept_cta)
                        button1.setEnabled(true)
                    }
                    checked = true
                } else if (view.state!!) {
                    val button1 = findViewById<CustomTextView>(ViewIds.accept_cta)
                    button1.setEnabled(false)
                }
                view.setState(checked)
            }
        })
        val button = findViewById<CustomTextView>(ViewIds.accept_cta)

        // The checkbox handlers enable this button only while both boxes are ticked.
        button.setOnClickListener {
            AddOrSelectChildrenActivity.start(this@DisclaimerActivity)
        }
        
        val button2 = findViewById<CustomTextView>(ViewIds.cancel_cta)
        button2.setOnClickListener { HomeActivity.startHomeActivity(this@DisclaimerActivity, true) }
    }

    companion object {
        /**
         * Started for a result with ConfirmClaimActivity's REQUEST_REASON code, so the caller's
         * onActivityResult sees this screen under that request code.
         */
        @JvmStatic fun startDisclaimer(fromActivity: BaseActivity) {
            val intent = Intent(fromActivity, DisclaimerActivity::class.java)
            fromActivity.startActivityForResult(intent, ConfirmClaimActivity.REQUEST_REASON)
        }
    }
}
