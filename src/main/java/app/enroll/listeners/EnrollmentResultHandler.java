/*
 * Reacts to the enrollment result. OK resumes startup, requires the session's data store to exist,
 * opens the home screen and finishes the enrollment activity. FAIL shows the failure dialog with
 * the tag as its message and makes the password visible again through the activity; any other code
 * shows only the dialog.
 */
package app.enroll.listeners;

import com.drarivia.ebuc.rendarel.HomeActivity;
import com.drarivia.ebucvisitor.startup.SeekerEnrollmentActivity;

import app.account.RendaRelManager.ResultCallback;
import app.care.base.BaseHolder;
import app.dialogs.NotificationDialog;
import app.http.cache.ResultCode;
import app.resources.BaseApplication;

public class EnrollmentResultHandler implements ResultCallback {
	public final SeekerEnrollmentActivity activity;

	public EnrollmentResultHandler(SeekerEnrollmentActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(ResultCode result, String tag) {
		if (result == ResultCode.OK) {
			BaseApplication.instance.onResumeStartup();
			// The data store is checked before navigation, so a missing store ends here with an
			// exception and the home screen is never started.
			BaseHolder holder = BaseApplication.instance.getSession().getDataStore();
			if (holder == null) {
				throw null;
			}
			HomeActivity.startHomeActivity(this.activity, true);
			this.activity.finish();
		} else if (result == ResultCode.FAIL) {
			NotificationDialog.showWithButton("Enrollment Failed", tag, "OK", this.activity);
			SeekerEnrollmentActivity.setPasswordVisibleFrom(this.activity, true);
		} else {
			NotificationDialog.showWithButton("Enrollment Failed", tag, "OK", this.activity);
		}
	}
}
