/*
 * A full-screen dialog without a title that tells the user their company does not offer the
 * benefits, with a button to a partner app's store listing. show builds the argument bundle with
 * the company name, displays the dialog under a fixed tag and records an analytics screen view.
 * onCreateView reads that name back and builds the message from it.
 */
package app.enroll.notregistered;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.caregiver.AnalyticsUtils;
import app.drawables.LayoutIds;
import app.drawables.ViewIds;

public class CompanyNotRegisteredDialog extends DialogFragment {
	/**
	 * The name passed here is read back in onCreateView and used in the message; a null name would
	 * appear as "null".
	 */
	public static CompanyNotRegisteredDialog show(FragmentActivity activity, String companyName) {
		Bundle args = new Bundle();
		args.putString("company_name", companyName);
		CompanyNotRegisteredDialog dialog = new CompanyNotRegisteredDialog();
		dialog.setArguments(args);
		dialog.show(activity.getSupportFragmentManager(), "CompanyNotRegisteredDialog");
		AnalyticsUtils.trackScreen("Enrollment-NonWpsCompany");
		return dialog;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// setStyle has to run before the dialog is created, which is why it is called in onCreate
		// and not in onCreateView.
		setStyle(STYLE_NO_TITLE, android.R.style.Theme_NoTitleBar_Fullscreen);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		// Inflating against the container with attachToRoot false takes the layout params from the
		// parent while leaving the attaching to the fragment manager.
		View layout = inflater.inflate(LayoutIds.company_not_registered_layout, container, false);
		String companyName = getArguments().getString("company_name");
		TextView messageView = (TextView) layout.findViewById(ViewIds.message);
		messageView.setText(companyName + " does not yet subsidized benefits from Acme Benefits. Please ask your HR department to consider offering them.");
		layout.findViewById(ViewIds.google_play).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Fragment fragment = CompanyNotRegisteredDialog.this;
				if (fragment == null) {
					throw null;
				}
				// The market: scheme opens the store app; if no activity handles it, the same
				// listing opens through the web URL instead.
				try {
					fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.partnerapp")));
				} catch (ActivityNotFoundException anfe) {
					fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.partnerapp")));
				}
			}
		});
		return layout;
	}
}
