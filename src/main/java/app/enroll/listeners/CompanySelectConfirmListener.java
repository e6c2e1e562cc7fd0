/*
 * Finishes the company selection sign-in once the auth call reports OK; any other result leaves
 * the screen as it is.
 */
package app.enroll.listeners;

import app.account.AuthManager.AuthCallback;
import app.http.cache.ResultCode;

import com.drarivia.ebucvisitor.startup.CompanySelectActivity;

public class CompanySelectConfirmListener implements AuthCallback {
	public final CompanySelectActivity activity;

	public CompanySelectConfirmListener(CompanySelectActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(ResultCode result, String tag) {
		if (ResultCode.OK == result) {
			CompanySelectActivity.finishSignIn(this.activity);
		}
	}
}
