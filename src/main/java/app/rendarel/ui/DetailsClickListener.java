/*
 * Opens the pet details screen from the medication details screen, ignoring which view was
 * clicked.
 */
package app.rendarel.ui;

import android.view.View;

import com.drarivia.ebuc.rendarel.MedicationDetailsActivity;
import com.drarivia.ebuc.pairity.ui.PetDetailsActivity;

public final class DetailsClickListener implements View.OnClickListener {
    public final MedicationDetailsActivity activity;

    public DetailsClickListener(MedicationDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        PetDetailsActivity.Companion.start(this.activity);
    }
}
