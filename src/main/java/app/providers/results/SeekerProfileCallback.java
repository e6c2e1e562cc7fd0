/*
 * Publishes each member-profile callback as a SeekerProfileResult on the given MutableLiveData,
 * but only when profile, statusCode and error are all non-null; a null argument throws from the
 * checks and nothing is set.
 */
package app.providers.results;

import app.account.RendaRelManager;
import app.http.cache.ResultCode;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

public final class SeekerProfileCallback implements RendaRelManager.ProfileCallback {
    public final MutableLiveData liveData;

    public SeekerProfileCallback(MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override public final void onResult(RendaRelManager.MemberProfile profile, ResultCode statusCode, String error) {
        // The arguments go through Intrinsics.checkNotNullExpressionValue here, and the
        // SeekerProfileResult constructor then applies Intrinsics.checkNotNullParameter to the same
        // values.
        Intrinsics.checkNotNullExpressionValue(profile, "profile");
        Intrinsics.checkNotNullExpressionValue(statusCode, "statusCode");
        Intrinsics.checkNotNullExpressionValue(error, "error");
        // setValue must run on the main thread, and each call replaces the previous value held by
        // the LiveData.
        liveData.setValue(new ApiResults.SeekerProfileResult(profile, statusCode, error));
    }

}
