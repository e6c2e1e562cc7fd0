/*
 * Edits the date and time window of a claim schedule that arrives as a Serializable extra under
 * WHEN_KEY and is saved back under the same key when the activity is recreated. onCreate fills the
 * date and time views from the schedule, seeds two Calendars from its start and end times for the
 * time-picker listeners, and wires the save button to ReimbursementDoneListener. A date chosen
 * elsewhere comes back through onActivityResult under REQUEST_CODE. formatTime and getWhen are
 * public helpers with no caller in this class.
 */
package com.drarivia.ebuc.eicr.ui

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.drarivia.patternlib.CustomTextView
import app.abtest.debug.SensorDrawerActivity
import app.claim.ui.EndTimeClickListener
import app.claim.ui.ReimbursementDoneListener
import app.claim.ui.StartTimeClickListener
import app.claims.model.Claim
import app.resources2.LayoutIds
import com.drarivia.ebuc.R.id as ViewIds
import app.util.AppUtils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar

class ReimbursementWhenActivity : SensorDrawerActivity() {
    lateinit var mWhen: Claim.Schedule
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyContentOptions(LayoutIds.activity_reimbursement_when, false, false)
        title = "When"
        mWhen = if (savedInstanceState == null) {
            intent.getSerializableExtra(WHEN_KEY.toString()) as Claim.Schedule
        } else {
            savedInstanceState.getSerializable(WHEN_KEY.toString()) as Claim.Schedule
        }
        val dateTextView = findViewById<TextView>(ViewIds.date_selector)
        dateTextView.text = mWhen.startDate
        val startTime = findViewById<TextView>(ViewIds.start_time)
        startTime.text = mWhen.startTime
        val endTime = findViewById<TextView>(ViewIds.end_time)
        endTime.text = mWhen.endTime
        // Each Calendar's instant is replaced by the parsed time, which gives the listeners their
        // initial picker values.
        val start = Calendar.getInstance()
        start.time = AppUtils.parseTime(mWhen.startTime)
        val end = Calendar.getInstance()
        end.time = AppUtils.parseTime(mWhen.endTime)
        findViewById<CustomTextView>(ViewIds.start_time).setOnClickListener(
            StartTimeClickListener(
                this,
                start
            )
        )
        findViewById<CustomTextView>(ViewIds.end_time).setOnClickListener(EndTimeClickListener(this, end))
        findViewById<CustomTextView>(ViewIds.cta_save).setOnClickListener(
            ReimbursementDoneListener(
                this
            )
        )
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The cast is needed because putSerializable takes java.io.Serializable; onCreate reads
        // this entry instead of the intent when the activity is recreated.
        outState.putSerializable(WHEN_KEY.toString(), mWhen as java.io.Serializable)
    }

    // Formats a 24-hour time as "hh:mm AM/PM"
    fun formatTime(hour: Int, minute: Int): String {
        val AM_PM: String
        AM_PM = if (hour >= 12) {
            "PM"
        } else {
            "AM"
        }
        // Hours 0 and 12 both show as 12; e.g. formatTime(0, 5) gives "12:05 AM" and
        // formatTime(13, 5) gives "01:05 PM".
        val hourValue = if (hour == 0 || hour == 12) 12 else hour % 12
        val hourStr = if (hourValue < 10) "0$hourValue" else hourValue.toString()
        val minuteStr = if (minute < 10) "0$minute" else minute.toString()
        return "$hourStr:$minuteStr $AM_PM"
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE) {
                // The !! throws NullPointerException if the result has no data or no start_date
                // extra.
                val start_date = data?.getStringExtra("start_date")!!
                val dateTextView = findViewById<TextView>(ViewIds.date_selector)
                val sdf = SimpleDateFormat("yyyy-MM-dd")
                val sdf2 = SimpleDateFormat("dd/MM/yyyy")
                var date: String? = null
                try {
                    // Year-month-day input is rewritten as day/month/year; if parsing fails, date
                    // stays null and the view is cleared. Only the view changes, not mWhen.
                    date = sdf2.format(sdf.parse(start_date))
                } catch (ex: ParseException) {
                    ex.printStackTrace()
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
                dateTextView.text = date
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    companion object {
        const val REQUEST_CODE = 1000
        @JvmField val WHEN_KEY: Any = "when"
        @JvmField val SELECTED_DATE_KEY: Any = "selected_dt"
        @JvmField val START_TIME_KEY: Any = "selected_start_time"
        @JvmField val END_TIME_KEY: Any = "selected_end_time"

        /**
         * Returns the activity's own schedule reference, not a copy.
         */
        @JvmStatic fun getWhen(activity: ReimbursementWhenActivity): Claim.Schedule = activity.mWhen
    }
}
