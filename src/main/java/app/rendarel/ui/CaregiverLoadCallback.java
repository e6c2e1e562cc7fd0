/*
 * Handles the result of loading past caregivers for ChooseCaregiverActivity. On success, an empty
 * result starts caregiver verification and finishes the screen, while a non-empty one reveals the
 * caregiver container. The list is then stored or copied into the screen's lists. On failure, the
 * returned message is shown in an error dialog.
 */
package app.rendarel.ui;

import app.R;
import android.view.View;

import com.drarivia.ebuc.rendarel.CaregiverVerificationActivity;
import com.drarivia.ebuc.rendarel.ChooseCaregiverActivity;

import app.account.RendaRelManager.PastProvidersCallback;
import app.caregiver.ProviderProfile;
import app.http.cache.ResultCode;
import app.dialogs.NotificationDialog;

import java.util.ArrayList;

public class CaregiverLoadCallback implements PastProvidersCallback {
    public final ChooseCaregiverActivity activity;
    public CaregiverLoadCallback(ChooseCaregiverActivity activity){
        this.activity = activity;
    }
    @Override
    public void onResult(boolean success, ArrayList<ProviderProfile> caregivers, ResultCode responseCode, String message) {
        if(responseCode == ResultCode.OK){
            if(caregivers.size() == 0){
                CaregiverVerificationActivity.start(activity);
                activity.finish();
            }else{
                activity.findViewById(R.id.caregiver_fragment_container).setVisibility(View.VISIBLE);
            }
            // The first load adopts the result and shows it. Later loads copy the result into the
            // existing lists, so both the activity and caregiverList keep their references, and
            // into the adapter's own copy, which then redraws.
            if(activity.caregivers == null){
                activity.caregivers = caregivers;
                activity.showCaregiverList();
            }else{
                activity.caregivers.clear();
                activity.caregivers.addAll(caregivers);
                activity.caregiverFragment.caregivers.clear();
                activity.caregiverFragment.caregivers.addAll(activity.caregivers);
                activity.caregiverFragment.adapter.caregivers.clear();
                activity.caregiverFragment.adapter.caregivers.addAll(activity.caregivers);
                activity.caregiverFragment.adapter.notifyDataSetChanged();
            }
        }else{
            // The success flag is never read; only responseCode chooses between this branch and
            // the one above.
            NotificationDialog.showWithoutButton(activity.getString(R.string.message_error), message, activity);
        }
    }
}
