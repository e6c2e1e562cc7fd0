/*
 * Button listener that records a "Force Upgrade" / "Update Later Pressed" analytics event and then
 * dismisses the popover dialog.
 */
package app.dialogs;

import app.caregiver.AnalyticsUtils;
import app.resources3.PopoverDialog;

public final class UpdateLaterListener implements PopoverDialog.ButtonClickListener {
    @Override
    public void onButtonClick(PopoverDialog dialog, PopoverDialog.ButtonKind whichButton) {
        AnalyticsUtils.trackEvent("Force Upgrade", "Update Later Pressed");
        dialog.dismiss();
    }
}
