/*
 * Opens a multi-line edit dialog for the medication description on the medication details screen.
 * The submitted text is written back to the describe view and to the shared booking draft. The
 * describe view also serves as its own placeholder: the hint sentence shown there counts as empty
 * input, and an empty submission puts the hint back. After each submit, the next button is enabled
 * only for real text longer than two characters.
 */
package app.rendarel.ui;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import app.account.RendaRelManager;
import app.ids.ViewIds;
import app.image.viewer.MultiLineEditDialog;
import com.drarivia.ebuc.rendarel.MedicationDetailsActivity;
import com.drarivia.patternlib.CustomTextView;

public final class MedicationDescribeClickListener implements View.OnClickListener {
    public final MedicationDetailsActivity activity;

    public MedicationDescribeClickListener(MedicationDetailsActivity medicationDetailsActivity) {
        this.activity = medicationDetailsActivity;
    }

    @Override
    public final void onClick(View view) {
        String text;
        final MedicationDetailsActivity medicationDetailsActivity = this.activity;
        // While the view still shows the hint, the dialog opens empty so the hint is not edited as
        // if it were real text.
        if (((CustomTextView) medicationDetailsActivity.findViewById(ViewIds.describe)).getText().toString().contains("e.g. 5ml, amoxicillin at 10 am, located in fridge")) {
            text = "";
        } else {
            AppCompatTextView describeView = (CustomTextView) medicationDetailsActivity.findViewById(ViewIds.describe);
            text = describeView.getText().toString();
        }
        MultiLineEditDialog.showSimpleDialog(medicationDetailsActivity, "Medications", text, new MultiLineEditDialog.OnSubmitListener() {

            @Override
            public void onSubmit(String text) {
                ((CustomTextView) MedicationDescribeClickListener.this.activity.findViewById(ViewIds.describe)).setText(text);
                RendaRelManager manager = RendaRelManager.getInstance();
                // The draft keeps the text as submitted. An empty submission therefore stores an
                // empty string, even though the view shows the hint again.
                manager.getDraft().medicationInfo = text;
                if (text.length() == 0) {
                    TextView textView = (CustomTextView) MedicationDescribeClickListener.this.activity.findViewById(ViewIds.describe);
                    textView.setText("e.g. 5ml, amoxicillin at 10 am, located in fridge");
                }
                MedicationDetailsActivity medicationDetailsActivity = MedicationDescribeClickListener.this.activity;
                AppCompatTextView describeView = (CustomTextView) medicationDetailsActivity.findViewById(ViewIds.describe);
                boolean nextEnabled = true;
                // For example, "5ml" has length 3 and enables next, while "ab" or the restored
                // hint disables it.
                if (!(describeView.getText().length() > 2) || ((CustomTextView) medicationDetailsActivity.findViewById(ViewIds.describe)).getText().toString().contains("e.g. 5ml, amoxicillin at 10 am, located in fridge")) {
                    nextEnabled = false;
                }
                ((CustomTextView) medicationDetailsActivity.findViewById(ViewIds.next_cta)).setEnabled(nextEnabled);
            }
        });
    }
}
