/*
 * Handles the yes/no answer to the medication question on KceAdditionalInfoActivity. A yes opens a
 * description dialog pre-filled from healthAnswers, with DescriptionSubmitListener and
 * DescriptionDismissListener as its submit and dismiss callbacks. A no clears the stored answer
 * and moves on to the health question.
 */
package com.drarivia.cwservices.kce;

import com.drarivia.sdk.general.logger.EventLogger;

import app.addchild.ConsentQuestion;
import app.rendarel.dialog.ChildHealthDialog;

public class HealthAnswerListener implements ConsentQuestion.AnswerCallback {
    public final KceAdditionalInfoActivity activity;
    public final ConsentQuestion healthQuestion;
    public final ConsentQuestion medicationQuestion;

    public HealthAnswerListener(KceAdditionalInfoActivity activity, ConsentQuestion healthQuestion, ConsentQuestion medicationQuestion) {
        this.activity = activity;
        this.healthQuestion = healthQuestion;
        this.medicationQuestion = medicationQuestion;
    }

    @Override
    public void onAnswer(String answer){
        EventLogger.logViewMedicationYN(activity.locationType);
        if (answer.equals("yes")) {
            ChildHealthDialog dialog = ChildHealthDialog.newInstance();
            dialog.description = "Please describe";
            EventLogger.logViewMedicationDetail(activity.locationType);
            if (KceAdditionalInfoActivity.healthAnswers != null) {
                dialog.initialText = KceAdditionalInfoActivity.healthAnswers[activity.childIndex].description;
            }
            dialog.answerListener = new DescriptionSubmitListener(this);

            dialog.cancelListener = new DescriptionDismissListener(this);

            dialog.show(activity.getSupportFragmentManager(), "TAG");
        } else if (answer.equals("no")) {
            KceAdditionalInfoActivity.healthAnswers[activity.childIndex].update(false,"");
            activity.showQuestionFragment(healthQuestion);
        }
    }
}
