/*
 * Collects a mailing address for cheque reimbursement, prefilled from the member profile held by
 * RendaRelManager, then saves it and switches the payment type to cheque. The city/state/zip field
 * is edited by tapping it, which empties it and limits it to five characters, and reaching five
 * characters starts a lookup through MapsApiClient. The continue button posts the address to the
 * profile update path and waits on the view model's confirmWebService live data. Only an OK result
 * leads to submitCheckPayment, whose live data is observed by ClaimSubmitObserver.
 */
package com.drarivia.ebuc.eicr.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.Log
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.abtest.debug.BaseActivity
import app.account.RendaRelManager
import app.care.api.callbacks.EventResponseCallback
import app.claim.ui.CityZipGeocodeCallback
import app.claim.ui.ClaimSubmitObserver
import app.claim.viewmodel.ReimbursementViewModel
import app.claims.model.ClaimResponse
import app.abtest.MapsApiClient
import app.dialogs.NotificationDialog
import app.http.cache.ApiRequest
import app.http.cache.ResultCode
import app.resources2.LayoutIds
import app.resources2.R.id as ViewIds
import com.drarivia.patternlib.CustomTextView
import com.rengwuxian.materialedittext.MaterialEditText
import org.json.JSONObject

class ChequeDetailsActivity : BaseActivity() {

    /**
     * Assigned first in onCreate; the continue handler reads confirmWebService from it and
     * submitCheckPayment calls setBankAccount on it.
     */
    private lateinit var claimDetailViewModel: ReimbursementViewModel

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState);

        claimDetailViewModel = ViewModelProvider(this).get(ReimbursementViewModel::class.java);
        setContentView(LayoutIds.cheque_details_activity)
        val intent = intent
        val fromReviewScreen: Boolean =
            intent.getBooleanExtra(LinkBankAccountActivity.fromReviewScreenKey, false)
        val full_name = findViewById<MaterialEditText>(ViewIds.full_name)
        full_name.setText(
            RendaRelManager.getInstance().memberProfile.firstName.toString() + " " + RendaRelManager.getInstance().memberProfile.lastName
        )
        val city = findViewById<MaterialEditText>(ViewIds.city_state_zip)
        // The city field is joined as "city, state, zip" so that the comma split on continue can
        // take it apart again.
        city.setText(
            RendaRelManager.getInstance().memberProfile.city.toString() + ", " + RendaRelManager.getInstance()
                .memberProfile.state + ", " + RendaRelManager.getInstance().memberProfile.zip
        )
        val address = findViewById<MaterialEditText>(ViewIds.address)
        address.setText(RendaRelManager.getInstance().memberProfile.addressLine1)

        val addressFilter: TextWatcher =
            object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}
                // The watcher is attached after the prefilled text is set, so that text does not
                // trigger it; afterwards a lookup runs only when the text is exactly five
                // characters long.
                override fun afterTextChanged(editable: Editable) {
                    if (editable.length == 5) {
                        val et_city_State_zip = findViewById<MaterialEditText>(ViewIds.city_state_zip)
                        // Raises the field's character counter limit to 50 before the lookup; the
                        // result goes to a CityZipGeocodeCallback built on this activity.
                        et_city_State_zip.setMaxCharacters(50)
                        MapsApiClient.lookupCityStateZip(
                            (findViewById<View>(ViewIds.city_state_zip) as MaterialEditText).text!!
                                .toString(), getBackgroundLoader(), CityZipGeocodeCallback(this@ChequeDetailsActivity)
                        )
                    }
                }
            }
        city.addTextChangedListener(addressFilter)

        val cityStateZipField = findViewById<MaterialEditText>(ViewIds.city_state_zip)

        cityStateZipField.setOnTouchListener(object : View.OnTouchListener {
            @SuppressLint("ClickableViewAccessibility")
            override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
                // Tapping replaces the field's input filters with a single five-character length
                // filter and empties it, so the entry is retyped and the watcher's five-character
                // check can be met.
                applyLengthFilter(this@ChequeDetailsActivity, 5);
                val city = findViewById<MaterialEditText>(ViewIds.city_state_zip)
                city.setText("")
                // Returning false leaves the touch unconsumed, so the field still handles it
                // itself, for example by taking focus.
                return false
            }
        })
        val for_next: CustomTextView = findViewById<CustomTextView>(ViewIds.continue_button)
        for_next.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val viewModel = claimDetailViewModel
                val careRequestGroup = defaultLoader
                val data = JSONObject()

                val address = findViewById<MaterialEditText>(ViewIds.address)
                val currentCity = findViewById<MaterialEditText>(ViewIds.city_state_zip)
                val city: String?
                val state: String?
                val zip: String?
                if (currentCity.text.toString().split(",").size >= 3) {
                    city = currentCity.text.toString().split(",").get(0)
                    state = currentCity.text.toString().split(",").get(1)
                    zip = currentCity.text.toString().split(",").get(2)
                    data.put("city", city.trim())
                    data.put("state", state.trim())
                    data.put("zip", zip.trim())
                }
                data.put("addressLine1", address.text.toString())

                // Save the address first; the cheque payment type is only set once the update succeeds
                val confirmWebService = viewModel.confirmWebService
                val body = data.toString()
                // The response is routed through an EventResponseCallback built on
                // confirmWebService, whose eventLiveData is observed below.
                ApiRequest("rendarel/profile/update", 0, body)
                    .sendWithListener(careRequestGroup, EventResponseCallback(confirmWebService))
                val overLiveData = confirmWebService.eventLiveData
                overLiveData.observe(
                    this@ChequeDetailsActivity,
                    Observer<ClaimResponse> { response ->
                        Log.d("Debug", response.toString())
                        if (response.status == ResultCode.OK) {
                            submitCheckPayment()
                        } else {
                            NotificationDialog.showWithButton("Error", response.message, "OK", this@ChequeDetailsActivity)
                        }
                        // Removing every observer this activity put on that live data after the
                        // first response keeps observers from earlier taps on continue from
                        // calling submitCheckPayment again.
                        overLiveData.removeObservers(this@ChequeDetailsActivity)
                    }
                )
            }
        })
    }

    /** The cheque is set up: this screen closes as the review opens. */
    fun onClaimSubmitted() {
        finish()
    }

    /**
     * Reached only after the address update returns OK. It records CHECK on RendaRelManager and
     * sends it through setBankAccount; ClaimSubmitObserver is attached to the returned live data
     * and also holds it.
     */
    private fun submitCheckPayment() {
        val data = JSONObject()
        data.put("paymentType", "CHECK")
        RendaRelManager.getInstance().paymentType = "CHECK"
        val bankLiveData = claimDetailViewModel.setBankAccount(defaultLoader, data)
        bankLiveData.observe(
            this,
            ClaimSubmitObserver(this, bankLiveData)
        )
    }

    companion object {
        /**
         * Replaces the whole filter array of the city/state/zip field with one LengthFilter, so
         * any filters it had before are dropped; with maxLength 5, input beyond five characters is
         * cut off.
         */
        @JvmStatic fun applyLengthFilter(activity: ChequeDetailsActivity, maxLength: Int) {
            val lengthFilter = InputFilter.LengthFilter(maxLength)
            val currentCity = activity.findViewById<View>(ViewIds.city_state_zip) as MaterialEditText
            val filters = arrayOf<InputFilter>(lengthFilter)
            val city = activity.findViewById<MaterialEditText>(ViewIds.city_state_zip)
            city.setFilters(filters)
        }
    }

}
