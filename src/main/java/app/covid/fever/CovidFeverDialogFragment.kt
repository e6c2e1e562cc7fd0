/*
 * Dialog asking for the household's fever status. On creation it applies a custom style and logs
 * an analytics event. Its view shows a description whose tail is a blue, non-underlined link that
 * opens an external URL, and four buttons are wired to CovidFeverClickListener by index. The
 * companion's postFeverStatus sends the chosen status as a query parameter, with
 * ProviderHealthCallback given the same status.
 */
package app.covid.fever

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import android.content.Intent
import android.net.Uri
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import app.R.string as StringRes
import app.R.color as Colors
import app.resources.LayoutResources
import app.resources.StyleResources
import app.resources.ViewIds
import app.resources.BaseApplication
import app.analytics.AmplitudeLogger
import app.http.cache.ApiRequest
import com.drarivia.patternlib.CustomTextView

class CovidFeverDialogFragment : DialogFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle takes effect only when called before the dialog is created, which is why it
        // sits in onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, StyleResources.CustomCareDialog)

        AmplitudeLogger.getInstance().logEvent("MHP fever status")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val view = inflater.inflate(LayoutResources.covid_status_dialog, container, false)

        // build spannable link
        val builder = SpannableString(resources.getString(StringRes.covid_dialog_desc))
        // The span runs from 644 up to but not including the last character; for example, with 700
        // characters it covers 644 to 698. Text shorter than 644 characters throws.
        builder.setSpan(ForegroundColorSpan(resources.getColor(Colors.pl_blue)), 644, builder.length - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(textView: View) {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(getString(StringRes.covid_cdc_link)))
                startActivity(intent)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // The underline is turned off, so the link is marked only by the blue color span.
                ds.isUnderlineText = false
            }
        }
        // The clickable span covers the same range as the color span, so the tappable part matches
        // the colored part.
        builder.setSpan(clickableSpan, 644, builder.length - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        // hook up spannable
        val description = view.findViewById<CustomTextView>(ViewIds.description)
        description.text = builder
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan.
        description.movementMethod = LinkMovementMethod.getInstance()

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These indices must match the branches in CovidFeverClickListener.onClick: 0 cancel, 1
        // fever free, 2 not checked, 3 household.
        view.findViewById<ImageView>(ViewIds.action_cancel).setOnClickListener(CovidFeverClickListener(0, this))
        view.findViewById<com.drarivia.patternlib.CustomTextView>(ViewIds.action_fever_free).setOnClickListener(CovidFeverClickListener(1, this))
        view.findViewById<com.drarivia.patternlib.CustomTextView>(ViewIds.action_not_checked).setOnClickListener(CovidFeverClickListener(2, this))
        view.findViewById<com.drarivia.patternlib.CustomTextView>(ViewIds.action_house_hold).setOnClickListener(CovidFeverClickListener(3, this))
    }

    companion object {
        const val TAG = "CovidFeverDialogFragment"

        /**
         * Sends the member's fever status to the server.
         * @param dialog the dialog the status was chosen in
         * @param status the status value to send
         */
        fun postFeverStatus(dialog: CovidFeverDialogFragment, status: String) {
            // The status code is appended as the status query parameter of the request path.
            val apiRequest = ApiRequest("member/health/status?status=$status", 0)
            apiRequest.sendWithListener(BaseApplication.getBackgroundScope(), ProviderHealthCallback(status))
        }
    }
}
