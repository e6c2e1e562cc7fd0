/*
 * Shows a radio list of time zones and preselects the zone it was launched with. The launch label
 * comes from the intent, or from saved state after recreation, and onSaveInstanceState stores it
 * again. Selection changes go to a TimeZoneRadioListener bound to this activity.
 */
package com.drarivia.ebuc.seniorcareplanning.view

import android.os.Bundle
import app.abtest.debug.BaseActivity
import app.account.RendaRelManager
import app.consult.form.codes.ConsultFormConstants
import app.resources2.LayoutIds
import app.scp.timezone.TimeZoneRadioListener
import app.R.id as ViewIds
import com.drarivia.patternlib.CareRadioGroup
import java.util.Hashtable

class SCPTimeZoneActivity : BaseActivity() {
    private var timeZone = ""
    private var zoneRadioGroup: CareRadioGroup? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.time_zone_select_activity)
        // A missing value becomes the text "null" through toString rather than a null.
        timeZone = if (savedInstanceState == null) intent.getStringExtra(TIME_ZONE_KEY.toString()!!).toString() else savedInstanceState.getString(TIME_ZONE_KEY.toString()!!).toString()
        (findViewById(ViewIds.zone_radio_group) as CareRadioGroup).setUpSelection(RendaRelManager.getInstance().pendingJson?.optString(ConsultFormConstants.PREFERRED_TIMEZONE_LABEL_KEY))
        zoneRadioGroup = findViewById(ViewIds.zone_radio_group) as CareRadioGroup
        // The pendingJson label is applied first, then applied again from the zoneLabels entry for
        // the launch label.
        zoneRadioGroup?.setUpSelection(zoneLabels[timeZone])
        zoneRadioGroup
                ?.setCheckedButtonChangeListener(TimeZoneRadioListener(this))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString(TIME_ZONE_KEY.toString(), timeZone)
        super.onSaveInstanceState(outState)
    }

    companion object {
        val TIME_ZONE_KEY = "time_zone"
        fun prepareLaunch(activity: BaseActivity) {
 
		}
        @JvmField val zoneLabels = Hashtable<String, String>()
    }
}
