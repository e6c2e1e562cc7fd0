package app.addchild;

import app.rendarel.flow.RendaRelHandler;
import app.account.RendaRelManager;
import app.resources.ComponentHolder;
import app.http.cache.ResultCode;
import app.dialogs.NotificationDialog;

import com.drarivia.cwservices.AdditionalDetailsActivity;

/**
 * On OK, continues the backup flow through the router, which must be a RendaRelHandler or the
 * cast throws. Otherwise shows the message in an error dialog.
 */
public class AdditionalDetailsCallback implements RendaRelManager.ResultCallback {
   public final AdditionalDetailsActivity activity;

   public AdditionalDetailsCallback(AdditionalDetailsActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onResult(ResultCode result, String message) {
      if (result == ResultCode.OK) {
    	  ComponentHolder.getComponent().pickBackupFlow().onSelect(this.activity, 0, "");

      } else {
         NotificationDialog.showWithButton("Error", message, "OK", this.activity);
      }
   }
}
