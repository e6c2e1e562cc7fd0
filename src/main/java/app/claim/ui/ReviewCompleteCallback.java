/*
 * Moves past the review step once a member profile load reports back, by starting
 * ReviewSuccessActivity and finishing ReviewClaimActivity. The profile, result code and error
 * passed to onResult are not read, and the decision uses RendaRelManager's memberProfile field
 * instead.
 */
package app.claim.ui;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.drarivia.ebuc.eicr.ui.ReviewClaimActivity;
import com.drarivia.ebuc.eicr.ui.ReviewSuccessActivity;

import app.account.RendaRelManager;
import app.http.cache.ResultCode;

import kotlin.jvm.internal.Intrinsics;

public final class ReviewCompleteCallback implements RendaRelManager.ProfileCallback {

    @Override
    public final void onResult(RendaRelManager.MemberProfile profile, ResultCode resultCode, String error) {
        Log.d("Home", new StringBuilder("debug").append(RendaRelManager.getInstance().memberProfile).toString());

        // Only move on while the activity is active and the member profile has been loaded.
        if (this.activity.isFinishing() || this.activity.stopped || RendaRelManager.getInstance().memberProfile == null) {
            // Because resultCode is not consulted, only the memberProfile field and the activity's
            // state decide whether the flow moves on. Returning here leaves the review screen open
            // with nothing shown.
            return;
        }
        ReviewSuccessActivity.Companion companion = ReviewSuccessActivity.Companion;
        Activity fromActivity = this.activity;
        if (companion == null) {
            throw null;
        }
        Intrinsics.checkNotNullParameter(fromActivity, "fromActivity");
        fromActivity.startActivity(new Intent(fromActivity, ReviewSuccessActivity.class));
        this.activity.finish();
    }

    public ReviewCompleteCallback(ReviewClaimActivity activity) {
        this.activity = activity;
    }

    public final ReviewClaimActivity activity;
}
