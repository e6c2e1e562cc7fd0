/*
 * Receives the result of a review or promo-code request for WpsReviewActivity. On OK, it shows the
 * payment summary. Otherwise, it shows the message in a dialog titled for a promo-code failure
 * when a code was applied, then clears that flag.
 */
package app.rendarel.ui;

import app.account.RendaRelManager;
import app.dialogs.NotificationDialog;
import app.http.cache.ResultCode;

import com.drarivia.ebuc.rendarel.WpsReviewActivity;

public class PromoCodeCallback implements RendaRelManager.ReviewCallback {
    public final WpsReviewActivity activity;

    public PromoCodeCallback(WpsReviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(RendaRelManager.PaymentSummary summary, boolean valid, ResultCode result, String message) {
        if(result == ResultCode.OK) {
            activity.showPaymentSummary(summary);
            if(activity.promoCodeApplied) {
            }
        }
        else {
            NotificationDialog.showWithoutButton(activity.promoCodeApplied ? "Error Applying Promo Code" : "Error", message, activity);
            activity.promoCodeApplied = false;
        }
    }
}
