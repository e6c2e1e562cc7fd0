/*
 * Handles a PopoverDialog button shown over UpFrontFlowDeciderActivity. Both kinds dismiss the
 * dialog first; then kind 0 passes the activity to the app component's route, and kind 1 starts
 * HomeActivity with a true flag. The button kind passed in is only null-checked, not used to
 * choose. Any other kind throws a NullPointerException.
 */
package unnamed;

import app.resources.ComponentHolder;
import app.resources3.PopoverDialog;
import com.drarivia.ebuc.rendarel.HomeActivity;
import com.drarivia.ebuc.eicr.ui.UpFrontFlowDeciderActivity;
import kotlin.jvm.internal.Intrinsics;

public final class UpFrontDialogListener implements PopoverDialog.ButtonClickListener {
    public final int kind;
    public final Object target;

    public UpFrontDialogListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onButtonClick(PopoverDialog dialog, PopoverDialog.ButtonKind which) {
        switch(this.kind) {
            case 0:
                // Both arguments must be non-null, or the Kotlin checks throw.
                Intrinsics.checkNotNullParameter(dialog, "dialog");
                Intrinsics.checkNotNullParameter(which, "which");
                dialog.dismiss();
                // Routing starts only after the dialog is dismissed.
                ComponentHolder.getComponent().route((UpFrontFlowDeciderActivity)this.target);
                break;
            case 1:
                Intrinsics.checkNotNullParameter(dialog, "dialog");
                Intrinsics.checkNotNullParameter(which, "which");
                dialog.dismiss();
                HomeActivity.startHomeActivity((UpFrontFlowDeciderActivity)this.target, true);
                break;
            default:
                throw null;
        }

    }
}
