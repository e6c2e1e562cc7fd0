/*
 * Confirms the dialog's selection and then sets its navigation event: kind 0 sets 2, and kind 1
 * sets 1.
 */
package unnamed;

import android.view.View;

import com.drarivia.patternlib.solvera.SolveraBarrelSelectorDialog;

/**
 * Click handler for a SolveraBarrelSelectorDialog. kind picks the action, and target must be that
 * dialog.
 */
public final class SolveraBarrelSelectorListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public SolveraBarrelSelectorListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch(this.kind) {
            // confirmSelection runs before the navigation value changes, so the choice is stored
            // first.
            case 0:
                ((SolveraBarrelSelectorDialog)this.target).confirmSelection();
                ((SolveraBarrelSelectorDialog)this.target).getNavigationEvent().setValue(2);
                break;
            case 1:
                ((SolveraBarrelSelectorDialog)this.target).confirmSelection();
                ((SolveraBarrelSelectorDialog)this.target).getNavigationEvent().setValue(1);
                break;
            // Any other kind throws a NullPointerException on every click.
            default:
                throw null;
        }

    }
}
