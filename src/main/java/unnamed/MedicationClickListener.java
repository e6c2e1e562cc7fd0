/*
 * Handles three links on MedicationQuestionActivity, chosen by kind: 0 opens
 * MedicationDetailsActivity, 1 opens pet details, and 2 dials a phone number through the
 * activity's helper. target must be that activity; any other kind throws a NullPointerException.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.drarivia.ebuc.rendarel.MedicationDetailsActivity;
import com.drarivia.ebuc.rendarel.MedicationQuestionActivity;
import com.drarivia.ebuc.pairity.ui.PetDetailsActivity;
import kotlin.jvm.internal.Intrinsics;

public final class MedicationClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public MedicationClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch(this.kind) {
            case 0:
                MedicationDetailsActivity.Companion companion = MedicationDetailsActivity.Companion;
                Activity fromActivity = (MedicationQuestionActivity)this.target;
                if(companion == null) {
                    throw null;
                }

                Intrinsics.checkNotNullParameter(fromActivity, "fromActivity");
                // A plain start with no extras and no result expected.
                fromActivity.startActivity(new Intent(fromActivity, MedicationDetailsActivity.class));
                break;
            case 1:
                PetDetailsActivity.Companion.start((MedicationQuestionActivity)this.target);
                break;
            case 2:
                // dialPhone is static and receives the activity as its argument.
                MedicationQuestionActivity.dialPhone((MedicationQuestionActivity)this.target);
                break;
            default:
                throw null;
        }

    }
}
