/*
 * Moves focus between the inputs of LinkBankAccountActivity when a navigation index is posted: 1
 * focuses the previous input, 2 the next, and null or any other value is ignored. The int that the
 * activity's focus call returns is passed to the open BarrelSelectorDialog through
 * applyNavigateType.
 */
package app.claim.ui;

import androidx.lifecycle.Observer;

import com.drarivia.ebuc.eicr.ui.LinkBankAccountActivity;
import com.drarivia.patternlib.solvera.BarrelSelectorDialog;

public final class ItemSelectionObserver implements Observer<Object> {
    @Override
    public void onChanged(Object index) {
        Integer num = (Integer) index;
        if (num != null && num.intValue() == 1) {
            // This runs before the dialog check, so focusPreviousInput is called even when no
            // dialog is open.
            int navigateType = this.activity.focusPreviousInput();
            BarrelSelectorDialog dialog = this.activity.barrelDialog;
            if (dialog == null) {
                return;
            }
            dialog.applyNavigateType(navigateType);
        } else if (num != null && num.intValue() == 2) {
            int navigateType = this.activity.focusNextInput();
            BarrelSelectorDialog dialog = this.activity.barrelDialog;
            if (dialog == null) {
                return;
            }
            dialog.applyNavigateType(navigateType);
        }
    }

    public ItemSelectionObserver(LinkBankAccountActivity activity) {
        this.activity = activity;
    }

    public final LinkBankAccountActivity activity;
}
