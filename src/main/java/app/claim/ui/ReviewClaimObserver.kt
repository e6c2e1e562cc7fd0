package app.claim.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.claims.model.ClaimModel
import app.claims.model.Billing
import app.dialogs.NotificationDialog
import app.http.cache.ResultCode
import com.drarivia.ebuc.eicr.ui.ReviewClaimActivity

class ReviewClaimObserver(@JvmField val activity: ReviewClaimActivity, val liveData: LiveData<*>) : Observer<ClaimModel> {

    override fun onChanged(claimModel: ClaimModel?) {
        // The value must be a Billing, and it is stored even when the status is an error.
        activity.claimDetails = claimModel as Billing
        if (claimModel.status == ResultCode.OK) {
            activity.populateClaimDetails()
        } else {
            NotificationDialog.showWithButton("Error", claimModel.statusMessage, "OK", activity).dismissListener = ClaimDismissListener(this)
        }
        // Removes every observer this activity has on the data, so only the first result is
        // handled.
        liveData.removeObservers(activity)
    }
}
