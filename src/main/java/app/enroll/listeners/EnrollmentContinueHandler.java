/*
 * On a successful enrollment call, resumes the app's startup work and moves the activity on to
 * OAuth sign-in; on any other result, shows an "Enrollment Failed" dialog whose message is the
 * callback's tag text.
 */
package app.enroll.listeners;

import com.drarivia.ebucvisitor.startup.SeekerEnrollmentActivity;

import app.account.RendaRelManager.ResultCallback;
import app.dialogs.NotificationDialog;
import app.http.cache.ResultCode;
import app.resources.BaseApplication;

public class EnrollmentContinueHandler implements ResultCallback {
	public final SeekerEnrollmentActivity activity;

	public EnrollmentContinueHandler(SeekerEnrollmentActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(ResultCode result, String tag) {
		if (result == ResultCode.OK) {
			BaseApplication.instance.onResumeStartup();
			SeekerEnrollmentActivity.startOauth(this.activity);
		} else {
			NotificationDialog.showWithButton("Enrollment Failed", tag, "OK", this.activity);
		}
	}
}
