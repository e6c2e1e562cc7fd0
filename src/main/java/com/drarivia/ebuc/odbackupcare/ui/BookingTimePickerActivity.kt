/*
 * Lets the user choose a start and end time for a booking day from two wheels of half-hour slots,
 * shows the chosen range and total hours, and sends the updated booking draft to the server. The
 * caregiver profile comes from the intent or from saved state, and the day comes from the first
 * date of the draft held by the RendaRelManager singleton. Each wheel selection updates a display
 * string and a Date field through combineTimeWithDate, then updateTotalHours recounts the hours
 * and enables the footer button. A footer click writes both times into the draft, posts the draft
 * as JSON and watches a SingleLiveEvent, which opens the confirmation screen on success or shows
 * an error dialog otherwise.
 */
package com.drarivia.ebuc.odbackupcare.ui

import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.widget.ImageView
import androidx.lifecycle.Observer
import app.resources3.SingleLiveEvent
import app.account.AvailabilityCheckCallback
import app.account.RendaRelManager
import app.account.BookingResponseHandler
import app.caregiver.CaregiverDetail
import app.caregiver.TimePeriod
import app.http.cache.ApiRequest
import app.http.cache.ResultCode
import app.model.DisplayFormat
import app.abtest.debug.SensorDrawerActivity
import app.resources2.LayoutIds
import app.R
import app.R.id as ViewIds
import app.R.string as StringRes
import com.drarivia.patternlib.CustomTextView
import com.drarivia.patternlib.WheelView
import java.sql.Time
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import app.util.AppUtils
import org.json.JSONException
import org.json.JSONObject

class BookingTimePickerActivity : SensorDrawerActivity() {
    /**
     * A null profile means a footer click still writes the times into the draft but sends no
     * request.
     */
    private var profile: CaregiverDetail? = null
    /**
     * The Date fields carry the booking day plus the chosen time of day, while the strings hold
     * the labels shown in the header.
     */
    private var startDate = Date()
    private var endDate = Date()
    private var startTime = ""
    private var endTime = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setContentView(LayoutIds.wps_availability_picker)

        if (savedInstanceState == null) {
            //pick up profile from intent
            this.profile = intent.getSerializableExtra("profile") as CaregiverDetail?
        } else {
            //restore from state
            this.profile = savedInstanceState.getSerializable("profile") as CaregiverDetail?
            this.startTime = savedInstanceState.getString("availabilityStartTime", "")
            // The non-null cast relies on onSaveInstanceState always writing this key alongside
            // the profile.
            this.startDate = savedInstanceState.getSerializable("availabilityStartDate") as Date
            this.endTime = savedInstanceState.getString("availabilityEndTime", "")
            this.endDate = savedInstanceState.getSerializable("availabilityEndDate") as Date
        }

        //copy availability times from profile to list
        val availabilityTimes = ArrayList<TimePeriod>()
        // A missing profile yields an empty list, so the copy loop below runs zero times.
        val timePeriods = profile?.availabilityTimes ?: ArrayList()

        for (i in timePeriods)
            availabilityTimes.add(i)

        // The wheels always open on the full-day range, and these strings must match wheel entries
        // exactly for the initial selection to be found.
        startTime = "12:00 AM"
        endTime = "11:30 PM"

        //set start date/end date
        this.startDate = AppUtils.parseDate(RendaRelManager.getInstance().draft.dates[0], "MM/dd/yyyy")
        this.endDate = this.startDate
        //set header labels
        val headerLabel = this.findViewById<CustomTextView>(ViewIds.availability_header_1)
        var name = profile?.displayName
        name = name ?: ""
        headerLabel.text = this.getString(StringRes.time_picker_header, name, AppUtils.formatDate(this.startDate, "MMM d"))
        val header2Label = this.findViewById<CustomTextView>(ViewIds.availability_header_2)
        header2Label.text = this.startTime + " - " + this.endTime

        //close button
        findViewById<ImageView>(ViewIds.availability_close_cta).setOnClickListener { finish() }

        findViewById<CustomTextView>(ViewIds.availability_footer_cta).setOnClickListener {
            RendaRelManager.getInstance().draft.startTime = startTime
            RendaRelManager.getInstance().draft.endTime = endTime

            // The request goes out only when a profile exists, because the callback needs its
            // caregiver id.
            profile?.let { profile ->
                //send booking update
                val client = this.defaultLoader
                val draftId = RendaRelManager.getInstance().draft.id
                val bookingId = RendaRelManager.getInstance().draft.bookingId.toLong()
                val cId = profile.caregiverId
                val resultLiveData = SingleLiveEvent<RendaRelManager.ServiceResult>()

                val draft = RendaRelManager.getInstance().draft
                val cb = AvailabilityCheckCallback(client, bookingId, cId, this, resultLiveData)
                var json: JSONObject? = null
                val url = StringBuilder("rendarel/booking/update/" + draftId)
                try {
                    json = draft.toJson(false)
                } catch (e: JSONException) {
                    // On a serialisation failure the callback gets a general error and json stays
                    // null, so no request is sent.
                    cb.onResult(null, ResultCode.GENERAL_ERROR, "")
                }

                if (json != null)
                    ApiRequest(url.toString(), 0, json.toString()).sendWithListener(client, BookingResponseHandler(cb))

                resultLiveData.observe(this, Observer<RendaRelManager.ServiceResult> { result ->
                    if (result == null) return@Observer

                    val error = result.code
                    // Success needs an OK code and a message that is empty or the literal text
                    // "null"; any other message is shown to the user.
                    if (error == ResultCode.OK && (TextUtils.isEmpty(result.message) || result.message == "null"))
                        BookingConfirmationActivity.start(this, profile, false, 2000)
                    else
                        AppUtils.showInfoDialog(getString(R.string.error), result.message, this)
                })
            }
        }

        //set up wheel views
        val wheel1 = findViewById<WheelView>(ViewIds.wheel_view_1)
        val wheel2 = findViewById<WheelView>(ViewIds.wheel_view_2)

        val startTimeString = AppUtils.convertTo24HourPadded(this.startTime, false)
        val endTimeString = AppUtils.convertTo24HourPadded(this.endTime, false)

        //fill in times (30 minute increments)
        val startParts = startTimeString.removeSuffix("AM").removeSuffix("PM").trim().split(":")
        // java.sql.Time with hour, minute and second gives that time of day on the epoch date, so
        // start and end compare by time of day only.
        val start = Time(Integer.parseInt(startParts[0]), Integer.parseInt(startParts[1]), 0)
        val endParts = endTimeString.removeSuffix("AM").removeSuffix("PM").trim().split(":")
        val end = Time(Integer.parseInt(endParts[0]), Integer.parseInt(endParts[1]), 0)

        val cal = Calendar.getInstance()
        cal.time = start
        val stringList = ArrayList<String>()
        val format = SimpleDateFormat(DisplayFormat.H_MM_A.pattern, Locale.getDefault())
        var time = Time(cal.timeInMillis)
        // The loop adds a slot before testing it, so the start is always listed; with 12:00 AM to
        // 11:30 PM it stops after 11:30 PM with 48 entries.
        while (true) {
            stringList.add(format.format(time))
            if (!cal.time.before(end))
                break
            cal.add(Calendar.MINUTE, Integer.parseInt("30"))
            time = Time(cal.timeInMillis)
        }
        //ensure that the last time is added
        cal.time = end
        val lastTimeString = format.format(Time(cal.timeInMillis))
        if (stringList.indexOf(lastTimeString) == -1)
            stringList.add(lastTimeString)

        wheel1.setOffset(2)
        wheel1.setDrawableColor("#27E4C4")
        wheel1.setSelectedColor("#444444")
        wheel1.setItems(stringList)
        wheel1.setSeletion(stringList.indexOf(this.startTime))

        // Nested scrolling on a View is only available from API 21.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            wheel1.isNestedScrollingEnabled = true

        wheel1.setOnWheelViewListener(object : WheelView.OnWheelViewListener() {
            override fun onItemSelected(selectedIndex: Int, item: String) {
                startTime = item
                startDate = combineTimeWithDate(item, startDate)
                findViewById<CustomTextView>(ViewIds.availability_header_2).text = startTime + " - " + endTime
                updateTotalHours()
            }
        })

        wheel2.setOffset(2)
        wheel2.setDrawableColor("#27E4C4")
        wheel2.setSelectedColor("#444444")
        wheel2.setItems(stringList)
        wheel2.setSeletion(stringList.indexOf(this.endTime))

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            wheel2.isNestedScrollingEnabled = true

        wheel2.setOnWheelViewListener(object : WheelView.OnWheelViewListener() {
            override fun onItemSelected(selectedIndex: Int, item: String) {
                endTime = item
                endDate = combineTimeWithDate(item, endDate)
                findViewById<CustomTextView>(ViewIds.availability_header_2).text = startTime + " - " + endTime
                updateTotalHours()
            }
        })


        // Puts the initial times onto the booking day so the total is right before either wheel is
        // touched.
        this.startDate = combineTimeWithDate(this.startTime, this.startDate)
        this.endDate = combineTimeWithDate(this.endTime, this.endDate)
        updateTotalHours()
    }

    /**
     * Keeps the year, month and day of date and replaces its hour and minute with the ones parsed
     * from the first two colon-separated parts of the converted time.
     */
    fun combineTimeWithDate(time: String, date: Date): Date {
        val time24 = AppUtils.convertTo24HourPadded(time, false)
        val timeSplit = time24.split(":")

        val hour = Integer.parseInt(timeSplit[0])
        val min = Integer.parseInt(timeSplit[1])

        val cal = GregorianCalendar()
        cal.time = date
        cal.set(Calendar.HOUR_OF_DAY, hour)
        cal.set(Calendar.MINUTE, min)

        return cal.time
    }

    /**
     * Counts each end as its hour plus 0.5 when the minute is 30 or more, ignoring the day; 9:30
     * AM to 5:00 PM gives 17.0 minus 9.5, which is 7.5 hours.
     */
    fun updateTotalHours() {
        val start = GregorianCalendar()
        start.time = this.startDate
        val end = GregorianCalendar()
        end.time = this.endDate
        var hours = start.get(Calendar.HOUR_OF_DAY).toDouble()
        if (start.get(Calendar.MINUTE) >= 30)
            hours += 0.5
        var hours2 = end.get(Calendar.HOUR_OF_DAY).toDouble()
        if (end.get(Calendar.MINUTE) >= 30)
            hours2 += 0.5
        val total = hours2 - hours
        this.findViewById<CustomTextView>(ViewIds.availability_footer_label).text = "Total hours: " + total
        // An end at or before the start gives zero or less, which disables the footer so no
        // booking update can be sent.
        this.findViewById<CustomTextView>(ViewIds.availability_footer_cta).isEnabled = total > 0
    }

    /**
     * The keys here must match those read in onCreate when savedInstanceState is not null.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putSerializable("profile", this.profile)
        outState.putSerializable("availabilityStartDate", startDate)
        outState.putString("availabilityStartTime", startTime)
        outState.putSerializable("availabilityEndDate", endDate)
        outState.putString("availabilityEndTime", endTime)
        super.onSaveInstanceState(outState)
    }

    companion object
}
