/*
 * Shows one benefit detail screen, chosen by a benefit type and a DetailsType that the static
 * start helpers pass as intent extras. onCreate reads those extras, wires the call-to-action,
 * store and call buttons, and asks RendaRelManager for the member profile. Only when that fetch
 * returns OK does it work out showCareCredits and fill the views through populateDetails. onResume
 * requests a single-use token on every resume, and buildDeepLink puts it into the link that the
 * call-to-action opens and that the store link carries as referrer. onStart, for OWN_SEARCH only,
 * shows the call-to-action when the package named in the code is installed and enabled, and the
 * store button otherwise; the other static helpers dial numbers or route the backup booking flow
 * from the employer data in the profile.
 */
package com.drarivia.ebuc.rendarel;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drarivia.patternlib.CustomTextView;

import app.resources.BaseApplication;
import app.account.AuthManager;
import app.account.RendaRelManager;
import app.account.SingleUseTokenCallback;
import app.account.UserSession;
import app.caregiver.AnalyticsUtils;
import app.http.cache.ApiRequest;
import app.http.cache.ListenerGroup;
import app.http.cache.ResultCode;
import app.abtest.debug.SensorDrawerActivity;
import app.R;
import app.resources2.DrawableIds;
import app.resources2.LayoutIds;
import app.util.AppUtils;

import java.util.List;

public class BenefitDetailsActivity extends SensorDrawerActivity {
	/**
	 * Read from the BENEFIT_TYPE extra in onCreate. populateDetails switches on its ordinal, so
	 * reordering the BenefitType constants changes which layout a type gets.
	 */
	public BenefitsActivity.BenefitType benefitType;
	/**
	 * Read from the BENEFIT_DETAILS extra in onCreate. Both populateDetails and CtaClickListener
	 * switch on it.
	 */
	public DetailsType detailsType;
	/**
	 * Filled by the token request in onResume once its reply arrives. Until then it is null, and
	 * buildDeepLink leaves the token parameter out.
	 */
	public String singleUseToken;
	public CustomTextView ctaButton;
	public ImageButton storeButton;
	/**
	 * Set in the profile callback just before populateDetails runs. It is true only when the
	 * employer has more than zero care credits and its careCreditTypes contain this benefit's
	 * label.
	 */
	public boolean showCareCredits;

	/**
	 * Selects which variant of the screen is filled in and what a tap on the call-to-action does.
	 */
	public enum DetailsType {
		OWN_SEARCH,
		BACKUP_SEARCH,
		HELP_SEARCH,
		PERSONALIZE_PLAN
	}

	/**
	 * Every start helper puts the same two keys that onCreate reads back, so the key strings here
	 * and in onCreate must match.
	 */
	public static void startPersonalizePlan(Activity from, BenefitsActivity.BenefitType benefitType){
		Intent intent = new Intent(from, BenefitDetailsActivity.class);
		intent.putExtra("BENEFIT_TYPE", benefitType);
		intent.putExtra("BENEFIT_DETAILS", DetailsType.PERSONALIZE_PLAN);
		from.startActivity(intent);
	}

	public static void startOwnSearch(Activity from, BenefitsActivity.BenefitType benefitType){
		Intent intent = new Intent(from, BenefitDetailsActivity.class);
		intent.putExtra("BENEFIT_TYPE", benefitType);
		intent.putExtra("BENEFIT_DETAILS", DetailsType.OWN_SEARCH);
		from.startActivity(intent);
	}

	public static void startHelpSearch(Activity from, BenefitsActivity.BenefitType benefitType){
		Intent intent = new Intent(from, BenefitDetailsActivity.class);
		intent.putExtra("BENEFIT_TYPE", benefitType);
		intent.putExtra("BENEFIT_DETAILS", DetailsType.HELP_SEARCH);
		from.startActivity(intent);
	}

	public static void startBackupSearch(Activity from, BenefitsActivity.BenefitType benefitType){
		Intent intent = new Intent(from, BenefitDetailsActivity.class);
		// With CLEAR_TOP, if an instance of this activity is already in the task, the activities
		// above it are closed instead of another copy being stacked on top.
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.putExtra("BENEFIT_TYPE", benefitType);
		intent.putExtra("BENEFIT_DETAILS", DetailsType.BACKUP_SEARCH);
		from.startActivity(intent);
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		applyContentOptions(LayoutIds.benefits_details_activity,false,false);

		// getExtras() must be non-null here; each start helper above supplies both extras.
		benefitType = (BenefitsActivity.BenefitType) getIntent().getExtras().getSerializable("BENEFIT_TYPE");
		detailsType = (DetailsType) getIntent().getExtras().getSerializable("BENEFIT_DETAILS");

		// The profile arrives through a callback, so the views are filled after onCreate has
		// already wired the buttons below.
		RendaRelManager.getInstance().fetchProfile(getDefaultLoader(),
				new RendaRelManager.ProfileCallback() {
					@Override
					public void onResult(RendaRelManager.MemberProfile profile, ResultCode code,
							String error) {
						// On any other result code the screen keeps its layout defaults and
						// showCareCredits stays false.
						if (code == ResultCode.OK) {
							// This must run before populateDetails, which reads the flag to decide
							// whether to format and show the care-credit text.
							showCareCredits = RendaRelManager.getInstance().memberProfile.employer.careCredits > 0 && RendaRelManager.getInstance().memberProfile.employer.careCreditTypes.contains(benefitType.getLabel());
							populateDetails(BenefitDetailsActivity.this);
						}
					}
				});


		// These fields are assigned here because onStart, which runs after onCreate, toggles their
		// visibility.
		ctaButton = (CustomTextView) findViewById(R.id.ctabutton);
		storeButton = (ImageButton) findViewById(R.id.imageButton_googlePlay);

		ctaButton.setOnClickListener(new CtaClickListener(BenefitDetailsActivity.this));
		storeButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				openStoreLink(BenefitDetailsActivity.this);
			}
		});
		findViewById(R.id.call_us).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				BenefitDetailsActivity.callSupport(BenefitDetailsActivity.this);
			}
		});
	}

	/**
	 * Fills the screen from the RendaRelManager member profile, so the profile and its employer
	 * must already be loaded. It branches first on the benefit ordinal, then on detailsType.
	 * Combinations with no case, such as ordinal 2 with BACKUP_SEARCH, leave the layout defaults.
	 */
	public static void populateDetails(BenefitDetailsActivity activity) {
		// Stays empty unless showCareCredits is true, and every use of it sits under the same
		// flag.
		String careCreditText = new String();

		TextView detailsType = (TextView) activity.findViewById(R.id.benefit_details_type);
		TextView detailsTitle = (TextView) activity.findViewById(R.id.benefit_details_title);
		TextView detailsDescription = (TextView) activity.findViewById(R.id.benefit_details_description);
		TextView ctaText = (CustomTextView) activity.findViewById(R.id.ctabutton);
		TextView careCreditView = (TextView) activity.findViewById(R.id.care_credits_description);
		if (activity.showCareCredits) {
			// The format string receives the employer name and then the credit count, so its
			// placeholders must follow that order.
			careCreditText = String.format(activity.getResources().getString(R.string.care_credits_text),
										   RendaRelManager.getInstance().memberProfile.employer.employerName,
										   RendaRelManager.getInstance().memberProfile.employer.careCredits);
		}
		// ordinals: 0 kids, 1 adults, 2 pets, 3 home
		switch (activity.benefitType.ordinal()) {
			case 0: {
				activity.findViewById(R.id.benefit_details_parent).setBackgroundResource(DrawableIds.child_care_triage_bg);
				TextView inHomeValue = (TextView) activity.findViewById(R.id.inhome_value);
				TextView inCenterValue = (TextView) activity.findViewById(R.id.incenter_value);
				switch (activity.detailsType) {
					case OWN_SEARCH: {
						detailsType.setText(R.string.benefits_details_search);
						detailsTitle.setText(R.string.benefits_details_search_title);
						detailsDescription.setText(R.string.benefits_details_search_details);
						ctaText.setText(R.string.benefits_details_cta_open_app);
						activity.findViewById(R.id.benifts_backup_days_layout).setVisibility(View.GONE);
						if(activity.showCareCredits) {
							careCreditView.setVisibility(View.VISIBLE);
							careCreditView.setText(careCreditText);
						}
						break;
					}
					case BACKUP_SEARCH: {
						// Backup care for kids hides the type label and the store button and shows
						// the backup-days block; the subsidy and child data below decide which
						// parts of that block appear.
						detailsType.setVisibility(View.GONE);
						detailsTitle.setText(R.string.benefits_details_backup_title);
						detailsDescription.setText(R.string.benefits_details_backup_details);
						activity.findViewById(R.id.imageButton_googlePlay).setVisibility(View.GONE);
						ctaText.setText(R.string.benefits_details_cta_book_now);
						activity.findViewById(R.id.benifts_backup_days_layout).setVisibility(View.VISIBLE);
						activity.findViewById(R.id.utilization_inner_layout_1).setVisibility(View.GONE);
						TextView availableBackupDays = (TextView) activity
								.findViewById(R.id.benefit_utilization);
						TextView noChildTextView = (TextView) activity
								.findViewById(R.id.no_child_text);
						LinearLayout childDays = (LinearLayout) activity
								.findViewById(R.id.days_remaining_layout);
						LinearLayout notesTextview = (LinearLayout) activity
								.findViewById(R.id.notes_layout);
						// Notes are skipped when they are null, empty or the literal text "null".
						if(RendaRelManager.getInstance().memberProfile.employer.utilizationNotes
								!= null && !RendaRelManager.getInstance().memberProfile.employer.utilizationNotes.equals("null") && !TextUtils.isEmpty(RendaRelManager.getInstance().memberProfile.employer.utilizationNotes)) {
							notesTextview.setVisibility(View.VISIBLE);
							String s = RendaRelManager.getInstance()
									.memberProfile.employer.utilizationNotes;
							// The regex matches the tag <br />, so "Bring ID<br />Call ahead"
							// gives two bullet rows, with ids 0 and 1 from the loop index.
							String[] split = s.split("<br \\/>");
							Log.d("Debug", split[0]);
							LinearLayout.LayoutParams lparams = new LinearLayout.LayoutParams
									(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
							for (int i = 0; i < split.length; i++) {
								String mystring = split[i];
								TextView myValueTextView = new TextView(activity);
								myValueTextView.setText("•   " + mystring);
								myValueTextView.setId(i);
								myValueTextView.setLayoutParams(lparams);
								myValueTextView.setPadding(0, 25, 0, 0);
								notesTextview.addView(myValueTextView);
							}
						}
							// With a subsidy, the per-child block and the no-child text are shown
							// first and then narrowed down. Without one, only the total number of
							// backup days appears.
							if (RendaRelManager.getInstance()
									.memberProfile.employer.backupDays.subsidy != null) {
								LinearLayout parentDaysLayout = (LinearLayout) activity
										.findViewById(
												R.id.days_remaining_parent_layout);
								noChildTextView.setVisibility(View.VISIBLE);
								parentDaysLayout.setVisibility(View.VISIBLE);
								List<RendaRelManager.Child> child = RendaRelManager
										.getInstance().memberProfile.children;
								if (RendaRelManager.getInstance()
										.memberProfile.employer.backupDays.subsidy != null) {
									int daysPerChild = RendaRelManager.getInstance()
											.memberProfile.employer.backupDays.subsidy.daysPerChild;
									int maxDaysPerYear = RendaRelManager
											.getInstance().memberProfile
											.employer.backupDays.subsidy.maxDaysPerYear;
									// With no children, a summary sentence replaces the per-child
									// rows. For daysPerChild 5 and maxDaysPerYear 20 it reads "You
									// get subsidized rate for 5 Backup Care days per child with a
									// maximum of 20 days per year."
									if (child.size() == 0) {

										noChildTextView.setText(new StringBuilder("You get subsidized rate for ").append(daysPerChild).append(" Backup Care days per child with a maximum of ").append(maxDaysPerYear).append(" days per year.").toString());
										childDays.setVisibility(View.GONE);
										parentDaysLayout.setVisibility(View.GONE);
									} else {
										noChildTextView.setVisibility(View.GONE);
										// The description depends on which rates exist: both, only
										// in-center, or only in-home. With neither rate it is left
										// as it was.
										if (RendaRelManager.getInstance()
												.memberProfile.employer.inCenterRate != null && RendaRelManager.getInstance()
												.memberProfile.employer.inHomeRate != null) {
											detailsDescription.setText(new StringBuilder("Use them for in-home or in-center care.\nYou're covered for both, with a maximum of ").append(maxDaysPerYear).append(" days subsidized per year.").toString());
										} else if (RendaRelManager
												.getInstance().memberProfile
												.employer.inCenterRate != null) {
											detailsDescription.setText(new StringBuilder("Use them for in-center care.\nYou're covered for in-center, with a maximum of ").append(maxDaysPerYear).append(" days subsidized per year.").toString());
										} else if (RendaRelManager
												.getInstance().memberProfile
												.employer.inHomeRate != null) {
											detailsDescription.setText(new StringBuilder("Use them for in-home care.\nYou're covered for in-home, with a maximum of ").append(maxDaysPerYear).append(" days subsidized per year.").toString());
										}
									}
								}

								int totalChild = child.size();
								// Adds one centered row per child to days_remaining_layout. A
								// child named X with 3 remaining days shows "X: 3 days"; with no
								// children the loop adds nothing.
								for (int i = 0; i < child.size(); i++) {
									RendaRelManager.Child mychild = child.get(i);

									String maListe = new StringBuilder().append(mychild.name).append(": ").append(mychild.remainingDays).append(" days").toString();
									LinearLayout tv = (LinearLayout) activity
											.findViewById(R.id.days_remaining_layout);
									final TextView newTxtView = new TextView(
											activity.getApplicationContext());
									newTxtView.setText(maListe);
									newTxtView.setTextColor(activity.getResources()
																	.getColor(R.color.white65));
									newTxtView.setGravity(Gravity.CENTER);
									tv.addView(newTxtView);
								}
							}
							else {
								// Without a subsidy, the copay label is hidden and totalDays is
								// shown as plain text, so 10 shows "10".
								activity.findViewById(R.id.copay_label).setVisibility(View.GONE);
								activity.findViewById(R.id.utilization_inner_layout_1).setVisibility(View.VISIBLE);
								availableBackupDays.setText(""+RendaRelManager.getInstance()
										.memberProfile
										.employer.backupDays.totalDays);
							}

						// A null rate hides its value and its label. A period of "DAILY" shows a
						// per-day price and any other period a per-hour price, so amount 15 with a
						// non-daily period gives "$15/hr".
						if(RendaRelManager.getInstance().memberProfile.employer
								.inHomeRate == null) {
							inHomeValue.setVisibility(View.GONE);
							activity.findViewById(R.id.inhome_label).setVisibility(View.GONE);
						}else {
							if (RendaRelManager.getInstance().memberProfile.employer
									.inHomeRate != null && RendaRelManager.getInstance().memberProfile.employer.inHomeRate.period.equals("DAILY")){
								inHomeValue.setText(new StringBuilder("$").append(RendaRelManager.getInstance().memberProfile.employer.inHomeRate.amount).append("/day").toString());
							}
							else if(RendaRelManager.getInstance().memberProfile.employer.inHomeRate!=null){
								inHomeValue.setText(new StringBuilder("$").append(RendaRelManager
										.getInstance().memberProfile
										.employer.inHomeRate.amount).append("/hr").toString());
							}
						}
						// This runs after the subsidy text above, so when inCenterRate is null the
						// in-home sentence replaces whatever description was set there.
						if(RendaRelManager.getInstance().memberProfile.employer
								.inCenterRate == null) {
							inCenterValue.setVisibility(View.GONE);
							activity.findViewById(R.id.incenter_label).setVisibility(View.GONE);

							detailsDescription.setText("You can use them for in-home care.");
						}else {
							if(RendaRelManager.getInstance().memberProfile.employer
									.inCenterRate != null && RendaRelManager.getInstance().memberProfile.employer.inCenterRate.period.equals("DAILY")){

								inCenterValue.setText(new StringBuilder("$").append(RendaRelManager
										.getInstance().memberProfile
										.employer.inCenterRate.amount).append("/day").toString());
							}
							else if(RendaRelManager.getInstance().memberProfile.employer
									.inCenterRate != null){
								inCenterValue.setText(new StringBuilder("$").append(RendaRelManager
										.getInstance().memberProfile
										.employer.inCenterRate.amount).append("/hr").toString());
							}
						}
						activity.findViewById(R.id.call_us).setVisibility(View.VISIBLE);
						break;
					}
					// No break follows, but this is the last case of the inner switch, so control
					// still reaches the outer break.
					case HELP_SEARCH: {
						detailsType.setTextSize(20);
						detailsType.setText(R.string.benefits_details_help);
						detailsTitle.setTextSize(15);
						detailsTitle.setText(R.string.benefits_details_help_title);
						// The employer's helpText is used only when an offer exists, the type is
						// My_KIDS, help is not hidden and the text is non-empty. Otherwise the
						// stock help string is shown.
						if(RendaRelManager.getInstance()
								.memberProfile.employer.rendaRelOffer!=null && activity.benefitType==BenefitsActivity.BenefitType.My_KIDS && !RendaRelManager.getInstance()
								.memberProfile.employer.helpHidden && !TextUtils.isEmpty(RendaRelManager.getInstance()
								.memberProfile.employer.helpText)) {
							detailsDescription.setText(RendaRelManager.getInstance()
									.memberProfile.employer.helpText);
						}else {
							detailsDescription.setText(R.string.benefits_details_help_details);
						}
						activity.findViewById(R.id.imageButton_googlePlay).setVisibility(View.GONE);
						ctaText.setText(R.string.benefits_details_call_now);
						activity.findViewById(R.id.copay_label).setVisibility(View.GONE);
						activity.findViewById(R.id.inner_layout_2).setVisibility(View.GONE);
						activity.findViewById(R.id.inner_layout_3).setVisibility(View.GONE);
					}
				}
				break;
			}
			// Adult care hides the backup-days block before the inner switch, whatever the details
			// type.
			case 1: {
				activity.findViewById(R.id.benefit_details_parent).setBackgroundResource(DrawableIds.adult_care_triage_bg);
				activity.findViewById(R.id.benifts_backup_days_layout).setVisibility(View.GONE);
				switch (activity.detailsType) {
					case OWN_SEARCH: {
						detailsType.setText(R.string.benefits_details_search);
						detailsTitle.setText(R.string.benefits_details_search_title);
						detailsDescription.setText(R.string.benefits_details_search_details);
						ctaText.setText(R.string.benefits_details_cta_open_app);
						activity.findViewById(R.id.benifts_backup_days_layout).setVisibility(View.GONE);
						if(activity.showCareCredits) {
							careCreditView.setVisibility(View.VISIBLE);
							careCreditView.setText(careCreditText);
						}
						break;
					}
					case BACKUP_SEARCH: {
						detailsType.setText(R.string.benefits_details_backup);
						detailsTitle.setText(R.string.benefits_details_backup_title);
						// The employer description replaces the stock adult text when an offer
						// exists and descriptionHidden is false. rendaRelInfo must be non-null
						// whenever rendaRelOffer is set.
						if (RendaRelManager.getInstance()
								.memberProfile.employer.rendaRelOffer != null && activity.benefitType==BenefitsActivity.BenefitType.My_ADULTS && !RendaRelManager.getInstance()
								.memberProfile.employer.rendaRelInfo.descriptionHidden) {
							detailsDescription.setText(RendaRelManager.getInstance()
									.memberProfile.employer.rendaRelInfo.description);
						}else {
							detailsDescription.setText(R.string.benefits_details_adult_details);
						}
						activity.findViewById(R.id.imageButton_googlePlay).setVisibility(View.GONE);
						ctaText.setText(R.string.benefits_details_call_now);
						break;
					}
					case HELP_SEARCH: {
						detailsType.setText(R.string.benefits_details_help);
						detailsType.setTextSize(30);
						detailsTitle.setText(R.string.benefits_details_help_title);
						detailsTitle.setTextSize(20);
						if (RendaRelManager.getInstance()
								.memberProfile.employer.rendaRelOffer != null && activity.benefitType==BenefitsActivity.BenefitType.My_ADULTS && !RendaRelManager.getInstance()
								.memberProfile.employer.helpHidden && !TextUtils.isEmpty
								(RendaRelManager.getInstance()
										.memberProfile.employer.helpText)) {
							detailsDescription.setText(RendaRelManager.getInstance()
									.memberProfile.employer.helpText);
						}else {
							detailsDescription.setText(R.string.benefits_details_help_details);
						}
						activity.findViewById(R.id.imageButton_googlePlay).setVisibility(View.GONE);
						ctaText.setText(R.string.benefits_details_call_now);
						activity.findViewById(R.id.benifts_backup_days_layout).setVisibility(View.GONE);
						break;
					}
					// CtaClickListener compares the button text against start_a_consult, so the
					// CTA text set here decides where a tap goes.
					case PERSONALIZE_PLAN:{
						detailsType.setText("PERSONALIZE");
						detailsType.setTextSize(30);
						detailsTitle.setText("A PLAN FOR ME");
						detailsTitle.setTextSize(20);
						detailsDescription.setText(activity.getString(R.string.senircare_experienced_advisors_text));
						activity.findViewById(R.id.imageButton_googlePlay).setVisibility(View.GONE);
						ctaText.setText(R.string.start_a_consult);
						activity.findViewById(R.id.benifts_backup_days_layout).setVisibility(View.GONE);
						activity.findViewById(R.id.call_us).setVisibility(View.VISIBLE);
						break;
					}
				}
				break;
			}
			case 2: {
				activity.findViewById(R.id.benefit_details_parent).setBackgroundResource(DrawableIds.petcare_triage_bg);
				switch (activity.detailsType) {
					case OWN_SEARCH: {
						detailsType.setText(R.string.benefits_details_search);
						detailsTitle.setText(R.string.benefits_details_search_title);
						detailsDescription.setText(R.string.benefits_details_search_details);
						ctaText.setText(R.string.benefits_details_cta_open_app);
						activity.findViewById(R.id.benifts_backup_days_layout).setVisibility(View.GONE);
						if(activity.showCareCredits) {
							careCreditView.setVisibility(View.VISIBLE);
							careCreditView.setText(careCreditText);
						}
						break;
					}
					case BACKUP_SEARCH: {
						break;
					}
					case HELP_SEARCH: {
						detailsType.setText(R.string.benefits_details_help);
						detailsTitle.setText(R.string.benefits_details_help_pay_caregiver);
						detailsDescription.setText(R.string.benefits_details_help_details);
						activity.findViewById(R.id.imageButton_googlePlay).setVisibility(View.GONE);
						ctaText.setText(R.string.benefits_details_learn_more);
						activity.findViewById(R.id.benifts_backup_days_layout).setVisibility(View.GONE);
						break;
					}
				}
				break;
			}
			// The title and description are set here as defaults. OWN_SEARCH and HELP_SEARCH
			// overwrite them, while BACKUP_SEARCH and PERSONALIZE_PLAN keep them.
			case 3: {
				activity.findViewById(R.id.benefit_details_parent).setBackgroundResource(DrawableIds.home_care_triage_bg);
				detailsTitle.setText(R.string.benefits_details_help_pay_caregiver);
				detailsDescription.setText(R.string.benefits_details_homecare_details);
				switch (activity.detailsType) {
					case OWN_SEARCH: {
						detailsType.setText(R.string.benefits_details_search);
						detailsTitle.setText(R.string.benefits_details_search_title);
						detailsDescription.setText(R.string.benefits_details_search_details);
						ctaText.setText(R.string.benefits_details_cta_open_app);
						activity.findViewById(R.id.benifts_backup_days_layout).setVisibility(View.GONE);
						if(activity.showCareCredits) {
							careCreditView.setVisibility(View.VISIBLE);
							careCreditView.setText(careCreditText);
						}
						// return ends the method just as break would, since nothing follows the
						// switch.
						return;
					}
					case HELP_SEARCH: {
						detailsType.setText(R.string.benefits_details_help);
						detailsTitle.setText(R.string.benefits_details_help_pay_caregiver);
						detailsDescription.setText(R.string.benefits_details_help_details);
						activity.findViewById(R.id.imageButton_googlePlay).setVisibility(View.GONE);
						ctaText.setText(R.string.benefits_details_learn_more);
						activity.findViewById(R.id.benifts_backup_days_layout).setVisibility(View.GONE);
					}
				}
				break;
			}
		}
	}

	public final String buildDeepLink() {
		benefitType.getLabel();
		// Without an account there is no link. openStoreLink then sends no referrer.
		if(((UserSession) UserSession.getInstance()).account == null)
			return null;
		// Two debug checks are made: one on this activity picks the hosts, and one on the
		// application context picks the package name.
		boolean isDebugBuild = AnalyticsUtils.isDebuggable(this);
		String packageName = AnalyticsUtils.isDebuggable
				(BaseApplication.instance.getApplicationContext()) ?
				"com.drarivia.android.careview.debug" : "com.drarivia.android.careview";

		String firebaseBaseUrl = isDebugBuild ?
				"https://debug-links.example/" : "https://links.example/";

		String careUrl;

		careUrl = isDebugBuild ? AppUtils.getApiHost() : "www.company.example";

		String dashboardUrl = "member/dashboard.do";
		// The inner parameters are percent-encoded (%26 is &, %3D is =), so they stay inside the
		// link value instead of becoming parameters of the outer URL.
		String singleKey = !TextUtils.isEmpty(singleUseToken) ? new StringBuilder("%26singleUseToken%3D").append(singleUseToken).toString() : "";
		String depeLinkUrl = new StringBuilder(firebaseBaseUrl).append("?link=https://")
				.append(careUrl).append("/").append(dashboardUrl).append("?").append(singleKey)
				.append("%26dlsrc%3Dunsafe&apn=").append(packageName).toString();
		return depeLinkUrl;
	}

	@Override
	public void onResume() {
		super.onResume();
		// A new token is requested on every resume, and each reply overwrites the previous value.
		ListenerGroup loader = getDefaultLoader();
		AuthManager.AuthListener callback = new AuthManager.AuthListener() {
			@Override
			public void setToken(ResultCode resultCode, String token) {
				// The token is stored whatever the result code is; buildDeepLink leaves it out
				// when it is empty.
				singleUseToken = token;
			}
		};
		new ApiRequest("auth/singleUseToken", 1).sendWithListener(loader, new SingleUseTokenCallback(callback));
	}

	public final void startBooking(){
		// The in-home alert screen comes first. Only when it is off is the draft marked as a
		// BOOKING, before the date and time screen is launched.
		if(RendaRelManager.getInstance()
				.memberProfile.employer.showInHomeAlert){
			startActivity(new Intent(this, CovidAlertScrOneInHomeAlert.class));
		} else {
			RendaRelManager.getInstance().getDraft().bookingType = RendaRelManager.BookingDraft.BookingType.BOOKING;
			SelectDateTimeActivity.launch(this);
		}
	}

	public static void routeBenefitFlow(BenefitDetailsActivity detailsActivity){
		// Reads the type again from the intent extra, which onCreate also copied into benefitType.
		int benefitOrdinal = ((BenefitsActivity.BenefitType) detailsActivity.getIntent()
				.getExtras().getSerializable("BENEFIT_TYPE")).ordinal();
		switch (benefitOrdinal) {
			case 0: {
				// Both types must be non-empty and equal "ESSENTIAL" for the pre-alert screen to
				// open; any other combination goes straight to startBooking.
				if (!TextUtils.isEmpty(RendaRelManager.getInstance()
												.memberProfile.employer.primaryType)
						&& !TextUtils.isEmpty(RendaRelManager.getInstance()
													  .memberProfile.employer.secondaryType)
						&& RendaRelManager.getInstance()
						.memberProfile.employer.primaryType.equals("ESSENTIAL")
						&& RendaRelManager.getInstance()
						.memberProfile.employer.secondaryType.equals("ESSENTIAL")){
					detailsActivity.startActivity(new Intent(detailsActivity, CovidAlertPreScrOne.class));
				}else{
					detailsActivity.startBooking();
				}
				break;
			}
			// Adult care dials support; any other ordinal does nothing.
			case 1: {
				detailsActivity.dialSupportNumber();
			}
		}
	}

	public static void dialContactNumber(BenefitDetailsActivity benefitDetailsActivity) {
		// Does nothing when the profile has no employer. ACTION_DIAL opens the dialer with the
		// number filled in but does not place the call.
		if(RendaRelManager.getInstance().memberProfile.employer!=null) {
			Intent intent = new Intent(android.content.Intent.ACTION_DIAL, Uri.parse(new StringBuilder("tel:").append(RendaRelManager.getInstance().memberProfile.employer.supportPhone).toString()));
			benefitDetailsActivity.startActivity(intent);
		}
	}

	/**
	 * For adults, a non-empty rendaRelInfo phone is preferred. Every other case falls back to
	 * contactPhone.
	 */
	public final void dialSupportNumber(){
		String uri = null;
		RendaRelManager.Employer employer = RendaRelManager.getInstance().memberProfile.employer;
		// Comparing with == works because a deserialized enum resolves to the same constant
		// instance.
		if(getIntent().getExtras().getSerializable("BENEFIT_TYPE") == BenefitsActivity.BenefitType.My_ADULTS
				&& !TextUtils.isEmpty(employer.rendaRelInfo.phoneNumber)){
			uri = new StringBuilder("tel:").append(employer.rendaRelInfo.phoneNumber).toString();
		}

		if(uri == null)
			uri = new StringBuilder("tel:").append(employer.contactPhone).toString();

		Intent intent = new Intent(android.content.Intent.ACTION_DIAL, Uri.parse(uri));
		startActivity(intent);
	}

	/**
	 * The market URI is tried first. If nothing handles it, startActivity throws and the web store
	 * URL opens instead. Both URLs carry the encoded deep link as referrer when buildDeepLink
	 * returns one, and no referrer otherwise.
	 */
	public static void openStoreLink(BenefitDetailsActivity benefitDetailsActivity) {

		String deepLink = benefitDetailsActivity.buildDeepLink();
		// Uri.encode escapes the deep link's own ?, & and = characters, so the whole link travels
		// as one referrer value.
		String referrer = deepLink != null ? new StringBuilder("&referrer=").append(Uri.encode(deepLink)).toString() : "";
		String mobile_version = new StringBuilder("https://play.google.com/store/apps/details?id=com.drarivia.android.careview").append(referrer).toString();
		String uri_link = new StringBuilder("market://details?id=com.drarivia.android.careview").append(referrer).toString();

		try {
			Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(uri_link));
			benefitDetailsActivity.startActivity(i);

		}  catch (Exception e) {

			Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(mobile_version));
			benefitDetailsActivity.startActivity(i);
		}
	}

	/**
	 * Static wrapper that the call_us click listener in onCreate calls.
	 */
	public static void callSupport(BenefitDetailsActivity detailsActivity){
		detailsActivity.dialSupportNumber();
	}

	@Override
	public void onStart() {
		super.onStart();

		// Only OWN_SEARCH switches between the CTA and the store button; other types keep the
		// visibility set by populateDetails and the layout.
		if (detailsType == DetailsType.OWN_SEARCH) {
			String packageName = AnalyticsUtils.isDebuggable
					(BaseApplication.instance.getApplicationContext()) ?
					"com.drarivia.android.careview.debug" : "com.drarivia.android.careview";


			PackageManager packageManager = BaseApplication.instance.getApplicationContext().getPackageManager();
			boolean app_installed = false;
			try {
				// getPackageInfo throws NameNotFoundException when the package is absent, so the
				// enabled check runs only for an installed package.
				packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
				app_installed = packageManager.getApplicationInfo(packageName, 0).enabled;
			}
			catch (PackageManager.NameNotFoundException e) {
				e.printStackTrace();
				app_installed = false;
			}

			if (app_installed) {
				ctaButton.setVisibility(View.VISIBLE);
				storeButton.setVisibility(View.GONE);

			} else {
				ctaButton.setVisibility(View.GONE);
				storeButton.setVisibility(View.VISIBLE);

			}
		}

	}
}
