/*
 * Asks the user to confirm deleting the claim being edited and, on a yes, asks the page view model
 * to delete it, then opens the claims list once the delete reports success.
 */
package app.claim.ui

import android.view.View
import app.claims.model.ClaimResponse
import app.dialogs.ConfirmationDialogFragment
import app.http.cache.ResultCode
import app.resources.R.string as StringRes
import androidx.lifecycle.Observer
import com.drarivia.ebuc.eicr.ui.InHomeOrInCenterEditActivity
import com.drarivia.ebuc.eicr.ui.MyClaimActivity

class DeleteClaimClickListener(val activity: InHomeOrInCenterEditActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        ConfirmationDialogFragment.newInstance("", "Are you sure?", StringRes.yes, StringRes.no, activity, object : ConfirmationDialogFragment.ConfirmationListener {
            override fun onAction(action: ConfirmationDialogFragment.ConfirmationAction) {
                if (action == ConfirmationDialogFragment.ConfirmationAction.DIALOGS_CONFIRMATION_ACTION_POSITIVE) {
                    // Both view models must be set by now, since !! throws otherwise; the result
                    // is observed for the activity's lifecycle and each value must be a
                    // ClaimResponse.
                    activity.pageViewModel!!.deleteClaim(activity.defaultLoader, activity.inHomeOrInCenterViewModel!!.viewFlags).observe(activity, Observer { claimResponse ->
                        if ((claimResponse as ClaimResponse).status == ResultCode.OK) {
                            MyClaimActivity.start(activity, true)
                        }
                    })
                }
            }

        })
    }
}
