/*
 * Reacts to the result of saving a child profile from the add-child form. On OK it clears the
 * name, birthday and checkbox fields and the chosen type and avatar on the activity's
 * AddChildFragment. It then clears showingAddChild, swaps back to the child list fragment and
 * calls trackProfileView. On failure it shows the message in an info dialog.
 */
package app.addchild;

import app.util.AppUtils;
import android.os.Handler;
import android.widget.CheckBox;
import android.widget.EditText;

import app.account.RendaRelManager;
import app.http.cache.ResultCode;

import com.drarivia.cwservices.AddOrSelectChildrenActivity;

public class ChildFormSaveCallback implements RendaRelManager.RendaRelListener {
   public final AddOrSelectChildrenActivity.ProfileAddedHandler owner;

   public ChildFormSaveCallback(AddOrSelectChildrenActivity.ProfileAddedHandler listener) {
      this.owner = listener;
   }

   @Override
   public void onSaveResult(int code, ResultCode result, String message) {
      if (result == ResultCode.OK) {
         AddChildFragment addChildFragment = this.owner.activity.addChildFragment;
         EditText firstNameEditText;
         // Each view is reset only when its reference is set; a null one is skipped without error.
         if ((firstNameEditText = addChildFragment.firstNameField) != null) {
            firstNameEditText.setText("");
         }

         EditText lastNameEditText;
         if ((lastNameEditText = addChildFragment.lastNameField) != null) {
            lastNameEditText.setText("");
         }

         EditText birthDayEditText;
         if ((birthDayEditText = addChildFragment.birthDayField) != null) {
            birthDayEditText.setText("");
         }

         CheckBox checkBox;
         if ((checkBox = addChildFragment.checkBox) != null) {
            checkBox.setChecked(false);
         }
         // Empty strings reset the chosen type and avatar so the next child starts with none
         // selected.
         addChildFragment.selectedType = "";
         addChildFragment.avatarId = "";
         AddOrSelectChildrenActivity activity = this.owner.activity;
         // The flag is cleared before the list fragment replaces the form, so the activity already
         // reports the list as shown when the swap happens.
         activity.showingAddChild = false;
         activity.replaceFragment(activity.childListFragment);
         (new Handler()).postDelayed(new Runnable() {
            @Override
            public void run() {
            }
         }, 100L);
         RendaRelManager.trackProfileView();
      } else {
         AppUtils.showInfoDialog("ERROR", message, this.owner.activity);
      }
   }
}
