/*
 * Shows the confirmation card for a booking and leads the user back to backup search. onCreate
 * restores the booking and an optional error text into RendaRelViewModel, taken from intent extras
 * on first launch or from the saved bundle after recreation. onSaveInstanceState writes both back
 * under the same keys. The card is filled from the booking, the RendaRelManager draft and the view
 * model's bookingHelper, and the children list passes through the errorMessage LiveData. An error
 * dialog is scheduled on dialogHandler, and onDestroy cancels it.
 */
package com.drarivia.ebuc.odbackupcare.ui

import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import app.abtest.debug.SensorDrawerActivity
import app.account.RendaRelManager
import app.R
import app.R.id as ViewIds
import app.R.string as StringRes
import app.R.color as ColorRes
import app.resources2.LayoutIds
import app.search.viewmodel.RendaRelViewModel
import app.search.viewmodel.ViewModelFactory
import app.util.AppUtils
import com.drarivia.ebuc.rendarel.BenefitDetailsActivity
import com.drarivia.ebuc.rendarel.BenefitsActivity
import com.drarivia.patternlib.CustomTextView

/**
 * Confirmation screen after a booking. Its data is kept in RendaRelViewModel and in saved
 * instance state.
 */
class BookingSuccessActivity : SensorDrawerActivity() {
    /**
     * Back does not call super, so it opens backup search for My_KIDS instead of only finishing
     * the screen.
     */
    override fun onBackPressed() {
        BenefitDetailsActivity.startBackupSearch(this, BenefitsActivity.BenefitType.My_KIDS)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.activity_wps_odbuc_booking_success)
            var viewModel = ViewModelProviders.of(this, ViewModelFactory()).get(RendaRelViewModel::class.java)
            // A null bundle means a fresh launch. The error text is copied from the intent only
            // when that extra exists, and after recreation a missing text becomes the empty
            // string.
            if(savedInstanceState==null) {
                viewModel.booking = intent.getSerializableExtra("booking") as RendaRelManager.Booking?
                if(intent.hasExtra("trustedbookingfailed"))
                    viewModel.careText = intent.getStringExtra("trustedbookingfailed")
            }
            else {
                viewModel.booking = savedInstanceState.getSerializable("booking") as RendaRelManager.Booking?
                viewModel.careText = savedInstanceState.getString("trustedbookingfailed","")
            }

        // LiveData delivers the value set further down once the activity is started. Null values
        // are ignored.
        viewModel.errorMessage.observe(this, object : Observer<String> {
            override fun onChanged(value: String?) {
                if(value != null) {
                    findViewById<CustomTextView>(R.id.booking_card_children_value).setText(value)
                }
            }
        })

        var booking = viewModel.booking
        if(booking != null) {

            if(RendaRelManager.getInstance().loaded){
                // When the manager is loaded, the date shows as a range from the first to the last
                // draft date, each parsed as MM/dd/yyyy and shown as MMM dd. Otherwise only the
                // booking's start date is shown, with the year.
                findViewById<CustomTextView>(R.id.booking_card_date_value).setText(AppUtils.formatDate(AppUtils.parseDate(RendaRelManager.getInstance().draft.dates.get(0),"MM/dd/yyyy"),"MMM dd")+ " - "+AppUtils.formatDate(AppUtils.parseDate(RendaRelManager.getInstance().draft.dates.get(RendaRelManager.getInstance().draft.dates.size-1),"MM/dd/yyyy"),"MMM dd"))

            }else findViewById<CustomTextView>(R.id.booking_card_date_value).setText(AppUtils.formatDate(booking.parsedStartDate, "MMM d, yyyy"))

            findViewById<CustomTextView>(R.id.booking_card_time_value).setText((booking?.startTime)+" - "+(booking?.endTime))
            // A null profile shows Pending in blue and hides the profile link. Otherwise the name
            // is cut to its first word plus the second word's initial, so "First Last Extra"
            // becomes "First L.", and a one-word name stays whole.
            if(booking.profile == null) {
                findViewById<CustomTextView>(R.id.booking_card_caregiver_name).setText(booking.profile?.displayName ?: "Pending")
                findViewById<CustomTextView>(R.id.booking_card_caregiver_name).setTextColor(
                    ContextCompat.getColor(this, ColorRes.pl_blue))
                    findViewById<CustomTextView>(
                        R.id.booking_card_caregiver_profile
                    ).setVisibility(View.GONE)
            }
            else
            findViewById<CustomTextView>(R.id.booking_card_caregiver_name).setText(booking.profile?.displayName?.split(" ")?.let { if (it.size > 1) it[0]+" "+it[1].take(1)+"." else it[0] })


        }
        findViewById<CustomTextView>(R.id.wps_booking_cta).setOnClickListener(object :View.OnClickListener {
            override fun onClick(view: View?) {
                BenefitDetailsActivity.startBackupSearch(this@BookingSuccessActivity, BenefitsActivity.BenefitType.My_KIDS)
                RendaRelManager.getInstance().clearBookingState()
            }
        })

        findViewById<CustomTextView>(R.id.booking_card_caregiver_profile).setOnClickListener(object:View.OnClickListener {
            override fun onClick(view: View?) {
                // The profile is read from the view model at click time, so a booking restored
                // after recreation is used.
                ProviderProfileActivity.launch(this@BookingSuccessActivity, viewModel.booking?.profile, ProviderProfileActivity.Companion.Mode.NONE)
            }
        })

        var message = StringBuilder()
        var num_children : Int = if(RendaRelManager.getInstance().draft?.children == null) 0 else RendaRelManager.getInstance().draft.children.size
        RendaRelManager.getInstance().draft?.children?.forEachIndexed { index: Int, child: RendaRelManager.Child ->
            var toAppend: String = if(index+1 >= num_children) child.name else child.name + ", "
            if(num_children != 1) {
                if(num_children == index+1) {
                    // For the last of several children, the trailing ", " is removed and " and "
                    // is put in its place. With A, B and C, the builder holds "A, B, " before the
                    // last step and ends as "A, B and C". A single child gets no separator, and a
                    // null list gives an empty string.
                    message.delete(message.length-2, message.length)
                    message.append(" and ")
                }
            }
            message.append(toAppend)
        }

        viewModel.errorMessage.setValue(message.toString())

        findViewById<CustomTextView>(R.id.booking_card_location_value).setText(
            StringBuilder().append(viewModel.bookingHelper?.city).append(" ").append(viewModel.bookingHelper?.state).append(" ").append(viewModel.bookingHelper?.zipCode).toString())

        // TextUtils.isEmpty treats a null booking message as empty, so the label stays hidden in
        // that case.
        if(!TextUtils.isEmpty(RendaRelManager.getInstance().draft.bookingMessage)) findViewById<CustomTextView>(
            ViewIds.wps_booking_be_failure_label
        ).visibility = View.VISIBLE

        // A non-blank careText is shown in an error dialog one second later. The dialog is skipped
        // if the activity is finishing, and DismissListener closes it on Ok.
        if(viewModel.careText != null && viewModel.careText?.isBlank() != true){
            dialogHandler.postDelayed(object: Runnable {
                override fun run() {
                    if(!isFinishing) {
                        AppUtils.showInfoDialog(getString(R.string.error), viewModel.careText, this@BookingSuccessActivity).apply {
                            dismissOnOutsideTouch = false
                            positiveText = "Ok"
                            positiveListener = DismissListener
                        }
                    }
                }
            }, 1000)

        }

        var bookingLabel = this.resources.getString(StringRes.booking_success_label)
        // The placeholder gets the employer's in-home child care phone, or the fixed fallback when
        // any link in that chain is null.
        bookingLabel = String.format(bookingLabel, RendaRelManager.getInstance().memberProfile?.employer?.inHomeChildCare?.phone?:"(800) 555\u20130100")
        findViewById<CustomTextView>(ViewIds.wps_booking_label).setText(bookingLabel)
    }

    /**
     * onDestroy removes every pending callback, so the delayed dialog does not run after
     * destruction.
     */
    private val dialogHandler = Handler()

    override fun onDestroy() {
        dialogHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    companion object {
    }

    /**
     * Each value is saved only when non-null, under the same keys that onCreate reads back.
     */
    override fun onSaveInstanceState(outState: Bundle) {

        var viewModel = ViewModelProviders.of(this, ViewModelFactory()).get(RendaRelViewModel::class.java)
        if(viewModel.booking != null) outState.putSerializable("booking", viewModel.booking)
        if(viewModel.careText != null)
            outState.putSerializable("trustedbookingfailed",viewModel.careText)
        super.onSaveInstanceState(outState)
    }

}
