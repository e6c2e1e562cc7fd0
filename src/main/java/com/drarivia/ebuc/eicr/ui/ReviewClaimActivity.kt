/*
 * Shows a claim for review, then submits it. The request body is built from the static ClaimState
 * and the shared RendaRelManager draft, so the same state drives both the review request sent in
 * onCreate and the confirm request sent by the submit button. The review reply reaches
 * ReviewClaimObserver through the view model's review service. populateClaimDetails then fills the
 * screen from claimDetails and must run after that field is set. A confirm reply with status OK
 * resets the manager and reloads the profile; any other status shows an error dialog.
 */
package com.drarivia.ebuc.eicr.ui

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.lifecycle.ViewModelProvider
import app.util.AppUtils
import app.resources2.R.color as ColorRes
import app.resources2.DrawableIds
import app.resources2.LayoutIds
import app.resources2.R.id as ViewIds
import app.claims.model.Billing
import app.claims.model.ClaimMode
import app.claims.model.ClaimResponse
import app.claims.model.ClaimState
import app.care.api.callbacks.ProfileResponseCallback
import app.care.api.callbacks.StatusDataCallback
import app.claim.ui.ReviewClaimObserver
import app.claim.ui.ReviewCompleteCallback
import app.claim.ui.ReviewLinkSpan
import app.claim.viewmodel.ReimbursementViewModel
import app.account.RendaRelManager
import app.account.RendaRelManager.BookingDraft.BookingType
import app.account.UserSession
import app.http.cache.ApiRequest
import app.http.cache.ResultCode
import app.abtest.debug.BaseActivity
import app.dialogs.NotificationDialog
import com.drarivia.ebuc.rendarel.HomeActivity
import com.drarivia.patternlib.AccordionList
import com.drarivia.patternlib.CareCheckBox
import com.drarivia.patternlib.CustomTextView
import com.drarivia.patternlib.LinkEnabledTextView
import com.nostra13.universalimageloader.core.DisplayImageOptions
import com.nostra13.universalimageloader.core.ImageLoader
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration
import com.nostra13.universalimageloader.core.assist.FailReason
import com.nostra13.universalimageloader.core.assist.ImageScaleType
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.util.Hashtable
import java.util.Locale

class ReviewClaimActivity: BaseActivity() {
	/**
	 * Shared by every instance; the label table is filled on the first lookup rather than at class
	 * load.
	 */
	companion object ChildLabels {
		private val childTypeLabels = Hashtable<String, String>()

		/**
		 * The manager is reset before the profile fetch, so the fetch starts from a cleared draft;
		 * ReviewCompleteCallback receives the activity to act on when the fetch finishes.
		 */
		fun onClaimConfirmed(activity: ReviewClaimActivity) {
			RendaRelManager.getInstance().reset()
			RendaRelManager.fetchProfile(activity.backgroundLoader, ReviewCompleteCallback(activity))
		}

		/**
		 * Maps a location type to its display label, for example "IN_HOME_CHILD" gives "In-home".
		 * Any other type gives null. A null argument throws NullPointerException, because
		 * Hashtable does not accept null keys.
		 */
		fun getChildLabel(locationType: String?): String? {
			if (childTypeLabels.isEmpty()) {
				childTypeLabels["IN_CENTER_CHILD"] = "In-center"
				childTypeLabels["IN_HOME_CHILD"] = "In-home"
			}
			return childTypeLabels[locationType]
		}

		fun start(fromActivity: Activity) {
			fromActivity.startActivity(Intent(fromActivity, ReviewClaimActivity::class.java))
		}
	}

	private val imageLoader = ImageLoader.getInstance()
	/**
	 * Images are cached in memory and on disk and decoded as RGB_565, which takes 2 bytes per
	 * pixel against 4 for ARGB_8888; IN_SAMPLE_INT shrinks large images by whole-number sampling
	 * factors.
	 */
	private val imageDisplayOptions = DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true).bitmapConfig(Bitmap.Config.RGB_565).imageScaleType(ImageScaleType.IN_SAMPLE_INT).build()
	private lateinit var claimDetailViewModel: ReimbursementViewModel
	private lateinit var submitButton: CustomTextView
	private lateinit var cancelButton: CustomTextView
	/**
	 * Must be non-null before populateClaimDetails runs, because that method's first line ends its
	 * safe-call chain in !!, which throws on null.
	 */
	var claimDetails: Billing? = null

	/**
	 * Called both in onCreate and again on submit, so each request reflects the state at that
	 * moment. EDIT_CLAIM sends only the claim id and source; the three add modes send provider,
	 * date and care details; every mode then gets payment and receipt fields.
	 */
	fun buildReviewJson(): JSONObject {
		val reviewJson = JSONObject()
		if (ClaimState.getMode() == ClaimMode.EDIT_CLAIM) {
			reviewJson.put("id", ClaimState.getClaimId())
			reviewJson.put("claimSource", "EDIT_FLOW")
		} else if (ClaimState.getMode() == ClaimMode.ADD_A_CLAIM || ClaimState.getMode() == ClaimMode.ADD_A_CLAIM_PET || ClaimState.getMode() == ClaimMode.UP_FRONT) {
			reviewJson.put("providerName", ClaimState.getProviderName())
			// Spaces are stripped, so "555 123 4567" is sent as "5551234567"; a null number stays
			// null.
			reviewJson.put("phoneNumber", ClaimState.getPhoneNumber()?.replace(" ", ""))
			// Both add modes map to "ADD_CLAIM", and only UP_FRONT is sent as "UPFRONT".
			val claimSource: String = if (ClaimState.getMode() == ClaimMode.ADD_A_CLAIM) "ADD_CLAIM" else if(ClaimState.getMode() == ClaimMode.ADD_A_CLAIM_PET) "ADD_CLAIM" else "UPFRONT"
			reviewJson.put("claimSource", claimSource)
			putClaimDates(reviewJson)
			// The pet-or-child choice follows the draft's booking type, not ClaimMode, so the mode
			// and the booking type must agree for the fields to match the chosen endpoint.
			if (RendaRelManager.getInstance().draft.bookingType === BookingType.ADD_CLAIM_PET) {
				reviewJson.put("providerWebsite", ClaimState.getWebsite())
				reviewJson.put("primaryPhoneNumber", ClaimState.getPrimaryPhone()?.replace(" ", ""))
				reviewJson.put("totalCost", ClaimState.getRate())
				reviewJson.put("providerCity", ClaimState.getProviderCity())
				reviewJson.put("providerState", ClaimState.getProviderState())
				reviewJson.put("providerZip", ClaimState.getZip())
				reviewJson.put("relationship", "BUSINESS")
				// Pet ids are sent in the order the draft holds them.
				val petIds = ArrayList<Int?>()
				RendaRelManager.getInstance().draft.pets.forEach { p -> petIds.add(p.petId) }
				reviewJson.put("petProfileIds", JSONArray(petIds))
			} else {
				reviewJson.put("startTime", RendaRelManager.getInstance().draft.startTime)
				reviewJson.put("endTime", RendaRelManager.getInstance().draft.endTime)
				reviewJson.put("type", ClaimState.getLocationType())
				// Only in-center child care carries a zip code here.
				if (ClaimState.getLocationType() == "IN_CENTER_CHILD") reviewJson.put("zip", ClaimState.getZip())
				reviewJson.put("rate", ClaimState.getRate())
				reviewJson.put("relationship", ClaimState.getRelationship())
				val selectedids = ArrayList<Int?>()
				RendaRelManager.getInstance().draft.children.forEach { child -> selectedids.add(child.childId) }
				reviewJson.put("childIds", JSONArray(selectedids))
			}
			reviewJson.put("reasonForCare", RendaRelManager.getInstance().draft.reasonForCare)
		}
		// This is added for every booking type and then removed further down for UP_FRONT, so
		// up-front claims never send a payment type.
		reviewJson.put("paymentType", RendaRelManager.getInstance().paymentType)
		// Receipts are sent for every booking type except UP_FRONT.
		if (RendaRelManager.getInstance().draft.bookingType !== BookingType.UP_FRONT) {
			val receiptIds = ArrayList<Int?>()
			var j = 0
			// size holds the last index, not the count. Three receipt ids give size 2, and the
			// loop copies indexes 0, 1 and 2 in order. An empty list gives -1, so the loop is
			// skipped and an empty array is sent. A null list throws.
			val size = ClaimState.getReceiptIds()!!.size - 1
			if (j <= size) while (true) {
				receiptIds.add(ClaimState.getReceiptIds()!![j])
				if (j == size) break
				j++
			}
			reviewJson.put("receiptIds", JSONArray(receiptIds))
		}
		if (RendaRelManager.getInstance().draft.bookingType === BookingType.UP_FRONT) {
			reviewJson.remove("paymentType")
		}

		Log.d("Debug", reviewJson.toString())
		return reviewJson
	}

	/**
	 * Turns HTML into styled text and swaps each URLSpan for a ReviewLinkSpan over the same range,
	 * so link taps go through this activity.
	 */
	fun setLinkedHtml(textView: CustomTextView, html: String?) {
		val text = Html.fromHtml(html)
		val sb = SpannableStringBuilder(text)
		val urls = sb.getSpans(0, text.length, URLSpan::class.java)
		for (span in urls) {
			// Start, end and flags are read before removeSpan, because once a span is removed its
			// start and end are reported as -1.
			val start = sb.getSpanStart(span)
			val end = sb.getSpanEnd(span)
			val flags = sb.getSpanFlags(span)
			val careLinkedText = ReviewLinkSpan(this, span)
			sb.setSpan(careLinkedText, start, end, flags)
			sb.removeSpan(span)
		}
		textView.text = sb
		// Without LinkMovementMethod the spans are drawn but taps on them are not delivered.
		textView.movementMethod = LinkMovementMethod.getInstance()
	}

	/**
	 * The view model is obtained and the layout is set before anything else touches views.
	 * ImageLoader is initialised here, before populateClaimDetails can call loadImage. The review
	 * body comes from buildReviewJson.
	 */
	public override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		claimDetailViewModel = ViewModelProvider(this)[ReimbursementViewModel::class.java]
		setContentView(LayoutIds.review_claim_activity)
		val config = ImageLoaderConfiguration.Builder(this).build()
		imageLoader.init(config)
		val careRequestGroup = defaultLoader
		val jsonReview = buildReviewJson()
		val reviewWebService = claimDetailViewModel.reviewWebService
		val requestBody = jsonReview.toString()
		// Pet bookings go to the pet review endpoint; every other booking type uses the eic review
		// endpoint.
		val reviewRequest = if (RendaRelManager.getInstance().draft.bookingType === BookingType.ADD_CLAIM_PET) ApiRequest("rendarel/pet/claim/review", 0, requestBody) else ApiRequest("rendarel/eic/review", 0, requestBody)
		reviewRequest.sendWithListener(careRequestGroup, StatusDataCallback(reviewWebService))
		val responseLiveData = reviewWebService.petLiveData
		// The observer is tied to this activity's lifecycle and is also handed the LiveData it
		// watches.
		responseLiveData.observe(this, ReviewClaimObserver(this, responseLiveData))
	}

	/**
	 * Fills every section of the screen from claimDetails and the manager draft. Views are added
	 * to the layouts on each call, so calling it twice shows the pets, children and receipts
	 * twice.
	 */
	fun populateClaimDetails() {
		// A null multiDay throws. Dates arrive as MM/dd/yyyy and are shown as weekday, month and
		// day; multi-day claims show a start and an end joined by " - ".
		if (claimDetails?.claim?.schedule?.multiDay!!) {
			val dateLabel = findViewById<CustomTextView>(ViewIds.date)
			dateLabel.text = StringBuilder().append(AppUtils.formatDate(AppUtils.parseDate(claimDetails?.claim?.schedule?.startDate, "MM/dd/yyyy"), "EEE, MMM dd")).append(" - ").append(AppUtils.formatDate(AppUtils.parseDate(claimDetails?.claim?.schedule?.endDate, "MM/dd/yyyy"), "EEE, MMM dd")).toString()
		} else {
			val dateLabel = findViewById<CustomTextView>(ViewIds.date)
			dateLabel.text = StringBuilder("").append(AppUtils.formatDate(AppUtils.parseDate(claimDetails?.claim?.schedule?.startDate, "MM/dd/yyyy"), "EEE, MMM dd")).toString()
		}
		val confirmCB = findViewById<CareCheckBox>(ViewIds.confirm_checkbox)
		// The checkbox state is toggled by hand on each click, and the submit button is enabled to
		// match, so submitting needs a checked box after at least one click.
		confirmCB.setOnClickListener {
			val state = findViewById<CareCheckBox>(ViewIds.confirm_checkbox)
			state.setState(!state.getState())
			val ctaBtn = findViewById<CustomTextView>(ViewIds.cta_submit)
			val cb = findViewById<CareCheckBox>(ViewIds.confirm_checkbox)
			ctaBtn.setEnabled(cb.getState())
		}
		val bookingHelper = RendaRelManager.getInstance().draft
		// Pet claims have no time or location, so those views are hidden and the pets are listed
		// instead.
		if (bookingHelper.bookingType === BookingType.ADD_CLAIM_PET) {
			findViewById<CustomTextView>(ViewIds.time).visibility = View.GONE
			findViewById<LinearLayout>(ViewIds.location_layout).visibility = View.GONE
			// Only entries flagged selected are listed; a null flag, null pet list or null id
			// throws.
			for (p in claimDetails?.claim?.pets!!) {
				if (p.selected!!) {
					val t = CustomTextView(this)
					t.setTextColor(Color.parseColor("#444444"))
					t.textSize = 20f
					t.text = p.name
					findViewById<LinearLayout>(ViewIds.care_layout).addView(t)
					// Each selected pet's id is appended to ClaimState's pet ids (children go
					// to the selected ids below); running this again appends them again.
					ClaimState.getPetIds()?.add(p.id!!)
				}
			}
			findViewById<CustomTextView>(ViewIds.provider_line_one).text = claimDetails?.claim?.provider?.careProvider
			val line2 = findViewById<CustomTextView>(ViewIds.provider_line_two)
			line2.visibility = View.GONE
			val phoneNum = claimDetails?.claim?.provider?.phoneNumber
			val line3 = findViewById<CustomTextView>(ViewIds.provider_line_three)
			// The phone number needs at least 10 characters; "5551234567" becomes "555 123 4567",
			// anything past the tenth character is dropped, and a shorter string throws
			// StringIndexOutOfBoundsException.
			line3.text = StringBuilder().append(phoneNum!!.substring(0, 3)).append(" ").append(phoneNum.substring(3, 6)).append(" ").append(phoneNum.substring(6, 10)).toString()
		} else {
			// Child claims list the selected children, mirroring the pet branch, and show time,
			// care type and location.
			for (c in claimDetails?.claim?.children!!) {
				if (c.selected!!) {
					val t = CustomTextView(this)
					t.setTextColor(Color.parseColor("#444444"))
					t.textSize = 20f
					t.text = c.displayName
					findViewById<LinearLayout>(ViewIds.care_layout).addView(t)
					ClaimState.getSelectedIds()?.add(c.id!!)
				}
			}
			findViewById<CustomTextView>(ViewIds.time).text = StringBuilder().append(claimDetails?.claim?.schedule?.displayStartTime).append(" - ").append(claimDetails?.claim?.schedule?.displayEndTime).toString()
			findViewById<CustomTextView>(ViewIds.booking_type).text = getChildLabel(claimDetails?.claim?.location?.type)
			findViewById<CustomTextView>(ViewIds.provider_line_one).text = claimDetails?.claim?.location?.careProvider
			// In-center care shows city, state and zip on line two and the phone on line three;
			// other care puts the phone on line two and the caregiver relationship on line three.
			if (ClaimState.getLocationType() == "IN_CENTER_CHILD") {
				findViewById<CustomTextView>(ViewIds.provider_line_two).text = StringBuilder().append(claimDetails?.claim?.location?.city).append(", ").append(claimDetails?.claim?.location?.state).append(" ").append(claimDetails?.claim?.location?.zipCode).toString()
				val phoneNum = claimDetails?.claim?.location?.phoneNumber
				findViewById<CustomTextView>(ViewIds.provider_line_three).text = StringBuilder().append(phoneNum!!.substring(0, 3)).append(" ").append(phoneNum.substring(3, 6)).append(" ").append(phoneNum.substring(6, 10)).toString()
			} else {
				val phoneNum = claimDetails?.claim?.location?.phoneNumber
				val line2 = findViewById<CustomTextView>(ViewIds.provider_line_two)
				line2.text = StringBuilder().append(phoneNum!!.substring(0, 3)).append(" ").append(phoneNum.substring(3, 6)).append(" ").append(phoneNum.substring(6, 10)).toString()
				// "OTHER" shows as "Other caregiver"; any other value is shown in title case, so
				// "GRANDPARENT" becomes "Grandparent". An empty value throws on substring.
				val caregiver = claimDetails?.claim?.location?.relationship!!
				if(caregiver == "OTHER") findViewById<CustomTextView>(ViewIds.provider_line_three).text = "Other caregiver"
				else findViewById<CustomTextView>(ViewIds.provider_line_three).text = caregiver.substring(0, 1).uppercase(Locale.getDefault()) + caregiver.substring(1).lowercase(Locale.getDefault())
			}
		}
		// A null receipt list throws. Attachments of type IMAGE are loaded asynchronously,
		// DOCUMENT attachments get a fixed thumbnail, and any other type is skipped.
		if (claimDetails?.receipts?.size!! > 0) {
			for (attachment in claimDetails?.receipts!!) {
				if (attachment.type == "IMAGE") {
					val imageView = ImageView(this)
					// These are pixel values, not dp: a 500 by 500 box with 50 px padding on every
					// side.
					imageView.layoutParams = LinearLayout.LayoutParams(500, 500)
					imageView.setPadding(50, 50, 50, 50)
					findViewById<LinearLayout>(ViewIds.image_layout).addView(imageView)
					imageLoader.loadImage(attachment.receiptUrl, imageDisplayOptions, object : ImageLoadingListener {
						override fun onLoadingStarted(imageUri: String, view: View?) {
						}

						override fun onLoadingFailed(imageUri: String, view: View?, failReason: FailReason) {
						}

						override fun onLoadingComplete(imageUri: String, view: View?, loadedImage: Bitmap) {
							// The bitmap can arrive after the user has left, so it is set only
							// while the activity is not finishing.
							if (!isFinishing) {
								imageView.setImageBitmap(loadedImage)
							}
						}

						override fun onLoadingCancelled(imageUri: String, view: View?) {
						}
					})
				} else if (attachment.type == "DOCUMENT") {
					val imageView = ImageView(this)
					imageView.layoutParams = LinearLayout.LayoutParams(500, 500)
					imageView.setPadding(50, 50, 50, 50)
					findViewById<LinearLayout>(ViewIds.image_layout).addView(imageView)
					imageView.setImageDrawable(resources.getDrawable(DrawableIds.claimreceipt_thumbnail))
				}
			}
		}
		// All cost sections start hidden, and only those matched by a row below are shown.
		findViewById<AccordionList>(ViewIds.total_cost_accordian).visibility = View.GONE
		findViewById<AccordionList>(ViewIds.copay_accordian).visibility = View.GONE
		findViewById<AccordionList>(ViewIds.reimbursement_accordian).visibility = View.GONE
		findViewById<AccordionList>(ViewIds.additional_accordian).visibility = View.GONE
		findViewById<CustomTextView>(ViewIds.reimbursement_note_separate).visibility = View.GONE
		// Rows are matched by exact label text, and unknown labels are ignored. If two rows share
		// a label, the later one's values overwrite the earlier one's.
		for (row in claimDetails?.rows!!) {
			if (row.rowLabel!! == "Total Cost") {
				findViewById<AccordionList>(ViewIds.total_cost_accordian).visibility = View.VISIBLE
				val acc = findViewById<AccordionList>(ViewIds.total_cost_accordian)
				acc.setExpandable(row.expandable!!)
				// Both an empty value and the literal text "null" count as missing.
				if (row.rowValue.isNotEmpty() && row.rowValue != "null") findViewById<AccordionList>(ViewIds.total_cost_accordian).setCenterView(row.rowValue)
				// In this section a missing field hides its view; the co-pay section below instead
				// leaves the layout's own text in place.
				if (row.multiplicandLabel.isNotEmpty() && row.multiplicandLabel != "null") findViewById<CustomTextView>(ViewIds.hourly_rate_label).text = row.multiplicandLabel else findViewById<CustomTextView>(ViewIds.hourly_rate_label).visibility = View.GONE
				if (row.multiplierLabel.isNotEmpty() && row.multiplierLabel != "null") findViewById<CustomTextView>(ViewIds.hours_label).text = row.multiplierLabel else findViewById<CustomTextView>(ViewIds.hours_label).visibility = View.GONE
				if (row.multiplicandValue.isNotEmpty() && row.multiplicandValue != "null") findViewById<CustomTextView>(ViewIds.hourly_rate).text = row.multiplicandValue else findViewById<CustomTextView>(ViewIds.hourly_rate).visibility = View.GONE
				if (row.multiplierValue.isNotEmpty() && row.multiplierValue != "null") findViewById<CustomTextView>(ViewIds.hours).text = row.multiplierValue else findViewById<CustomTextView>(ViewIds.hours).visibility = View.GONE
				if (row.multipliedLabel.isNotEmpty() && row.multipliedLabel != "null") findViewById<CustomTextView>(ViewIds.total_cost_lable).text = row.multipliedLabel else findViewById<CustomTextView>(ViewIds.total_cost_lable).visibility = View.GONE
				if (row.multipliedValue.isNotEmpty() && row.multipliedValue != "null") findViewById<CustomTextView>(ViewIds.total_cost).text = row.multipliedValue else findViewById<CustomTextView>(ViewIds.total_cost).visibility = View.GONE
			} else if (row.rowLabel!! == "Your Co-pay") {
				findViewById<AccordionList>(ViewIds.copay_accordian).visibility = View.VISIBLE
				val acc = findViewById<AccordionList>(ViewIds.copay_accordian)
				acc.setExpandable(row.expandable!!)
				if (row.rowValue.isNotEmpty() && row.rowValue != "null") findViewById<AccordionList>(ViewIds.copay_accordian).setCenterView(row.rowValue)
				if (row.multiplicandLabel.isNotEmpty() && row.multiplicandLabel != "null") findViewById<CustomTextView>(ViewIds.copay_multiplicand_label).text = row.multiplicandLabel
				if (row.multiplierLabel.isNotEmpty() && row.multiplierLabel != "null") findViewById<CustomTextView>(ViewIds.copay_multiplier_label).text = row.multiplierLabel
				if (row.multipliedLabel.isNotEmpty() && row.multipliedLabel != "null") findViewById<CustomTextView>(ViewIds.copay_multiplied_label).text = row.multipliedLabel
				if (row.multiplicandValue.isNotEmpty() && row.multiplicandValue != "null") findViewById<CustomTextView>(ViewIds.copay_multiplicand_value).text = row.multiplicandValue
				if (row.multiplierValue.isNotEmpty() && row.multiplierValue != "null") findViewById<CustomTextView>(ViewIds.copay_multiplier_value).text = row.multiplierValue
				if (row.multipliedValue.isNotEmpty() && row.multipliedValue != "null") findViewById<CustomTextView>(ViewIds.copay_multiplied_value).text = row.multipliedValue
			} else if (row.rowLabel!! == "Reimbursement") {
				findViewById<AccordionList>(ViewIds.reimbursement_accordian).visibility = View.VISIBLE
				// Unlike the other sections, the reimbursement amount is set without the empty or
				// "null" check.
				findViewById<AccordionList>(ViewIds.reimbursement_accordian).setCenterView(row.rowValue)
				val acc = findViewById<AccordionList>(ViewIds.reimbursement_accordian)
				acc.setExpandable(row.expandable!!)
				if (row.additionalNote.isNotEmpty() && row.additionalNote != "null") {
					findViewById<CustomTextView>(ViewIds.reimbursement_note_separate).visibility = View.VISIBLE
					findViewById<CustomTextView>(ViewIds.reimbursement_note_separate).text = row.additionalNote
				}
			} else if (row.rowLabel!! == "Additional out-of-pocket") {
				findViewById<AccordionList>(ViewIds.additional_accordian).visibility = View.VISIBLE
				val acc = findViewById<AccordionList>(ViewIds.additional_accordian)
				acc.setCenterView(row.rowValue)
				acc.setExpandable(row.expandable!!)
				// The note is set even when empty, so an empty note blanks out whatever the layout
				// showed.
				findViewById<CustomTextView>(ViewIds.out_of_pocket_note).text = row.additionalNote
			}
		}
		findViewById<LinearLayout>(ViewIds.bank_info_layout).visibility = View.VISIBLE
		// With payment type "EFT" and known last digits "1234", this shows "Bank account ending in
		// 1234"; in every other case it shows the mailed-check text.
		findViewById<CustomTextView>(ViewIds.bank_info).text = if (!TextUtils.isEmpty(RendaRelManager.getInstance().memberProfile.bankLastFourDigits) && RendaRelManager.getInstance().paymentType.equals("EFT")) "Bank account ending in ${RendaRelManager.getInstance().memberProfile.bankLastFourDigits}" else "Check will be mailed to you"
		// This runs after the text is set, so up-front claims hide the whole bank section whatever
		// its contents.
		if (RendaRelManager.getInstance().draft.bookingType === BookingType.UP_FRONT) findViewById<LinearLayout>(ViewIds.bank_info_layout).visibility = View.GONE
		// The extra tells LinkBankAccountActivity that it was opened from this screen.
		findViewById<CustomTextView>(ViewIds.bank_info_change).setOnClickListener {
			val intent: Intent
			intent = Intent(this@ReviewClaimActivity, LinkBankAccountActivity::class.java)
			intent.putExtra(LinkBankAccountActivity.fromReviewScreenKey, true)
			this@ReviewClaimActivity.startActivity(intent)
		}
		submitButton = findViewById<View>(ViewIds.cta_submit) as CustomTextView
		// The body is rebuilt at tap time, so a bank account linked meanwhile is included through
		// bankAccountDetailsId when the manager holds one.
		submitButton.setOnClickListener(View.OnClickListener {
			val json = buildReviewJson()
			if (RendaRelManager.getInstance().bankAccountDetailsId != null) json.put("bankAccountDetailsId",
				RendaRelManager.getInstance().bankAccountDetailsId)
			val confirmWebService = claimDetailViewModel.confirmWebService
			val careRequestGroup = defaultLoader
			val requestBody = json.toString()
			val confirmRequest = if (RendaRelManager.getInstance().draft.bookingType === BookingType.ADD_CLAIM_PET) ApiRequest("rendarel/pet/claim/confirm", 0, requestBody) else ApiRequest("rendarel/eic/confirm", 0, requestBody)
			confirmRequest.sendWithListener(careRequestGroup, ProfileResponseCallback(confirmWebService))
			// The observer is attached only on the first tap, so repeated taps send a new request
			// each time but do not stack observers. The reply is cast to ClaimResponse; status OK
			// runs onClaimConfirmed, and any other status shows the server message in a dialog.
			if (!confirmWebService.profileLiveData.hasObservers()) confirmWebService.profileLiveData.observe(this@ReviewClaimActivity) { profileResponse ->
				val p = profileResponse as ClaimResponse
				Log.d("Debug",p.toString())
				if(p.status == ResultCode.OK) onClaimConfirmed(this@ReviewClaimActivity)
				else NotificationDialog.showWithButton("Error", p.message, "OK", this@ReviewClaimActivity)
			}
		})
		cancelButton = findViewById<View>(ViewIds.cancel) as CustomTextView
		// Edit and add claims return to MyClaimActivity, up-front and pet claims go home, and this
		// activity is not finished here.
		cancelButton.setOnClickListener(View.OnClickListener {
			if (ClaimState.getMode() == ClaimMode.EDIT_CLAIM) {
				MyClaimActivity.start(this, true)
			} else if (ClaimState.getMode() == ClaimMode.ADD_A_CLAIM) {
				MyClaimActivity.start(this, true)
			}
			if (ClaimState.getMode() == ClaimMode.UP_FRONT || ClaimState.getMode() == ClaimMode.ADD_A_CLAIM_PET) {
				HomeActivity.startHomeActivity(this@ReviewClaimActivity, true)
			}
		})
		// The text is captured from the layout before setLinkedText replaces it.
		val getReimbText = findViewById<View>(ViewIds.get_reimb_note) as LinkEnabledTextView
		val template = "" + getReimbText.text
		getReimbText.setOnTextLinkClickListener(object : LinkEnabledTextView.OnTextLinkClickListener {
			// Any link in this text opens the same receipt guide in an external viewer; if no app
			// can open it, the exception is caught and only logged.
			override fun onLinkClick(view: View, matchedTextLink: String) {
				val url = "https://www.company.example/media/cms/pdf/eic/EICReceipt.pdf"
				try {
					val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
					startActivity(intent)
				} catch (ex: ActivityNotFoundException) {
					ex.printStackTrace()
				}
			}
		})
		// setLinkedText gets the original text and a one-entry list of link texts.
		var textLinkArr = ArrayList<String>()
		textLinkArr.add("template")
		getReimbText.setLinkedText(template, textLinkArr)
		getReimbText.setLinkColor(resources.getColor(ColorRes.linkcolor))
		val method = getReimbText.movementMethod
		// A link movement method is installed only when none is present and the view allows link
		// clicks, so taps reach the links.
		if ((method == null || method !is LinkMovementMethod) && getReimbText.linksClickable) {
			getReimbText.movementMethod = LinkMovementMethod.getInstance()
		}
		// The review note is shown only for UP_FRONT; that mode also gets its own title and loses
		// the receipts block and its divider.
		if (ClaimState.getMode() != ClaimMode.UP_FRONT) {
			val ll = findViewById<LinearLayout>(ViewIds.review_note_layout)
			ll.visibility = View.GONE
		} else {
			val title = findViewById<CustomTextView>(ViewIds.title)
			title.text = "Review your claim"
			val ll = findViewById<LinearLayout>(ViewIds.receipts_layout)
			ll.visibility = View.GONE
			val v = findViewById<View>(ViewIds.divider_line_three)
			v.visibility = View.GONE
		}
		// The step indicator is shown only when editing a claim.
		if (ClaimState.getMode() == ClaimMode.EDIT_CLAIM) {
			val step = findViewById<CustomTextView>(ViewIds.step)
			step.visibility = View.VISIBLE
		}
		Log.d("Debug", "Reason: CAREGIVER_DISTANCE_LEARNING" + RendaRelManager.getInstance().draft.reasonForCare)
		// At most four fixed slots are available, and count is the next slot to fill.
		if (claimDetails != null && claimDetails!!.disclaimers != null) {
			findViewById<CustomTextView>(ViewIds.disclaimer_heading).visibility = View.VISIBLE
			findViewById<LinearLayout>(ViewIds.disclaimer_layout).visibility = View.VISIBLE
			var count = 1
			val disclaimers = claimDetails!!.disclaimers!!
			for (disclaimer in disclaimers) {
				Log.d("Debug", "Employer: ${(UserSession.getInstance() as UserSession).chosenEmployer?.contains("exampleco",true)}")
				// Neither condition depends on the disclaimer itself, so for a given member and
				// draft either every disclaimer is skipped or none is.
				val shouldNotShowRendaRel = RendaRelManager.getInstance().memberProfile.employer.lessRestrictivePN &&
						RendaRelManager.getInstance().draft.reasonForCare == "CAREGIVER_DISTANCE_LEARNING"
				val shouldNotShow = shouldNotShowRendaRel || (RendaRelManager.getInstance().draft.bookingType == BookingType.ADD_CLAIM &&
						RendaRelManager.getInstance().memberProfile.employer.tutoringOnlyPN)
				// a skipped disclaimer still advances the count; the third one is then shown alone as point 1
				if(shouldNotShow) {
					if(count == 3) {
						findViewById<RelativeLayout>(ViewIds.disclaimer_point3_relativelayout).visibility = View.VISIBLE
						findViewById<CustomTextView>(ViewIds.disclaimer_point3).text = "1. "
						setLinkedHtml(findViewById<CustomTextView>(ViewIds.disclaimer_point3_text), disclaimer)
					}
					count += 1
					continue
				}
				// With no skipping, three disclaimers fill slots 1 to 3, numbered 1 to 3.
				if (count == 1) {
					findViewById<RelativeLayout>(ViewIds.disclaimer_point1_relativelayout).visibility = View.VISIBLE
					findViewById<CustomTextView>(ViewIds.disclaimer_point1).text = "$count. "
					setLinkedHtml(findViewById<CustomTextView>(ViewIds.disclaimer_point1_text), disclaimer)
					count += 1
				} else if (count == 2) {
					findViewById<RelativeLayout>(ViewIds.disclaimer_point2_relativelayout).visibility = View.VISIBLE
					findViewById<CustomTextView>(ViewIds.disclaimer_point2).text = "$count. "
					setLinkedHtml(findViewById<CustomTextView>(ViewIds.disclaimer_point2_text), disclaimer)
					count += 1
				} else if (count == 3) {
					findViewById<RelativeLayout>(ViewIds.disclaimer_point3_relativelayout).visibility = View.VISIBLE
					findViewById<CustomTextView>(ViewIds.disclaimer_point3).text = "$count. "
					setLinkedHtml(findViewById<CustomTextView>(ViewIds.disclaimer_point3_text), disclaimer)
					count += 1
				} else if (count == 4) {
					findViewById<RelativeLayout>(ViewIds.disclaimer_point4_relativelayout).visibility = View.VISIBLE
					findViewById<CustomTextView>(ViewIds.disclaimer_point4).text = "$count. "
					setLinkedHtml(findViewById<CustomTextView>(ViewIds.disclaimer_point4_text), disclaimer)
				}
			}
		}
	}

	/**
	 * Only the first and last draft dates are compared, and the earlier one is sent as startDate
	 * and the later one as endDate, whichever order the list holds them in. Middle dates are
	 * ignored, a single date fills both fields, an empty list throws an IndexOutOfBoundsException,
	 * and dates must parse as MM/dd/yyyy.
	 */
	@Throws(JSONException::class)
	fun putClaimDates(jsonObject: JSONObject) {
		val earlierDate: String
		val latestDate: String
		val dates = RendaRelManager.getInstance().draft.dates
		if (AppUtils.parseDate(RendaRelManager.getInstance().draft.dates[0], "MM/dd/yyyy").after(AppUtils.parseDate(dates[dates.size - 1], "MM/dd/yyyy"))) {
			earlierDate = dates[dates.size - 1]
			latestDate = RendaRelManager.getInstance().draft.dates[0]
		} else {
			earlierDate = dates[0]
			latestDate = RendaRelManager.getInstance().draft.dates[dates.size - 1]
		}
		jsonObject.put("startDate", earlierDate)
		jsonObject.put("endDate", latestDate)
	}
}
