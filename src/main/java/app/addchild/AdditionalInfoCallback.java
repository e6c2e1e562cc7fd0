/*
 * Handles the result of saving a child's additional info. On OK it marks the child as completed in
 * the shared draft and passes the activity, child id and child name to the component's onSelect;
 * otherwise it shows the message in a confirm dialog.
 */
package app.addchild;

import app.util.AppUtils;
import app.account.RendaRelManager;
import app.resources.ComponentHolder;
import app.http.cache.ResultCode;

import com.drarivia.cwservices.AdditionalInfoActivity;

public class AdditionalInfoCallback implements RendaRelManager.ResultCallback {
   public final AdditionalInfoActivity activity;

   public AdditionalInfoCallback(AdditionalInfoActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onResult(ResultCode result, String message) {
      if (result == ResultCode.OK) {
         // The contains check keeps the child's id from being added twice when a save succeeds
         // more than once.
         if (!RendaRelManager.getInstance().getDraft().completedChildIds.contains(this.activity.childId)) {
            RendaRelManager.getInstance().getDraft().completedChildIds.add(this.activity.childId);
         }
        AdditionalInfoActivity act = this.activity;
        ComponentHolder.getComponent().onSelect(act, act.childId, act.childName);
      } else {
         AppUtils.showConfirmDialog("Error", message, "Ok", this.activity);
      }
   }
}
