/*
 * After an auth call returns OK, triggers the activity's care-info event tracking; other result
 * codes are ignored and the tag is not used.
 */
package app.enroll.listeners;

import com.drarivia.ebucvisitor.startup.SeekerEnrollmentActivity;

import app.account.AuthManager.AuthCallback;
import app.http.cache.ResultCode;

public class SeekerEnrollOkListener implements AuthCallback {
	public final SeekerEnrollmentActivity activity;

	public SeekerEnrollOkListener(SeekerEnrollmentActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(ResultCode result, String tag) {
		if (ResultCode.OK == result) {
			SeekerEnrollmentActivity.trackEventOnCareInfo(this.activity);
		}
	}
}
