/*
 * Lets the user type other symptoms in a multi-line dialog and keeps the describe view, the
 * booking draft and the Next button in step. The describe view also serves as the prompt. While it
 * holds the prompt text the dialog opens empty; otherwise it opens with the view's current text.
 * On submit, the text goes to both the view and the draft's otherSymptom.
 */
package app.rendarel.ui;

import android.view.View;

import app.account.RendaRelManager;
import app.image.viewer.MultiLineEditDialog;
import app.ids.ViewIds;

import com.drarivia.ebuc.rendarel.SymptomsListActivity;
import com.drarivia.patternlib.CustomTextView;

import kotlin.jvm.internal.Intrinsics;

public final class SymptomsOtherClickListener implements View.OnClickListener {
    public final SymptomsListActivity symptomsActivity;

    public SymptomsOtherClickListener(final SymptomsListActivity symptomsActivity) {
        this.symptomsActivity = symptomsActivity;
    }

    @Override
    public final void onClick(View v) {
        String text;
        // Uses contains, not equals, so any text that includes the prompt wording counts as no
        // input.
        if (((CustomTextView) this.symptomsActivity.findViewById(ViewIds.describe)).getText().toString().contains("Please describe any other symptoms")) {
            text = "";
        } else {
            CustomTextView customTextView = (CustomTextView) this.symptomsActivity.findViewById(ViewIds.describe);
            Intrinsics.checkExpressionValueIsNotNull(customTextView, "describe");
            text = customTextView.getText().toString();
        }

        MultiLineEditDialog.showSimpleDialog(symptomsActivity, "Other Symptoms ", text, new MultiLineEditDialog.OnSubmitListener() {
            @Override
            public void onSubmit(String text) {
                // Throws if the dialog hands back null text.
                Intrinsics.checkParameterIsNotNull(text, "text");
                ((CustomTextView) symptomsActivity.findViewById(ViewIds.describe)).setText(text);
                RendaRelManager singleton = RendaRelManager.getInstance();
                Intrinsics.checkExpressionValueIsNotNull(singleton, "RendaRelManager.getInstance()");
                singleton.getDraft().otherSymptom = text;
                // An empty submission puts the prompt back in the view, while the draft keeps the
                // empty string.
                if (text.length() == 0) {
                    CustomTextView describe = (CustomTextView) symptomsActivity.findViewById(ViewIds.describe);
                    Intrinsics.checkExpressionValueIsNotNull(describe, "describe");
                    describe.setText("Please describe any other symptoms");
                }
                // Runs on every submit, so the Next button reflects the new text.
                SymptomsListActivity.updateNextButton(symptomsActivity);
            }
        });

    }
}
