/*
 * Hosts a card-entry fragment and returns the fields it collected to the calling activity as
 * string extras. onCreate inflates the layout, finds the fragment, keeps the save button disabled
 * until the fragment's validity listener reports a valid form, and wires the button to
 * returnResult, which fills a result intent, sets RESULT_OK and finishes.
 */
package com.drarivia.common.ui

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import app.abtest.debug.BaseActivity
import app.R.id as ViewIds
import app.R.layout as LayoutIds
import com.drarivia.patternlib.CustomTextView

class CollectCreditCardDetailsActivity : BaseActivity() {
    /**
     * Assigned in onCreate; returnResult reads it, so returnResult must not run before onCreate.
     */
    private lateinit var fragment: CollectCreditCardDetailsFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.activity_collect_credit_card_details)
        supportActionBar?.hide()
        // The fragment is declared in the layout, so it exists right after setContentView; the
        // cast throws if that id holds another type.
        fragment =
            supportFragmentManager.findFragmentById(ViewIds.card_details_fragment) as CollectCreditCardDetailsFragment

        findViewById<CustomTextView>(ViewIds.save_btn).setOnClickListener {
            returnResult(this)
        }

        // Starts disabled so the form cannot be saved before the fragment has reported it valid.
        findViewById<TextView>(ViewIds.save_btn).isEnabled = false
        // Each validity change re-enables or disables the same save button.
        fragment.validityListener = object : CollectCreditCardDetailsFragment.ValidityListener {
            override fun onValidityChanged(valid: Boolean) {
                findViewById<TextView>(ViewIds.save_btn).isEnabled = valid
            }
        }
    }

    companion object {
        fun returnResult(activity: CollectCreditCardDetailsActivity) {
            val data = Intent()
            data.putExtra("card_type", activity.fragment.cardType)
            data.putExtra("card_number", activity.fragment.cardNumber)
            // The month is not zero-padded and the year is treated as two digits offset by 2000,
            // so month 3 and year 27 give "3/2027".
            data.putExtra(
                "exp_month_year",
                activity.fragment.expMonth.toString() + "/" + (activity.fragment.expYear + 2000).toString()
            )
            // These extras keep the raw values, so exp_year here is "27", not "2027".
            data.putExtra("exp_month", activity.fragment.expMonth.toString())
            data.putExtra("exp_year", activity.fragment.expYear.toString())
            data.putExtra("zip", activity.fragment.zip)
            data.putExtra("cvv", activity.fragment.cvv)
            data.putExtra("first_name", activity.fragment.normalize(activity.fragment.firstName))
            data.putExtra("last_name", activity.fragment.normalize(activity.fragment.lastName))
            activity.setResult(RESULT_OK, data)
            activity.finish()
        }
    }


}
