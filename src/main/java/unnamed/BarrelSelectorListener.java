/*
 * Commits the BarrelSelectorDialog's selection, then sets its navigation index: kind 0 sets 2,
 * kind 1 sets 1, and any other kind throws a NullPointerException. The commit runs first, so the
 * selection is stored before the index changes.
 */
package unnamed;

import android.view.View;

import com.drarivia.patternlib.solvera.BarrelSelectorDialog;

public final class BarrelSelectorListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public BarrelSelectorListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch(this.kind) {
            case 0:
                ((BarrelSelectorDialog)this.target).commitSelection();
                ((BarrelSelectorDialog)this.target).getNavigationIndex().setValue(2);
                break;
            case 1:
                ((BarrelSelectorDialog)this.target).commitSelection();
                ((BarrelSelectorDialog)this.target).getNavigationIndex().setValue(1);
                break;
            default:
                throw null;
        }

    }
}
