/*
 * Click handler for one button of the fever status dialog, with the button chosen by the index
 * given at construction. Index 0 only dismisses the dialog. Indices 1 to 3 each post a fever
 * status code through the fragment's companion, log an analytics CTA event and then dismiss. Index
 * 3 also shows a popover whose description carries a clickable, blue link span.
 */
package app.covid.fever

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import app.R.string as StringRes
import app.R.color as Colors
import app.caregiver.FeverStatus
import app.analytics.AmplitudeLogger
import app.resources3.PopoverDialog

/**
 * Button click listener for the covid banner
 */
class CovidFeverClickListener
/**
 * constructor
 * @param mButtonIndex Which button was clicked 0...N
 * @param mFragment Fragment that holds that logic for this callback
 **/
(
        /**
         * Button index 0. cancel 1. we're fever free 2. we haven't checked 3. household fever
         */
        private val mButtonIndex: Int,
        private val mFragment: CovidFeverDialogFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        // Indices outside 0 to 3 throw NullPointerException.
        when (mButtonIndex) {
            0 -> mFragment.dismiss()
            1 -> {
                CovidFeverDialogFragment.Companion.postFeverStatus(mFragment, FeverStatus.FEVER_FREE.code)
                AmplitudeLogger.getInstance().logCtaInteracted("Fever Free prompt", "we're fever free", "button", "banner")
                mFragment.dismiss()
            }
            2 -> {
                CovidFeverDialogFragment.Companion.postFeverStatus(mFragment, FeverStatus.HAVE_NOT_CHECKED.code)
                AmplitudeLogger.getInstance().logCtaInteracted("Fever Free prompt", "my household has a fever", "button", "banner")
                mFragment.dismiss()
            }
            3 -> {
                CovidFeverDialogFragment.Companion.postFeverStatus(mFragment, FeverStatus.HOUSEHOLD_FEVER.code)
                AmplitudeLogger.getInstance().logCtaInteracted("Fever Free prompt", "we haven't checked", "button", "banner")

                // show popover
                val dialog = PopoverDialog(mFragment.getActivity())
                val builder = SpannableString(mFragment.getString(StringRes.covid_house_hold_fever_desc))
                // setSpan requires the localized text to be at least 215 characters long,
                // otherwise it throws IndexOutOfBoundsException. The same 172 to 215 range gets
                // both the link span and the blue color.
                builder.setSpan(CdcLinkSpan(dialog), 172, 215, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                builder.setSpan(ForegroundColorSpan(mFragment.getResources().getColor(Colors.pl_blue)), 172, 215, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                dialog.translateTitle = false
                dialog.title = mFragment.getString(StringRes.covid_hope_better_soon)
                dialog.linkDescription = builder
                dialog.positiveText = mFragment.getString(StringRes.ok)
                dialog.dismissOnOutsideTouch = false
                // The only way out of the popover is its positive button, since outside touches
                // are disabled.
                dialog.positiveListener = DialogDismissListener.INSTANCE
                dialog.useRawButtonText = true
                // The popover is built from getActivity() while the fragment is still attached,
                // before dismiss runs.
                dialog.buildAndShow()
                mFragment.dismiss()
            }
            else -> throw NullPointerException()
        }
    }
}
