/*
 * Shows the symptoms question screen titled "When". The yes button hands control to
 * SickChildClickListener and the no button to SymptomsListClickListener, each built with this
 * activity.
 */
package com.drarivia.ebuc.rendarel

import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import app.abtest.debug.SensorDrawerActivity
import app.rendarel.ui.SickChildClickListener
import app.rendarel.ui.SymptomsListClickListener
import app.resources2.LayoutIds
import app.drawables.ViewIds
class SymptomsActivity : SensorDrawerActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is applied through applyContentOptions with both flags false, as on the
        // medication screens.
        applyContentOptions(LayoutIds.symptoms_activity, false, false)
        title = "When"
        (findViewById<View>(ViewIds.yes_button) as ImageButton).setOnClickListener(
            SickChildClickListener(
                this
            )
        )

        (findViewById<View>(ViewIds.no_button) as ImageButton).setOnClickListener(
            SymptomsListClickListener(
                this
            )
        )
    }

    companion object {}
}
