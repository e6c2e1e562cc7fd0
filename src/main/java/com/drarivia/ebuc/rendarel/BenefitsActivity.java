/*
 * Shows the option menu for one care category, chosen by the BenefitType extra that the static
 * start helpers put in the launching intent. onCreate styles the screen for that category. It then
 * reads the eligibility data on RendaRelManager's member profile to show lock icons and to hide or
 * show each option row and its divider lines. One shared click listener repeats the lock checks,
 * so tapping a locked row does nothing. An allowed tap logs an analytics screen, opens the
 * matching next screen and finishes this one. Later visibility steps can undo earlier ones, so the
 * order of the blocks decides the final layout.
 */
package com.drarivia.ebuc.rendarel;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.drarivia.ebuc.eicr.ui.AddAClaimActivity;
import com.drarivia.ebuc.eicr.ui.MyClaimActivity;

import app.resources2.DrawableIds;
import app.resources2.LayoutIds;
import app.R;
import app.account.RendaRelManager;
import app.caregiver.AnalyticsUtils;
import app.imagefeatures.CodeMappings;
import app.abtest.debug.BaseActivity;
import app.abtest.debug.SensorDrawerActivity;
import app.addchild.SelectDateActivity;

public class BenefitsActivity extends SensorDrawerActivity {

    /**
     * Category read from the launch intent after the styling switch; the visibility checks and the
     * click handler compare against it.
     */
    public BenefitType benefitType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyContentOptions(LayoutIds.benefits_activity, false, false);

        // The intent must carry a BenefitType under MY_BENIFITS_KEY, as every start helper below
        // puts one there; this local copy drives the styling switch.
        BenefitType benefitType = (BenefitType) getIntent().getExtras().getSerializable(BenefitsActivity.MY_BENIFITS_KEY);
        TextView textView_benefitType = findViewById(R.id.textView_benifitType);
        TextView help_me_with_search = findViewById(R.id.help_me_with_search);
        // Kids and adults keep every row here. Pets and home also drop the backup days row, the
        // help row and both top dividers, so later checks for those rows matter only for kids and
        // adults.
        switch (benefitType) {
            case My_ADULTS:
                findViewById(R.id.benefit_parent_layout).setBackgroundResource(DrawableIds.adult_care_triage_bg);
                textView_benefitType.setText(R.string.benefits_adult_care_bold_title);
                AnalyticsUtils.trackScreen("CareTriage - SeniorCare");
                break;
            case My_KIDS:
                findViewById(R.id.benefit_parent_layout).setBackgroundResource(DrawableIds.child_care_triage_bg);
                textView_benefitType.setText(R.string.benefits_child_care_bold_title);
                AnalyticsUtils.trackScreen("CareTriage - ChildCare");

                break;
            case My_PETS:
                findViewById(R.id.benefit_parent_layout).setBackgroundResource(DrawableIds.petcare_triage_bg);
                textView_benefitType.setText(R.string.benefits_pet_care_bold_title);
                findViewById(R.id.use_my_backup_days_container).setVisibility(View.GONE);
                help_me_with_search.setText(R.string.help_me_pay_caregiver);
                findViewById(R.id.hairline2).setVisibility(View.GONE);
                findViewById(R.id.hairline1).setVisibility(View.GONE);
                findViewById(R.id.help_me_with_search_container).setVisibility(View.GONE);
                AnalyticsUtils.trackScreen("CareTriage - PetCare");
                break;
            case My_Home:
                findViewById(R.id.benefit_parent_layout).setBackgroundResource(DrawableIds.home_care_triage_bg);
                textView_benefitType.setText(R.string.benefits_home_care_bold_title);
                findViewById(R.id.use_my_backup_days_container).setVisibility(View.GONE);
                help_me_with_search.setText(R.string.help_me_pay_caregiver);
                findViewById(R.id.hairline2).setVisibility(View.GONE);
                findViewById(R.id.hairline1).setVisibility(View.GONE);
                findViewById(R.id.help_me_with_search_container).setVisibility(View.GONE);
                AnalyticsUtils.trackScreen("CareTriage - HomeCare");
                break;
        }
        // Stores the same extra on the field so that code after the switch sees the chosen
        // category.
        this.benefitType = (BenefitType) getIntent().getExtras().getSerializable(BenefitsActivity.MY_BENIFITS_KEY);
        // The shared handler attached further down replaces this listener on the same view. Taps
        // on this row therefore go through that handler's lock checks.
        findViewById(R.id.use_my_backup_days).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                SelectDateActivity.launch(BenefitsActivity.this);
            }
        });
        // A lock icon only marks a row; the tap checks in the shared handler are what stop a
        // locked row from opening. This search lock does not check the category, so it applies to
        // every category.
        if (RendaRelManager.getInstance().memberProfile != null && RendaRelManager.getInstance().memberProfile.eligibility.restriction != null) {
            if (RendaRelManager.getInstance().memberProfile.eligibility.restriction.locked) {
                findViewById(R.id.search_by_my_own_lock_img).setVisibility(View.VISIBLE);
            }
        }
        // For kids, the lock appears when backup days are not allowed at all. It also appears when
        // kidsBackupDays and kidsLock are both present and enabled, as the tap check refuses then.
        if (this.benefitType == BenefitType.My_KIDS && RendaRelManager.getInstance().memberProfile != null) {
            if (!RendaRelManager.getInstance().memberProfile.eligibility.allowBackupDays) {
                findViewById(R.id.use_my_backup_days_lock_img).setVisibility(View.VISIBLE);
            } else if (RendaRelManager.getInstance().memberProfile.eligibility.kidsBackupDays != null
                    && RendaRelManager.getInstance().memberProfile.eligibility.kidsLock != null
                    && RendaRelManager.getInstance().memberProfile.eligibility.kidsBackupDays.enabled
                    && RendaRelManager.getInstance().memberProfile.eligibility.kidsLock.enabled) {
                findViewById(R.id.use_my_backup_days_lock_img).setVisibility(View.VISIBLE);
            }
        }
        // For adults, the lock shows when a restriction exists and adultsBackupDays is present and
        // enabled. The tap handler returns early under the same condition.
        if (this.benefitType == BenefitType.My_ADULTS && RendaRelManager.getInstance().memberProfile != null) {
            if (RendaRelManager.getInstance().memberProfile.eligibility.restriction != null
                    && RendaRelManager.getInstance().memberProfile.eligibility.adultsBackupDays != null) {
                if (RendaRelManager.getInstance().memberProfile.eligibility.adultsBackupDays.enabled) {
                    findViewById(R.id.use_my_backup_days_lock_img).setVisibility(View.VISIBLE);
                }
            }

        }

        // The help and personalize locks are read only when a restriction object exists, which is
        // the same guard the tap handler uses before checking them.
        if (RendaRelManager.getInstance().memberProfile != null && RendaRelManager.getInstance().memberProfile.eligibility.restriction != null) {
            if (RendaRelManager.getInstance().memberProfile.eligibility.helpLocked) {
                findViewById(R.id.help_me_with_search_lock_img).setVisibility(View.VISIBLE);
            }
        }

        if (RendaRelManager.getInstance().memberProfile != null && RendaRelManager.getInstance().memberProfile.eligibility.restriction != null) {
            if (RendaRelManager.getInstance().memberProfile.eligibility.personalizeLocked) {
                findViewById(R.id.personalize_plan_lock_img).setVisibility(View.VISIBLE);
            }
        }

        // The row rules below run in sequence. Except for the personalize row, they only hide
        // views, so once any step hides a row it stays hidden for the rest of this block.
        if (RendaRelManager.getInstance().memberProfile != null) {
            // With no helpSearch entry, kids and adults lose the help row and its divider; pets
            // and home already hid the help container above.
            if (RendaRelManager.getInstance().memberProfile.eligibility.helpSearch == null && (benefitType == BenefitType.My_KIDS || benefitType == BenefitType.My_ADULTS)) {
                findViewById(R.id.help_me_with_search).setVisibility(View.GONE);
                findViewById(R.id.hairline2).setVisibility(View.GONE);
            }
            if (RendaRelManager.getInstance().memberProfile.eligibility.adultsBackupDays == null && benefitType == BenefitType.My_ADULTS) {
                findViewById(R.id.use_my_backup_days_container).setVisibility(View.GONE);
                findViewById(R.id.hairline1).setVisibility(View.GONE);
            }
            // The personalize plan row and its divider are made visible only for adults whose
            // profile carries personalizePlan.
            if (this.benefitType == BenefitType.My_ADULTS && RendaRelManager.getInstance().memberProfile.eligibility.personalizePlan != null) {
                findViewById(R.id.personalize_plan_container).setVisibility(View.VISIBLE);
                findViewById(R.id.hairline3).setVisibility(View.VISIBLE);
            }
            // For kids, the backup row goes when hasBackupDays is false and there is no
            // kidsBackupDays entry; the next block applies the same rule to adults with
            // adultsBackupDays.
            if (benefitType == BenefitType.My_KIDS && !RendaRelManager.getInstance().memberProfile.eligibility.hasBackupDays
                    && RendaRelManager.getInstance().memberProfile.eligibility.kidsBackupDays == null) {
                findViewById(R.id.use_my_backup_days_container).setVisibility(View.GONE);
                findViewById(R.id.hairline2).setVisibility(View.GONE);
            }
            if (benefitType == BenefitType.My_ADULTS && !RendaRelManager.getInstance().memberProfile.eligibility.hasBackupDays
                    && RendaRelManager.getInstance().memberProfile.eligibility.adultsBackupDays == null) {
                findViewById(R.id.use_my_backup_days_container).setVisibility(View.GONE);
                findViewById(R.id.hairline2).setVisibility(View.GONE);
            }
            // True only when none of adultsBackupDays, kidsBackupDays and kidsLock is present,
            // whatever the category. For example, a profile with only kidsLock set gives false and
            // keeps the backup row for the later checks.
            boolean noBackupMenu = RendaRelManager.getInstance().memberProfile.eligibility.adultsBackupDays == null
                    && RendaRelManager.getInstance().memberProfile.eligibility.kidsBackupDays == null
                    && RendaRelManager.getInstance().memberProfile.eligibility.kidsLock == null;
            if (noBackupMenu) {
                findViewById(R.id.use_my_backup_days_container).setVisibility(View.GONE);
                findViewById(R.id.hairline2).setVisibility(View.GONE);
            }
            // When at least one backup entry exists but hasBackupDays is false, the
            // search-on-my-own row and the first divider are hidden.
            if (!noBackupMenu && !RendaRelManager.getInstance().memberProfile.eligibility.hasBackupDays) {
                findViewById(R.id.search_by_my_own).setVisibility(View.GONE);
                findViewById(R.id.hairline1).setVisibility(View.GONE);
            }
            // For kids, kidsLock alone is enough to keep the backup row; the row goes only when
            // both kidsLock and kidsBackupDays are absent.
            if (benefitType == BenefitType.My_KIDS && RendaRelManager.getInstance().memberProfile.eligibility.kidsLock == null
                    && RendaRelManager.getInstance().memberProfile.eligibility.kidsBackupDays == null) {
                findViewById(R.id.use_my_backup_days_container).setVisibility(View.GONE);
                findViewById(R.id.hairline1).setVisibility(View.GONE);
            }
        }


        // Serves the five option rows. Without a profile, a tap does nothing. Each locked case
        // returns before finish(), so the menu stays open; only a tap that starts a next screen
        // reaches finish().
        View.OnClickListener onClickListener = new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (RendaRelManager.getInstance().memberProfile == null)
                    return;
                if (view.getId() == R.id.search_by_my_own) {
                    if (RendaRelManager.getInstance().memberProfile.eligibility.restriction != null) {
                        if (RendaRelManager.getInstance().memberProfile.eligibility.restriction.locked)
                            return;
                    }
                    AnalyticsUtils.trackScreen("SearchOnMyOwn");

                    // The category is read again from the intent so the next screen gets the same
                    // BenefitType this menu was opened with.
                    BenefitDetailsActivity.startOwnSearch(BenefitsActivity.this, (BenefitsActivity.BenefitType) getIntent().getExtras().getSerializable(BenefitsActivity.MY_BENIFITS_KEY));
                } else if (view.getId() == R.id.use_my_backup_days) {
                    // The same adult and kids conditions that showed the backup lock icon refuse
                    // the tap here; pets and home skip both checks.
                    if (RendaRelManager.getInstance().memberProfile.eligibility.restriction != null
                            && RendaRelManager.getInstance().memberProfile.eligibility.adultsBackupDays != null
                            && benefitType == BenefitType.My_ADULTS && RendaRelManager.getInstance().memberProfile.eligibility.adultsBackupDays.enabled)
                        return;

                    if (benefitType == BenefitType.My_KIDS) {
                        if (!RendaRelManager.getInstance().memberProfile.eligibility.allowBackupDays)
                            return;
                        else if (RendaRelManager.getInstance().memberProfile.eligibility.kidsBackupDays != null
                                && RendaRelManager.getInstance().memberProfile.eligibility.kidsLock != null
                                && RendaRelManager.getInstance().memberProfile.eligibility.kidsBackupDays.enabled
                                && RendaRelManager.getInstance().memberProfile.eligibility.kidsLock.enabled)
                            return;

                    }
                    AnalyticsUtils.trackScreen("UseMyBackupDays");
                    BenefitDetailsActivity.startBackupSearch(BenefitsActivity.this, (BenefitsActivity.BenefitType) getIntent().getExtras().getSerializable(BenefitsActivity.MY_BENIFITS_KEY));
                } else if (view.getId() == R.id.help_me_with_search) {
                    if (RendaRelManager.getInstance().memberProfile.eligibility.restriction != null) {
                        if (RendaRelManager.getInstance().memberProfile.eligibility.helpLocked)
                            return;
                    }
                    AnalyticsUtils.trackScreen("HelpMeWithMySearch");

                    BenefitDetailsActivity.startHelpSearch(BenefitsActivity.this, (BenefitsActivity.BenefitType) getIntent().getExtras().getSerializable(BenefitsActivity.MY_BENIFITS_KEY));
                } else if (view.getId() == R.id.reimb_me_for_care) {
                    AnalyticsUtils.trackScreen("ReimburseMeForCare");
                    // For pets, the draft type is set to ADD_CLAIM_PET, the booking state is
                    // cleared and AddAClaimActivity opens. Every other category sets ADD_CLAIM and
                    // opens MyClaimActivity.
                    if (benefitType == BenefitType.My_PETS) {
                        RendaRelManager.getInstance().getDraft().bookingType = RendaRelManager.BookingDraft.BookingType.ADD_CLAIM_PET;
                        RendaRelManager.getInstance().clearBookingState();
                        AddAClaimActivity.Companion.launch(BenefitsActivity.this);
                    } else {
                        RendaRelManager.getInstance().getDraft().bookingType = RendaRelManager.BookingDraft.BookingType.ADD_CLAIM;
                        BenefitsActivity.this.startActivity(new Intent(BenefitsActivity.this, MyClaimActivity.class));
                    }
                } else if (view.getId() == R.id.personalize_plan) {
                    if (RendaRelManager.getInstance().memberProfile.eligibility.restriction != null) {
                        if (RendaRelManager.getInstance().memberProfile.eligibility.personalizeLocked)
                            return;
                    }

                    AnalyticsUtils.trackScreen("PersonalizePlan");
                    BenefitDetailsActivity.startPersonalizePlan(BenefitsActivity.this, (BenefitsActivity.BenefitType) getIntent().getExtras().getSerializable(BenefitsActivity.MY_BENIFITS_KEY));
                } else {
                    // Any other view id is ignored and leaves the screen open.
                    return;
                }
                finish();
            }
        };
        findViewById(R.id.search_by_my_own).setOnClickListener(onClickListener);
        findViewById(R.id.use_my_backup_days).setOnClickListener(onClickListener);
        findViewById(R.id.help_me_with_search).setOnClickListener(onClickListener);
        findViewById(R.id.personalize_plan).setOnClickListener(onClickListener);
        findViewById(R.id.reimb_me_for_care).setOnClickListener(onClickListener);
        // Kids whose profile has distanceLearning get a different label on the reimburse row; the
        // row may still be hidden by the next step.
        if (RendaRelManager.getInstance().memberProfile != null && RendaRelManager.getInstance().memberProfile.eligibility.distanceLearning && benefitType == BenefitType.My_KIDS) {
            TextView reimbText = (TextView) findViewById(R.id.reimb_me_for_care);
            reimbText.setText("Reimburse me for distance learning or tutoring");
        }
        // Hides the reimburse row for every category but kids, and for kids whose profile is not
        // reimbursable. For pets, the category test alone hides it, and the next step may show it
        // again.
        if (RendaRelManager.getInstance().memberProfile != null && (!RendaRelManager.getInstance().memberProfile.eligibility.reimbursable || benefitType != BenefitType.My_KIDS)) {
            findViewById(R.id.reimb_me_for_care).setVisibility(View.GONE);
        }
        // Runs last so that pet reimbursement availability overrides the hide above; with these
        // two steps swapped, the row would stay hidden for pets.
        if (benefitType == BenefitType.My_PETS && RendaRelManager.getInstance().memberProfile != null && RendaRelManager.getInstance().memberProfile.eligibility.petReimbursement.available) {
            findViewById(R.id.reimb_me_for_care).setVisibility(View.VISIBLE);
        }
    }


    /**
     * Each start helper opens this screen with one BenefitType in the MY_BENIFITS_KEY extra; the
     * helpers differ only in the category they pass.
     */
    public static void startHome(BaseActivity activity) {
        Intent intent = new Intent(activity, BenefitsActivity.class);
        intent.putExtra(BenefitsActivity.MY_BENIFITS_KEY, BenefitType.My_Home);
        activity.startActivity(intent);
    }

    public static void startAdults(BaseActivity activity) {
        Intent intent = new Intent(activity, BenefitsActivity.class);
        intent.putExtra(BenefitsActivity.MY_BENIFITS_KEY, BenefitType.My_ADULTS);
        activity.startActivity(intent);
    }

    public static void startKids(BaseActivity activity) {
        Intent intent = new Intent(activity, BenefitsActivity.class);
        intent.putExtra(BenefitsActivity.MY_BENIFITS_KEY, BenefitType.My_KIDS);
        activity.startActivity(intent);
    }

    public static void startPets(BaseActivity activity) {
        Intent intent = new Intent(activity, BenefitsActivity.class);
        intent.putExtra(BenefitsActivity.MY_BENIFITS_KEY, BenefitType.My_PETS);
        activity.startActivity(intent);
    }

    /**
     * Key under which the start helpers write the category and onCreate and the click handler read
     * it.
     */
    public static final String MY_BENIFITS_KEY = "MY_BENIFITS";

    public enum BenefitType {
        My_KIDS, My_ADULTS, My_PETS, My_Home;

        /**
         * Looks up a category code in CodeMappings.categoryCodes by a fixed category name.
         * My_Home, and any constant not matched above, falls through to the housekeeping name.
         */
        public String getLabel() {
            if (equals(My_KIDS)) {
                return CodeMappings.categoryCodes.get("Child Care");
            } else if (equals(My_ADULTS)) {
                return CodeMappings.categoryCodes.get("Senior Care");
            } else if (equals(My_PETS)) {
                return CodeMappings.categoryCodes.get("Pet Care");
            } else {
                return CodeMappings.categoryCodes.get("Housekeeping");
            }
        }
    }
}
