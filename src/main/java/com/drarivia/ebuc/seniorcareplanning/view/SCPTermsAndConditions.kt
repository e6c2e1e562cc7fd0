/*
 * Shows a terms-and-conditions layout on a sensor-drawer base activity, and tapping its cancel
 * image ends the screen with finish().
 */
package com.drarivia.ebuc.seniorcareplanning.view

import android.os.Bundle
import android.widget.ImageView
import app.abtest.debug.SensorDrawerActivity
import app.resources2.LayoutIds
import app.R.id as ViewIds

class SCPTermsAndConditions : SensorDrawerActivity() {	
    override fun onCreate(savedInstanceState: Bundle?) {	
        super.onCreate(savedInstanceState)	
        setContentView(LayoutIds.activity_scp_terms_and_conditions)	
        val cancel = findViewById(ViewIds.cancelTermsAndConditions) as ImageView	
        cancel.setOnClickListener { finish() }	
    }	

    companion object
}
