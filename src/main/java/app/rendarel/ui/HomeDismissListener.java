/*
 * Popover button listener that dismisses the dialog whichever button was pressed. The home
 * activity passed in is not kept.
 */
package app.rendarel.ui;

import app.resources3.PopoverDialog;
import com.drarivia.ebuc.rendarel.HomeActivity;

public class HomeDismissListener implements PopoverDialog.ButtonClickListener {

    public HomeDismissListener(HomeActivity homeActivity) {
    }

    @Override
    public void onButtonClick(PopoverDialog dialog, PopoverDialog.ButtonKind buttonClicked) {

        dialog.dismiss();

    }

}
