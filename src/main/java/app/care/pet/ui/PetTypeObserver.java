/*
 * Handles a pet type picked in a BarrelSelectorDialog on AddPetActivity. It closes the dialog,
 * shows the first picked value in textView, and updates the next button and dog details section
 * from that text. The placeholder leaves next unchanged; Dog shows extra details and holds next
 * disabled until petTypeSelected; other types hide them.
 */
package app.care.pet.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drarivia.ebuc.pairity.ui.AddPetActivity;
import com.drarivia.patternlib.CustomTextView;
import com.drarivia.patternlib.solvera.BarrelSelectorDialog;

import app.R;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class PetTypeObserver<T> implements Observer {
    public final TextView textView;
    public final AddPetActivity activity;

    public PetTypeObserver(AddPetActivity activity, TextView textView) {
        this.activity = activity;
        this.textView = textView;
    }

    @Override
    public void onChanged(Object result) {
        BarrelSelectorDialog.SelectionResult selection = (BarrelSelectorDialog.SelectionResult) result;

        if (activity.petTypeDialog != null) {
            activity.petTypeDialog.dismiss(); // Dismiss the dialog
        }
        // Cleared on every call, even for an empty selection.
        activity.petTypeDialog = null;

        // With no picked values only the dialog is closed; text, button and details stay as they
        // were.
        if (!selection.getValues().isEmpty()) {
            textView.setText(selection.getValues().get(0).getBarrelOneValue());
            if (!textView.getText().equals("Select pet type")) {
                CustomTextView next_cta = (CustomTextView) activity.findCachedView(R.id.next_cta);
                Intrinsics.checkNotNullExpressionValue(next_cta, "next_cta");
                next_cta.setEnabled(true);
            }

            if (textView.getText().equals("Dog")) {

                LinearLayout dog_addit_details = (LinearLayout) activity.findCachedView(R.id.dog_addit_details);
                Intrinsics.checkNotNullExpressionValue(dog_addit_details, "dog_addit_details");
                dog_addit_details.setVisibility(View.VISIBLE);
                // Runs after the enable above, so for Dog the button ends disabled until
                // petTypeSelected is set.
                if (!activity.petTypeSelected) {
                    CustomTextView next_cta = (CustomTextView) activity.findCachedView(R.id.next_cta);
                    Intrinsics.checkNotNullExpressionValue(next_cta, "next_cta");
                    next_cta.setEnabled(false);
                }
            } else {
                // Other types hide the dog section and leave next as set above.
                LinearLayout dog_addit_details = (LinearLayout) activity.findCachedView(R.id.dog_addit_details);
                Intrinsics.checkNotNullExpressionValue(dog_addit_details, "dog_addit_details");
                dog_addit_details.setVisibility(View.GONE);
            }
        }
    }
}
