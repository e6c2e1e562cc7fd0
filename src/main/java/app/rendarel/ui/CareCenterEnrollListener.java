package app.rendarel.ui;

import app.account.RendaRelManager;
import app.rendarel.flow.RendaRelHandler;
import app.resources.ComponentHolder;
import app.resources3.PopoverDialog;
import com.drarivia.ebuc.rendarel.CareCenterActivity;

public class CareCenterEnrollListener implements PopoverDialog.ButtonClickListener {

    public final CareCenterActivity activity;

    public CareCenterEnrollListener(CareCenterActivity careCenterActivity) {

        activity = careCenterActivity;

    }

    @Override

    public void onButtonClick(PopoverDialog popoverDialog, PopoverDialog.ButtonKind buttonKind) {

        // Stores the chosen centers on the shared draft before the backup flow starts, as Next
        // does for three or more. ComponentHolder.getComponent() must be a RendaRelHandler.
        RendaRelManager.getInstance().getDraft().inCenterProviders = activity.selectedCenters;

        ((RendaRelHandler) ComponentHolder.getComponent()).pickBackupFlow().onSelect(activity, 0, "");

    }

}
