/*
 * Shows five transport and parking checkboxes, enables Next once any is checked, and turns the
 * choices into profile fields. onCreate hands every checkbox to one shared LocationClickListener
 * in mode 1, and Next to another in mode 0. A checkbox click toggles the box, stores it in
 * RendaRelManager's benefitsJson, then calls refreshNextButton. A Next click calls
 * submitParkingOptions, which writes profileJson, and then opens the next screen. State lives in
 * the RendaRelManager singleton's JSON objects rather than in fields, and onRestart reads it back
 * when the user returns here.
 */
package com.drarivia.ebuc.pairity.ui

import android.os.Bundle
import app.abtest.debug.SensorDrawerActivity
import app.account.RendaRelManager
import app.resources2.LayoutIds
import app.R.id as ViewIds
import com.drarivia.patternlib.CareCheckBox
import com.drarivia.patternlib.CustomTextView
import org.json.JSONObject

class LocationAccesibilityActivity : SensorDrawerActivity() {

    /**
     * Restoring happens only here and not in onCreate, so it applies when coming back to this
     * screen.
     */
    public override fun onRestart() {
        super.onRestart()
        val publicTransportBox = findViewById(ViewIds.pub_trans_checkbox) as CareCheckBox
        // optBoolean yields false for a missing key, so an untouched box shows unchecked. The keys
        // here must equal the tags LocationClickListener stores under, or a toggled state is not
        // restored.
        publicTransportBox.setState(RendaRelManager.getInstance()
                .benefitsJson.optBoolean("pub_trans_checkbox"))
        val parkingBox = findViewById(ViewIds.park_checkbox) as CareCheckBox
        parkingBox.setState(RendaRelManager.getInstance()
                .benefitsJson.optBoolean("park_checkbox"))

        val undesignatedParkingBox = findViewById(ViewIds.park_not_desig_checkbox) as CareCheckBox
        undesignatedParkingBox.setState(RendaRelManager.getInstance()
                .benefitsJson.optBoolean("park_not_desig_checkbox"))

        val paidParkingBox = findViewById(ViewIds.paid_parking_checkbox) as CareCheckBox
        paidParkingBox.setState(RendaRelManager.getInstance()
                .benefitsJson.optBoolean("paid_parking_checkbox"))

        val noParkingBox = findViewById(ViewIds.no_parking_checkbox) as CareCheckBox
        noParkingBox.setState(RendaRelManager.getInstance()
                .benefitsJson.optBoolean("no_parking_checkbox"))
        // Runs after all five states are set, so Next matches the restored values.
        updateNextButtonState()
    }

    /**
     * Reads each box's state from the views rather than from benefitsJson, so it sees clicks made
     * moments ago; with all five unchecked, Next is disabled.
     */
    fun updateNextButtonState() {
        val nextCta = findViewById(ViewIds.next_cta) as CustomTextView
        // Next is enabled as soon as any option is checked
        nextCta.isEnabled = (findViewById(ViewIds.pub_trans_checkbox) as CareCheckBox).state ||
                (findViewById(ViewIds.park_checkbox) as CareCheckBox).state ||
                (findViewById(ViewIds.park_not_desig_checkbox) as CareCheckBox).state ||
                (findViewById(ViewIds.paid_parking_checkbox) as CareCheckBox).state ||
                (findViewById(ViewIds.no_parking_checkbox) as CareCheckBox).state
    }

    public override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(LayoutIds.activity_location_accesibility)
        // One instance serves all five boxes; its store step tells them apart only by each view's
        // tag.
        val checkBoxListener = LocationClickListener(1, this)
        val publicTransportBox = findViewById(ViewIds.pub_trans_checkbox) as CareCheckBox
        publicTransportBox.setOnClickListener(checkBoxListener)
        val parkingBox = findViewById(ViewIds.park_checkbox) as CareCheckBox
        parkingBox.setOnClickListener(checkBoxListener)
        val undesignatedParkingBox = findViewById(ViewIds.park_not_desig_checkbox) as CareCheckBox
        undesignatedParkingBox.setOnClickListener(checkBoxListener)
        val paidParkingBox = findViewById(ViewIds.paid_parking_checkbox) as CareCheckBox
        paidParkingBox.setOnClickListener(checkBoxListener)
        val noParkingBox = findViewById(ViewIds.no_parking_checkbox) as CareCheckBox
        noParkingBox.setOnClickListener(checkBoxListener)
        val nextCta = findViewById(ViewIds.next_cta) as CustomTextView
        // Mode 0 selects the branch that submits and moves on.
        val nextListener = LocationClickListener(0, this)
        nextCta.setOnClickListener(nextListener)
    }

    companion object {
        fun submitParkingOptions(locationAccesibilityActivity: LocationAccesibilityActivity) {
            val parkingOptions = JSONObject()
            val noParkingBox = locationAccesibilityActivity.findViewById(ViewIds.no_parking_checkbox) as CareCheckBox
            // The value written here is replaced at the put below, so the final isParkingAvailable
            // comes from the three parking boxes, not from the no-parking box.
            RendaRelManager.getInstance().profileJson.put("isParkingAvailable", !noParkingBox.getState())
            val profile = RendaRelManager.getInstance().profileJson
            // Stays true if free designated, free undesignated or paid parking is checked. For
            // example, only no-parking checked gives false, and paid plus no-parking gives true.
            var parkingAvailable = true
            val careCheckBox = locationAccesibilityActivity.findViewById(ViewIds.park_checkbox) as CareCheckBox
            if (!careCheckBox.getState()) {
                val careCheckBox1 = locationAccesibilityActivity.findViewById(ViewIds.park_not_desig_checkbox) as CareCheckBox
                if (!careCheckBox1.getState()) {
                    val careCheckBox2 = locationAccesibilityActivity.findViewById(ViewIds.paid_parking_checkbox) as CareCheckBox
                    if (!careCheckBox2.getState()) {
                        parkingAvailable = false
                    }
                }
            }
            profile.put("isParkingAvailable", parkingAvailable)
            val transportProfile = RendaRelManager.getInstance().profileJson
            val careCheckBox3 = locationAccesibilityActivity.findViewById(ViewIds.pub_trans_checkbox) as CareCheckBox
            transportProfile.put("isPublicTransportationAvailable", careCheckBox3.getState())
            val careCheckBox4 = locationAccesibilityActivity.findViewById(ViewIds.park_checkbox) as CareCheckBox
            // The four parking boxes are copied as they stand; public transport gets its own
            // top-level key above instead.
            parkingOptions.put("freeDesignatedParking", careCheckBox4.getState())
            val careCheckBox5 = locationAccesibilityActivity.findViewById(ViewIds.park_not_desig_checkbox) as CareCheckBox
            parkingOptions.put("freeParkingButNotDesignated", careCheckBox5.getState())
            val careCheckBox6 = locationAccesibilityActivity.findViewById(ViewIds.paid_parking_checkbox) as CareCheckBox
            parkingOptions.put("paidParking", careCheckBox6.getState())
            val careCheckBox7 = locationAccesibilityActivity.findViewById(ViewIds.no_parking_checkbox) as CareCheckBox
            parkingOptions.put("noParking", careCheckBox7.getState())
            // Replaces any earlier parkingAvailabilityOptions object, so the latest submit wins.
            RendaRelManager.getInstance().profileJson.put("parkingAvailabilityOptions", parkingOptions)
        }

        /**
         * Lets the click listener recompute Next after a toggle without reaching into the view
         * lookups itself.
         */
        fun refreshNextButton(locationAccesibilityActivity: LocationAccesibilityActivity) {
            locationAccesibilityActivity.updateNextButtonState()
        }
    }
}
