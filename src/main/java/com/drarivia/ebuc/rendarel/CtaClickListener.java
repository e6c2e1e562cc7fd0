/*
 * Routes a tap on the details screen's call-to-action by the activity's detailsType, and for
 * HELP_SEARCH also by the benefit ordinal. OWN_SEARCH opens the link from buildDeepLink, and
 * BACKUP_SEARCH either shows the work-related dialog or hands off to routeBenefitFlow. HELP_SEARCH
 * dials the support number or opens a web page, and PERSONALIZE_PLAN opens SCPWhoNeedsCareActivity
 * or dials the advisor. Every branch except OWN_SEARCH reads the employer from the RendaRelManager
 * profile, so that profile must already be loaded.
 */
package com.drarivia.ebuc.rendarel;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.drarivia.ebuc.seniorcareplanning.view.SCPWhoNeedsCareActivity;

import app.account.RendaRelManager;
import app.R;
import app.rendarel.dialogs.WorkRelatedDialog;

public class CtaClickListener implements View.OnClickListener {
	public final BenefitDetailsActivity detailsActivity;

	public CtaClickListener(BenefitDetailsActivity detailsActivity){
		this.detailsActivity = detailsActivity;
	}

	@Override
	public void onClick(View v) {
		switch (detailsActivity.detailsType) {
			case OWN_SEARCH:{
				Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse
						(detailsActivity.buildDeepLink()));
				detailsActivity.startActivity(intent);
				break;
			}
			case BACKUP_SEARCH:{
				RendaRelManager.getInstance().clearBookingState();
				// clearBookingState runs before either branch. When needsConfirmation is set, the
				// dialog comes first and gets a CtaDialogListener wrapping this listener;
				// otherwise the flow is routed at once.
				if(RendaRelManager.getInstance().memberProfile.employer.backupDays.needsConfirmation){
					WorkRelatedDialog.create(detailsActivity, new CtaDialogListener(this));
				}
				else {
					BenefitDetailsActivity.routeBenefitFlow(detailsActivity);
				}
				break;
			}
			case HELP_SEARCH:{
				int benefitOrdinal = ((BenefitsActivity.BenefitType) detailsActivity.getIntent()
						.getExtras().getSerializable("BENEFIT_TYPE")).ordinal();
				// Ordinals 0 and 1 dial the employer's supportPhone, 2 and 3 open the same web
				// page, and any other ordinal does nothing.
				switch (benefitOrdinal) {
					case 0: {
						BenefitDetailsActivity.dialContactNumber(detailsActivity);
						break;
					}
					case 1:
						BenefitDetailsActivity.dialContactNumber(detailsActivity);
						break;
					case 2: {
						Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse
								("https://company.example/homepay"));
						detailsActivity.startActivity(intent);
						break;
					}
					case 3: {
						Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse
								("https://company.example/homepay"));
						detailsActivity.startActivity(intent);
						break;
					}
				}
				break;
			}
			case PERSONALIZE_PLAN:{
				// Chooses by the button's current text. The start_a_consult label opens
				// SCPWhoNeedsCareActivity; any other text dials advisorPhone, and nothing happens
				// when that phone is null.
				if(detailsActivity.ctaButton.getText().toString().equals(detailsActivity.getResources()
																			   .getString(R.string.start_a_consult))){
					detailsActivity.startActivity(new Intent(detailsActivity, SCPWhoNeedsCareActivity.class));
				}else {
					if (RendaRelManager.getInstance().memberProfile.employer.advisorPhone != null) {
						Intent intent = new Intent(android.content.Intent.ACTION_DIAL, Uri.parse(new StringBuilder("tel:")
								.append(RendaRelManager.getInstance().memberProfile.employer.advisorPhone).toString()));
						detailsActivity.startActivity(intent);
					}
				}
				break;
			}
		}
	}
}
