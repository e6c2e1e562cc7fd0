/*
 * Asks two yes/no questions, whether transport is needed and whether a car is provided, using
 * pairs of CareRadioButton that behave as mutually exclusive toggles. Every tap flips the tapped
 * button; when a button turns on, its partner is cleared and an answer is written right away.
 * Answers go to the RendaRelManager singleton: "reqTransp" in benefitsJson and "provideCar" in
 * profileJson. onCreate restores both pairs from those keys. The Next action calls
 * saveTransportation, which copies the two yes buttons' states into profileJson, and then leaves
 * the screen.
 */
package com.drarivia.ebuc.pairity.ui

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.LinearLayout
import app.abtest.debug.SensorDrawerActivity
import app.account.RendaRelManager
import app.R.id as ViewIds
import app.R.color as ColorRes
import app.resources2.LayoutIds
import app.resources3.CheckableNavigationItem
import app.util.AppUtils
import com.drarivia.patternlib.CareRadioButton
import com.drarivia.patternlib.CustomTextView
import com.drarivia.patternlib.LinkEnabledTextView
import org.json.JSONException

class TranspQueryActivity : SensorDrawerActivity() {
    /**
     * Action codes are 0 for the transport yes button, 1 for transport no, 2 for car yes, 3 for
     * car no and 4 for Next. Any other code throws, and codes 0 to 3 expect the clicked view to be
     * a CareRadioButton.
     */
    class TranspQueryClickListener(
        private val action: Int,
        private val target: TranspQueryActivity
    ) :
        View.OnClickListener {
        override fun onClick(v: View?) {
            when (action) {
                0 -> {
                    val currentButton = v as CareRadioButton
                    currentButton.state = !currentButton.state

                    // Turning yes on records true, shows the car question group and clears no.
                    // Turning it off only hides the group and leaves "reqTransp" unchanged.
                    if (currentButton.state) {
                        RendaRelManager.getInstance().benefitsJson.put("reqTransp", true)
                        val ll =  target.findViewById<LinearLayout>(ViewIds.yes_no_radio_group_two)
                        ll.visibility = View.VISIBLE

                        val rb =  target.findViewById<CareRadioButton>(ViewIds.no_radio)
                        rb.state = false
                    } else {
                        val ll =  target.findViewById<LinearLayout>(ViewIds.yes_no_radio_group_two)
                        ll.visibility = View.GONE
                    }
                }

                1 -> {
                    val currentButton = v as CareRadioButton
                    currentButton.state = !currentButton.state

                    // Only turning no on has an effect. It records false, clears yes and hides the
                    // car group, so turning yes off and no on both end with the group hidden.
                    if (currentButton.state) {
                        RendaRelManager.getInstance().benefitsJson.put("reqTransp", false)

                        val rb =  target.findViewById<CareRadioButton>(ViewIds.yes_radio)
                        rb.state = false

                        val ll =  target.findViewById<LinearLayout>(ViewIds.yes_no_radio_group_two)
                        ll.visibility = View.GONE
                    }
                }

                2 -> {
                    val currentButton = v as CareRadioButton
                    currentButton.state = !currentButton.state

                    // Unlike the transport pair, the car pair changes no visibility. Only the
                    // button that turns on writes "provideCar".
                    if (currentButton.state) {
                        RendaRelManager.getInstance().profileJson.put("provideCar", true)

                        val rb =  target.findViewById<CareRadioButton>(ViewIds.no_radio_car)
                        rb.state = false
                    }
                }

                3 -> {
                    val currentButton = v as CareRadioButton
                    currentButton.state = !currentButton.state

                    if (currentButton.state) {
                        val rb =  target.findViewById<CareRadioButton>(ViewIds.yes_radio_car)
                        rb.state = false

                        RendaRelManager.getInstance().profileJson.put("provideCar", false)
                    }
                }

                4 -> {

                    // The answers are saved first, then the screen is closed by both the back
                    // action and finish.
                    saveTransportation(target)
                    target.onBackPressed()
                    target.finish()
                }

                else -> throw NullPointerException()
            }
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        setContentView(LayoutIds.transp_query)

        val btnRadio:CareRadioButton = findViewById<CareRadioButton>(ViewIds.yes_radio)
        btnRadio.setOnClickListener(TranspQueryClickListener(0, this))

        findViewById<CareRadioButton>(ViewIds.no_radio).setOnClickListener(
            TranspQueryClickListener(
                1,
                this
            )
        )

        findViewById<CareRadioButton>(ViewIds.yes_radio_car)
            .setOnClickListener(TranspQueryClickListener(2, this))

        findViewById<CareRadioButton>(ViewIds.no_radio_car)
            .setOnClickListener(TranspQueryClickListener(3, this))

        // The label's existing text becomes the linked text. The phrase registered below is
        // rendered as an underlined link in linkcolor.
        val yesLabel = findViewById<LinkEnabledTextView>(ViewIds.yes_label)
        val text = ""
        val sb = StringBuilder(text)
        sb.append(yesLabel.text)
        yesLabel.setOnTextLinkClickListener(
            object : LinkEnabledTextView.OnTextLinkClickListener {
                // Any link tap opens a dialog with the driving authorization and release text. The
                // tapped link string is not checked.
                override fun onLinkClick(v: View?, link: String) {
                    AppUtils.showConfirmDialog(
                        "Use of Driving Service Permissions",
                        "I authorize the caregiver to drive my child(ren), understanding that Sitters.example LLC, Nanny Relief LLC (NRL) and any agency providers have not validated the caregiver's driving record and make no representation as to the caregiver's driving record or ability. I understand that driving is not included in backup care services and my authorization is completely within my discretion and at my sole risk. Sitters.example, NRL, their agency providers and respective caregiver(s) expressly disclaim any and all liability relating to caregiver's driving per this authorization, and I hereby release each of them from any such liability.",
                        "Close", this@TranspQueryActivity
                    )
                }
            })
        var linkArry = ArrayList<String>()
        linkArry.add("Use of Driving Service Permissions.")
        yesLabel.setLinkedText(sb.toString(), linkArry)
        yesLabel.setUnderlineFlag(true)
        yesLabel.setLinkColor(getResources().getColor(ColorRes.linkcolor))
        val movementMethod = yesLabel.getMovementMethod()
        // Link spans only respond to taps when a LinkMovementMethod is installed. It is set only
        // when links are clickable and a different method, or none, is in place.
        if ((movementMethod == null || movementMethod !is LinkMovementMethod)
            && yesLabel.getLinksClickable()
        ) {
            yesLabel.movementMethod =
                LinkMovementMethod.getInstance()
        }


        findViewById<CustomTextView>(ViewIds.next_cta).setOnClickListener(
            TranspQueryClickListener(4, this)
        )


        // Restores the transport pair. With no saved value the default false leaves "no" selected
        // and the car group in its layout default state.
        btnRadio.state = RendaRelManager.getInstance().benefitsJson.optBoolean("reqTransp", false)

        if (btnRadio.state) {
            findViewById<CareRadioButton>(ViewIds.no_radio).state = false
            findViewById<LinearLayout>(ViewIds.yes_no_radio_group_two).visibility = View.VISIBLE
        } else {
            findViewById<CareRadioButton>(ViewIds.no_radio).state = true
        }

        // -------- Second Radio button group --------
        findViewById<CareRadioButton>(ViewIds.yes_radio_car).state = RendaRelManager.getInstance().profileJson.optBoolean("provideCar", false)
        // The car pair is restored the same way from "provideCar", defaulting to "no".
        if (findViewById<CareRadioButton>(ViewIds.yes_radio_car).state) {
            findViewById<CareRadioButton>(ViewIds.yes_radio_car).state = true
            findViewById<CareRadioButton>(ViewIds.no_radio_car).state = false
        } else {
            findViewById<CareRadioButton>(ViewIds.no_radio_car).state = true
        }
    }

    companion object {
        /**
         * Reads the current states of the yes_radio_car and yes_radio buttons, which compile as
         * CheckableNavigationItem. It writes them to "provideCar" and "inHomeChildDriving". A
         * JSONException is reported in an error dialog instead of being thrown.
         */
        fun saveTransportation(activity: TranspQueryActivity) {
            try {
                val manager = RendaRelManager.getInstance()

                val checkedDriving: CheckableNavigationItem =
                    activity.findViewById<CareRadioButton>(ViewIds.yes_radio_car)
                manager.profileJson.put("provideCar", checkedDriving.getState())

                val checkedChildTrans: CheckableNavigationItem =
                    activity.findViewById<CareRadioButton>(ViewIds.yes_radio)
                // The transport answer is saved here under a different key from the "reqTransp"
                // flag that the click handlers keep in benefitsJson.
                manager.profileJson.put("inHomeChildDriving", checkedChildTrans.getState())
            } catch (jex: JSONException) {
                AppUtils.showConfirmDialog(
                    "Error",
                    jex.message, "OK",
                    activity
                )
            }
        }
    }
}
