/*
 * Handles a RendaRelManager result for the emergency-contact screen. On OK it records a profile
 * view and navigates to the draft's first child by id and name. Any other code shows the error
 * text in a dialog.
 */
package app.addchild;

import com.drarivia.cwservices.EmergencyContactActivity;

import app.account.RendaRelManager;
import app.http.cache.ResultCode;
import app.resources.ComponentHolder;
import app.util.AppUtils;

public class EmergencyResultCallback implements RendaRelManager.ResultCallback {
    public final EmergencyContactActivity activity;
    public EmergencyResultCallback(EmergencyContactActivity activity) {
        this.activity = activity;
    }

    @Override public void onResult(ResultCode result, String error) {
        if (result == ResultCode.OK) {
            RendaRelManager.getInstance().trackProfileView();
            // Expects the draft to hold at least one child.
            ComponentHolder.getComponent().navigateTo(activity, RendaRelManager.getInstance().getDraft().children.get(0).childId, RendaRelManager.getInstance().getDraft().children.get(0).name);
        } else {
            AppUtils.showConfirmDialog("Error", error, "Ok", activity);
        }
    }
}
