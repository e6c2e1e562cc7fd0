/*
 * Receives the past-provider list for the choose-caregiver screen and pushes it into the activity.
 * On an OK result, an empty list starts the verification screen and finishes the activity, and a
 * non-empty list makes the fragment container visible. The list is then either adopted by the
 * activity or copied into the lists that already exist. Any other result shows an error dialog
 * with the returned message.
 */
package app.rendarel.ui;

import app.R;
import android.view.View;

import com.drarivia.ebuc.rendarel.CaregiverVerificationActivity;
import com.drarivia.ebuc.rendarel.ChooseCaregiverActivityNew;

import java.util.ArrayList;

import app.account.RendaRelManager;
import app.caregiver.ProviderProfile;
import app.dialogs.NotificationDialog;
import app.http.cache.ResultCode;

public class CaregiverFetchCallback implements RendaRelManager.PastProvidersCallback {
    public final ChooseCaregiverActivityNew activity;

    public CaregiverFetchCallback(ChooseCaregiverActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean cached, ArrayList<ProviderProfile> caregivers, ResultCode result, String errMsg) {
        // The cached flag plays no part in this method. Only the result code decides the path.
        if (result == ResultCode.OK) {
            if (caregivers.size() == 0) {
                CaregiverVerificationActivity.start(this.activity);
                this.activity.finish();
            } else {
                // The container becomes visible only when at least one caregiver came back.
                this.activity.findViewById(R.id.caregiver_fragment_container).setVisibility(View.VISIBLE);
            }
            // On the first load, or over an empty list, the activity adopts the returned list and binds it.
            if (this.activity.caregivers == null || this.activity.caregivers.isEmpty()) {
                this.activity.caregivers = caregivers;
                this.activity.showCaregiverList();
                return;
            }
            // Later loads copy into the existing lists in place, the adapter's own copy too, and
            // the adapter redraws.
            this.activity.caregivers.clear();
            this.activity.caregivers.addAll(caregivers);
            CaregiverListFragmentNew caregiverList = this.activity.caregiverFragment;
            // The fragment and its adapter each keep their own list, separate from the activity's.
            // All three must be refilled, or some rows would still read old data after the redraw.
            caregiverList.caregivers.clear();
            caregiverList.caregivers.addAll(this.activity.caregivers);
            caregiverList.adapter.items.clear();
            caregiverList.adapter.items.addAll(this.activity.caregivers);
            caregiverList.adapter.notifyDataSetChanged();
            return;
        }
        // Reached for every result other than OK. The dialog has no button and shows the server's
        // message under the error title.
        NotificationDialog.showWithoutButton(this.activity.getString(R.string.message_error), errMsg, this.activity);
    }
}
