/*
 * Shows a booking failure dialog with three actions: reopen the providers list, retry the care
 * fetch through the activity's shared view model, or go home. A retry count of exactly 2 swaps in
 * alternate texts and hides the first action. The window is sized in onStart, once the dialog
 * exists.
 */
package app.booking.failure

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import app.R
import app.abtest.debug.BaseActivity
import app.account.RendaRelManager
import app.search.viewmodel.CareBookingViewModel
import app.search.viewmodel.ViewModelFactory
import com.drarivia.ebuc.rendarel.HomeActivity
import com.drarivia.ebuc.odbackupcare.ui.ProvidersListActivity
import com.drarivia.patternlib.CustomTextView
import app.util.AppUtils

class BookingFailureFragment : DialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.activity_wps_odbuc_booking_failure, container)
        // Only the value 2 changes the layout; any other count, including 0, keeps the default
        // texts and all three actions visible.
        if (RendaRelManager.getInstance().retryCount == 2) {
            (view.findViewById<View>(R.id.wps_booking_failure_label2) as CustomTextView).setText(R.string.booking_failure_label2_mdj)
            (view.findViewById<View>(R.id.wps_booking_cta1) as CustomTextView).visibility = View.GONE
            (view.findViewById<View>(R.id.wps_booking_cta2) as CustomTextView).setText(R.string.booking_failure_cta2_mdj)
        }

        view.findViewById<View>(R.id.wps_booking_cta1).setOnClickListener { _: View? -> ProvidersListActivity.launch(activity!!, RendaRelManager.getInstance().memberProfile, 100) }
        // The view model is scoped to the host activity, so the fetch runs on the instance the
        // activity shares.
        view.findViewById<View>(R.id.wps_booking_cta2).setOnClickListener { _: View? ->
            ViewModelProvider(
                    activity!!,
                    ViewModelFactory()
            ).get(CareBookingViewModel::class.java).fetchCare((activity as BaseActivity).getDefaultLoader())
        }
        view.findViewById<View>(R.id.wps_booking_cta3).setOnClickListener { _: View? ->
            if (activity != null) HomeActivity.startHomeActivity(activity as BaseActivity, true)
        }

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // The dialog is null when this fragment is shown embedded rather than as a dialog, leaving
        // no window to size.
        if (dialog == null) {
            return
        }
        // The width is the full screen width minus AppUtils.dpToPx(20f). The height wraps the content.
        val width = resources.displayMetrics.widthPixels - AppUtils.dpToPx(20f)
        val window = dialog?.window
        window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    companion object
}
