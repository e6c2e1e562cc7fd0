package app.enroll.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import app.drawables.ViewIds;

import com.drarivia.ebucvisitor.startup.CompanySelectActivity;

/**
 * Typing in the company search drops the earlier pick: the sign-in button stays off until
 * CompanySelectItemClickListener enables it for a newly picked company.
 */
public class CompanySearchTextWatcher implements TextWatcher {
	public final CompanySelectActivity companyActivity;

	public CompanySearchTextWatcher(CompanySelectActivity companyActivity) {
		this.companyActivity = companyActivity;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		this.companyActivity.findViewById(ViewIds.sign_in).setEnabled(false);
	}

	@Override
	public void afterTextChanged(Editable s) {
	}
}
