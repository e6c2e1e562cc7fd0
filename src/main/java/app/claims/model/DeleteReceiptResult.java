/*
 * Immutable result of deleting a receipt: a status and two error strings. The constructor rejects
 * null for each of the three. equals, hashCode and toString all use those three fields, so results
 * with equal fields compare equal and hash alike.
 */
package app.claims.model;

import app.http.cache.ResultCode;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteReceiptResult {
    public final ResultCode status;
    public final String errorAbout;
    public final String errorString;

    public DeleteReceiptResult(ResultCode statusCode, String errorAbout, String errStr) {
        Intrinsics.checkNotNullParameter(statusCode, "status");
        Intrinsics.checkNotNullParameter(errorAbout, "errorAbt");
        Intrinsics.checkNotNullParameter(errStr, "errString");
        Intrinsics.checkNotNullParameter(statusCode, "statusCode");
        Intrinsics.checkNotNullParameter(errorAbout, "errorAbout");
        Intrinsics.checkNotNullParameter(errStr, "errorStr");
        this.status = statusCode;
        this.errorAbout = errorAbout;
        this.errorString = errStr;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof DeleteReceiptResult) {
                DeleteReceiptResult other = (DeleteReceiptResult) o;
                if (Intrinsics.areEqual(this.status, other.status) && Intrinsics.areEqual(this.errorAbout, other.errorAbout)
                        && Intrinsics.areEqual(this.errorString, other.errorString)) {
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
        // The hash is 31*(31*h(status)+h(errorAbout))+h(errorString), with null counted as 0. For
        // example, hashes 1, 2 and 3 give (1*31+2)*31+3 = 1026.
        int result = (status != null ? status.hashCode() : 0) * 31;
        String errorAbout = this.errorAbout;
        int result1 = (result + (errorAbout != null ? errorAbout.hashCode() : 0)) * 31;
        String errorString = this.errorString;
        return result1 + (errorString != null ? errorString.hashCode() : 0);
    }

    @Override
    public String toString() {
        return new StringBuilder("DeletReceiptResult(status=").append(this.status).append(", errorAbt=").append(this.errorAbout)
                .append(", errString=").append(this.errorString).append(")").toString();
    }
}
