/*
 * Handles the outcome of a promo code request for the review screen: on OK it shows the returned
 * payment summary, on failure it shows an error dialog and then clears the activity's
 * promoCodeApplied flag.
 */
package app.rendarel.ui;

import com.drarivia.ebuc.rendarel.WpsReviewActivity;

import app.account.RendaRelManager;
import app.dialogs.NotificationDialog;
import app.http.cache.ResultCode;

public class InCenterPromoCodeCallback implements RendaRelManager.RendaRelEventListener {
    public final WpsReviewActivity activity;


    public InCenterPromoCodeCallback(WpsReviewActivity activity) {
        this.activity = activity;
    }

    /**
     * On failure after a promo attempt, the error is shown and the screen stays open. Otherwise
     * dismissing the error finishes the activity.
     */
    public void onPromoApplied(RendaRelManager.PaymentSummary paymentSummary, boolean isValid, ResultCode resultCode, String errorMessage) {
        if (resultCode == ResultCode.OK) {
            this.activity.showPaymentSummary(paymentSummary);
            if (this.activity.promoCodeApplied) {
                ;
            }
        } else {
            // The flag is read before it is reset below, so the dialog choice reflects whether a
            // code had been applied; reading it afterwards would always take the finishing branch.
            if (this.activity.promoCodeApplied) {
                NotificationDialog.showWithoutButton("Error Applying Promo Code", errorMessage, this.activity);
            } else {
                NotificationDialog dialog = NotificationDialog.showWithoutButton("Error", errorMessage, this.activity);
                // The listener is attached after the dialog is already shown, on the instance that
                // call returns.
                dialog.dismissListener = new NotificationDialog.DismissListener() {
                    @Override
                    public void onDismiss() {
                        // The qualified this reaches the callback's activity from inside the
                        // anonymous listener.
                        InCenterPromoCodeCallback.this.activity.finish();
                    }
                };
            }

            // Any failure resets the promo flag.
            this.activity.promoCodeApplied = false;
        }
    }
}
