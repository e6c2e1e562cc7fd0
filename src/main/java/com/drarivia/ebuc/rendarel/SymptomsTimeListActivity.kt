package com.drarivia.ebuc.rendarel

import android.app.Activity
import android.content.Intent
import app.abtest.debug.BaseActivity

/**
 * Next step of the sick-child symptoms flow, opened by SymptomsListActivity's Next button. The
 * chosen symptom ids are already kept in RendaRelManager's selectedSymptomseIds.
 */
class SymptomsTimeListActivity : BaseActivity() {

    companion object {
        @JvmStatic
        fun launch(activity: Activity) {
            activity.startActivity(Intent(activity, SymptomsTimeListActivity::class.java))
        }
    }
}
