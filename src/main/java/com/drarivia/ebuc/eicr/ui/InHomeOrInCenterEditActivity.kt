/*
 * Shows and edits the care provider details of a claim (name, phone numbers, rate or cost,
 * city/state/zip and relationship), choosing labels and visible fields by service type and by the
 * booking type of the shared RendaRelManager draft. onCreate binds the layout to a
 * ProviderDetailsViewModel, reads the launch extras to pick one of three modes (editing a passed
 * care location, adding a claim, or opening a claim by ID), and calls setupForServiceType to shape
 * the form. After that the view model drives the screen: each providerNameLive value is a command
 * for handleServiceTypeClick, and each isBusyLive change reruns updateSubmitEnabled, which reads
 * the edit text fields stored in onCreate and sets enabledFlag.
 */
package com.drarivia.ebuc.eicr.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.text.Html
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.StyleSpan
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.abtest.debug.BaseActivity
import app.account.RendaRelManager
import app.account.RendaRelManager.BookingDraft
import app.caregiver.AnalyticsUtils
import app.claim.ui.DeleteClaimClickListener
import app.claim.ui.TooltipShowRunnable
import app.claim.viewmodel.ProviderDetailsViewModel
import app.claim.viewmodel.ReimbursementViewModel
import app.claim.viewmodel.ReimbursementViewModelFactory
import app.databinding.ParticipationFormBinding
import app.resources.BaseApplication
import app.resources2.R.color as ColorRes
import app.resources2.LayoutIds
import app.resources2.R.string as StringRes
import app.resources2.R.id as ViewIds
import app.resources3.TooltipFragment
import app.util.AppUtils
import app.claims.model.Claim
import app.claims.model.Receipt
import com.drarivia.patternlib.CareRadioGroup
import com.drarivia.patternlib.CustomTextView
import com.drarivia.patternlib.LinkEnabledTextView
import com.drarivia.sdk.careui.views.WebViewActivity
import com.rengwuxian.materialedittext.MaterialEditText
import org.json.JSONArray
import org.json.JSONObject
import java.io.Serializable
import java.util.ArrayList
import java.util.HashMap

/**
 * Companion helpers such as updateSubmitEnabled read the private view fields below, so those
 * fields must be assigned in onCreate before the first isBusyLive observer call.
 */
class InHomeOrInCenterEditActivity : BaseActivity() {
    private var fullNameEditText: MaterialEditText? = null
    private var cityStateZipEditText: MaterialEditText? = null
    private var phoneNumberEditText: MaterialEditText? = null
    private var yourPhoneNumberEditText: MaterialEditText? = null
    private var rateEditText: MaterialEditText? = null
    /**
     * Parsed amount from rateEditText, rewritten on every updateSubmitEnabled call and compared
     * against 1 there.
     */
    private var rate = 0f
    private var relationRadioGroup: CareRadioGroup? = null
    var pageViewModel: ReimbursementViewModel? = null
    var inHomeOrInCenterViewModel: ProviderDetailsViewModel? = null
    @JvmField val tooltipDialog = TooltipFragment()
    /**
     * Set when a tooltip show has been posted and cleared by action 2, so repeated taps on the
     * help text post only one TooltipShowRunnable.
     */
    var scrollPending = false
    /**
     * Holds views by ID for findCachedViewById; a null result is stored too, but it is looked up
     * again on the next call because the check is for null.
     */
    private val viewCache = HashMap<Int, View?>()


    /**
     * Returns the cached view for the ID, calling findViewById only when nothing non-null is
     * cached yet.
     */
    fun findCachedViewById(id: Int): View? {
        var v = viewCache[id]
        if (v == null) {
            v = findViewById(id)
            viewCache[id] = v
        }
        return v
    }


    /**
     * Shapes the form for a service type; caregiver is true only on the add-claim path, where the
     * agreement, help link and tooltip are shown and the main button reads "next", while false
     * hides them and retitles the screen.
     */
    fun setupForServiceType(type: String, caregiver: Boolean) {
        // Picks the word put into the subtitle format: "caregiver" when the draft's isCaregiver is
        // false, "center" when it is true.
        val careProviderType =
            if (!RendaRelManager.getInstance().draft.isCaregiver) "caregiver" else "center"

        val helpText = resources.getString(StringRes.tell_about_centerorcaregiver)
        findViewById<TextView>(ViewIds.title).text = helpText

        val sub =
            String.format(resources.getString(StringRes.incenter_subtitle), careProviderType)
        val styledHelpText =
            SpannableStringBuilder(resources.getString(StringRes.please_remember) + " " + sub)
        // Bolds only the please_remember prefix; the span ends at that string's length, so the
        // space and the formatted subtitle after it stay normal weight.
        styledHelpText.setSpan(
            StyleSpan(Typeface.BOLD),
            0,
            resources.getString(StringRes.please_remember).length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        findViewById<TextView>(ViewIds.subtitle).text = styledHelpText

        val newdraft: BookingDraft = RendaRelManager.getInstance().draft
        // The subtitle is shown only for UP_FRONT bookings and hidden for every other booking
        // type, including a null one.
        if (newdraft.bookingType != BookingDraft.BookingType.UP_FRONT) {
            findViewById<TextView>(ViewIds.subtitle).visibility = View.GONE
        } else {
            findViewById<TextView>(ViewIds.subtitle).visibility = View.VISIBLE
        }
        // Stores the type on the view model; updateSubmitEnabled later checks it against
        // "IN_HOME_CHILD" to pick which fields are required.
        inHomeOrInCenterViewModel!!.extraText = type
        if (caregiver) {
            findViewById<TextView>(ViewIds.agreement).visibility = View.VISIBLE
            findViewById<View>(ViewIds.emptyView).visibility = View.VISIBLE
            findViewById<CustomTextView>(ViewIds.why_you_need).visibility = View.VISIBLE
            // Action 0 of ActionClickListener sends IME actions to the phone number field when the
            // empty area is tapped.
            findViewById<View>(ViewIds.emptyView).setOnClickListener(ActionClickListener(0, this))

            //terms of use
            val agreement = findViewById<LinkEnabledTextView>(ViewIds.agreement)
            val wholeAggrement = agreement.text.toString()
            val terms = "<b>Terms of Use</b>"
            // Html.fromHtml strips the bold tags, leaving the plain words that setLinkedText looks
            // for inside the agreement text to turn into a link.
            val styledTerms = Html.fromHtml(terms).toString()
            agreement.setOnTextLinkClickListener { _, _ ->
                WebViewActivity.startWithTitleRes(
                    this@InHomeOrInCenterEditActivity,
                    BaseApplication.getAppSettings().config.termsOfUseUrl,
                    StringRes.terms_of_use
                )
                AnalyticsUtils.trackScreen("TermsOfUse")
            }
            val linkEnTxts = ArrayList<String>()
            linkEnTxts.add(styledTerms)
            agreement.setLinkedText(wholeAggrement, linkEnTxts)
            agreement.setUnderlineFlag(true)
            agreement.setLinkColor(this@InHomeOrInCenterEditActivity.resources.getColor(ColorRes.linkcolor))
            val movementMethod = agreement.movementMethod
            // Clickable link spans only react to taps when the TextView has a LinkMovementMethod,
            // so one is installed if missing and links are clickable.
            if (movementMethod == null || movementMethod !is LinkMovementMethod) {
                if (agreement.linksClickable) {
                    val m = LinkMovementMethod.getInstance()
                    agreement.movementMethod = m
                }
            }

            // Action 1 schedules the tooltip next to the why_you_need text after a 500 ms delay.
            findViewById<CustomTextView>(ViewIds.why_you_need).setOnClickListener(
                ActionClickListener(
                    1,
                    this
                )
            )
            val st = resources.getString(StringRes.eic_tooltip_text)
            val draft = RendaRelManager.getInstance().draft;
            // The tooltip uses a fixed sentence when the draft is not for a caregiver, and the
            // eic_tooltip_text resource otherwise.
            val tooltip_text = if (!draft.isCaregiver) {
                "Acme may contact this caregiver to verify service."
            } else {
                st
            }
            tooltipDialog.text = tooltip_text
            // Action 2 clears scrollPending and dismisses the tooltip, allowing it to be scheduled
            // again.
            tooltipDialog.clickListener = ActionClickListener(2, this)
            findViewById<CustomTextView>(ViewIds.get_reimbursed).text = resources.getString(StringRes.next)
            val param = findViewById<CustomTextView>(ViewIds.get_reimbursed).layoutParams as LinearLayout.LayoutParams
            // LinearLayout margins are in pixels, so 200 gives a different physical gap on each
            // screen density.
            param.bottomMargin = 200
            findViewById<CustomTextView>(ViewIds.get_reimbursed).layoutParams = param
            findViewById<CustomTextView>(ViewIds.save).visibility = View.GONE
        } else {
            findViewById<TextView>(ViewIds.title).text = resources.getString(StringRes.care_provider)
            findViewById<TextView>(ViewIds.agreement).visibility = View.GONE
            findViewById<View>(ViewIds.emptyView).visibility = View.GONE
            findViewById<CustomTextView>(ViewIds.why_you_need).visibility = View.GONE
        }


        // "IN_HOME_CHILD" gets person labels, an hourly rate and the relationship row with no city
        // field; every other type gets business labels, a cost field and no relationship row.
        if (type == "IN_HOME_CHILD") {
            findViewById<MaterialEditText>(ViewIds.full_name_edt).floatingLabelText = "FULL NAME"
            findViewById<MaterialEditText>(ViewIds.full_name_edt).hint = "Full Name"
            findViewById<MaterialEditText>(ViewIds.dolar_rate).floatingLabelText = "HOURLY RATE"
            findViewById<MaterialEditText>(ViewIds.dolar_rate).hint = "Hourly rate"

            //hide zip and city
            findViewById<MaterialEditText>(ViewIds.city_state_zip).visibility = View.GONE

            //show relation
            findViewById<LinearLayout>(ViewIds.relationship_parent).visibility = View.VISIBLE


        } else {
            findViewById<MaterialEditText>(ViewIds.full_name_edt).floatingLabelText = "BUSINESS NAME"
            findViewById<MaterialEditText>(ViewIds.full_name_edt).hint = "Business Name"

            // Pet claims show the social media page, the user's own phone and the pet-care city
            // field, and cap the cost at 8 characters instead of 9.
            if(RendaRelManager.getInstance().draft.bookingType == RendaRelManager.BookingDraft.BookingType.ADD_CLAIM_PET){
                findViewById<MaterialEditText>(ViewIds.dolar_rate).floatingLabelText = "TOTAL COST"
                findViewById<MaterialEditText>(ViewIds.dolar_rate).hint = "Total Cost"
                findViewById<MaterialEditText>(ViewIds.dolar_rate).filters = arrayOf<InputFilter>(InputFilter.LengthFilter(8))

                val socialMediaPage = findCachedViewById(ViewIds.social_media_page)as MaterialEditText
                socialMediaPage.visibility = View.VISIBLE

                val yourPhoneNumber = findCachedViewById(ViewIds.your_phone_number)as MaterialEditText
                yourPhoneNumber.visibility = View.VISIBLE

                findViewById<MaterialEditText>(ViewIds.city_state_zip_for_petcare).visibility = View.VISIBLE
                findViewById<MaterialEditText>(ViewIds.city_state_zip).visibility = View.GONE
            } else{
                findViewById<MaterialEditText>(ViewIds.dolar_rate).floatingLabelText = "TOTAL DAILY COST"
                findViewById<MaterialEditText>(ViewIds.dolar_rate).hint = "Total daily cost"
                findViewById<MaterialEditText>(ViewIds.dolar_rate).filters = arrayOf<InputFilter>(InputFilter.LengthFilter(9))
                findViewById<MaterialEditText>(ViewIds.city_state_zip_for_petcare).visibility = View.GONE
                findViewById<MaterialEditText>(ViewIds.city_state_zip).visibility = View.VISIBLE
            }
            //hide relation
            findViewById<LinearLayout>(ViewIds.relationship_parent).visibility = View.GONE
        }
    }

    /**
     * The three modes are chosen by extras: CONFIRM_DETAILS_EXTRA true edits a passed
     * Claim.CareLocation and returns it; otherwise ADD_CLAIM_EXTRA true starts a new claim from
     * TYPE_EXTRA; otherwise TYPE_EXTRA and ID_EXTRA open a claim for reimbursement.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ParticipationFormBinding>(
            this, LayoutIds.activity_in_home_or_in_center_edit
        ).also {
            // The binding's model and inHomeOrInCenterViewModel are the same instance, so values
            // set on the view model below show up in the bound views.
            it.model = ViewModelProvider(
                this, ReimbursementViewModelFactory()
            ).get(ProviderDetailsViewModel::class.java).also { inHomeOrInCenterViewModel = it }
        }
        pageViewModel = ViewModelProvider(this).get(ReimbursementViewModel::class.java)

        intent.getBooleanExtra(CONFIRM_DETAILS_EXTRA, false).also { comingFromConfirmDetails ->
            if (comingFromConfirmDetails) {
                intent.getSerializableExtra(LOCATION_EXTRA).also {
                    // Throws if the extra is missing or is not a Claim.CareLocation.
                    it as Claim.CareLocation
                    setupForServiceType(it.type, false)
                    inHomeOrInCenterViewModel!!.extraText = it.type
                    inHomeOrInCenterViewModel!!.careProvider = it.careProvider
                    // Spaces the stored digits as 3-3-4, so "5551234567" becomes "555 123 4567";
                    // substring needs at least 10 characters or it throws.
                    val sb =
                        it.phoneNumber.substring(0, 3) + " " + it.phoneNumber.substring(3, 6) + " " + it.phoneNumber.substring(
                            6,
                            10
                        )

                    inHomeOrInCenterViewModel!!.phoneNumber = sb
                    // The view model's primaryPhone is filled from the location's rate.
                    inHomeOrInCenterViewModel!!.primaryPhone = it.rate

                    // inHomeContent mirrors the location fields; it is what the "confirmclaim"
                    // command sends back under LOCATION_EXTRA.
                    inHomeOrInCenterViewModel!!.inHomeContent!!.type = it.type
                    inHomeOrInCenterViewModel!!.inHomeContent!!.careProvider = it.careProvider
                    inHomeOrInCenterViewModel!!.inHomeContent!!.phoneNumber = it.phoneNumber
                    inHomeOrInCenterViewModel!!.inHomeContent!!.rate = it.rate

                    // Only "IN_CENTER_CHILD" locations carry city, state and zip; every other type
                    // restores the relationship instead.
                    if (it.type.equals("IN_CENTER_CHILD")) {
                        inHomeOrInCenterViewModel!!.zip = it.zipCode
                        inHomeOrInCenterViewModel!!.city = it.city
                        inHomeOrInCenterViewModel!!.state = it.state

                        inHomeOrInCenterViewModel!!.cityStateZipLive.set(
                            if (it.state == null || it.state.isEmpty()) "" else "${inHomeOrInCenterViewModel!!.city}, ${inHomeOrInCenterViewModel!!.state}, ${inHomeOrInCenterViewModel!!.zip}"
                        )

                        inHomeOrInCenterViewModel!!.inHomeContent!!.state = it.state
                        inHomeOrInCenterViewModel!!.inHomeContent!!.city = it.city
                        inHomeOrInCenterViewModel!!.inHomeContent!!.zipCode = it.zipCode
                    } else {
                        inHomeOrInCenterViewModel!!.relationshipLive.set(it.relationship)

                        inHomeOrInCenterViewModel!!.inHomeContent!!.relationship =
                            it.relationship
                        inHomeOrInCenterViewModel!!.relationship = it.relationship
                    }

                    // In this mode the main button is relabelled save and the separate save button
                    // is hidden.
                    findViewById<CustomTextView>(ViewIds.get_reimbursed).text = resources.getString(StringRes.save)

                    val param = findViewById<CustomTextView>(ViewIds.get_reimbursed).layoutParams as LinearLayout.LayoutParams
                    param.bottomMargin = 200

                    findViewById<CustomTextView>(ViewIds.get_reimbursed).layoutParams = param

                    findViewById<CustomTextView>(ViewIds.save).visibility = View.GONE
                }
            } else {
                intent.getBooleanExtra(ADD_CLAIM_EXTRA, false).also {
                    if (it) {
                        // The !! throws if TYPE_EXTRA is missing, on this path and the next.
                        val type = intent.getStringExtra(TYPE_EXTRA)!!
                        setupForServiceType(type, true)
                    } else {
                        intent.getStringExtra(TYPE_EXTRA)!!.also {
                            setupForServiceType(it, false)
                            // The claim ID defaults to 0 when the extra is absent; "getreimbursed"
                            // passes it to ConfirmClaimActivity.
                            inHomeOrInCenterViewModel!!.claimId = intent.getIntExtra(ID_EXTRA, 0)
                            findViewById<CustomTextView>(
                                ViewIds.get_reimbursed
                            ).text = this@InHomeOrInCenterEditActivity.resources.getString(
                                StringRes.get_reimbursed
                            )
                            findViewById<CustomTextView>(ViewIds.save).visibility = View.VISIBLE
                            // For a future booking the save button is swapped for a delete button
                            // wired to DeleteClaimClickListener.
                            intent.getBooleanExtra(FUTURE_BOOKING_EXTRA, false)
                                .also { isFutureBooking ->
                                    if (isFutureBooking) {
                                        (findCachedViewById(
                                            ViewIds.save
                                        ) as CustomTextView).visibility = View.GONE
                                        (findCachedViewById(
                                            ViewIds.delete
                                        ) as CustomTextView).visibility = View.VISIBLE
                                        (findCachedViewById(
                                            ViewIds.delete
                                        ) as CustomTextView).setOnClickListener(
                                            DeleteClaimClickListener(
                                                this@InHomeOrInCenterEditActivity
                                            )
                                        )
                                    }
                                }
                        }
                    }
                }
            }
        }


        // LiveData only delivers to a new observer once it holds a value, so setting false here
        // makes the isBusyLive observer below run updateSubmitEnabled when the screen starts.
        if (inHomeOrInCenterViewModel!!.isBusyLive.value == null) {
            inHomeOrInCenterViewModel!!.isBusyLive.value = false
        }

        fullNameEditText = findViewById(ViewIds.full_name_edt)

        // Pet claims use the pet-care city field and the others the regular one;
        // cityStateZipEditText must point at the visible one because the touch listener and
        // updateSubmitEnabled read it.
        if(RendaRelManager.getInstance().draft.bookingType == RendaRelManager.BookingDraft.BookingType.ADD_CLAIM_PET){
            cityStateZipEditText = findViewById(ViewIds.city_state_zip_for_petcare)
            (findCachedViewById(ViewIds.city_state_zip) as MaterialEditText).visibility = View.GONE
            (findCachedViewById(ViewIds.city_state_zip_for_petcare) as MaterialEditText).visibility = View.VISIBLE
        } else{
            cityStateZipEditText = findViewById(ViewIds.city_state_zip)
            (findCachedViewById(ViewIds.city_state_zip) as MaterialEditText).visibility = View.VISIBLE
            (findCachedViewById(ViewIds.city_state_zip_for_petcare) as MaterialEditText).visibility = View.GONE
        }


        phoneNumberEditText = findViewById(ViewIds.phone_number)
        yourPhoneNumberEditText = findViewById(ViewIds.your_phone_number)
        rateEditText = findViewById(ViewIds.dolar_rate)
        relationRadioGroup = findViewById(ViewIds.sort_by_radio_group)
        // For ADD_CLAIM with a tutoringOnlyPN employer the relationship row is hidden;
        // updateSubmitEnabled sets relationship to "OTHER" under the same condition so the in-home
        // check can still pass.
        if (RendaRelManager.getInstance().draft.bookingType == BookingDraft.BookingType.ADD_CLAIM) {
            if (RendaRelManager.getInstance().memberProfile.employer.tutoringOnlyPN) {
                (findCachedViewById(ViewIds.relationship_parent) as LinearLayout).visibility = View.GONE
            }
        }
        // Each value is a command string passed to handleServiceTypeClick; the cast throws if a
        // non-String is posted.
        inHomeOrInCenterViewModel!!.providerNameLive.observe(this, { providerName ->
            providerName as String
            handleServiceTypeClick(providerName)
        })
        // Every touch makes the field focusable in touch mode, caps it at 5 characters, sets ZIP
        // hint labels and clears its text; returning false lets the view still handle the touch
        // itself.
        cityStateZipEditText!!.setOnTouchListener { _: View?, _: MotionEvent? ->
            var temp =0;
            if(RendaRelManager.getInstance().draft.bookingType == RendaRelManager.BookingDraft.BookingType.ADD_CLAIM_PET){
                setViewFocusable(this@InHomeOrInCenterEditActivity, true, findViewById<View>(ViewIds.city_state_zip_for_petcare))
                temp = 1;
            } else{
                setViewFocusable(this@InHomeOrInCenterEditActivity, true, findViewById<View>(ViewIds.city_state_zip))
                temp = 0
            }
            val et = if(temp==1)findViewById<MaterialEditText>(ViewIds.city_state_zip_for_petcare) else findViewById<MaterialEditText>(ViewIds.city_state_zip)
            setCityZipMaxLength(this@InHomeOrInCenterEditActivity, 5)
            et.hint = "ZIP"
            et.floatingLabelText = "CITY, STATE, ZIP"
            et.setText("")
            false
        }
        // Runs on each isBusyLive change, and once at start because of the default set above.
        inHomeOrInCenterViewModel!!.isBusyLive.observe(this, Observer { _: Boolean? ->
            updateSubmitEnabled(this@InHomeOrInCenterEditActivity)
        })
    }

    /**
     * Maps an integer action code to a click behaviour; owner is cast to the activity inside each
     * branch, and codes other than 0, 1 and 2 throw IllegalStateException.
     */
    class ActionClickListener(private val action: Int, private val owner: Any) : View.OnClickListener {
        override fun onClick(v: View) {
            when (action) {
                0 -> {
                    val activity = owner as InHomeOrInCenterEditActivity
                    activity.findViewById<MaterialEditText>(ViewIds.phone_number).onEditorAction(
                        EditorInfo.IME_ACTION_DONE
                    )
                    activity.findViewById<MaterialEditText>(ViewIds.phone_number).onEditorAction(
                        EditorInfo.IME_ACTION_DONE
                    )
                    activity.findViewById<MaterialEditText>(ViewIds.phone_number).onEditorAction(
                        EditorInfo.IME_ACTION_GO
                    )
                }
                1 -> {
                    val activity = owner as InHomeOrInCenterEditActivity
                    // A detached tooltip fragment is not scheduled.
                    if (activity.tooltipDialog.isDetached) return
                    val helpView = activity.findViewById<View>(ViewIds.why_you_need)
                    // Without this flag each tap would post another delayed TooltipShowRunnable;
                    // the flag stays set until action 2 runs.
                    if (!activity.scrollPending) {
                        // Handler() with no argument binds to the calling thread's looper, here
                        // the main thread running onClick.
                        val handler = Handler()
                        handler.postDelayed(
                            TooltipShowRunnable(
                                activity,
                                helpView
                            ), 500
                        )
                        activity.scrollPending = true
                    }

                }
                2 -> {
                    val activity = owner as InHomeOrInCenterEditActivity
                    activity.scrollPending = false
                    activity.tooltipDialog.dismiss()
                }
                else -> {
                    throw IllegalStateException()
                }
            }
        }

    }

    /**
     * Acts on a command string from providerNameLive; any string not matched below is shown as a
     * toast.
     */
    private fun handleServiceTypeClick(command: String) {
        when (command) {
            "getreimbursed" -> ConfirmClaimActivity.start(this@InHomeOrInCenterEditActivity, inHomeOrInCenterViewModel!!.claimId)
            "save" -> {
                setResult(Activity.RESULT_OK)
                finish()
            }
            "confirmclaim" -> {
                // Returns the edited location to the caller of startForLocation under the same
                // LOCATION_EXTRA key it was launched with.
                Intent().also {
                    it.putExtra(LOCATION_EXTRA, inHomeOrInCenterViewModel!!.inHomeContent)
                    setResult(Activity.RESULT_OK, it)
                    finish()
                }
            }
            "next" -> {
                (RendaRelManager.getInstance().draft.bookingType == RendaRelManager.BookingDraft.BookingType.UP_FRONT).let {
                    // UP_FRONT bookings go to ReviewClaimActivity; every other booking type goes
                    // to UploadReceiptActivity with receipts built from the benefits JSON.
                    if (it) ReviewClaimActivity.start(this@InHomeOrInCenterEditActivity) else {
                        val receipts = ArrayList<Receipt>()
                        val json = RendaRelManager.getInstance().benefitsJson?.opt("uploadReceipts")
                        // With no benefits JSON or no "uploadReceipts" key the list stays empty;
                        // the casts throw if the value is not a JSONArray or an element is not a
                        // JSONObject.
                        if (json != null) {
                            Log.d("Debug", "json:" + json.toString().replace("[", "").replace("]", "").replace("\\", ""))
                            json as JSONArray
                            val len: Int = json.length()
                            for (i in 0 until len) {
                                val r = json.get(i)
                                r as JSONObject
                                val claim = Receipt(r)
                                receipts.add(claim)
                            }
                        }

                        val intent = Intent(this, UploadReceiptActivity::class.java)
                        intent.putExtra(UploadReceiptActivity.RECEIPTS_EXTRA, receipts)
                        startActivity(intent)
                    }
                }
            }
            else -> {
                Toast.makeText(this, command, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Holds the intent extra keys, the launch helpers and static helpers that take the activity as
     * a parameter.
     */
    companion object Launcher {
        const val ID_EXTRA = "id"
        const val TYPE_EXTRA = "type"
        const val LOCATION_EXTRA = "location"
        const val CONFIRM_DETAILS_EXTRA = "comingfromconfirmdetails"
        const val ADD_CLAIM_EXTRA = "comingfromaddclaim"
        const val FUTURE_BOOKING_EXTRA = "isFutureBooking"

        /**
         * Launches the location-editing mode for a result; the edited location comes back under
         * LOCATION_EXTRA with RESULT_OK.
         */
        fun startForLocation(fromActivity: BaseActivity, location: Claim.CareLocation, requestCode: Int) {
            fromActivity.startActivityForResult(
                Intent(
                    fromActivity, InHomeOrInCenterEditActivity::class.java
                ).putExtra(
                    LOCATION_EXTRA, location as Serializable
                ).putExtra(
                    CONFIRM_DETAILS_EXTRA, true
                ).putExtra(
                    ADD_CLAIM_EXTRA, false
                ),
                requestCode
            )
        }

        /**
         * Launches the add-claim mode without expecting a result; CONFIRM_DETAILS_EXTRA is absent,
         * so it reads as false.
         */
        fun startForServiceType(fromActivity: BaseActivity, serviceType: String) {
            fromActivity.startActivity(
                Intent(
                    fromActivity, InHomeOrInCenterEditActivity::class.java
                ).putExtra(
                    TYPE_EXTRA, serviceType
                ).putExtra(
                    ADD_CLAIM_EXTRA, true
                )
            )
        }

        /**
         * Recomputes rate and enabledFlag from the current field text; relationRadioGroup,
         * rateEditText, the phone fields and the view model's relationship must be non-null or the
         * !! throws.
         */
        fun updateSubmitEnabled(activity: InHomeOrInCenterEditActivity) {
            if (RendaRelManager.getInstance().draft.bookingType == BookingDraft.BookingType.ADD_CLAIM) {
                if (RendaRelManager.getInstance().memberProfile.employer.tutoringOnlyPN) activity.inHomeOrInCenterViewModel!!.relationship = "OTHER"
            }

            // Lowercase then capitalize turns "OTHER" into "Other" for the radio group selection.
            activity.relationRadioGroup!!.setUpSelection(activity.inHomeOrInCenterViewModel!!.relationship!!.lowercase().capitalize())
            // Empty text or the literal "null" gives 0; otherwise "$ " is removed and
            // AppUtils.formatAmount parses it only when over 2 characters, so "$ 5" becomes "5"
            // and gives 0, and "$ 12.50" gives "12.50".
            activity.rate =
                if (activity.rateEditText!!.text.toString()
                        .isEmpty() || activity.rateEditText!!.text.toString().equals(
                        "null",
                        ignoreCase = false
                    )
                ) (0).toFloat() else {
                    val amount: String = activity.rateEditText!!.text.toString().replace("$ ", "")
                    if (amount.length > 2) AppUtils.formatAmount(amount, amount).toFloat() else (0).toFloat()
                }

            // A null booking type yields a null ordinal, which falls through to the else branch.
            when (
                RendaRelManager.getInstance().draft.bookingType?.ordinal
            ) {
                // Pet claims need a 2-character name, both phones at 10 or more digits after
                // spaces are removed, a rate of at least 1, and city text over 10 characters, so a
                // 5-digit ZIP alone does not enable submit.
                BookingDraft.BookingType.ADD_CLAIM_PET.ordinal -> activity.inHomeOrInCenterViewModel!!.enabledFlag.set(
                    activity.fullNameEditText!!.text.toString().length >= 2
                            && activity.phoneNumberEditText!!.text.toString().replace(
                        " ",
                        ""
                    ).length >= 10
                            && activity.yourPhoneNumberEditText!!.text.toString().replace(
                        " ",
                        ""
                    ).length >= 10

                            && activity.rate >= 1
                            && activity.cityStateZipEditText!!.text.toString().length > 10
                )
                else -> if (activity.inHomeOrInCenterViewModel!!.extraText == "IN_HOME_CHILD") activity.inHomeOrInCenterViewModel!!.enabledFlag.set(
                    activity.fullNameEditText!!.text.toString().length >= 2
                            && activity.phoneNumberEditText!!.text.toString().replace(
                        " ",
                        ""
                    ).length >= 10

                            && activity.rate >= 1
                            && activity.inHomeOrInCenterViewModel!!.relationship!!.length > 0
                ) else {
                    // Other non in-home types need name, city text over 10 characters, a 10-digit
                    // phone and a rate of at least 1, but no relationship.
                    activity.inHomeOrInCenterViewModel!!.enabledFlag.set(
                        activity.fullNameEditText!!.text.toString().length >= 2
                                && activity.cityStateZipEditText!!.text.toString().length > 10
                                && activity.phoneNumberEditText!!.text.toString().replace(
                            " ",
                            ""
                        ).length >= 10
                                && activity.rate >= 1
                    )
                }
            }
        }

        /**
         * Only changes focusability in touch mode; the activity parameter is not read.
         */
        fun setViewFocusable(activity: InHomeOrInCenterEditActivity, flag: Boolean, v: View) {
            v.isFocusableInTouchMode = flag
        }

        /**
         * Replaces every existing input filter on the visible city field with a single length cap,
         * dropping any filter set earlier.
         */
        fun setCityZipMaxLength(activity: InHomeOrInCenterEditActivity, MAX_LENGTH:Int){
            val filters = arrayOf<InputFilter>(InputFilter.LengthFilter(MAX_LENGTH))
            var temp =0;
            if(RendaRelManager.getInstance().draft.bookingType == RendaRelManager.BookingDraft.BookingType.ADD_CLAIM_PET){
                temp = 1;
            } else{
               temp = 0;
            }
            val et = if(temp==1)activity.findViewById<MaterialEditText>(ViewIds.city_state_zip_for_petcare) else activity.findViewById<MaterialEditText>(ViewIds.city_state_zip)
            et.filters = filters
        }
    }
}
