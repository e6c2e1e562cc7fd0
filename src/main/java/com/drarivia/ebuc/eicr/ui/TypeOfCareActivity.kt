/*
 * Lets the user pick in-center or in-home child care, shows the estimated copay for each, and then
 * hands off to the backup flow. onCreate reads the booking draft and the employer's benefits from
 * RendaRelManager to set the header, hide unavailable options and dim in-center for a sick child.
 * A tap writes the choice into the draft and ClaimState before calling the listener. onResume
 * restores the booking type captured in onCreate and recomputes both copay estimates from the
 * employer profile and the draft's children and times.
 */
package com.drarivia.ebuc.eicr.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import app.account.RendaRelManager
import app.account.RendaRelManager.BookingDraft
import app.account.RendaRelManager.BookingDraft.BookingType
import app.account.RendaRelManager.ChildCareBenefit as Reimbursement
import app.caregiver.AnalyticsUtils
import app.resources.ComponentHolder
import app.abtest.debug.BaseActivity
import app.core.eicr.R
import app.claims.model.ClaimState
import app.rendarel.flow.RendaRelHandler
import com.drarivia.patternlib.CustomTextView
import app.util.AppUtils

class TypeOfCareActivity : BaseActivity() {

    /**
     * Set in onCreate; both row click handlers call it after recording the selection.
     */
    var listener: TypeSelectionListener? = null
    /**
     * Booking type read from the draft in onCreate and written back in every onResume.
     */
    var savedBookingType: BookingType? = null
    fun setHeaderText(heading: String) {
        findViewById<TextView>(R.id.title).setText(heading)
    }

    override fun onResume() {
        super.onResume()
        // onCreate always runs before the first onResume, so this restores the value captured
        // there and undoes any change another screen made to the draft while this one was hidden.
        RendaRelManager.getInstance().draft.bookingType = savedBookingType
        val bookingDraft: RendaRelManager.BookingDraft = RendaRelManager.getInstance().draft
        // Missing profile, employer or benefit data falls back to a copay of 0 and empty units.
        val copay = RendaRelManager.getInstance()?.memberProfile?.employer?.inHomeChildCare?.employeeCopay ?: 0
        var totalInCenterCopay : Int = RendaRelManager.getInstance()?.memberProfile?.employer?.inCenterChildCare?.employeeCopay ?: 0
        val totalInHome: Int
        var units = RendaRelManager.getInstance()?.memberProfile?.employer?.inHomeChildCare?.coPayUnits ?: ""


        val size: Int = bookingDraft.children?.size ?: 0
        // Example: 2 children at a 15 per-child in-center copay give 30 per day, and with no
        // children the total is 0.
        var copayAmount = size * totalInCenterCopay

        var dcopay = copay.toDouble()
        // For hourly in-home care the rate is multiplied by the booked hours with a 4-hour
        // minimum, so 10 per hour for 3 booked hours becomes 40.0; any other units leave dcopay as
        // the flat copay and totalInHome at 0.
        if (units.equals("HOURLY")) {
            var hours = AppUtils.getHoursBetween(bookingDraft.startTime, bookingDraft.endTime)
            // at least four hours are charged
            if (hours < 4) hours = 4.0
            dcopay *= hours
            units = "hour"
            totalInHome = dcopay.toInt()
        } else
            totalInHome = 0
        findViewById<CustomTextView>(R.id.in_center_total_copay).setText("Est. total copay: $" + copayAmount + "/day")
        findViewById<CustomTextView>(R.id.in_center_copay).setText("Copay: $" + totalInCenterCopay + "/day/child.")

        // A positive difference means either that the hourly total has a fraction (31.5 against
        // 31) or that non-hourly units have a copay above 0, and then the decimal value is shown;
        // a whole hourly total such as 40.0 is shown as 40.
        if((dcopay-totalInHome)>0){
            findViewById<CustomTextView>(R.id.in_home_total_copay).setText("Est. total copay: $" + dcopay + "/day")
        }else {
            findViewById<CustomTextView>(R.id.in_home_total_copay).setText("Est. total copay: $" + totalInHome + "/day")
        }
        // Non-hourly units are shown exactly as read from the profile.
        findViewById<CustomTextView>(R.id.in_home_copay).setText("Copay: $" + copay + "/"+units)
    }

    companion object {
        fun start(fromActivity: BaseActivity) {
            fromActivity.startActivity(Intent(fromActivity, TypeOfCareActivity::class.java))
        }

        /**
         * ACTION_DIAL only opens the dialer with the number filled in; the user still has to place
         * the call.
         */
        fun callCareNumber(activity: TypeOfCareActivity) {
            val number =
                    "tel:" + RendaRelManager.getInstance().memberProfile.employer.memberCarePhoneNumber
            val callIntent = Intent(Intent.ACTION_DIAL)
            callIntent.data = Uri.parse(number)
            activity.startActivity(callIntent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_type_of_care_eicr)
        var careType = RendaRelManager.getInstance().draft.reasonForCare
        listener = object : TypeSelectionListener {
            override fun onTypeSelected(type: String) {
                // Both care types start the same flow. The choice reaches it only through inCenter
                // and ClaimState.locationType, which must be set before this runs.
                val backupFlow = ComponentHolder.getComponent().pickBackupFlow()
                backupFlow.onSelect(this@TypeOfCareActivity, 0, "" )
            }
        }
        val sickChild: Boolean
        // A case-insensitive match on the draft's reason for care decides the sick-child styling
        // below.
        sickChild = careType.equals("SICK_CHILD",true)
        val inHome = findViewById<CheckBox>(R.id.in_home_checkBox) as CheckBox
        val inCenter = findViewById<CheckBox>(R.id.in_center_checkBox) as CheckBox
        (findViewById<LinearLayout>(R.id.in_center_layout) as LinearLayout).setOnClickListener(View.OnClickListener {
            // Taps on the in-center row do nothing while the reason for care is exactly
            // "SICK_CHILD".
            if(!RendaRelManager.getInstance().draft.reasonForCare.equals("SICK_CHILD"))
            {
                findViewById<CustomTextView>(R.id.in_home_text).setTextColor(resources.getColor(R.color.cc_field_color))
                findViewById<CustomTextView>(R.id.in_center).setTextColor(resources.getColor(R.color.transparent_green_button_disabled))
                RendaRelManager.getInstance().draft.inCenter = true
                ClaimState.locationType = "IN_CENTER_CHILD"
                listener?.onTypeSelected("In-Center")
                inCenter.isChecked = true
                // After 200 ms the check box and text colors are reset, so the row shows a brief
                // highlight and is unselected again when the user comes back.
                Handler().postDelayed({
                    inCenter.isChecked = false
                    findViewById<CustomTextView>(R.id.in_center)
                            .setTextColor(resources.getColor(R.color.cc_field_color))
                    findViewById<CustomTextView>(R.id.in_home_text)
                            .setTextColor(resources.getColor(R.color.pl_text_color))
                }, 200)
            }
        })

        (findViewById<LinearLayout>(R.id.in_home_layout) as LinearLayout).setOnClickListener(View.OnClickListener {
            // The in-home row has no sick-child check, so a tap on it always records the choice
            // and calls the listener.
            findViewById<CustomTextView>(R.id.in_center).setTextColor(resources.getColor(R.color.cc_field_color))
            findViewById<CustomTextView>(R.id.in_home_text).setTextColor(resources.getColor(R.color.transparent_green_button_disabled))
            RendaRelManager.getInstance().draft.inCenter = false
            ClaimState.locationType = "IN_HOME_CHILD"
            listener?.onTypeSelected("In-Home")
            inHome.isChecked = true
            Handler().postDelayed({
                inHome.isChecked = false
                findViewById<CustomTextView>(R.id.in_home_text)
                        .setTextColor(resources.getColor(R.color.cc_field_color))
                findViewById<CustomTextView>(R.id.in_center)
                        .setTextColor(resources.getColor(R.color.pl_text_color))
            }, 200)
        })
        val help:TextView;
        // For a sick child the in-center option is dimmed and the help text explains why;
        // otherwise the help text takes the primary color and dials the member care number on tap.
        if (sickChild){
            help = findViewById<TextView>(R.id.help_text)
            help.text = "Child care centers don't allow us to place sick children."
            help.setTextColor(resources.getColor(R.color.grey_font))
            findViewById<TextView>(R.id.in_center).alpha = 0.3f

        }else {

            help = findViewById<TextView>(R.id.help_text)
            help.setTextColor(ComponentHolder.getComponent().styles.getPrimaryColor())
            findViewById<TextView>(R.id.help_text).setOnClickListener(View.OnClickListener { callCareNumber(this@TypeOfCareActivity) })

        }
        val letHeaderText: String
        // A BOOKING draft gets the looking-for header, and every other booking type gets the
        // care-used header.
        letHeaderText = if (RendaRelManager.getInstance().draft.bookingType === BookingType.BOOKING as BookingType) {
            resources.getString(R.string.type_of_care_lookingfor)
        } else {
            resources.getString(R.string.type_of_care_used)
        }
        setHeaderText(letHeaderText)
        val bookingDraft: BookingDraft = RendaRelManager.getInstance().draft
        savedBookingType = bookingDraft.bookingType
        // When adding a claim, an option is hidden if its benefit exists but its eicAvailability
        // is not "ALWAYS".
        if(savedBookingType == BookingType.ADD_CLAIM ){
            val inCenterTemp : Reimbursement ? = RendaRelManager.getInstance().memberProfile?.employer?.inCenterChildCare
            if(inCenterTemp!=null && !inCenterTemp.eicAvailability.equals("ALWAYS"))
                findViewById<LinearLayout>(R.id.in_center_layout).visibility = View.GONE
            val inHomeTemp : Reimbursement? = RendaRelManager.getInstance().memberProfile?.employer?.inHomeChildCare
            if(inHomeTemp!=null && !inHomeTemp.eicAvailability.equals("ALWAYS"))
                findViewById<LinearLayout>(R.id.in_home_layout).visibility = View.GONE
        }

        // Whatever the booking type, an option whose benefit is missing from the employer profile
        // is hidden.
        if(RendaRelManager.getInstance().memberProfile?.employer?.inHomeChildCare==null)
            findViewById<LinearLayout>(R.id.in_home_layout).visibility = View.GONE
        if(RendaRelManager.getInstance().memberProfile?.employer?.inCenterChildCare==null)
            findViewById<LinearLayout>(R.id.in_center_layout).visibility = View.GONE

        AnalyticsUtils.trackScreen("CareTypeSelection");
    }

    interface TypeSelectionListener {
        fun onTypeSelected(type: String)
    }
}
