/*
 * Shows the medication details screen titled "When". Its describe text goes to
 * MedicationDescribeClickListener and its next button to DetailsClickListener, each given this
 * activity.
 */
package com.drarivia.ebuc.rendarel

import android.os.Bundle
import com.drarivia.patternlib.CustomTextView
import app.abtest.debug.SensorDrawerActivity
import app.rendarel.ui.DetailsClickListener
import app.rendarel.ui.MedicationDescribeClickListener
import app.resources2.LayoutIds
import app.ids.ViewIds
class MedicationDetailsActivity : SensorDrawerActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is applied with applyContentOptions rather than setContentView, and both
        // flags are false.
        applyContentOptions(LayoutIds.medications_details_activity, false, false)
        title = "When"
        //
        // Set up describe.
        //
        findViewById<CustomTextView>(ViewIds.describe).setOnClickListener(MedicationDescribeClickListener(this))
        //
        // Set up next.
        //
        findViewById<CustomTextView>(ViewIds.next_cta).setOnClickListener(DetailsClickListener(this))
    }

    companion object {}
}
