/*
 * Flips a CareCheckBox on click and passes its new state to a BarrelSelectorDialog, with kind
 * choosing the dialog setter. target must be a BarrelSelectorDialog and checkBox a non-null
 * CareCheckBox, or the casts and Kotlin null checks throw.
 */
package unnamed;

import android.view.View;

import com.drarivia.patternlib.solvera.BarrelSelectorDialog;
import com.drarivia.patternlib.solvera.CareCheckBox;
import kotlin.jvm.internal.Intrinsics;

public final class BarrelSelectorCheckBoxListener implements View.OnClickListener {
    /**
     * A kind of 0 feeds setInitialized and 1 feeds setFooterCheckBoxState. Any other value makes
     * every click throw a NullPointerException.
     */
    public final int kind;
    public final Object target;
    public final Object checkBox;

    public BarrelSelectorCheckBoxListener(int kind, Object target, Object checkBox) {
        this.kind = kind;
        this.target = target;
        this.checkBox = checkBox;
    }

    @Override
    public final void onClick(View view) {
        switch(this.kind) {
            case 0:
                Intrinsics.checkNotNullExpressionValue(((CareCheckBox)this.checkBox), "applyToAllDaysView");
                CareCheckBox box = (CareCheckBox)this.checkBox;
                Intrinsics.checkNotNullExpressionValue(((CareCheckBox)this.checkBox), "applyToAllDaysView");
                // Selected and state are each flipped from their own current value, so a box whose
                // two flags start apart stays apart. The dialog receives the state flag, not the
                // selection.
                box.setSelected(!box.isSelected());
                box = (CareCheckBox)this.checkBox;
                Intrinsics.checkNotNullExpressionValue(((CareCheckBox)this.checkBox), "applyToAllDaysView");
                box.setState(!box.getState());
                ((BarrelSelectorDialog)this.target).setInitialized(((CareCheckBox)this.checkBox).getState());
                break;
            case 1:
                Intrinsics.checkNotNullExpressionValue(((CareCheckBox)this.checkBox), "checkBox");
                box = (CareCheckBox)this.checkBox;
                Intrinsics.checkNotNullExpressionValue(((CareCheckBox)this.checkBox), "checkBox");
                box.setSelected(!box.isSelected());
                box = (CareCheckBox)this.checkBox;
                Intrinsics.checkNotNullExpressionValue(((CareCheckBox)this.checkBox), "checkBox");
                box.setState(!box.getState());
                ((BarrelSelectorDialog)this.target).setFooterCheckBoxState(((CareCheckBox)this.checkBox).getState());
                break;
            default:
                throw null;
        }

    }
}
