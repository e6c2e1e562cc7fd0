/*
 * Each click flips both the selected flag and the state of the CareCheckBox, then passes the state
 * to SolveraBarrelSelectorDialog. Kind 0 sends it to setApplyToAllDays, kind 1 to
 * setFooterCheckBoxState, and any other kind throws a NullPointerException.
 */
package unnamed;

import android.view.View;

import com.drarivia.patternlib.solvera.CareCheckBox;
import com.drarivia.patternlib.solvera.SolveraBarrelSelectorDialog;
import kotlin.jvm.internal.Intrinsics;

/**
 * Toggles the CareCheckBox given at construction and copies its new state into a
 * SolveraBarrelSelectorDialog.
 */
public final class SolveraCheckBoxListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    /**
     * Must be a CareCheckBox. If it is null, the Kotlin checks throw a NullPointerException naming
     * the view.
     */
    public final Object checkBox;

    public SolveraCheckBoxListener(int kind, Object target, Object checkBox) {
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
                // Selected and state are flipped from their own current values, not from each
                // other. A box starting with selected true and state false ends with selected
                // false and state true.
                box.setSelected(!box.isSelected());
                box = (CareCheckBox)this.checkBox;
                Intrinsics.checkNotNullExpressionValue(((CareCheckBox)this.checkBox), "applyToAllDaysView");
                box.setState(!box.getState());
                ((SolveraBarrelSelectorDialog)this.target).setApplyToAllDays(((CareCheckBox)this.checkBox).getState());
                break;
            case 1:
                Intrinsics.checkNotNullExpressionValue(((CareCheckBox)this.checkBox), "checkBox");
                box = (CareCheckBox)this.checkBox;
                Intrinsics.checkNotNullExpressionValue(((CareCheckBox)this.checkBox), "checkBox");
                box.setSelected(!box.isSelected());
                box = (CareCheckBox)this.checkBox;
                Intrinsics.checkNotNullExpressionValue(((CareCheckBox)this.checkBox), "checkBox");
                box.setState(!box.getState());
                ((SolveraBarrelSelectorDialog)this.target).setFooterCheckBoxState(((CareCheckBox)this.checkBox).getState());
                break;
            default:
                throw null;
        }

    }
}
