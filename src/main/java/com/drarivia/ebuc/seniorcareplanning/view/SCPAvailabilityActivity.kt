/*
 * Lets the user pick a preferred consultation date on a CareCalendarView whose selectable range
 * starts tomorrow. It restores a date already stored under PREFERRED_DATE_KEY in the shared
 * response JSON, and enables the next button only once a date is known. The day listener keeps
 * selectedDate and isTodaySelected current. The next button writes selectedDate back into the JSON
 * and opens SCPTimeSelectActivity, passing whether that day is today. Dates are MM/dd/yyyy strings
 * throughout, so the calendar model, the JSON and today are matched by plain string equality.
 */
package com.drarivia.ebuc.seniorcareplanning.view

import app.util.AppUtils

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.app.ActionBar
import app.abtest.debug.BaseActivity
import app.abtest.debug.SensorDrawerActivity
import app.account.RendaRelManager
import app.consult.form.codes.ConsultFormConstants
import app.resources2.LayoutIds
import app.R.id as ViewIds
import com.drarivia.patternlib.CareCalendarView
import com.drarivia.patternlib.CustomTextView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class SCPAvailabilityActivity : SensorDrawerActivity() {

    val dateFormat = SimpleDateFormat("MM/dd/yyyy", Locale.US)
    /**
     * Last tapped or restored day as an MM/dd/yyyy string; it stays empty until one is known and
     * is written to the JSON as is when next is tapped.
     */
    var selectedDate: String = ""
    /**
     * True only when the last tapped day's string equals today's; it is sent to
     * SCPTimeSelectActivity as an extra.
     */
    var isTodaySelected = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.activity_scp_availability)
        supportActionBar?.apply {
            displayOptions = ACTION_BAR_DISPLAY_OPTIONS
            setCustomView(LayoutIds.relationshiptoyou_title)
            elevation = 0f

        }
        // The animated setProgress overload needs API 24, so older devices get the plain call;
        // this screen fills bars 2 to 4, one more bar than SCPParticipationActivity fills.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            findViewById<ProgressBar>(ViewIds.scp_progressbar2)?.setProgress(1, true)
            findViewById<ProgressBar>(ViewIds.scp_progressbar3)?.setProgress(1, true)
            findViewById<ProgressBar>(ViewIds.scp_progressbar4)?.setProgress(1, true)
        }
        else{
            findViewById<ProgressBar>(ViewIds.scp_progressbar2)?.setProgress(1)
            findViewById<ProgressBar>(ViewIds.scp_progressbar3)?.setProgress(1)
            findViewById<ProgressBar>(ViewIds.scp_progressbar4)?.setProgress(1)

        }

        //Adding calendar display code

        val tomorrow = Calendar.getInstance()
        // Tomorrow is formatted in the same pattern the model's indexOfDate is queried with, so
        // its index marks the first selectable day.
        tomorrow.add(Calendar.DATE, 1)
        val tomorrowDate = app.util.AppUtils.formatDate(tomorrow.time, "MM/dd/yyyy")
        val calWidget = findViewById<CareCalendarView>(ViewIds.calendar)

        calWidget.rangeMin = calWidget.dateModel!!.indexOfDate(tomorrowDate)
        calWidget.rangeMax = calWidget.dateModel!!.totalDays - 1

        // The range is turned on only when tomorrow is found (index above -1) and the model has
        // more than one day; for example, tomorrow at index 5 of a 60-day model gives a range of 5
        // to 59.
        if(calWidget.rangeMin > -1 && calWidget.rangeMax > 0) {
            calWidget.rangeEnabled = true
            // The item count is reset to the whole model and the list is redrawn so the new range
            // takes effect.
            calWidget.adapter!!.setItemCount(calWidget.dateModel!!.totalDays)
            calWidget.adapter!!.notifyDataSetChanged()
        }

        // Next starts disabled and is enabled again below when a stored date exists, or on the
        // first day tap.
        findViewById<CustomTextView>(ViewIds.next_button).isEnabled = false

        selectedDate = RendaRelManager.getInstance().lastResponseJson.optString(ConsultFormConstants.PREFERRED_DATE_KEY,"")
        if(RendaRelManager.getInstance().lastResponseJson.optString(ConsultFormConstants.PREFERRED_DATE_KEY).length > 0){
            val calWidget = findViewById<CareCalendarView>(ViewIds.calendar)
            val thisDate = RendaRelManager.getInstance().lastResponseJson.optString(ConsultFormConstants.PREFERRED_DATE_KEY)

            // Any day already marked is unmarked and redrawn first, so only the restored day ends
            // up selected.
            if (calWidget.selectedIndex >= 0) {
                calWidget.dateModel!!.items?.get(calWidget.selectedIndex)?.selected = false
                calWidget.adapter!!.notifyItemChanged(calWidget.selectedIndex)
            }
            calWidget.selectionMode = 0

            // If the stored date is not in the model, the index stays negative and nothing is
            // marked, but next is still enabled because selectedDate already holds the stored
            // string.
            val index = calWidget.dateModel!!.indexOfDate(thisDate)
            calWidget.selectedIndex = index
            if (index >= 0) {
                calWidget.dateModel!!.items?.get(index)?.selected = true
                calWidget.adapter!!.notifyItemChanged(calWidget.selectedIndex)
                calWidget.animateHeader(true)
                calWidget.animateStartLabel(false)
            }

            findViewById<CustomTextView>(ViewIds.next_button).isEnabled = true
        }


        val listener= object : CareCalendarView.DayChangeListener {
            override fun onDayChanged(day: CareCalendarView.DateItem) {
                Log.d("Debug", "Selected day: " + day.getDateString())
                selectedDate = day.getDateString()
                val today = Calendar.getInstance()
                val todayDateValue = app.util.AppUtils.formatDate(today.time, "MM/dd/yyyy")

                isTodaySelected = false
                // Both sides use MM/dd/yyyy, so only the calendar day is compared and never the
                // time of day.
                if(selectedDate.equals(todayDateValue)) {
                    isTodaySelected = true
                }

                findViewById<CustomTextView>(ViewIds.next_button).isEnabled = true
            }
        }

        findViewById<CareCalendarView>(ViewIds.calendar).setOnDayChangeListner(listener)

        //End of calendar code

        val nextButton = findViewById<CustomTextView>(ViewIds.next_button)
        nextButton?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v:View) {
                // JSONObject.put returns its own object, so the elvis return fires only when there
                // is no response JSON; in that case nothing is stored and no screen opens.
                RendaRelManager.getInstance().lastResponseJson?.put(ConsultFormConstants.PREFERRED_DATE_KEY, selectedDate) ?: return
                val intent = Intent(this@SCPAvailabilityActivity, SCPTimeSelectActivity::class.java)
                intent.putExtra(SCPTimeSelectActivity.EXTRA_TODAY_DATE_SELECTED,isTodaySelected)
                startActivity(intent)
            }
        })



    }

    companion object {
        private const val ACTION_BAR_DISPLAY_OPTIONS = ActionBar.DISPLAY_SHOW_CUSTOM
        /**
         * Starts the screen with no extras; the one-on-one choice and the participation screen's
         * skip item both use it.
         */
        fun launch(fromActivity: BaseActivity) {
            val intent = Intent(fromActivity, SCPAvailabilityActivity::class.java)
            fromActivity.startActivity(intent)
        }
    }
}
