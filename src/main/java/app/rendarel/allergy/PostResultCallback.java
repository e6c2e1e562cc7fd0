/*
 * Handles a RendaRelManager result for the activity's child. On OK it adds the child's id to the
 * draft's selected list and opens the next component for that child; any other code shows the
 * returned text in an error dialog.
 */
package app.rendarel.allergy;

import com.drarivia.cwservices.AdditionalInfoActivity;

import app.account.RendaRelManager;
import app.resources.ComponentHolder;
import app.http.cache.ResultCode;

import app.util.AppUtils;

public class PostResultCallback implements RendaRelManager.ResultCallback {
    public final AdditionalInfoActivity activity;

    public PostResultCallback(AdditionalInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(ResultCode code, String result) {
        if(code == ResultCode.OK){
            // Checked first, so repeated successes never add the same id twice.
            if(!RendaRelManager.getInstance().getDraft().selectedChildIds.contains(activity.childId)){
                RendaRelManager.getInstance().getDraft().selectedChildIds.add(activity.childId);
            }

            ComponentHolder.getComponent().open(activity, activity.childId, activity.childName);

        } else {
            AppUtils.showConfirmDialog("Error", result, "Ok", activity);
        }
    }
}
