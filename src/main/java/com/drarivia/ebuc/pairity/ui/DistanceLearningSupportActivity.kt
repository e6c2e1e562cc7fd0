package com.drarivia.ebuc.pairity.ui

import android.os.Bundle
import app.abtest.debug.SensorDrawerActivity
import app.account.RendaRelManager
import app.resources2.LayoutIds
import app.R
import com.drarivia.patternlib.CareRadioButton
import com.drarivia.patternlib.CustomTextView

/**
 * Yes/No question from the in-home details list: whether the caregiver should support the
 * children's distance learning. The answer is the draft's distanceLearning, which the in-home details row
 * shows and the booking requests send.
 */
class DistanceLearningSupportActivity : SensorDrawerActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.activity_distance_learning_support)
        val yes = findViewById<CareRadioButton>(R.id.yes_radio)!!
        val no = findViewById<CareRadioButton>(R.id.no_radio)!!
        yes.setState(RendaRelManager.getInstance().draft.distanceLearning)
        no.setState(!yes.getState())
        yes.setOnClickListener { yes.setState(true); no.setState(false) }
        no.setOnClickListener { no.setState(true); yes.setState(false) }
        findViewById<CustomTextView>(R.id.next_cta)!!.setOnClickListener {
            RendaRelManager.getInstance().draft.distanceLearning = yes.getState()
            finish()
        }
    }
}
