/*
 * Passes every delete-receipt outcome, success or failure, to a DeleteReceiptCallback as a
 * DeleteReceiptResult of status, error category and error text; the response JSON is never read.
 */
package app.care.api.callbacks;

import app.claims.model.DeleteReceiptResult;
import app.claim.viewmodel.ReceiptViewModel;
import app.http.cache.ApiRequest;
import app.http.cache.ResultCode;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorForwardCallback implements ApiRequest.ResultCallback {
    public final ReceiptViewModel.DeleteReceiptCallback listener;

    public ErrorForwardCallback(ReceiptViewModel.DeleteReceiptCallback listener) {
        this.listener = listener;
    }

    @Override
    public final void onResult(JSONObject response, ResultCode statusCode, String errorAbout, String errorStr) {
        // All three values must be non-null; a null one throws NullPointerException and the
        // listener is not called.
        Intrinsics.checkNotNullExpressionValue(statusCode, "statusCode");
        Intrinsics.checkNotNullExpressionValue(errorAbout, "errorAbout");
        Intrinsics.checkNotNullExpressionValue(errorStr, "errorStr");
        listener.onResult(new DeleteReceiptResult(statusCode, errorAbout, errorStr));
    }
}
