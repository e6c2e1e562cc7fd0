package com.drarivia.ebuc.rendarel

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.R
import app.abtest.debug.BaseActivity

/**
 * Next step of the sick-child symptoms flow, opened by SymptomsListActivity's Next button. The
 * chosen symptom ids are already in the booking draft; Next goes on to the medication questions
 * (MedicationQuestionActivity, which nothing else opens).
 */
class SymptomsTimeListActivity : BaseActivity() {

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.symptoms_time_list_activity)
        findViewById<View>(R.id.next_cta).setOnClickListener {
            MedicationQuestionActivity.navigateTo(this)
        }
    }

    companion object {
        @JvmStatic
        fun launch(activity: Activity) {
            activity.startActivity(Intent(activity, SymptomsTimeListActivity::class.java))
        }
    }
}
