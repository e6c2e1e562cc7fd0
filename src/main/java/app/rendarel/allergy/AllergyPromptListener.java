/*
 * Handles the yes/no answer to the medication question for the current child and records it in the
 * static medicationsToBeAdministered array at childIndex. "yes" opens a detail dialog prefilled
 * with any saved description. Submitting that dialog stores true with the text and shows the next
 * question, while cancelling it redisplays the fallback question. "no" stores false with empty
 * text and moves on; any other answer is only logged.
 */
package app.rendarel.allergy;

import com.drarivia.cwservices.AdditionalInfoActivity;
import com.drarivia.sdk.general.logger.EventLogger;

import app.addchild.ConsentQuestion;
import app.rendarel.dialog.ChildHealthDialog;

public class AllergyPromptListener implements ConsentQuestion.AnswerCallback {
    public final AdditionalInfoActivity activity;
    public final ConsentQuestion dialog;
    public final ConsentQuestion fallbackDialog;

    public AllergyPromptListener(AdditionalInfoActivity activity, ConsentQuestion dialog, ConsentQuestion fallbackDialog) {
        this.activity = activity;
        this.dialog = dialog;
        this.fallbackDialog = fallbackDialog;
    }

    @Override
    public void onAnswer(String answer) {
        EventLogger.logViewMedicationYN(activity.bookingType);
        if(answer.equals("yes")){
            ChildHealthDialog healthDialog = ChildHealthDialog.newInstance(true);
            healthDialog.description = "Please describe";

            EventLogger.logViewMedicationDetail(activity.bookingType);

            // The null check guards only the prefill. Both answer paths index the array directly,
            // so it must hold an entry at childIndex before an answer arrives.
            if(AdditionalInfoActivity.medicationsToBeAdministered != null)
                healthDialog.initialText = AdditionalInfoActivity.medicationsToBeAdministered[activity.childIndex].description;

            healthDialog.answerListener = new ChildHealthDialog.AnswerListener() {
                @Override
                public void onAnswer(String answer) {
                    AdditionalInfoActivity.medicationsToBeAdministered[activity.childIndex].update(true, answer);
                    activity.showFragment(dialog);
                }
            };

            healthDialog.cancelListener = new ChildHealthDialog.DismissCallback() {
                @Override
                public void onDismissed() {
                    fallbackDialog.redisplay();
                }
            };

            healthDialog.show(activity.getSupportFragmentManager(),"TAG");

        }else if(answer.equals("no")){
            AdditionalInfoActivity.medicationsToBeAdministered[activity.childIndex].update(false, "");
            activity.showFragment(dialog);
        }
    }
}
