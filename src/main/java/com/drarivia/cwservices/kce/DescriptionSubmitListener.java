/*
 * Receives the text submitted in the health-description dialog, records it as a yes answer in the
 * static healthAnswers slot for the activity's childIndex, and then shows the health question
 * fragment.
 */
package com.drarivia.cwservices.kce;

import app.rendarel.dialog.ChildHealthDialog;

public class DescriptionSubmitListener implements ChildHealthDialog.AnswerListener {
    public final HealthAnswerListener healthAnswerListener;

    public DescriptionSubmitListener(HealthAnswerListener healthAnswerListener) {
        this.healthAnswerListener = healthAnswerListener;
    }

    @Override
    public void onAnswer(String text) {
        KceAdditionalInfoActivity.healthAnswers[healthAnswerListener.activity.childIndex].update(true, text);
        healthAnswerListener.activity.showQuestionFragment(healthAnswerListener.healthQuestion);
    }
}
