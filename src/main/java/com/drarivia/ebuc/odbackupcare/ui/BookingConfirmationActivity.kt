/*
 * Shows a booking confirmation screen for one caregiver and binds it to a CareBookingViewModel.
 * onCreate restores the provider and the auto-match flag from either the launch intent or saved
 * state, then registers observers on the view model's LiveData fields. It then sends up to three
 * requests: the member profile, an in-home review built from the RendaRelManager draft, and the
 * booking draft. Their results go to observer classes built with the view model, and the view
 * model's observers redraw the card row, payment summary, dates, care summary and provider card,
 * or open the success screen or a failure dialog. Card entry returns through onActivityResult,
 * which stores the card on the draft and redraws the card row.
 */
package com.drarivia.ebuc.odbackupcare.ui

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import app.R
import app.R.id as ViewIds
import app.R.color as ColorRes
import app.resources2.LayoutIds
import app.resources2.StyleIds
import app.providers.results.ApiResults
import app.providers.results.BookingCallback
import app.providers.results.InHomeReviewCallback
import app.providers.results.SeekerProfileCallback
import app.booking.failure.BookingConfirmationClickListener
import app.booking.failure.BookingFailureFragment
import app.booking.failure.DismissDialogListener
import app.booking.failure.NoOpClickListener
import app.search.viewmodel.CareBookingViewModel
import app.search.viewmodel.ConfirmObserver
import app.search.viewmodel.ResultObserver
import app.search.viewmodel.SelectionObserver
import app.search.viewmodel.ViewModelFactory
import app.account.RendaRelManager
import app.modules.core.data.ResponseListenerAdapter
import app.modules.core.data.payment.CreditCard
import app.caregiver.CaregiverDetail
import app.http.cache.ApiRequest
import app.http.cache.ResultCode
import app.abtest.debug.SensorDrawerActivity
import com.drarivia.common.ui.CollectCreditCardDetailsActivity
import com.drarivia.patternlib.CircularImageView
import com.drarivia.patternlib.CustomTextView
import com.drarivia.patternlib.NavigationItem
import org.json.JSONException
import org.json.JSONObject
import app.util.AppUtils
import unnamed.BookingActionClickListener

/**
 * viewModel must be assigned in onCreate before refreshProviderCard or onNewIntent run, because it
 * is lateinit and reading it earlier throws.
 */
class BookingConfirmationActivity : SensorDrawerActivity() {
    /**
     * Request code for CollectCreditCardDetailsActivity; onActivityResult acts only on results
     * that carry this code.
     */
    val creditCardRequestCode = 100
    val editRequestCode = 101
    /**
     * Request code used when BookingSuccessActivity is launched from the selectedBooking observer.
     */
    val successRequestCode = 102

    /**
     * Obtained from ViewModelProvider, so the same instance is returned for this activity across
     * configuration changes.
     */
    lateinit var viewModel: CareBookingViewModel

    /**
     * Text colors of the card label, captured before the blue add-card color is applied so that a
     * later real card can get its original colors back. Stays null until the empty-card branch
     * first runs.
     */
    private var defaultCardTextColors: ColorStateList? = null

    companion object {
        /**
         * @param fromActivity The activity launching this activity
         * @param displayedSearchResult The details of the provider
         * @param autoMatchApproach True if an AutoMatch approach was used
         * @param requestCode The request code to use for [Activity.startActivityForResult]
         */
        fun start(fromActivity: Activity, displayedSearchResult: CaregiverDetail, autoMatchApproach: Boolean, requestCode: Int) {
            // Carries the provider and the flag under "profile" and "auto_match", the same keys
            // that onCreate and onSaveInstanceState use.
            val intent = Intent(fromActivity, BookingConfirmationActivity::class.java)
            intent.putExtra("profile", displayedSearchResult)
            intent.putExtra("auto_match", autoMatchApproach)
            fromActivity.startActivityForResult(intent, requestCode)
        }
    }

    /** The screen a failure dialog ends (DismissDialogListener finishes it). */
    class FailureHandler(@JvmField val activity: Activity)

    /**
     * Switches the card row between two states: a null or empty last-four shows a blue add-card
     * prompt that opens card entry, and anything else shows a masked number, the card type icon
     * and the card action button. Called from the bookingResult observer and after card entry.
     */
    fun showCreditCard(creditCardLast4: String?, creditCardName: String?) {
        if (creditCardLast4 == null || creditCardLast4 == "") {
            findViewById<CustomTextView>(ViewIds.credit_card_text).text = "+ Add a credit card"
            // Only the first capture is kept, so repeated calls never overwrite the original
            // colors with the blue one.
            if (defaultCardTextColors == null) defaultCardTextColors = findViewById<CustomTextView>(ViewIds.credit_card_text).textColors
            findViewById<CustomTextView>(ViewIds.credit_card_text).setTextColor(resources.getColor(
                ColorRes.md_material_blue_500))
            findViewById<CustomTextView>(ViewIds.credit_card_cta).visibility = View.GONE

            // The entered card comes back to onActivityResult under creditCardRequestCode.
            findViewById<CustomTextView>(ViewIds.credit_card_text).setOnClickListener {
                val addCardIntent =
                    Intent(this, CollectCreditCardDetailsActivity::class.java)
                startActivityForResult(addCardIntent, creditCardRequestCode)
            }
        } else {
            findViewById<CustomTextView>(ViewIds.credit_card_text).text =
                "xxxx xxxx xxxx $creditCardLast4"
            // If the empty branch never ran, the colors were never changed and there is nothing to
            // restore.
            defaultCardTextColors?.let { findViewById<CustomTextView>(ViewIds.credit_card_text).setTextColor(it) }
            findViewById<CustomTextView>(ViewIds.credit_card_cta).visibility = View.VISIBLE
            findViewById<ImageView>(ViewIds.credit_card_image).setImageResource(CreditCard.CreditCardType.getType(
                creditCardName).iconResId)
            // Removes the add-card listener so that tapping a shown card no longer opens card
            // entry.
            findViewById<CustomTextView>(ViewIds.credit_card_text).setOnClickListener(null)
        }
    }

    /**
     * Shows either the provider-not-available container or the provider details, chosen from
     * bookingDetails and isBookingEnabled. Runs from onCreate and onNewIntent.
     */
    fun refreshProviderCard() {
        if (viewModel.bookingDetails == null || viewModel.isBookingEnabled) {
            findViewById<RelativeLayout>(ViewIds.provider_detail_container).visibility = View.GONE
            findViewById<RelativeLayout>(ViewIds.provider_not_available_container).visibility = View.VISIBLE
        } else {
            findViewById<RelativeLayout>(ViewIds.provider_not_available_container).visibility = View.GONE
            findViewById<RelativeLayout>(ViewIds.provider_detail_container).visibility = View.VISIBLE

            // Sets a default picture from the display name first, so something is shown while
            // loadImage fetches the image URL.
            findViewById<CircularImageView>(ViewIds.provider_image).setDefaultProfileBitmap(viewModel.bookingDetails?.displayName)
            AppUtils.loadImage(this, viewModel.bookingDetails?.imageUrl, findViewById<CircularImageView>(R.id.provider_image))
            if ( viewModel.bookingDetails?.displayName != null) {
                // Shortens the name to the first word plus an initial: "First Last" becomes "First
                // L.", and a single word "First" stays as it is. Words after the second are
                // dropped.
                val nameParts = viewModel.bookingDetails?.displayName!!.split(" ")
                findViewById<CustomTextView>(ViewIds.provider_display_name).text = if (nameParts.size > 1) "${nameParts[0]} ${nameParts[1].take(1)}." else nameParts[0]
            }
            findViewById<CustomTextView>(ViewIds.provider_location).text = "${ viewModel.bookingDetails?.city}, ${ viewModel.bookingDetails?.state}"
        }
    }

    // Adds one label/amount row per line item to the payment summary
    private fun addPaymentSummaryItems(items: List<RendaRelManager.PaymentSummary.PaymentSummaryRow>) {
        for (lineItem in items) {
            // Each row is inflated fresh with no parent and then appended, so the container grows
            // by one NavigationItem per line item, in list order.
            val item = LayoutInflater.from(this).inflate(LayoutIds.payment_summary_item, null) as NavigationItem
            val label = item.addTextView(9, 0)
            label.text = lineItem.label
            label.id = R.id.left_view
            val amount = item.addTextView(11, 0)
            amount.text = lineItem.value
            amount.id = R.id.right_view
            findViewById<LinearLayout>(ViewIds.payment_summary_container).addView(item)
        }
    }

    /**
     * Handles only a successful card entry that returns data. It builds CreditCardInfo from the
     * returned extras, stores it as the draft's card, and redraws the card row with the last four
     * digits and the card type. Other request codes, cancellations and null data are left to the
     * superclass.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == creditCardRequestCode && resultCode == Activity.RESULT_OK && data != null) {
            val cardInfo = RendaRelManager.BookingDraft.CreditCardInfo(
                data.getStringExtra("first_name"),
                data.getStringExtra("last_name"),
                data.getStringExtra("card_number"),
                data.getStringExtra("cvv"),
                data.getStringExtra("zip"),
                data.getStringExtra("exp_month_year"),
                data.getStringExtra("exp_month"),
                data.getStringExtra("exp_year"),
                data.getStringExtra("card_type"),
            true)
            // Stored on the shared RendaRelManager draft, so the card outlives this screen.
            RendaRelManager.getInstance().draft.creditCard = cardInfo
            // Takes the last four characters of the number; for example, "4111111111111111" gives
            // "1111".
            val lastFour = data.getStringExtra("card_number")!!.substring(data.getStringExtra("card_number")!!.length - 4, data.getStringExtra("card_number")!!.length)
            val cardType = data.getStringExtra("card_type")
            showCreditCard(lastFour, cardType)
        }
    }

    /**
     * The layout is set before any view lookup, and the view model is filled from the intent or
     * saved state before refreshProviderCard reads it. Observers are registered before the
     * requests below are sent.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.wps_confirm_booking)

        viewModel = ViewModelProvider(this, ViewModelFactory()).get(CareBookingViewModel::class.java)


        // A fresh launch reads the intent extras; a recreation reads the values that
        // onSaveInstanceState wrote under the same keys.
        if (savedInstanceState == null) {
            viewModel.bookingDetails = intent?.getSerializableExtra("profile") as CaregiverDetail?
            viewModel.isBookingEnabled = intent?.getSerializableExtra("auto_match") as Boolean
        } else {
            viewModel.bookingDetails = savedInstanceState.getSerializable("profile") as CaregiverDetail?
            viewModel.isBookingEnabled = savedInstanceState.getSerializable("auto_match") as Boolean
        }
        refreshProviderCard()

        // set up view model
        viewModel.errorMessage.observe(this, {
            if (it != null) {
                // When a refresh is pending, the error is not shown and the care data is fetched
                // again through the view model.
                if (RendaRelManager.getInstance().hasPendingRefresh) {
                    viewModel.fetchCare(defaultLoader)
                } else {
                    val dialog = AppUtils.showInfoDialog(getString(R.string.error), it, this)
                    // The dialog stays up until OK is pressed, so the FailureHandler path runs.
                    dialog.dismissOnOutsideTouch = false
                    dialog.positiveText = "Ok"
                    dialog.positiveListener = DismissDialogListener(FailureHandler(this))
                }

            }
        })

        viewModel.careList.observe(this, {
            if (it != null) {
                // Every group in rowsByTitle is appended in map iteration order. Two text views
                // holding "Total" and the total amount are then added to the total row.
                for (summary in it.rowsByTitle.values) {
                    addPaymentSummaryItems(summary)
                }
                findViewById<NavigationItem>(ViewIds.estimated_price_total)
                    .addTextView(
                        9,
                        StyleIds.NavigationItemText_Dark
                    ).apply {
                        text = "Total"
                        id = R.id.left_view
                    }
                findViewById<NavigationItem>(ViewIds.estimated_price_total)
                    .addTextView(
                        11,
                        StyleIds.NavigationItemText_Dark
                    ).apply {
                        text = it.total
                        id = R.id.right_view
                    }
            }
        })


        viewModel.bookingResult.observe(this, {
            if (it != null) {
                showCreditCard(it.creditCardLastFour, it.creditCardType)
            }
        })

        viewModel.careSummary.observe(this, {
            findViewById<CustomTextView>(ViewIds.children_cared_for).text = it
        })

        viewModel.selectedOptions.observe(this, {
            if (it != null) {
                val dateLabel: String?
                if (RendaRelManager.getInstance().loaded) {
                    dateLabel = "${AppUtils.formatDate(
                        AppUtils.parseDate(RendaRelManager.getInstance().draft.dates[0],
                            "MM/dd/yyyy"), "MMM dd")} - ${
                        AppUtils.formatDate(AppUtils.parseDate(RendaRelManager.getInstance().draft.dates[
                            RendaRelManager.getInstance().draft.dates.size - 1], "MM/dd/yyyy"), "MMM dd")}"
                } else {
                    dateLabel = it.displayStartDate
                }

                findViewById<CustomTextView>(ViewIds.date_value).text = dateLabel
                findViewById<CustomTextView>(ViewIds.time_value).text = "${it.startTime} - ${it.endTime}"
            }
        })

        // Each emitted booking opens BookingSuccessActivity, with the booking and the view model's
        // careError flag as extras.
        viewModel.selectedBooking.observe(this, {
            val intent = Intent(this,
            BookingSuccessActivity::class.java)

            intent.putExtra("booking", it)
            intent.putExtra("trustedbookingfailed", viewModel.careError)
            startActivityForResult(intent, successRequestCode)
        })


        viewModel.availabilityState.observe(this, {
            // Only true shows the dialog; false or null leaves the screen as it is.
            if (it == true) {
                // Looking up the tag first keeps a second dialog from stacking when the value is
                // emitted again or when the fragment was restored after recreation.
                val dlg = supportFragmentManager.findFragmentByTag("BookedProviderUnavailableDialog") as BookingFailureFragment?
                if (dlg == null) {
                    val fragTrans = supportFragmentManager.beginTransaction()
                    BookingFailureFragment().show(fragTrans, "BookedProviderUnavailableDialog")
                }
            }
        })

        // Set up
        findViewById<CustomTextView>(ViewIds.address_line_1).text = "${viewModel.bookingHelper?.addr1}, ${viewModel.bookingHelper?.addr2}"
        // Both address lines come from the view model's bookingHelper. They are read once here and
        // no observer refreshes them.
        findViewById<CustomTextView>(ViewIds.address_line_2).text = "${viewModel.bookingHelper?.city}, ${viewModel.bookingHelper?.state}, ${viewModel.bookingHelper?.zip}"

        // Get data
        val loader = defaultLoader
        // Holds the member profile. It is either set at once from the cached RendaRelManager
        // profile or filled by the fetch callback, and both ConfirmObserver and the review request
        // below wait on it.
        val seeker = MutableLiveData<ApiResults.SeekerProfileResult>()
        val profile = RendaRelManager.getInstance().memberProfile
        if (profile == null) {
            RendaRelManager.fetchProfile(loader, SeekerProfileCallback(seeker))
        } else {
            // A cached profile is wrapped as an OK result, so the same observers handle both
            // paths.
            seeker.value = ApiResults.SeekerProfileResult(profile, ResultCode.OK, "")
        }
        seeker.observe(this, ConfirmObserver<Any>(viewModel))


        // booking details
        val draft = RendaRelManager.getInstance().draft
        // The first and last entries of the draft's dates become the review's start and end dates.
        val start = draft.dates?.get(0)
        val end = draft.dates?.let { it[it.size - 1] }
        val childList: MutableList<Int> = ArrayList()
        draft.children.forEach {
            childList.add(it.childId)
        }
        // Request body for the in-home review, built from the draft. A JSONException is only
        // logged, and the body keeps whatever fields were put before it.
        var review = JSONObject()
        try {
            review.put("startDate", start)
            review.put("endDate", end)
            review.put("startTime", draft.startTime)
            review.put("endTime", draft.endTime)
            review.put("reasonForCareOther", draft.reasonForCareOther)
            // Child ids are sent as the list's string form; for example, ids 3 and 7 give "[3,
            // 7]".
            review.put("childIds", childList.toString())
            review.put("reasonForCare", draft.reasonForCare)
            review.put("reasonForCareOther", draft.reasonForCareOther)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val data: MutableLiveData<ApiResults.SeekerProfileResult> = MutableLiveData()
        // The review is sent only once the profile is available, because it is called on that
        // profile. Its result lands in data and is handled by ResultObserver.
        seeker.observe(this, { it.profile.reviewInHomeBooking(review, loader, InHomeReviewCallback(data)) })
        data.observe(this, ResultObserver<Any>(viewModel))

        val livedata = MutableLiveData<ApiResults.BookingResult>()
        val callback = BookingCallback(livedata)
        // Requests the booking draft. The result goes through BookingCallback into livedata and
        // then to SelectionObserver.
        ApiRequest("rendarel/booking/draft", 1).sendWithListener(loader, ResponseListenerAdapter(callback))
        livedata.observe(this, SelectionObserver<Any>(viewModel))




        findViewById<CustomTextView>(ViewIds.credit_card_cta).setOnClickListener(BookingActionClickListener(0, this))
        // The confirm button is given the view model, while the other buttons are given only this
        // activity.
        findViewById<CustomTextView>(ViewIds.confirm_booking_cta).setOnClickListener(
            BookingConfirmationClickListener(this, viewModel))
        findViewById<CustomTextView>(ViewIds.children_edit_cta).setOnClickListener(BookingActionClickListener(1, this))
        findViewById<CustomTextView>(ViewIds.provider_edit_cta).setOnClickListener(BookingActionClickListener(2, this))
        findViewById<ImageView>(ViewIds.estimated_price_image).setOnClickListener(NoOpClickListener.INSTANCE)
    }

    /**
     * Replaces only the provider; isBookingEnabled keeps its earlier value when the card is
     * redrawn.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        viewModel.bookingDetails = intent?.getSerializableExtra("profile") as CaregiverDetail?
        refreshProviderCard()
    }

    /**
     * Writes the two values that onCreate reads back when savedInstanceState is not null.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable("profile", viewModel.bookingDetails)
        outState.putSerializable("auto_match", viewModel.isBookingEnabled)
    }
}
