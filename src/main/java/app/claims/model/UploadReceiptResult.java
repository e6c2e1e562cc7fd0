/*
 * Result of uploading a receipt: a status, two error strings and the Receipt that the upload
 * returned. The status and both strings must be non-null. receipt may be null and, unlike the
 * others, can be reassigned after construction. equals, hashCode and toString cover all four
 * fields.
 */
package app.claims.model;

import app.http.cache.ResultCode;

import kotlin.jvm.internal.Intrinsics;

public final class UploadReceiptResult {
    public final ResultCode status;

    public final String errorAbout;

    public final String errorString;

    public Receipt receipt;

    public UploadReceiptResult(ResultCode statusCode, String errorAbout, String errStr, Receipt resp) {
        Intrinsics.checkNotNullParameter(statusCode, "status");
        Intrinsics.checkNotNullParameter(errorAbout, "errorAbout");
        Intrinsics.checkNotNullParameter(errStr, "errStr");
        this.status = statusCode;
        this.errorAbout = errorAbout;
        this.errorString = errStr;
        this.receipt = resp;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof UploadReceiptResult) {
                UploadReceiptResult other = (UploadReceiptResult) o;
                // Neither Receipt nor ClaimModel overrides equals or hashCode. Two results
                // therefore match only when both hold the same Receipt object or both hold null.
                if (Intrinsics.areEqual(this.status, other.status) && Intrinsics.areEqual(this.errorAbout, other.errorAbout)
                        && Intrinsics.areEqual(this.errorString, other.errorString) && Intrinsics.areEqual(this.receipt, other.receipt)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        ResultCode status = this.status;
        int result = (status != null ? status.hashCode() : 0) * 31;
        String errorAbout = this.errorAbout;
        int result1 = (result + (errorAbout != null ? errorAbout.hashCode() : 0)) * 31;
        String errorString = this.errorString;
        int result2 = (result1 + (errorString != null ? errorString.hashCode() : 0)) * 31;
        Receipt receipt = this.receipt;
        // This extends DeleteReceiptResult's scheme by one more step. With hashes 1, 2 and 3 and a
        // null receipt the value is 1026*31 = 31806.
        return result2 + (receipt != null ? receipt.hashCode() : 0);
    }

    @Override
    public String toString() {
        return new StringBuilder("UploadReceiptResult(status=").append(this.status).append(", errorAbout=").append(this.errorAbout)
                .append(", errStr=").append(this.errorString).append(", receipt=").append(this.receipt).append(")").toString();
    }
}
