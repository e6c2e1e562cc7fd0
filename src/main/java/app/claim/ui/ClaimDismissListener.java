/*
 * When a notification dialog is dismissed, sends the user on from the observer's activity. The
 * route depends on the static ClaimState.mode as it is when the dialog closes, not when it was
 * shown. UP_FRONT and ADD_A_CLAIM_PET go to HomeActivity, and every other mode goes to
 * MyClaimActivity.
 */
package app.claim.ui;

import com.drarivia.ebuc.rendarel.HomeActivity;
import com.drarivia.ebuc.eicr.ui.MyClaimActivity;

import app.claims.model.ClaimMode;
import app.claims.model.ClaimState;
import app.dialogs.NotificationDialog;

public final class ClaimDismissListener implements NotificationDialog.DismissListener {
    public final ReviewClaimObserver observer;

    public ClaimDismissListener(ReviewClaimObserver reviewClaimObserver) {
        this.observer = reviewClaimObserver;
    }

    @Override // app.dialogs.NotificationDialog.DismissListener
    public final void onDismiss() {
        if (!(ClaimState.mode == ClaimMode.UP_FRONT || ClaimState.mode == ClaimMode.ADD_A_CLAIM_PET)) {
            MyClaimActivity.Companion.start(this.observer.activity, true);
        } else {
            HomeActivity.startHomeActivity(this.observer.activity, true);
        }
    }
}
