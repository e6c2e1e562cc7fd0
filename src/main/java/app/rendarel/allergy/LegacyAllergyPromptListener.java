/*
 * Handles the yes/no answer to the anything-else question, stores it in the static childCareNeeds
 * array at childIndex, then submits the activity. "yes" first opens a detail dialog prefilled with
 * any saved text; submitting stores true with that text, and cancelling redisplays this same
 * question. "no" stores false with empty text and submits; other answers are only logged.
 */
package app.rendarel.allergy;

import com.drarivia.cwservices.AdditionalInfoActivity;
import com.drarivia.sdk.general.logger.EventLogger;

import app.addchild.ConsentQuestion;
import app.rendarel.dialog.ChildHealthDialog;

public class LegacyAllergyPromptListener implements ConsentQuestion.AnswerCallback {
    public final AdditionalInfoActivity activity;
    public final ConsentQuestion dialog;

    public LegacyAllergyPromptListener(AdditionalInfoActivity activity, ConsentQuestion dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onAnswer(String answer) {

        EventLogger.logViewAnythingElseYN(activity.bookingType);
        if(answer.equals("yes")){
            ChildHealthDialog healthDialog = ChildHealthDialog.newInstance(true);
            healthDialog.description = "Please describe";

            EventLogger.logViewAnythingElseDetail(activity.bookingType);

            if(AdditionalInfoActivity.childCareNeeds != null)
                healthDialog.initialText = AdditionalInfoActivity.childCareNeeds[activity.childIndex].description;

            healthDialog.answerListener = new ChildHealthDialog.AnswerListener() {
                @Override
                public void onAnswer(String answer) {
                    AdditionalInfoActivity.childCareNeeds[activity.childIndex].update(true, answer);
                    AdditionalInfoActivity.submit(activity);
                }
            };

            // There is no separate fallback here: dismissing the detail dialog returns to the
            // question that led to it.
            healthDialog.cancelListener = new ChildHealthDialog.DismissCallback() {
                @Override
                public void onDismissed() {

                    dialog.redisplay();
                }
            };

            healthDialog.show(activity.getSupportFragmentManager(),"TAG");

        }else if(answer.equals("no")){
            AdditionalInfoActivity.childCareNeeds[activity.childIndex].update(false, "");
            AdditionalInfoActivity.submit(activity);
        }
    }
}
