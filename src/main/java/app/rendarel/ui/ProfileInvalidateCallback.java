/*
 * Shared callback for a profile refetch. It only logs a debug line on an OK result and ignores the
 * profile and any failure.
 */
package app.rendarel.ui;

import android.util.Log;

import app.account.RendaRelManager;
import app.http.cache.ResultCode;

public final class ProfileInvalidateCallback implements RendaRelManager.ProfileCallback {
    /**
     * The class holds no state, so a single instance serves every caller.
     */
    public static final ProfileInvalidateCallback INSTANCE = new ProfileInvalidateCallback();

    public ProfileInvalidateCallback() {
    }

    @Override
    public final void onResult(RendaRelManager.MemberProfile profile, ResultCode result, String error) {
        if (result == ResultCode.OK) {
            Log.d("Debug", "new profile fetched after invalidate");
        }
    }
}
