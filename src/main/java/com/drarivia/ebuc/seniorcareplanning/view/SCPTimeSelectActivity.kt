/*
 * Lets the user pick an hourly time slot and a time zone, then moves on to
 * SCPYourContactInfoActivity. onCreate fills a WheelView with hourly labels for the next day,
 * picks a default zone from the device, and restores any earlier choice. State is shared through
 * the RendaRelManager singleton: lastResponseJson holds the chosen time, its index and the zone
 * code, while pendingJson holds the zone label. The zone row opens SCPTimeZoneActivity for a
 * result, and onActivityResult copies that result into the fields, the row and pendingJson. The
 * Next button writes the final choice before navigating.
 */
package com.drarivia.ebuc.seniorcareplanning.view

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import app.abtest.debug.SensorDrawerActivity
import app.account.RendaRelManager
import app.consult.form.codes.ConsultFormConstants
import app.imagefeatures.TimeLabels
import app.model.DisplayFormat
import app.resources2.LayoutIds
import app.R.id as ViewIds
import com.drarivia.patternlib.CustomTextView
import com.drarivia.patternlib.NavigationItem
import com.drarivia.sdk.careui.rendaRel.ui.WheelView
import java.time.ZonedDateTime
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar

class SCPTimeSelectActivity : SensorDrawerActivity() {
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful return from the zone picker is handled, so a cancelled pick leaves the
        // current zone as it was.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_TIME_ZONE) {
            timeZoneCode = data?.getStringExtra(TIME_ZONE_KEY_NAME.toString())
            timeZoneLabel = data?.getStringExtra(TIME_ZONE_LABEL_KEY.toString())
            val selectedTimeZone = findViewById(ViewIds.selected_time_zone) as NavigationItem
            (selectedTimeZone.leftView as TextView).text = timeZoneLabel
            // Keeps pendingJson in step so the picker and the restore branch in onCreate see the
            // new label; nothing is written when pendingJson is null.
            RendaRelManager.getInstance().pendingJson?.put(ConsultFormConstants.PREFERRED_TIMEZONE_LABEL_KEY, timeZoneLabel)
        }
    }

    private var timeZoneLabel: String? = null
    private var timeZoneCode: String? = null
    /**
     * Comes from the launching intent; when true, hours before the next full hour disable Next.
     */
    private var isTodaySelected = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.activity_scp_time_select)
        isTodaySelected = intent.getBooleanExtra(EXTRA_TODAY_DATE_SELECTED,false)
        supportActionBar?.displayOptions = ActionBar.DISPLAY_SHOW_CUSTOM
        supportActionBar?.setTitle(LayoutIds.relationshiptoyou_title)
        supportActionBar?.elevation = 0f

        // The animated two-argument setProgress exists only from API 24, so older devices set
        // progress directly. Each bar is set to 1.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            (findViewById(ViewIds.scp_progressbar2) as ProgressBar?)?.setProgress(1, true)
            (findViewById(ViewIds.scp_progressbar3) as ProgressBar?)?.setProgress(1, true)
            (findViewById(ViewIds.scp_progressbar4) as ProgressBar?)?.setProgress(1, true)
        }else {	
            (findViewById(ViewIds.scp_progressbar2) as ProgressBar?)?.progress = 1
            (findViewById(ViewIds.scp_progressbar3) as ProgressBar?)?.progress = 1
            (findViewById(ViewIds.scp_progressbar4) as ProgressBar?)?.progress = 1
        }

        val timeWheel = findViewById(ViewIds.wheel_view_1) as WheelView
        val dateCal = GregorianCalendar().also {
            it.time = Date()
        }
        // The start is now with the minutes zeroed plus one hour, and the end is 24 hours from now
        // minus the same minutes. At 9:40 the range runs from 10:00 today to 9:00 tomorrow.
        val min = -dateCal[Calendar.MINUTE]
        dateCal.add(Calendar.MINUTE, min)
        val calTemp = GregorianCalendar()
        calTemp.add(Calendar.HOUR_OF_DAY,1)
        dateCal.add(Calendar.HOUR_OF_DAY,1)
        calTemp.timeInMillis = Date().time + (1000*60*60*24)
        calTemp.add(Calendar.MINUTE,min)
        // Moves the end a day later if it is not after the start, so the range always runs
        // forward.
        if (!dateCal.before(calTemp)){
            calTemp.add(Calendar.DAY_OF_MONTH,1)
        }
        // Labels step by 60 minutes; the listener below expects the hour before the colon and an
        // AM or PM marker.
        timeWheel.setItems(TimeLabels.buildTimeLabels(dateCal.time,calTemp.time,"60", DisplayFormat.H_MM_A))
        timeWheel.drawableColor = "#ff00BDA3"
        timeWheel.onWheelViewListener = object: WheelView.OnWheelViewListener() {
            override fun onItemSelected(selectedIndex: Int, item: String) {
                // The index is stored one below the wheel index and is passed back to setSeletion
                // when the screen reopens.
                RendaRelManager.getInstance().lastResponseJson?.put(
                    "selectedTimeIndex", selectedIndex - 1
                )
                // Converts the label to a 24-hour value: "1:00 PM" gives 13, "12:00 PM" stays 12
                // and "12:00 AM" becomes 0.
                val isPM = item.contains("PM")
                val selectionData = item.split(":")
                var selectedTime = Integer.parseInt(selectionData[0])
                if (isPM && selectedTime != 12)
                    selectedTime += 12
                // Compares against the next hour. At 14:20 currentTime is 15, so with today chosen
                // a 2 PM pick disables Next and a 3 PM pick enables it.
                var currentTime = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
                currentTime++
                if (selectedTime == 12 && !isPM) {
                    selectedTime = 0
                }
                if (isTodaySelected && selectedTime < currentTime) {
                    (findViewById(ViewIds.next_button) as CustomTextView).setEnabled(false)
                } else {
                    (findViewById(ViewIds.next_button) as CustomTextView).setEnabled(true)
                }
            }
        }
        // Maps the device zone ID to a US label and code by city name, and any other zone falls
        // back to Pacific.
        val timeZone = ZonedDateTime.now().zone.toString()
        if (timeZone.contains("Los_Angeles")) {
            timeZoneLabel = "Pacific time"
            timeZoneCode = "PST"
        } else if (timeZone.contains("New_York")) {
            timeZoneLabel = "Eastern time"
            timeZoneCode = "EST"
        } else if (timeZone.contains("Denver")) {
            timeZoneLabel = "Mountain time"
            timeZoneCode = "MST"
        } else if (timeZone.contains("Chicago")) {
            timeZoneLabel = "Central time"
            timeZoneCode = "CST"
        }
        if (TextUtils.isEmpty(timeZoneLabel)) {
            timeZoneLabel = "Pacific time"
            timeZoneCode = "PST"
        }
        val selectedTimeZone = findViewById(ViewIds.selected_time_zone) as NavigationItem
        (selectedTimeZone.leftView as TextView).text = timeZoneLabel
        if ((selectedTimeZone.leftView as TextView).text.isNullOrBlank()){
            (selectedTimeZone.leftView as TextView)
                    .text = RendaRelManager.getInstance().pendingJson.optString(ConsultFormConstants.PREFERRED_TIMEZONE_LABEL_KEY,"")
        } else if (RendaRelManager.getInstance().lastResponseJson.optString("selectedTime").length == 0) {
            // When no earlier time has been saved, this records the detected label in pendingJson
            // as the starting choice.
            RendaRelManager.getInstance().pendingJson.put(ConsultFormConstants.PREFERRED_TIMEZONE_LABEL_KEY, (selectedTimeZone.leftView as TextView).text)
        }
        // Defaults to the first label; this is replaced below when an earlier selectedTime exists.
        timeWheel.setSeletion(0)
        // When the user returns to this screen, this restores the wheel position and the zone from
        // the JSON, keeping the detected code if none was stored.
        if (RendaRelManager.getInstance().lastResponseJson.optString("selectedTime").length > 0) {
            timeWheel.setSeletion(RendaRelManager.getInstance().lastResponseJson.optInt("selectedTimeIndex"))
            Log.d("Debug", "preferredTimezoneLabel retre: ${RendaRelManager.getInstance().pendingJson.optString(ConsultFormConstants.PREFERRED_TIMEZONE_LABEL_KEY)}");
            timeZoneLabel = RendaRelManager.getInstance().pendingJson.optString(ConsultFormConstants.PREFERRED_TIMEZONE_LABEL_KEY)
            timeZoneCode = RendaRelManager.getInstance().lastResponseJson.optString(ConsultFormConstants.PREFERRED_TIMEZONE_KEY, timeZoneCode ?: "")
            (selectedTimeZone.leftView as TextView)
                .text = timeZoneLabel
        }
        selectedTimeZone.setOnClickListener {
            // The label is read at tap time so the picker opens on what the row currently shows.
            val label = (selectedTimeZone.leftView as TextView)
                .text.toString()
            SCPTimeZoneActivity.prepareLaunch(this)
            val intent = Intent(this, SCPTimeZoneActivity::class.java)
            intent.putExtra(SCPTimeZoneActivity.TIME_ZONE_KEY.toString(), label)
            startActivityForResult(intent, REQUEST_CODE_TIME_ZONE)
        }
        (findViewById(ViewIds.next_button) as CustomTextView).setOnClickListener {
            // If lastResponseJson is null, the click returns here without saving or navigating.
            RendaRelManager
                .getInstance()
                .lastResponseJson
                ?.put(ConsultFormConstants.SELECTED_TIME_KEY,timeWheel.seletedItem) ?: return@setOnClickListener
            // Saves the zone code and label alongside the time; the restore branch in onCreate
            // reads them back.
            RendaRelManager
                    .getInstance()
                    .lastResponseJson
                    .put(ConsultFormConstants.PREFERRED_TIMEZONE_KEY, timeZoneCode)
            RendaRelManager.getInstance().pendingJson.put(ConsultFormConstants.PREFERRED_TIMEZONE_LABEL_KEY,timeZoneLabel)
            startActivity(Intent(this@SCPTimeSelectActivity, SCPYourContactInfoActivity::class.java))
        }
    }

    companion object {
        /**
         * These are intent and result extra keys, and the picker's result must use
         * TIME_ZONE_KEY_NAME and TIME_ZONE_LABEL_KEY.
         */
        const val EXTRA_TODAY_DATE_SELECTED = "today_date_selected"
        const val REQUEST_CODE_TIME_ZONE = 31567
        const val TIME_ZONE_LABEL_KEY = "time_zone_label"
        const val TIME_ZONE_KEY_NAME = "time_zone_key"
    }
}
