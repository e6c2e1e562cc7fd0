/*
 * Carries the outcome of a similar-caregivers request: a list of caregivers, a ResultCode and an
 * error string. The constructor passes the code and error, plus an empty third argument, up to
 * RequestConfig. It also keeps them in this class's own fields. equals, hashCode and toString use
 * only this class's three fields.
 */
package com.drarivia.sdk.models;

import app.http.cache.ResultCode;
import app.model.RequestConfig;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class SimilarCaregiversResult extends RequestConfig {

    public final ArrayList<SimilarCaregiver> similarCaregivers;

    public final ResultCode code;

    public String error;

    public final SimilarCaregiversResult copy(ArrayList<SimilarCaregiver> similarCaregivers, ResultCode code, String error) {
        return new SimilarCaregiversResult(similarCaregivers, code, error);
    }

    @Override
    public String toString() {
        // code is read here without this., but the name still resolves to this class's code field.
        return "SimilarCaregiversResult(similarCaregivers=" + this.similarCaregivers + ", code=" + code + ", error=" + this.error + ")";
    }

    @Override
    public int hashCode() {
        ArrayList<SimilarCaregiver> list = this.similarCaregivers;
        int result = (list != null ? list.hashCode() : 0) * 31;
        ResultCode resultCode = this.code;
        result = (result + (resultCode != null ? resultCode.hashCode() : 0)) * 31;
        String text = this.error;
        return result + (text != null ? text.hashCode() : 0);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SimilarCaregiversResult) {
                SimilarCaregiversResult result = (SimilarCaregiversResult)other;
                // Equality ignores any state held in RequestConfig. The list is compared with
                // ArrayList.equals, which checks elements in order using SimilarCaregiver.equals.
                if (Intrinsics.areEqual(this.similarCaregivers, result.similarCaregivers) && Intrinsics.areEqual(this.code, result.code) && Intrinsics.areEqual(this.error, result.error)) {
                    return true;
                }

                return false;
            }

            return false;
        } else {
            return true;
        }
    }

    public SimilarCaregiversResult(ArrayList<SimilarCaregiver> similarCaregivers, ResultCode code, String error) {
        // The code and error go to RequestConfig as well as to this class's fields. Because error
        // here is not final, assigning it later does not change the value that was passed to
        // super.
        super(code, error, "");
        this.similarCaregivers = similarCaregivers;
        this.code = code;
        this.error = error;
    }
}
