/*
 * Turns a payment-summary API response into a PaymentSummary and hands it to the listener's
 * onPromoApplied, always with false as the second argument. Non-OK results and JSON failures both
 * reach the listener with a null summary, so one callback covers success and every error.
 */
package app.account;

import app.rendarel.ui.InCenterPromoCodeCallback;
import app.http.cache.ApiRequest;
import app.http.cache.ResultCode;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Hands the parsed payment summary to the callback, which must be a InCenterPromoCodeCallback.
 */
public class PaymentSummaryCallback implements ApiRequest.ResultCallback {

    public final RendaRelManager.RendaRelEventListener callback;

    /**
     * The members argument is not stored. Only the listener is kept, and each call below casts it
     * to InCenterPromoCodeCallback, so any other listener type throws ClassCastException.
     */
    public PaymentSummaryCallback( RendaRelManager.MemberProfile members, RendaRelManager.RendaRelEventListener callback){
        this.callback = callback;
    }

    @Override
    public void onResult(JSONObject responseJson, ResultCode resultCode, String title, String message) {
        if (resultCode == ResultCode.OK) {
            try {
                // If "data" or "paymentSummary" is missing, the callback is invoked with a null summary
                // and INVALID_SERVER_RESPONSE.
                JSONObject summaryJson = responseJson.getJSONObject("data").getJSONObject("paymentSummary");
                RendaRelManager.PaymentSummary summary = new RendaRelManager.PaymentSummary(summaryJson);
                ((InCenterPromoCodeCallback)callback).onPromoApplied(summary, false, resultCode, message);

            } catch (JSONException e) {
                // The trace goes only to standard error, and the listener still gets the server's
                // original message text.
                e.printStackTrace();
                ((InCenterPromoCodeCallback)callback).onPromoApplied(null, false, ResultCode.INVALID_SERVER_RESPONSE, message);
            }
        } else {
            ((InCenterPromoCodeCallback)callback).onPromoApplied(null, false, resultCode, message);
        }
    }

}
