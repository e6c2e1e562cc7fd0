/*
 * Fills the account-type field on LinkBankAccountActivity from a selection posted by a
 * BarrelSelectorDialog. onChanged casts the value to BarrelSelectorDialog.SelectionResult,
 * dismisses the activity's barrelDialog if one is open and then clears that field.
 */
package app.claim.ui;

import androidx.lifecycle.Observer;

import com.drarivia.ebuc.eicr.ui.LinkBankAccountActivity;
import com.drarivia.patternlib.solvera.BarrelSelectorDialog;
import com.rengwuxian.materialedittext.MaterialEditText;

import app.resources2.R;

public final class AccountTypeObserver implements Observer<Object> {
    @Override
    public void onChanged(Object value) {
        BarrelSelectorDialog.SelectionResult resp = (BarrelSelectorDialog.SelectionResult) value;
        BarrelSelectorDialog dialog = this.activity.barrelDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        this.activity.barrelDialog = null;
        // An empty selection leaves ac_type as it was. Otherwise only the first value's barrel-one
        // text is written.
        if (!resp.getValues().isEmpty()) {
            ((MaterialEditText) this.activity.findViewById(R.id.ac_type)).setText(resp.getValues().get(0).getBarrelOneValue());
        }
    }

    public AccountTypeObserver(LinkBankAccountActivity activity) {
        this.activity = activity;
    }

    public final LinkBankAccountActivity activity;
}
