/*
 * Popover button listener that dismisses the dialog whichever button was pressed. The activity
 * passed to the constructor is not kept.
 */
package app.rendarel.ui;

import app.resources3.PopoverDialog;
import com.drarivia.ebuc.rendarel.CareCenterActivity;

public class CareCenterDismissListener implements PopoverDialog.ButtonClickListener {

    public CareCenterDismissListener(CareCenterActivity careCenterActivity) {

    }

    @Override
    public void onButtonClick(PopoverDialog popoverDialog, PopoverDialog.ButtonKind buttonKind) {

        popoverDialog.dismiss();

    }

}
