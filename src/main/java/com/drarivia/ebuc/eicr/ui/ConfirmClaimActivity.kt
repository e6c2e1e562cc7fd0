/*
 * Shows one reimbursement claim as a column of tappable sections, lets the user change its time,
 * reason and care location through other activities, and then either sends the update or deletes
 * the claim. onCreate gets the claim in one of two ways: it fetches it with ApiRequest and waits
 * on a LiveData, or it restores it from the saved bundle. Once the claim is in hand, populateViews
 * builds every section from mClaimDetail and copies key fields into the ClaimState singleton. Taps
 * go through FieldClickListener to sub-activities, whose results come back in onActivityResult.
 * There they are written straight into mClaimDetail, or, in editing mode, held in the mNew fields
 * and replayed by a fresh populateViews. The continue button posts mClaimDetail to the update
 * endpoint and then opens MyClaimActivity or UploadReceiptActivity.
 */
package com.drarivia.ebuc.eicr.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.util.AppUtils
import com.drarivia.common.R as CommonR
import app.account.RendaRelManager
import app.abtest.debug.BaseActivity
import app.dialogs.ConfirmationDialogFragment
import app.http.cache.ApiRequest
import app.http.cache.ResultCode
import com.drarivia.common.ui.TimePickerActivity
import com.drarivia.ebuc.R
import app.claims.model.Claim
import app.claims.model.ClaimModel
import app.claims.model.ClaimResponse
import app.claims.model.ClaimState
import app.claims.model.Receipt
import app.claim.viewmodel.ReimbursementViewModel
import app.care.api.callbacks.DataParseCallback
import app.care.api.callbacks.EventResponseCallback
import com.drarivia.patternlib.CustomTextView
import com.drarivia.patternlib.NavigationItem
import org.json.JSONArray
import org.json.JSONObject
import java.util.ArrayList
import java.util.Locale

/**
 * Every section and callback reads and writes one mutable Claim. Views built in populateViews are
 * kept in fields only when applyLocation or a later callback has to reach them again.
 */
class ConfirmClaimActivity : BaseActivity() {
    /**
     * Created in populateViews and rewritten by applyLocation. Because it is lateinit, calling
     * applyLocation before populateViews has run throws UninitializedPropertyAccessException.
     */
    private lateinit var mRateTextView: CustomTextView
    /**
     * Null until the fetch observer or the saved bundle supplies it. populateViews dereferences it
     * with !! in several places, so it must be set before that method is called.
     */
    private var mClaimDetail: Claim? = null
    /**
     * Used only for the initial fetch. Its claimWebService delivers the parsed claim through
     * petLiveData.
     */
    private lateinit var claimDetailViewModel: ReimbursementViewModel
    /**
     * Supplies updateWebService. The continue button's request reports back to that service's
     * eventLiveData.
     */
    private lateinit var updateClaimDetailViewModel: ReimbursementViewModel
    /**
     * Its deleteClaim result is observed after the user confirms deletion.
     */
    private lateinit var deleteClaimDetailViewModel: ReimbursementViewModel
    /**
     * Set to true only when onCreate restores a claim from a bundle. In that mode onActivityResult
     * does not touch views. It stores results in the three mNew fields below and then rebuilds
     * everything with populateViews.
     */
    private var mIsEditing: Boolean = false;
    /**
     * Holds edits received in editing mode. The end of populateViews applies them. Nothing resets
     * them, so every later rebuild applies them again.
     */
    private var mNewLocation: Claim.CareLocation? = null
    private var mNewReason: String? = null
    private var mNewTime: Claim.Schedule? = null

    /**
     * Comes from the launching intent (0 if the extra is missing) or from the saved bundle.
     * Deletion sends this id, while the update body sends mClaimDetail's own claimId.
     */
    private var mClaimId = 0;
    private lateinit var mDeleteButton: CustomTextView
    private lateinit var mContinueButton: CustomTextView
    /**
     * The provider rows are fields because applyLocation rewrites their text after an edit,
     * without rebuilding the section.
     */
    private lateinit var mProviderLabelTextView: CustomTextView
    private lateinit var mProviderTextViewRowOne: CustomTextView
    private lateinit var mProviderTextViewRowTwo: CustomTextView
    private lateinit var mProviderTextViewRowThree: CustomTextView


    /**
     * Replaces the content and click listener of every NavigationItem with freshly built views
     * taken from mClaimDetail. It runs after the fetch, on restore, and after each result while
     * editing. The date, time and reason views get small fixed ids so onActivityResult can find
     * them in non-editing mode. Each section follows the same pattern: an 11sp light-gray label
     * above 15.5sp black value rows.
     */
    @SuppressLint("ResourceType", "SetTextI18n")
    fun populateViews() {
        //Setting content data to local static singleton
        ClaimState.claimId = mClaimDetail?.claimId!!
        ClaimState.locationType = mClaimDetail?.location?.type
        ClaimState.providerName = mClaimDetail?.location?.careProvider
        ClaimState.providerName = mClaimDetail?.location?.careProvider
        ClaimState.relationship = mClaimDetail?.location?.phoneNumber
        ClaimState.rate = mClaimDetail?.location?.rate
        ClaimState.caregiverRelationship = mClaimDetail?.location?.relationship


        //WHEN Section
        var whenNavigationItem = findViewById<View>(R.id.`when`) as NavigationItem;
        var whenLayout = LinearLayout(this)
        var layoutParams: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        );
        whenLayout.setLayoutParams(layoutParams)
        whenLayout.setOrientation(LinearLayout.VERTICAL);
        var whenLabelTextView = CustomTextView(this)
        var whenDateTextView = CustomTextView(this)
        var whenTimeTextView = CustomTextView(this)
        whenLabelTextView.setTextColor(Color.LTGRAY);
        whenDateTextView.setTextColor(Color.BLACK);
        whenTimeTextView.setTextColor(Color.BLACK);
        whenLabelTextView.setTextSize(11f)
        whenLabelTextView.setText("WHEN")
        whenDateTextView.setTextSize(15.5f);
        // The date row is filled only when a start date exists. The date is parsed with the
        // pattern MM/dd/yyyy and shown as weekday, month and day (EEE, MMM dd). Without a start
        // date the row stays empty.
        if (mClaimDetail != null && mClaimDetail!!.schedule != null && mClaimDetail!!.schedule!!.startDate != null) {
            whenDateTextView.setText(
                "" + AppUtils.formatDate(
                    AppUtils.parseDate(
                        mClaimDetail?.schedule?.startDate,
                        "MM/dd/yyyy"
                    ), "EEE, MMM dd"
                )
            )
        }


        whenTimeTextView.setTextSize(15.5f);
        // Shows the display forms of the times, which onActivityResult builds by dropping a
        // leading zero, joined with a dash.
        whenTimeTextView.setText(
            "" + mClaimDetail?.schedule?.displayStartTime + " - " +
                    mClaimDetail?.schedule?.displayEndTime
        )
        // Fixed ids so onActivityResult can find the date and time views again
        whenDateTextView.setId(1)
        whenTimeTextView.setId(2)

        whenLayout.addView(whenLabelTextView)
        whenLayout.addView(whenDateTextView)
        whenLayout.addView(whenTimeTextView)
        whenNavigationItem.setContent(whenLayout)
        // Position 0 makes FieldClickListener open the time picker. That result comes back under
        // REQUEST_TIME.
        whenNavigationItem.setOnClickListener(FieldClickListener(0, this))


        //CARE FOR Section
        var careForNavigationItem = findViewById<View>(R.id.care_for) as NavigationItem;
        var careForLayout = LinearLayout(this)
        var layoutParams2: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        );
        careForLayout.setLayoutParams(layoutParams2)
        careForLayout.setOrientation(LinearLayout.VERTICAL);
        var careForLabelTextView = CustomTextView(this)
        careForLabelTextView.setTextColor(Color.LTGRAY);
        careForLabelTextView.setTextSize(11f)
        careForLabelTextView.setText("CARE FOR")
        careForLayout.addView(careForLabelTextView)
        // children!! must be non-null. With an empty list, lastChildIndex is -1 and the range
        // 0..-1 is empty, so only the label is shown.
        var lastChildIndex = mClaimDetail?.children!!.size - 1
        (0..lastChildIndex).forEach { child ->
            val careReceiver = mClaimDetail?.children?.get(child)
            // Only receivers whose selected flag is true are listed, and a null flag throws
            // through !!. The add is skipped when ClaimState.selectedIds is null.
            if (careReceiver?.selected!!) {
                var careForNameTextView = CustomTextView(this)
                careForNameTextView.setTextColor(Color.BLACK);
                careForNameTextView.setTextSize(15.5f)
                careForNameTextView.setText(careReceiver?.displayName)
                careForLayout.addView(careForNameTextView)

                //Collect the ids of the selected care receivers
                ClaimState.selectedIds?.add(careReceiver?.id!!)
            }
        }
        // This section gets no click listener, so the people being cared for cannot be changed
        // from this screen.
        careForNavigationItem.setContent(careForLayout)


        //Reason for request
        var reasonNavigationItem = findViewById<View>(R.id.reason) as NavigationItem;
        var reasonLayout = LinearLayout(this)
        var layoutParams3: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        );
        reasonLayout.setLayoutParams(layoutParams3)
        reasonLayout.setOrientation(LinearLayout.VERTICAL);
        var reasonLabelTextView = CustomTextView(this)
        var reasonTextView = CustomTextView(this)
        reasonLabelTextView.setTextColor(Color.LTGRAY);
        reasonTextView.setTextColor(Color.BLACK);
        reasonLabelTextView.setTextSize(11f)
        reasonLabelTextView.setText("REASON FOR REQUEST")
        reasonTextView.setTextSize(15.5f);
        // ReasonActivity.getReasonText turns the stored reason value into the text shown here.
        reasonTextView.setText(
            ReasonActivity.getReasonText(
                mClaimDetail?.reasonForRequest
            )
        )
        // Id 0 lets onActivityResult find this view when a reason comes back outside editing mode.
        reasonTextView.setId(0)
        reasonLayout.addView(reasonLabelTextView)
        reasonLayout.addView(reasonTextView)
        reasonNavigationItem.setContent(reasonLayout)
        reasonNavigationItem.setOnClickListener(FieldClickListener(1, this))


        //Location
        val locationNavigationItem = findViewById<View>(R.id.location) as NavigationItem;
        val locationLayout = LinearLayout(this)
        layoutParams3 = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        locationLayout.layoutParams = layoutParams3
        locationLayout.orientation = LinearLayout.VERTICAL
        val locationLabelTextView = CustomTextView(this)
        val locationTextView = CustomTextView(this)
        locationLabelTextView.setTextColor(Color.LTGRAY);
        locationTextView.setTextColor(Color.BLACK);
        locationLabelTextView.textSize = 11f
        locationLabelTextView.text = "LOCATION"
        locationTextView.textSize = 15.5f
        // The row shows the label that ReviewClaimActivity.getChildLabel returns for the location
        // type, not the raw type string.
        locationTextView.text =
            ReviewClaimActivity.getChildLabel(mClaimDetail?.location?.type)


        locationLayout.addView(locationLabelTextView)
        locationLayout.addView(locationTextView)
        locationNavigationItem.setContent(locationLayout)
        // Positions 2, 3 and 4 all open the same location editor, so this section, the provider
        // section and the rate section share one editing flow.
        locationNavigationItem.setOnClickListener(
            FieldClickListener(
                2,
                this
            )
        )

        val providerNavigationItem = findViewById<View>(R.id.provider) as NavigationItem
        val providerLayout = LinearLayout(this)
        layoutParams3 = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        providerLayout.layoutParams = layoutParams3
        providerLayout.orientation = LinearLayout.VERTICAL
        mProviderLabelTextView = CustomTextView(this)
        mProviderTextViewRowOne = CustomTextView(this)
        mProviderTextViewRowTwo = CustomTextView(this)
        mProviderTextViewRowThree = CustomTextView(this)
        mProviderLabelTextView.setTextColor(Color.LTGRAY);
        mProviderTextViewRowOne.setTextColor(Color.BLACK);
        mProviderTextViewRowTwo.setTextColor(Color.BLACK);
        mProviderTextViewRowThree.setTextColor(Color.BLACK);
        mProviderLabelTextView.textSize = 11f
        mProviderTextViewRowOne.textSize = 15.5f
        mProviderTextViewRowTwo.textSize = 15.5f
        mProviderTextViewRowThree.textSize = 15.5f
        mProviderLabelTextView.text = "PROVIDER"
        mProviderTextViewRowOne.text = mClaimDetail?.location?.careProvider
        // The number must be non-null and hold at least 10 characters. It is split into 3-3-4
        // groups, so 5551234567 becomes "555 123 4567". A shorter string throws
        // StringIndexOutOfBoundsException, and characters past the tenth are dropped.
        var rawPhoneNumber: String = mClaimDetail?.location?.phoneNumber!!
        var phoneNumber: String =
            String.format(
                "%s %s %s",
                rawPhoneNumber.substring(0, 3),
                rawPhoneNumber.substring(3, 6),
                rawPhoneNumber.substring(6, 10)
            )

        // Kotlin's equals on a nullable String returns false for null, so a null type takes the
        // else branch. For in-center care the rows are city/state/zip and then phone. Otherwise
        // they are phone and then relationship.
        if (ClaimState.locationType.equals("IN_CENTER_CHILD")) {
            mProviderTextViewRowTwo.text = String.format(
                "%s, %s %s",
                mClaimDetail?.location?.city,
                mClaimDetail?.location?.state,
                mClaimDetail?.location?.zipCode
            )
            mProviderTextViewRowThree.text = phoneNumber
        } else {


            mProviderTextViewRowTwo.text = phoneNumber
            // The relationship must be non-null here. OTHER is shown as "Other caregiver". Any
            // other value is shown with a capital first letter and the rest in lowercase, so
            // GRANDPARENT becomes "Grandparent". An empty string throws at substring(0, 1).
            val relationship: String = mClaimDetail?.location?.relationship!!
            if (relationship.equals("OTHER")) {
                mProviderTextViewRowThree.text = "Other caregiver"
            } else {
                mProviderTextViewRowThree.text = String.format(
                    "%s%s",
                    relationship.substring(0, 1).uppercase(Locale.getDefault()),
                    relationship.substring(1).lowercase(Locale.getDefault())
                )

            }

        }

        providerLayout.addView(mProviderLabelTextView)
        providerLayout.addView(mProviderTextViewRowOne)
        providerLayout.addView(mProviderTextViewRowTwo)
        providerLayout.addView(mProviderTextViewRowThree)
        providerNavigationItem.setContent(providerLayout)
        providerNavigationItem.setOnClickListener(
            FieldClickListener(
                3,
                this
            )
        )

        //Hourly Rate
        val hourlyNavigationItem = findViewById<View>(R.id.hourly_rate) as NavigationItem;
        val hourlyLayout = LinearLayout(this)
        layoutParams3 = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        hourlyLayout.layoutParams = layoutParams3
        hourlyLayout.orientation = LinearLayout.VERTICAL
        val hourlyLabelTextView = CustomTextView(this)

        mRateTextView = CustomTextView(this)
        hourlyLabelTextView.setTextColor(Color.LTGRAY);
        mRateTextView.setTextColor(Color.BLACK);
        hourlyLabelTextView.textSize = 11f
        // The same ClaimState type check as the provider section picks this label. The value row
        // below is identical in both cases.
        hourlyLabelTextView.text = if (ClaimState.locationType.equals("IN_CENTER_CHILD")) {
            "TOTAL DAILY COST"
        } else {
            "HOURLY RATE"
        }

        mRateTextView.textSize = 15.5f
        // The section prefixes the stored rate with "$ ". applyLocation strips the first two
        // characters of an incoming rate before storing it, and shows the incoming text unchanged.
        mRateTextView.text = "$ " + mClaimDetail?.location?.rate

        hourlyLayout.addView(hourlyLabelTextView)
        hourlyLayout.addView(mRateTextView)
        hourlyNavigationItem.setContent(hourlyLayout)
        hourlyNavigationItem.setOnClickListener(
            FieldClickListener(
                4,
                this
            )
        )


        //Re-apply the edits collected while editing
        if (mIsEditing && mNewLocation != null) {
            applyLocation(mNewLocation!!)
        }

        if (mIsEditing && mNewReason != null) {
            // Storing the new reason in mClaimDetail as well makes later rebuilds and the update
            // body use it.
            mClaimDetail?.reasonForRequest = (mNewReason)
            reasonTextView.text = ReasonActivity.getReasonText(
                mClaimDetail?.reasonForRequest
            );
        }


        // Only the times are replaced. The date is recomputed from the unchanged startDate,
        // because the time picker result carries no date. If schedule is null, the ?. assignments
        // are all skipped.
        if (mIsEditing && mNewTime != null) {
            mClaimDetail?.schedule?.startTime = mNewTime!!.startTime
            mClaimDetail?.schedule?.endTime = mNewTime?.endTime
            mClaimDetail?.schedule?.displayStartTime = mNewTime?.displayStartTime
            mClaimDetail?.schedule?.displayEndTime = mNewTime?.displayEndTime

            if (mClaimDetail?.schedule?.startDate != null) {

                whenDateTextView.text =
                    "" + AppUtils.formatDate(
                        AppUtils.parseDate(
                            mClaimDetail?.schedule?.startDate,
                            "MM/dd/yyyy"
                        ), "EEE, MMM dd"
                    )

            }


            whenTimeTextView.text =
                "" + mClaimDetail?.schedule?.displayStartTime + " - " +
                        mClaimDetail?.schedule?.displayEndTime
        }


        mContinueButton = findViewById<View>(R.id.continue_button) as CustomTextView
        // futureDate!! throws if the flag is null. A future-dated claim shows "Save" instead of
        // the layout's text, and after a successful update it returns to MyClaimActivity rather
        // than going on to receipts.
        if (mClaimDetail?.futureDate!!) {
            mContinueButton.text = "Save"
        }
        // Each click builds a JSON body from the current mClaimDetail and ClaimState.locationType,
        // sends it to the update endpoint, and observes the result.
        mContinueButton.setOnClickListener { view ->
            val viewModel = updateClaimDetailViewModel
            val careRequestGroup = defaultLoader
            val claimDetail = mClaimDetail!!
            val webService = viewModel.updateWebService

            // Build the update request body
            val jsonObject = JSONObject()
            jsonObject.put("id", claimDetail.claimId)
            jsonObject.put("startDate", claimDetail.schedule?.startDate)
            jsonObject.put("endDate", claimDetail.schedule?.endDate)
            jsonObject.put("startTime", claimDetail.schedule?.startTime)
            jsonObject.put("endTime", claimDetail.schedule?.endTime)
            // The same three names are always sent, whichever fields actually changed.
            // ArrayList.toString renders them as [WHEN, LOCATION, REASON], and JSONObject stores
            // that as one quoted string.
            val updatedParams = ArrayList<String>()
            updatedParams.add("WHEN")
            updatedParams.add("LOCATION")
            updatedParams.add("REASON")
            jsonObject.put("updatedParams", updatedParams.toString())
            jsonObject.put("type", ClaimState.locationType)
            jsonObject.put("providerName", claimDetail.location?.careProvider)
            jsonObject.put("phoneNumber", claimDetail.location?.phoneNumber)
            jsonObject.put("city", claimDetail.location?.city)
            jsonObject.put("state", claimDetail.location?.state)
            jsonObject.put("zip", claimDetail.location?.zipCode)
            jsonObject.put("rate", claimDetail.location?.rate)
            jsonObject.put("relationship", claimDetail.location?.relationship)
            jsonObject.put("reasonForCare", claimDetail.reasonForRequest)
            jsonObject.put("reasonForCare", claimDetail.reasonForRequest)
            Log.d("Debug", "" + jsonObject)

            // Turn the stringified list into a JSON array of quoted names
            val body = jsonObject.toString()
                .replace("\"[", "[")
                .replace("]\"", "]")
                .replace("WHEN", "\"WHEN\"")
                .replace("LOCATION", "\"LOCATION\"")
                .replace("REASON", "\"REASON\"")
            // EventResponseCallback passes the response to webService, which publishes it on the
            // eventLiveData observed just below.
            ApiRequest("rendarel/eic/update", 0, body).sendWithListener(
                careRequestGroup,
                EventResponseCallback(webService)
            )

            // Observe LiveData for further changes
            val updateLiveData = webService.eventLiveData
            // Only an OK status does anything. On OK the observer detaches and the loading dialog
            // fades out. Any other status leaves the observer attached and the screen unchanged.
            updateLiveData.observe(this@ConfirmClaimActivity, Observer<ClaimResponse> { o ->
                Log.d("Debug", o.toString())
                if (o.status == ResultCode.OK) {
                    updateLiveData.removeObservers(this@ConfirmClaimActivity)
                    fadeOutLoadingDialog()

                    if (mClaimDetail?.futureDate!!) {
                        MyClaimActivity.start(this@ConfirmClaimActivity, true)
                    } else {
                        // If the benefits JSON from RendaRelManager has an uploadReceipts entry,
                        // it replaces the claim's receipts. Otherwise the claim's existing
                        // receipts go to the upload screen unchanged.
                        if (RendaRelManager.getInstance().benefitsJson
                                ?.opt("uploadReceipts") != null
                        ) {
                            var json: String =
                                RendaRelManager.getInstance().benefitsJson
                                    ?.opt("uploadReceipts").toString()

                            // This only logs the raw entry with brackets and backslashes stripped.
                            // The parsing below does not use this string.
                            Log.d(
                                "Debug", "json:" +
                                        json.replace("[", "")
                                    .replace("]", "")
                                    .replace("\\", "")
                            )
                            // The cast throws ClassCastException if uploadReceipts is not a
                            // JSONArray, and every element must be a JSONObject for the Receipt
                            // constructor.
                            var receipts: JSONArray =
                                RendaRelManager.getInstance().benefitsJson
                                    ?.opt("uploadReceipts") as JSONArray
                            mClaimDetail?.receipts?.clear()

                            (0 until receipts.length()).forEach { child ->
                                mClaimDetail?.receipts?.add(
                                    Receipt(
                                        receipts.get(
                                            child
                                        ) as JSONObject
                                    )
                                )
                            }
                        }


                        val fromActivity = this@ConfirmClaimActivity
                        // The receipt list reaches UploadReceiptActivity as an intent extra under
                        // its RECEIPTS_EXTRA key.
                        val intent = Intent(fromActivity, UploadReceiptActivity::class.java)
                        intent.putExtra(UploadReceiptActivity.RECEIPTS_EXTRA, mClaimDetail?.receipts)
                        fromActivity.startActivity(intent)

                    }
                }
            })

        }
        mDeleteButton = findViewById<View>(R.id.delete) as CustomTextView
        // Only the positive dialog action starts the delete, using mClaimId. On an OK result the
        // user returns to the MyClaims landing screen. The negative action does nothing.
        mDeleteButton.setOnClickListener {
            ConfirmationDialogFragment.newInstance(
                "",
                "Are you sure?",
                CommonR.string.yes,
                CommonR.string.no,
                this@ConfirmClaimActivity,
                object : ConfirmationDialogFragment.ConfirmationListener {
                    override fun onAction(action: ConfirmationDialogFragment.ConfirmationAction?) {
                        if (action == ConfirmationDialogFragment.ConfirmationAction.DIALOGS_CONFIRMATION_ACTION_POSITIVE) {
                            deleteClaimDetailViewModel.deleteClaim(defaultLoader, mClaimId)
                                .observe(this@ConfirmClaimActivity, Observer<ClaimResponse> { o ->
                                    Log.d("Debug", o.toString())
                                    //Go Back to MyClaims landing
                                    if (o.status == ResultCode.OK) {
                                        MyClaimActivity.start(this@ConfirmClaimActivity, true)
                                    }
                                })
                        }
                    }
                })

        }
    }


    /**
     * Copies an edited location into mClaimDetail.location and the kept provider and rate views.
     * The branch tests for IN_HOME_CHILD, while populateViews tests for IN_CENTER_CHILD, so the
     * row layout follows whichever type the editor returned. Spaces are stripped before the phone
     * number is stored, so "555 123 4567" is saved as 5551234567 and then split back into 3-3-4
     * groups for display. At least 10 characters must remain after stripping. If mClaimDetail or
     * its location is null, the assignments are skipped and the phone number read throws.
     */
    fun applyLocation(inHomeOrInCenterContent: Claim.CareLocation) {
        mClaimDetail?.location?.careProvider = inHomeOrInCenterContent.careProvider
        mClaimDetail?.location?.phoneNumber =
            inHomeOrInCenterContent.phoneNumber.replace(" ", "")
        // The stored rate drops the first two characters of the incoming text. For example, "$ 25"
        // is stored as 25 while the rate view shows "$ 25".
        mClaimDetail?.location?.rate = inHomeOrInCenterContent.rate.substring(
            2,
            inHomeOrInCenterContent.rate.length
        )
        mProviderTextViewRowOne.text = inHomeOrInCenterContent.careProvider
        mRateTextView.text = inHomeOrInCenterContent.rate
        var rawPhoneNumber: String = mClaimDetail?.location?.phoneNumber!!
        var phoneNumber =
            String.format(
                "%s %s %s",
                rawPhoneNumber.substring(0, 3),
                rawPhoneNumber.substring(3, 6),
                rawPhoneNumber.substring(6, 10)
            )

        val isInHomeChild = inHomeOrInCenterContent.type.equals("IN_HOME_CHILD")
        if (isInHomeChild) {
            // For in-home care only the relationship is copied, and its !! below requires the
            // editor to have supplied one.
            mClaimDetail?.location?.relationship = inHomeOrInCenterContent.relationship
            mProviderTextViewRowTwo.text = phoneNumber
            val relationship: String = inHomeOrInCenterContent.relationship!!
            if (relationship != "OTHER") {
                mProviderTextViewRowThree.text = String.format(
                    "%s%s",
                    relationship.substring(0, 1)
                        .uppercase(Locale.getDefault()),
                    relationship.substring(1)
                        .lowercase(Locale.getDefault())
                )
            } else {
                mProviderTextViewRowThree.text = "Other caregiver"
            }
        } else {
            // For any other type, city, state and zip are copied, and row two is built by plain
            // concatenation, so a null part shows up as the text null.
            mClaimDetail?.location?.zipCode = inHomeOrInCenterContent.zipCode
            mClaimDetail?.location?.city = inHomeOrInCenterContent.city
            mClaimDetail?.location?.state = inHomeOrInCenterContent.state
            mProviderTextViewRowTwo.text =
                inHomeOrInCenterContent.city + ", " + inHomeOrInCenterContent.state + " " +
                        inHomeOrInCenterContent.zipCode
            mProviderTextViewRowThree.text = phoneNumber
        }
    }

    /**
     * Only RESULT_OK results change state, and the result code picks what changes. Outside editing
     * mode, results go straight into mClaimDetail and into views found by the fixed ids from
     * populateViews. In editing mode, results are only stored, and the closing populateViews call
     * applies them. That rebuild also runs for cancelled results.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_TIME) {
                if (mIsEditing) {
                    mNewTime = Claim.Schedule()
                    mNewTime?.startTime = data?.getStringExtra("start_time_string")
                    mNewTime?.endTime = data?.getStringExtra("end_time_string")

                    // Drop a leading zero for display
                    mNewTime?.displayStartTime = if (mNewTime?.startTime?.get(0) == '0') {
                        mNewTime?.startTime?.substring(1)
                    } else {
                        mNewTime?.startTime
                    }


                    mNewTime?.displayEndTime = if (mNewTime?.endTime?.get(0) == '0') {
                        mNewTime?.endTime?.substring(1)
                    } else {
                        mNewTime?.endTime
                    }


                } else {
                    // Ids 1 and 2 are the date and time views from the latest populateViews. If
                    // that method has not run yet, findViewById returns null and the cast throws.
                    val whenDateTextView = findViewById<View>(1) as CustomTextView
                    val whenTimeTextView = findViewById<View>(2) as CustomTextView

                    mClaimDetail?.schedule?.startTime =
                        data?.getStringExtra("start_time_string")
                    mClaimDetail?.schedule?.endTime =
                        data?.getStringExtra("end_time_string")

                    // This uses the same leading-zero rule as editing mode, applied in place to
                    // the claim's schedule.
                    mClaimDetail?.schedule?.displayStartTime =
                        if (mClaimDetail?.schedule?.startTime?.get(0) == '0') {
                            mClaimDetail?.schedule?.startTime?.substring(1)
                        } else {
                            mClaimDetail?.schedule?.startTime
                        }


                    mClaimDetail?.schedule?.displayEndTime =
                        if (mClaimDetail?.schedule?.endTime?.get(0) == '0') {
                            mClaimDetail?.schedule?.endTime?.substring(1)
                        } else {
                            mClaimDetail?.schedule?.endTime
                        }

                    whenTimeTextView.text = "" + mClaimDetail?.schedule?.displayStartTime + " - " +
                            mClaimDetail?.schedule?.displayEndTime
                }
            } else if (requestCode == REQUEST_REASON) {
                // The new reason is stored in mNewReason in both modes. Outside editing mode it is
                // also written to the claim at once and shown in the view with id 0.
                val reasonForRequest = data?.getStringExtra(ReasonActivity.reasonKey.toString())
                mNewReason = reasonForRequest
                if (!mIsEditing) {
                    mClaimDetail?.reasonForRequest = reasonForRequest.toString()
                    val reasonTextView = findViewById<View>(0) as CustomTextView
                    reasonTextView.text = ReasonActivity.getReasonText(
                        mClaimDetail?.reasonForRequest
                    );
                }

            } else if (requestCode == REQUEST_LOCATION) {
                if (mIsEditing) {
                    // The cast to a non-null CareLocation throws if the result has no location
                    // extra. This applies to both branches.
                    mNewLocation =
                        data?.getSerializableExtra(InHomeOrInCenterEditActivity.LOCATION_EXTRA)
                                as Claim.CareLocation
                } else {
                    applyLocation(
                        data?.getSerializableExtra(
                            InHomeOrInCenterEditActivity.LOCATION_EXTRA
                        ) as Claim.CareLocation
                    )
                }
            }
        }
        // In editing mode, every returning result rebuilds all sections and replays every pending
        // edit collected so far.
        if (mIsEditing) {
            populateViews()
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        //Initialize viewmodels for generic eic views
        claimDetailViewModel = ViewModelProvider(this).get(ReimbursementViewModel::class.java)
        updateClaimDetailViewModel = ViewModelProvider(this).get(ReimbursementViewModel::class.java)
        deleteClaimDetailViewModel = ViewModelProvider(this).get(ReimbursementViewModel::class.java)
        // The layout must be set before populateViews runs, because populateViews finds every
        // section by id in this content view.
        setContentView(R.layout.confirm_claim_activity)
        // A fresh launch, or a recreation before the claim arrived, fetches the claim from the
        // server. Otherwise a recreated activity restores it from the bundle and switches to
        // editing mode. mIsEditing is only set to true on this path.
        if (bundle == null || bundle.getSerializable(BUNDLE_CLAIM_DETAIL) == null) {
            // A missing extra leaves the id at 0, which is still placed in the request path.
            mClaimId = intent.getIntExtra(EXTRA_CLAIM_ID, 0)
            val viewModel = claimDetailViewModel
            val careRequestGroup = defaultLoader
            val claimId = mClaimId
            val webService = viewModel.claimWebService
            Log.d("Debug", "EICWebservices->fetchEICClaimDetail()")
            // The claim id is appended to the path. DataParseCallback parses the response into
            // webService, which emits it on petLiveData.
            ApiRequest("rendarel/eic/claim/" + claimId, 1).sendWithListener(
                careRequestGroup,
                DataParseCallback(webService)
            )

            // Observe LiveData for further changes
            val claimDetailLiveData = webService.petLiveData
            // The first emission is cast to Claim, and any other ClaimModel subtype throws
            // ClassCastException. The observer then detaches, so later emissions do not rebuild
            // the screen.
            claimDetailLiveData.observe(this, Observer<ClaimModel> { o ->
                mClaimDetail = o as Claim
                Log.d("Debug", "ConfirmClaimActivity->observer 1()")
                claimDetailLiveData.removeObservers(this@ConfirmClaimActivity)
                populateViews()
            })
        } else {
            mClaimId = bundle.getInt(EXTRA_CLAIM_ID)
            // The start date is stored under its own key and written back after the claim is
            // deserialized. The write is skipped when schedule is null.
            mClaimDetail = bundle.getSerializable(BUNDLE_CLAIM_DETAIL) as Claim?
            mClaimDetail?.schedule?.startDate = bundle.getString(BUNDLE_START_DATE)
            mIsEditing = true
            populateViews()
        }
        Log.d("Debug", "ConfirmClaimActivity->onCreate()");
    }


    /**
     * If the fetch has not finished, mClaimDetail is saved as null, and onCreate then fetches
     * again instead of entering editing mode.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(EXTRA_CLAIM_ID, mClaimId)
        outState.putSerializable(BUNDLE_CLAIM_DETAIL, mClaimDetail)
        outState.putString(BUNDLE_START_DATE, mClaimDetail?.schedule?.startDate)
    }

    public override fun onResume() {
        super.onResume()

    }

    /**
     * Maps a section position to the activity that edits it. The host is cast to
     * ConfirmClaimActivity on each click. Positions 0 to 4 are handled, and any other position
     * throws IllegalStateException.
     */
    private inner class FieldClickListener(private val position: Int, var host: Any) :
        View.OnClickListener {


        override fun onClick(v: View) {
            when (position) {
                0 -> {
                    val activity = host as ConfirmClaimActivity

                    // The current start and end times are converted to 24-hour form before the
                    // picker opens. The picker returns start_time_string and end_time_string to
                    // onActivityResult under REQUEST_TIME.
                    TimePickerActivity.startForResult(
                        activity,
                        AppUtils.convertTo24Hour(
                            activity.mClaimDetail?.schedule?.startTime
                        ),
                        AppUtils.convertTo24Hour(activity.mClaimDetail?.schedule?.endTime),
                        false,
                        REQUEST_TIME
                    )


                }
                1 -> {
                    val activity = host as ConfirmClaimActivity
                    // The !! requires the claim to have a reason. A null reason throws before
                    // ReasonActivity opens.
                    ReasonActivity.launch(activity, activity.mClaimDetail?.reasonForRequest!!)
                }
                2, 3, 4 -> {
                    val activity = host as ConfirmClaimActivity
                    // The editor gets the claim's current location, which must be non-null. It
                    // returns an edited location under LOCATION_EXTRA with REQUEST_LOCATION.
                    InHomeOrInCenterEditActivity.startForLocation(
                        activity,
                        activity.mClaimDetail?.location!!,
                        REQUEST_LOCATION
                    )
                }
                else -> throw IllegalStateException()
            }
        }

    }

    companion object {
        /**
         * The request codes only need to differ from each other, so onActivityResult can tell the
         * results apart. REQUEST_REASON and EXTRA_CLAIM_ID are public and can be used outside this
         * class.
         */
        private const val REQUEST_TIME = 31568
        const val REQUEST_REASON = 31567
        private const val REQUEST_LOCATION = 12333
        const val EXTRA_CLAIM_ID = "claimId"
        /**
         * These keys are used only by onSaveInstanceState and the restore branch of onCreate.
         */
        private const val BUNDLE_CLAIM_DETAIL = "claim_details"
        private const val BUNDLE_START_DATE = "start_date"

        /**
         * This is the entry point that puts the claim id under EXTRA_CLAIM_ID. onCreate reads the
         * id from there when no claim was saved.
         */
        fun start(fromActivity: Activity, claimId: Int) {
            val intent = Intent(fromActivity, ConfirmClaimActivity::class.java)
            intent.putExtra(EXTRA_CLAIM_ID, claimId)
            fromActivity.startActivity(intent)
        }
    }
}
