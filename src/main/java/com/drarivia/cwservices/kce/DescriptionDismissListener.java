/*
 * When the health-description dialog is closed without submitting, redisplays the medication
 * question held by the owning HealthAnswerListener so it can be answered again.
 */
package com.drarivia.cwservices.kce;

import app.rendarel.dialog.ChildHealthDialog;

public class DescriptionDismissListener implements ChildHealthDialog.DismissCallback{
    public final HealthAnswerListener healthAnswerListener;

    public DescriptionDismissListener(HealthAnswerListener healthAnswerListener) {
        this.healthAnswerListener = healthAnswerListener;
    }

    @Override
    public void onDismissed() {
        healthAnswerListener.medicationQuestion.redisplay();
    }
}
