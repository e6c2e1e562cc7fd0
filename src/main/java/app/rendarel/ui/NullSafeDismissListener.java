/*
 * Popover button listener that dismisses the dialog on any button and does nothing when the dialog
 * is null. The activity argument is not kept.
 */
package app.rendarel.ui;

import app.resources3.PopoverDialog;
import com.drarivia.ebuc.rendarel.HomeActivity;

public class NullSafeDismissListener implements PopoverDialog.ButtonClickListener {

    public NullSafeDismissListener(HomeActivity homeActivity) {
    }

    @Override
    public void onButtonClick(PopoverDialog dialog, PopoverDialog.ButtonKind buttonClicked) {

        if(dialog != null)

            dialog.dismiss();

    }

}
