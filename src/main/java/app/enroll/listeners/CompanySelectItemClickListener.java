/*
 * Handles a pick from the company search list. A suggestion with a positive id is looked up among
 * the activity's loaded companies. If that company has its wps flag set, its id is saved to
 * preferences and the company is either marked as the chosen employer for member sign-in or passed
 * on to the enrollment screen. An id of zero or below, or a company without the flag, opens the
 * not-registered dialog with the suggestion's name; an id missing from the loaded list ends with
 * no action.
 */
package app.enroll.listeners;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;

import app.account.RendaRelManager.EnrollmentCompany;
import app.account.UserSession;
import app.drawables.ViewIds;
import app.enroll.notregistered.CompanyNotRegisteredDialog;
import app.resources.BaseApplication;

import com.drarivia.ebucvisitor.startup.CompanySelectActivity;
import com.drarivia.ebucvisitor.startup.SeekerEnrollmentActivity;

public class CompanySelectItemClickListener implements AdapterView.OnItemClickListener {
	public final CompanySelectActivity companyActivity;

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		CompanySelectActivity.Company selected = (CompanySelectActivity.Company) parent.getItemAtPosition(position);
		if (selected.id > 0) {
			EnrollmentCompany enrollCompany = null;
			for (EnrollmentCompany candidate : this.companyActivity.groups) {
				if (candidate.id == selected.id) {
					enrollCompany = candidate;
					break;
				}
			}
			// a company missing from the loaded groups is ignored
			if (enrollCompany == null) {
				return;
			}
			if (enrollCompany.wps) {
				SharedPreferences.Editor editor = BaseApplication.instance.getPreferences().edit();
				// commit writes the id synchronously, before either branch below runs.
				editor.putLong("company_id", enrollCompany.id);
				editor.commit();
				// Member sign-in stays on this screen: the company becomes the employer and group,
				// and the sign-in button is enabled for the user to confirm.
				if (this.companyActivity.isMemberSignIn) {
					((UserSession) UserSession.getInstance()).setChosenEmployer(enrollCompany.names.get(0));
					this.companyActivity.groupId = enrollCompany.names.get(0);
					this.companyActivity.selectedGroup = enrollCompany;
					this.companyActivity.findViewById(ViewIds.sign_in).setEnabled(true);
					return;
				}
				SeekerEnrollmentActivity.start(this.companyActivity, enrollCompany, this.companyActivity.isCareMember, false);
				return;
			}
		}
		CompanyNotRegisteredDialog.show(this.companyActivity, selected.name);
	}

	public CompanySelectItemClickListener(CompanySelectActivity companyActivity) {
		this.companyActivity = companyActivity;
	}
}
