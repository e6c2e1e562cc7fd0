/*
 * Lets the user pick past in-home caregivers as preferred providers for the booking draft.
 * onResume starts a fetch while none are loaded, and CaregiverLoadCallback receives the result.
 * The list fragment reports selection and refresh through handler objects that hold this activity.
 * The next button is enabled while a caregiver is selected or the fragment's select-all flag is
 * set. Continuing stores the selection on the draft before the backup flow moves on.
 */
package com.drarivia.ebuc.rendarel;

import app.R;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.resources2.LayoutIds;
import app.rendarel.ui.CaregiverListFragment;
import app.rendarel.ui.CaregiverLoadCallback;
import app.rendarel.ui.CaregiverRefreshHandler;
import app.rendarel.ui.CaregiverSelectionHandler;
import app.resources.ComponentHolder;
import app.account.RendaRelManager;
import app.caregiver.AnalyticsUtils;
import app.caregiver.ProviderProfile;
import app.abtest.debug.SensorDrawerActivity;
import app.rendarel.flow.RendaRelHandler;

import java.util.ArrayList;

public class ChooseCaregiverActivity extends SensorDrawerActivity {

    public ArrayList<ProviderProfile> caregivers;
    public ArrayList<ProviderProfile> selectedCaregivers = new ArrayList<>();

    /**
     * Request code for this screen; onActivityResult compares against the literal 500 instead of
     * reading this field.
     */
    public static int requestCode = 500;

    public CaregiverListFragment caregiverFragment;


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        applyContentOptions(LayoutIds.choose_care_giver_activity, false, false);

        AnalyticsUtils.trackScreen("ChooseCaregiverList");

        showCaregiverList();
    }

    /**
     * Reads caregiverFragment, which showCaregiverList sets in onCreate before onResume calls
     * this. The button is set clickable even when it is disabled.
     */
    public void updateNextButton() {
        TextView done = (TextView) findViewById(R.id.next_cta);

        if(selectedCaregivers.size()>0 || caregiverFragment.selectAll==true ){
            done.setEnabled(true);
        } else {
            done.setEnabled(false);

        }
        done.setClickable(true);
    }

    /**
     * Caregivers go into the arguments under caregivers_list_key plus their index, together with
     * the count. When the list is null the fragment gets an empty bundle, and caregiverFragment is
     * switched to the new fragment.
     */
    public final void showCaregiverList() {
        CaregiverListFragment newFragment = new CaregiverListFragment();
        Bundle bundle = new Bundle();
        if (caregivers != null) {
            bundle.putLong("caregivers_list_count", caregivers.size());
            int i = 0;
            for (ProviderProfile profile : caregivers) {
                bundle.putSerializable("caregivers_list_key" + i, profile);
                i++;
            }
        }
        newFragment.setArguments(bundle);
        caregiverFragment = newFragment;
        newFragment.selectionListener = new CaregiverSelectionHandler(ChooseCaregiverActivity.this);
        newFragment.refreshListener = new CaregiverRefreshHandler(ChooseCaregiverActivity.this);

        FragmentTransaction transaction = getFragmentManager().beginTransaction();

        transaction.replace(R.id.caregiver_fragment_container, newFragment);
        transaction.commit();
    }

    @Override
    public void onResume() {
        super.onResume();

        if (caregivers == null) {
            getDefaultLoader();
            fetchCaregivers(10);
        }

        updateNextButton();
    }


    /**
     * The providers are requested through RendaRelManager, and CaregiverLoadCallback receives them
     * with this activity.
     */
    public final void fetchCaregivers(int limit) {

        RendaRelManager.getPastInHomeProviders(getDefaultLoader(), new CaregiverLoadCallback(ChooseCaregiverActivity.this));

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // When a code-500 result comes back OK and the row last tapped in the fragment is not yet
        // among its selected indexes, a click is performed on that row's view.
        if (resultCode == RESULT_OK && requestCode == 500) {
            if (!caregiverFragment.selectedIndexes.contains(caregiverFragment.selectedPosition)) {
                caregiverFragment.recyclerView.findViewHolderForAdapterPosition(caregiverFragment.selectedPosition).itemView.performClick();
            }
        }
    }

    /**
     * The selected list itself is stored on the draft, not a copy.
     */
    public void onContinueClick(View view){
        RendaRelManager.getInstance().getDraft().preferredProviders = selectedCaregivers;
        ((RendaRelHandler) ComponentHolder.getComponent()).pickBackupFlow().onSelect(this, 0, "");
    }
}
