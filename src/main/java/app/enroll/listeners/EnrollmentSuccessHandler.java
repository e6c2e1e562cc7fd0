/*
 * Follows the same success path as the other enrollment handlers: on OK it resumes startup,
 * requires a session data store, opens the home screen and finishes the activity. Every other
 * result, FAIL included, shows an "Enrollment Failed" dialog with the tag as its message.
 */
package app.enroll.listeners;

import com.drarivia.ebuc.rendarel.HomeActivity;
import com.drarivia.ebucvisitor.startup.SeekerEnrollmentActivity;

import app.account.RendaRelManager.ResultCallback;
import app.care.base.BaseHolder;
import app.dialogs.NotificationDialog;
import app.http.cache.ResultCode;
import app.resources.BaseApplication;

public class EnrollmentSuccessHandler implements ResultCallback {
	public final SeekerEnrollmentActivity activity;

	public EnrollmentSuccessHandler(SeekerEnrollmentActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(ResultCode result, String tag) {
		if (result == ResultCode.OK) {
			BaseApplication.instance.onResumeStartup();
			BaseHolder holder = BaseApplication.instance.getSession().getDataStore();
			if (holder == null) {
				throw null;
			}
			HomeActivity.startHomeActivity(this.activity, true);
			this.activity.finish();
			// The return keeps the failure dialog from showing after a successful navigation.
			return;
		}
		NotificationDialog.showWithButton("Enrollment Failed", tag, "OK", this.activity);
	}
}
