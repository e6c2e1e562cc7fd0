/*
 * Turns a loaded list of enrollment companies into the company search box's suggestions. Each
 * company adds one suggestion per name it has, and each suggestion carries the company's id. The
 * activity keeps the raw list, the flat suggestions and their names. The search field is then
 * given an adapter over those suggestions, plus the click listener and text watcher that act on
 * them.
 */
package app.enroll.listeners;

import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import app.account.RendaRelManager.EnrollmentCompany;
import app.account.RendaRelManager.EnrollmentCompany.EnrollmentCompaniesCallback;
import app.drawables.LayoutIds;
import app.drawables.ViewIds;
import app.http.cache.ResultCode;

import com.drarivia.ebucvisitor.startup.CompanySelectActivity;

import java.util.ArrayList;
import java.util.List;

public class CompanySearchResultListener implements EnrollmentCompaniesCallback {
	public final CompanySelectActivity companyActivity;

	@Override
	public void onResult(ResultCode resultCode, String key, String url, List<EnrollmentCompany> data) {
		if (resultCode == ResultCode.OK) {
			// The raw groups are kept so the item click listener can map a clicked suggestion's id
			// back to its company.
			this.companyActivity.groups = data;
			ArrayList<CompanySelectActivity.Company> items = new ArrayList<>();
			for (EnrollmentCompany c : data) {
				// A company with two names yields two suggestions with the same id, e.g. id 7 with
				// names A and B gives A and B, both with id 7.
				for (String name : c.names) {
					items.add(this.companyActivity.new Company(c.id, name));
				}
			}
			this.companyActivity.companies = items;
			String[] companyNames = new String[items.size()];
			int i = 0;
			for (CompanySelectActivity.Company company : this.companyActivity.companies) {
				companyNames[i] = company.name;
				i++;
			}
			this.companyActivity.companyNames = companyNames;
			if (this.companyActivity.isMemberSignIn) {
				((TextView) this.companyActivity.findViewById(ViewIds.title)).setText("Search for your company");
			}
			AutoCompleteTextView search = (AutoCompleteTextView) this.companyActivity.findViewById(ViewIds.company_search_autocomplete);
			// A threshold of 1 shows suggestions from the first typed character.
			search.setThreshold(1);
			// Any dropdown still open from an earlier list is closed before the adapter is
			// replaced.
			search.dismissDropDown();
			CompanySelectActivity.Company[] companies = new CompanySelectActivity.Company[this.companyActivity.companies.size()];
			int j = 0;
			for (CompanySelectActivity.Company company : this.companyActivity.companies) {
				companies[j] = company;
				j++;
			}
			search.setAdapter(this.companyActivity.new CompanyAdapter(this.companyActivity, LayoutIds.company_select_item, companies));
			search.setOnItemClickListener(new CompanySelectItemClickListener(this.companyActivity));
			search.addTextChangedListener(new CompanySearchTextWatcher(this.companyActivity));
			new FocusKeyboardTask(this.companyActivity, (AutoCompleteTextView) this.companyActivity.findViewById(ViewIds.company_search_autocomplete));
		}
	}

	public CompanySearchResultListener(CompanySelectActivity companyActivity) {
		this.companyActivity = companyActivity;
	}
}
