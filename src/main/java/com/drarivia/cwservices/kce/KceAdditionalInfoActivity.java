/*
 * Runs the medical question flow for one child: allergies, diet, medication and general health,
 * each a ConsentQuestion fragment swapped into one container. The allergy question is shown first;
 * a yes launches AllergyInfoActivity with request code 2000 and a no launches SpecificCareActivity
 * with 2001. Diet leads to a life-threat question and a description dialog, then to the medication
 * question, whose HealthAnswerListener leads to the health question. Answers are kept per child in
 * static arrays indexed by childIndex, and the draft is saved to file on each stop.
 */
package com.drarivia.cwservices.kce;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import com.drarivia.sdk.general.logger.EventLogger;

import app.addchild.ChildGender;
import app.addchild.ConsentQuestion;
import app.addchild.LayoutResources;
import app.addchild.ResourceIds;
import app.rendarel.dialog.ChildHealthDialog;
import app.resources.BaseApplication;
import app.account.RendaRelManager;
import app.account.NotificationSetting;
import app.caregiver.AnalyticsUtils;
import app.abtest.debug.BaseActivity;
import app.abtest.debug.DrawerActivity;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import app.util.AppUtils;

public class KceAdditionalInfoActivity extends DrawerActivity {

    /**
     * False until the first showQuestionFragment call; it decides whether a transaction goes on
     * the back stack.
     */
    public boolean fragmentShown;
    public int childId;
    public String childName;

    /**
     * Position of this child in the static answer arrays, taken from the size of selectedChildIds
     * in onCreate; for example, it is 1 when one id is already selected. It must be below 6 for
     * dietAnswers and healthAnswers and below 10 for savedAllergyJson.
     */
    public int childIndex;
    /**
     * Static with six slots, each starting as (false, ""); entries survive across activity
     * instances and are read back as the dialog's initial text.
     */
    public static NotificationSetting[] dietAnswers = {new NotificationSetting(false, ""), new NotificationSetting(false, ""),
            new NotificationSetting(false, ""), new NotificationSetting(false, ""),
            new NotificationSetting(false, ""), new NotificationSetting(false, "")};
    /**
     * Same layout as dietAnswers; HealthAnswerListener and DescriptionSubmitListener write it, and
     * it is read as the medication dialog's initial text.
     */
    public static NotificationSetting[] healthAnswers = {new NotificationSetting(false, ""), new NotificationSetting(false, ""),
            new NotificationSetting(false, ""), new NotificationSetting(false, ""),
            new NotificationSetting(false, ""), new NotificationSetting(false, "")};

    /**
     * Either "inCenter" or "inHome", taken from the draft and passed to the EventLogger calls here
     * and in HealthAnswerListener.
     */
    public String locationType;

    public static void launch(BaseActivity activity, int childId, String childName) {
        Intent intent = new Intent(activity, KceAdditionalInfoActivity.class);
        intent.putExtra("child_id", childId);
        intent.putExtra("child_name", childName);
        activity.startActivity(intent);
    }

    public TextView nameView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyContentOptions(LayoutResources.queries_activity, false, false);
        AnalyticsUtils.trackScreen("ChildMedicalQuestions");

        setLoadEventName("Screen Viewed");

        // getDraft() is dereferenced here, so a draft must exist before this screen starts.
        locationType = RendaRelManager.getInstance().getDraft().inCenter ? "inCenter" : "inHome";

        childId = getIntent().getIntExtra("child_id", 0);
        childName = getIntent().getStringExtra("child_name");

        nameView = findViewById(ResourceIds.name);
        nameView.setText(childName);
        childIndex = RendaRelManager.getInstance().getDraft().selectedChildIds.size();

        RendaRelManager.MemberProfile profile = RendaRelManager.getInstance().memberProfile;
        if (profile != null) {
            if (profile.children != null) {
                for (RendaRelManager.Child child : profile.children) {
                    if (childId == child.childId) {
                        ((ImageView) findViewById(ResourceIds.child_icon)).setImageDrawable(getResources().getDrawable(ChildGender.getIconResId(child.gender)));
                    }
                }
            }
        }

        ConsentQuestion healthQuestion = ConsentQuestion.newInstance("Is there anything we should know about " + childName + "'s health to ensure the best quality care?");

        ConsentQuestion dietQuestion = ConsentQuestion.newInstance("Does your child have any diet needs or restrictions?");

        // The wording depends on the draft's inCenter flag, the same flag that sets locationType.
        ConsentQuestion medicationQuestion =
                ConsentQuestion.newInstance(RendaRelManager.getInstance()
                        .getDraft()
                        .inCenter ? "Does your child take any medications that need to be administered at the center?"
                                : "Will the caregiver need to administer medication to your child?");

        ConsentQuestion allergyQuestion = ConsentQuestion.newInstance("Does " + childName + " have a history of allergies?");

        // A yes goes to the life-threat follow-up; a no stores (false, "") and jumps straight to
        // the medication question.
        dietQuestion.answerCallback = answer -> {
            EventLogger.logViewDietYN(locationType);
            if (answer.equals("yes")) {
                ConsentQuestion lifeThreatQuestion = ConsentQuestion.newInstance("Are any life threatening?");
                EventLogger.logViewDietThreatYN(locationType);

                lifeThreatQuestion.answerCallback = new ConsentQuestion.AnswerCallback() {
                    @Override
                    public void onAnswer(String newAnswer) {
                        // Both answers open the same dietary dialog. On yes the dialog starts
                        // empty and submitted text goes into dietAnswers; on no it starts with the
                        // stored description and stores through getPendingAnswers, which returns
                        // the same dietAnswers array. Either way, submitting moves on to the
                        // medication question and dismissing redisplays the life-threat question.
                        if (newAnswer.equals("yes")) {
                            ChildHealthDialog dietDialog = ChildHealthDialog.newInstance();
                            dietDialog.description = "Please tell us about your child's dietary restrictions";
                            EventLogger.logViewDietDetail(locationType);
                            dietDialog.answerListener = new ChildHealthDialog.AnswerListener(){

                                @Override
                                public void onAnswer(String text) {
                                    dietAnswers[childIndex].update(true, text);
                                    showQuestionFragment(medicationQuestion);
                                }
                            };
                            dietDialog.cancelListener = new ChildHealthDialog.DismissCallback() {
                                @Override
                                public void onDismissed() {
                                    lifeThreatQuestion.redisplay();
                                }
                            };
                            dietDialog.show(getSupportFragmentManager(), "TAG");
                        } else if (newAnswer.equals("no")) {
                            ChildHealthDialog dietDialog = ChildHealthDialog.newInstance();
                            dietDialog.description = "Please tell us about your child's dietary restrictions";
                            if (dietAnswers != null) {
                                dietDialog.initialText = dietAnswers[childIndex].description;
                            }
                            dietDialog.answerListener = (String text) -> {
                                getPendingAnswers()[childIndex].update(true, text);
                                showQuestionFragment(medicationQuestion);
                            };
                            dietDialog.cancelListener = new ChildHealthDialog.DismissCallback() {
                                @Override
                                public void onDismissed() {
                                    lifeThreatQuestion.redisplay();
                                }
                            };
                            dietDialog.show(getSupportFragmentManager(), "TAG");
                        }
                    }
                };

                showQuestionFragment(lifeThreatQuestion);
            } else if (answer.equals("no")) {
                dietAnswers[childIndex].update(false, "");
                showQuestionFragment(medicationQuestion);
            }
        };

        // One listener object both receives the medication answer and holds the health and
        // medication questions that its dialogs return to.
        medicationQuestion.answerCallback = new HealthAnswerListener(this,healthQuestion,medicationQuestion);

        allergyQuestion.answerCallback = new ConsentQuestion.AnswerCallback() {
            @Override
            public void onAnswer(String answer) {
                EventLogger.logViewAllergyYN(locationType);
                if (answer.equals("yes")) {
                    AllergyInfoActivity.launch(KceAdditionalInfoActivity.this,childId,2000);

                } else if (answer.equals("no")) {
                    SpecificCareActivity.launchForResult(KceAdditionalInfoActivity.this,
                            childId,2001);
                    // Clears the shared allergy slot for this child after the next screen is
                    // started, so JSON saved on an earlier pass is not kept.
                    AllergyInfoActivity.savedAllergyJson[childIndex] = "";
                }
            }
        };

        // This is the first fragment shown, so it is the one not added to the back stack.
        showQuestionFragment(allergyQuestion);
    }

    /**
     * Also called from HealthAnswerListener and DescriptionSubmitListener. The first call is not
     * given transaction.addToBackStack(null); later calls are. This uses transaction.commitAllowingStateLoss() where
     * KceActivitiesInfoActivity uses transaction.commit().
     */
    public final void showQuestionFragment(ConsentQuestion consentQuestion) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);
        transaction.replace(ResourceIds.fragments, consentQuestion);

        if (fragmentShown) transaction.addToBackStack(null);

        // commitAllowingStateLoss does not throw when the activity state has already been saved,
        // which matters because this runs from dialog and answer callbacks; the change may then be
        // lost if the activity is recreated.
        transaction.commitAllowingStateLoss();
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE);

        fragmentShown = true;
    }

    /**
     * Returns the live static dietAnswers array itself, so writes through it change the stored
     * diet answers.
     */
    public static NotificationSetting[] getPendingAnswers() {
        return dietAnswers;
    }

    @Override
    public void refreshContent() {

    }

    @Override
    public void setupContent() {

    }

    @Override
    public void onBackPressed() {
        // Same rule as KceActivitiesInfoActivity: the default back handling runs only when the back
        // stack holds 1 entry or less.
        FragmentManager fm = getSupportFragmentManager();
        Log.d("Debug", "AdditionalInfoActivity onBackPressed() called");
        // After three questions have been shown the back stack holds 2 entries, so back pops to
        // the second question; from the second it holds 1, and back leaves the screen.
        if (fm.getBackStackEntryCount() > 1) {
            fm.popBackStack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Saves the draft to file on every stop.
        AppUtils.saveObjectToFile(BaseApplication.instance.getApplicationContext(),
                "bookingHelper.txt", RendaRelManager.getInstance().getDraft());
    }
}
