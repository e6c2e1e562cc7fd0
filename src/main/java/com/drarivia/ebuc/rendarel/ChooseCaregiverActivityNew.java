/*
 * Shows caregivers for a backup care reservation, starting from profiles passed in the launch
 * intent or restored from saved state. It fetches past in-home providers when it has none. The
 * list fragment receives the caregivers in its arguments, and every one of them is also added to
 * the selection. The next button stays enabled while there is a selection or the fragment's
 * match-me flag is set. Continuing stores the selection on the draft and calls the component's
 * proceed.
 */
package com.drarivia.ebuc.rendarel;

import app.R;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.resources2.LayoutIds;
import app.rendarel.ui.CaregiverChooseListener;
import app.rendarel.ui.CaregiverFetchCallback;
import app.rendarel.ui.CaregiverListFragmentNew;
import app.rendarel.ui.CaregiverSelectionChangeHandler;
import app.resources.BaseApplication;
import app.resources.ComponentHolder;
import app.account.RendaRelManager;
import app.account.UserSession;
import app.caregiver.AnalyticsUtils;
import app.caregiver.ProviderProfile;
import app.abtest.debug.SensorDrawerActivity;

import java.util.ArrayList;

/**
 * An activity that shows a list of providers for a backup care reservation.
 */
public class ChooseCaregiverActivityNew extends SensorDrawerActivity {

    /**
     * Null until profiles are read here or until showCaregiverList creates an empty list.
     */
    public ArrayList<ProviderProfile> caregivers;
    public ArrayList<ProviderProfile> selectedCaregivers = new ArrayList<>();

    public static int requestCode = 500;

    public CaregiverListFragmentNew caregiverFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        applyContentOptions(LayoutIds.choose_care_giver_activity_new, false, false);

        AnalyticsUtils.trackScreen("ChooseCaregiverList");

        // A fresh start reads the "Profile-Count" and "Profile-" plus index extras from the
        // intent. A restore reads the same keys that onSaveInstanceState writes. With a count of
        // 0, caregivers stays null at this point.
        if(savedInstanceState==null){
            Intent in = getIntent();
            int size = in.getIntExtra("Profile-Count", 0);
            for(int i=0;i<size;i++){
                if(caregivers==null) caregivers = new ArrayList<>();
                ProviderProfile profile = (ProviderProfile) in.getSerializableExtra("Profile-"+i);
                caregivers.add(profile);
            }
        }else{
            if(caregivers!=null) caregivers.clear();
            int size = savedInstanceState.getInt("Profile-Count", 0);
            for(int i=0;i<size;i++){
                if(caregivers==null) caregivers = new ArrayList<>();
                ProviderProfile profile = (ProviderProfile) savedInstanceState.getSerializable("Profile-"+i);
                caregivers.add(profile);
            }
        }

        showCaregiverList();

        // The stored flag is copied onto the session and decides the header: it is visible only
        // when the experience was already viewed.
        boolean hasViewed = BaseApplication.instance.getPreferences().getBoolean("session.hasViewedODBUCExperience", false);

        View headerContainer = findViewById(R.id.odbuc_header_container);
        UserSession session = (UserSession) UserSession.getInstance();
        session.hasViewedODBUCExperience = hasViewed;
        headerContainer.setVisibility(hasViewed ? View.VISIBLE : View.GONE);

        findViewById(R.id.next_cta).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                RendaRelManager.getInstance().getDraft().preferredProviders = selectedCaregivers;
                ComponentHolder.getComponent().proceed(ChooseCaregiverActivityNew.this);
            }
        });
    }

    /**
     * Reads caregiverFragment, so it must run after showCaregiverList has set it.
     */
    public void updateNextButton() {
        ((TextView) findViewById(R.id.next_cta)).setEnabled((this.selectedCaregivers.size() > 0 || this.caregiverFragment.matchMeSelected));
    }

    public final void showCaregiverList() {
        // Because an empty list is created first, the null check below always passes and the count
        // is always written, 0 when there are no caregivers.
        if(caregivers==null) caregivers = new ArrayList<>();
        CaregiverListFragmentNew newFragment = new CaregiverListFragmentNew();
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
        // Every caregiver handed to the fragment also starts out in the selection, so a non-empty
        // list enables the next button at once.
        selectedCaregivers.addAll(caregivers);
        newFragment.selectionListener = new CaregiverSelectionChangeHandler(ChooseCaregiverActivityNew.this);
        newFragment.callback = new CaregiverChooseListener(ChooseCaregiverActivityNew.this);

        FragmentTransaction transaction = getFragmentManager().beginTransaction();

        transaction.replace(R.id.caregiver_fragment_container, newFragment);
        transaction.commit();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Also fetches when the list is empty, because showCaregiverList leaves an empty list
        // rather than null.
        if (caregivers == null || caregivers.isEmpty()) {
            getDefaultLoader();
            fetchCaregivers(10);
        }

        updateNextButton();
    }


    public final void fetchCaregivers(int limit) {

        // The providers come through the manager instance, and CaregiverFetchCallback receives
        // them with this activity.
        RendaRelManager.getInstance().getPastInHomeProviders(getDefaultLoader(), new CaregiverFetchCallback(ChooseCaregiverActivityNew.this));

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // When a code-500 result comes back OK and the last tapped position is not among the
        // fragment's selected indices, a click is performed on that row's view.
        if (resultCode == RESULT_OK && requestCode == 500) {
            if(!caregiverFragment.selectedIndices.contains(caregiverFragment.selectedPosition))
                caregiverFragment.recyclerView.findViewHolderForAdapterPosition(caregiverFragment.selectedPosition).itemView.performClick();
        }
    }

    /**
     * Writes the count and one entry per index. onCreate reads them back as "Profile-" plus the
     * index.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if(caregivers!=null){
            outState.putInt("Profile-Count",caregivers.size());
            for(int i=0;i<caregivers.size();i++){
                outState.putSerializable("Profile-" + i,caregivers.get(i));
            }
        }
    }
}
