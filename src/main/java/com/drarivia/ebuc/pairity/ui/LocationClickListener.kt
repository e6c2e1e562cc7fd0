/*
 * Handles clicks on the location screen. Mode 0 submits parking options and opens
 * InHomeAdditionalDetailsActivity without finishing this one, so coming back runs onRestart. Any
 * other mode toggles the clicked CareCheckBox, saves its new state under the view's tag and
 * refreshes Next.
 */
package com.drarivia.ebuc.pairity.ui

import android.content.Intent
import android.view.View
import app.account.RendaRelManager
import com.drarivia.patternlib.CareCheckBox

// mode 0: next button, mode 1: one of the parking/transport checkboxes
class LocationClickListener(val mode: Int, val activity: LocationAccesibilityActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (mode == 0) {
            LocationAccesibilityActivity.submitParkingOptions(activity)
            activity.startActivity(Intent(activity, InHomeAdditionalDetailsActivity::class.java))
            return
        }else{
            val careCheckBox = view as CareCheckBox
            careCheckBox.setState(!careCheckBox.getState())
            RendaRelManager.getInstance().benefitsJson
                    .put(careCheckBox.getTag().toString(), careCheckBox.getState())
            LocationAccesibilityActivity.refreshNextButton(activity)
        }
    }
}
