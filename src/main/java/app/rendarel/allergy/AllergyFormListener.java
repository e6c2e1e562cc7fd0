/*
 * Bundles the allergy screen activity with the button that AllergyFragment.updateSaveState enables
 * or disables after each form change.
 */
package app.rendarel.allergy;

import android.widget.Button;

import com.drarivia.cwservices.kce.AllergyInfoActivity;

public class AllergyFormListener implements AllergyFragment.FormListener {
    public final AllergyInfoActivity activity;
    public final Button button;

    public AllergyFormListener(AllergyInfoActivity activity, Button button) {
        this.activity = activity;
        this.button = button;
    }
}
