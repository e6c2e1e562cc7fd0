/*
 * Reports every upload-receipt result to an UploadReceiptCallback as an UploadReceiptResult of
 * status, error category, error text and a Receipt. The Receipt is parsed from the data object
 * only on OK.
 */
package app.care.api.callbacks;

import app.claims.model.Receipt;
import app.claims.model.UploadReceiptResult;
import app.claim.viewmodel.ReceiptViewModel;
import app.http.cache.ApiRequest;
import app.http.cache.ResultCode;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class ResultWithDataCallback implements ApiRequest.ResultCallback {
    public final ReceiptViewModel.UploadReceiptCallback listener;

    public ResultWithDataCallback(ReceiptViewModel.UploadReceiptCallback listener) {
        this.listener = listener;
    }

    @Override
    public final void onResult(JSONObject response, ResultCode statusCode, String errorAbout, String errorStr) {
        // Stays null for any non-OK status.
        Receipt receipt = null;
        if (statusCode == ResultCode.OK) {
            try {
                JSONObject jsonObject = response.getJSONObject("data");
                Intrinsics.checkNotNullExpressionValue(jsonObject, "data");
                receipt = new Receipt(jsonObject);
            } catch (JSONException ignored) {
                receipt = null;
            }
        }
        Intrinsics.checkNotNullExpressionValue(statusCode, "statusCode");
        Intrinsics.checkNotNullExpressionValue(errorAbout, "errorAbout");
        Intrinsics.checkNotNullExpressionValue(errorStr, "errorStr");
        listener.onResult(new UploadReceiptResult(statusCode, errorAbout, errorStr, receipt));
    }
}
