/*
 * Holds the outcome of a claim request: a ResultCode status that starts as OK and a message that
 * starts empty. Both setters reject null. ClaimSubmitObserver reads these two fields to choose
 * between success and an error dialog.
 */
package app.claims.model;

import app.http.cache.ResultCode;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class ClaimResponse extends ClaimModel {
    public ResultCode status = ResultCode.OK;
    public String message;

    public ClaimResponse() {
        message = "";
    }

    public ClaimResponse(JSONObject jsonObject) {
        this();
        Intrinsics.checkNotNullParameter(jsonObject, "jsonObject");
        String statusValue = jsonObject.optString("status");
        Intrinsics.checkNotNullExpressionValue(statusValue, "jsonObject.optString(\"status\")");
    }

    public final void setMessage(String message) {
        Intrinsics.checkNotNullParameter(message, "<set-?>");
        this.message = message;
    }

    public final void setStatus(ResultCode status) {
        Intrinsics.checkNotNullParameter(status, "<set-?>");
        this.status = status;
    }
}
