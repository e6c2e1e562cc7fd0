/*
 * Handles the claim-submit result that ChequeDetailsActivity observes on a LiveData. An OK status
 * tells the activity that the claim was submitted and starts the review screen. Any other status
 * shows an error dialog with the response message.
 */
package app.claim.ui;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import android.util.Log;

import com.drarivia.ebuc.eicr.ui.ChequeDetailsActivity;
import com.drarivia.ebuc.eicr.ui.ReviewClaimActivity;

import app.claims.model.ClaimResponse;
import app.dialogs.NotificationDialog;
import app.http.cache.ResultCode;

public final class ClaimSubmitObserver implements Observer<Object> {
    @Override
    public void onChanged(Object o) {
        ClaimResponse resp = (ClaimResponse) o;
        Log.d("Debug", resp.toString());
        if (resp.status == ResultCode.OK) {
            this.activity.onClaimSubmitted();
            ReviewClaimActivity.ChildLabels.start(this.activity);
        } else {
            NotificationDialog.showWithButton("Error", resp.message, "OK", this.activity);
        }
        // Stop observing once the result has been handled.
        this.owner.removeObservers(this.activity);
    }

    public ClaimSubmitObserver(ChequeDetailsActivity activity, LiveData<?> owner) {
        this.activity = activity;
        this.owner = owner;
    }

    public final ChequeDetailsActivity activity;

    /**
     * Calling removeObservers with the activity as lifecycle owner detaches every observer that
     * activity registered on this LiveData, not only this one.
     */
    public final LiveData<?> owner;
}
