/*
 * When a refreshed company list arrives, finds the entry with the same id as the activity's
 * selected company, replaces the selection with that fresh copy and rebuilds the enrollment form;
 * a non-OK result is ignored.
 */
package app.enroll.listeners;

import com.drarivia.ebucvisitor.startup.SeekerEnrollmentActivity;

import app.account.RendaRelManager.EnrollmentCompany;
import app.account.RendaRelManager.EnrollmentCompany.EnrollmentCompaniesCallback;
import app.http.cache.ResultCode;

import java.util.List;

public class CompanyListRefreshListener implements EnrollmentCompaniesCallback {
	public final SeekerEnrollmentActivity activity;

	@Override
	public void onResult(ResultCode resultCode, String key, String url, List<EnrollmentCompany> companies) {
		if (resultCode == ResultCode.OK) {
			for (EnrollmentCompany company : companies) {
				// The loop has no break, so duplicate ids rebuild the form once per match and the
				// last one wins; no match leaves the selection as it was.
				if (company.id == this.activity.selectedCompany.id) {
					this.activity.selectedCompany = company;
					this.activity.setupEnrollmentForm();
				}
			}
		}
	}

	public CompanyListRefreshListener(SeekerEnrollmentActivity activity) {
		this.activity = activity;
	}
}
