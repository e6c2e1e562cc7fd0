/*
 * Shows the provider profile screen by inflating its layout; the fragment holds no state and adds
 * nothing to the default view teardown.
 */
package com.drarivia.ebuc.odbackupcare.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.resources2.LayoutIds;

public final class ProviderProfileFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false leaves attaching the view to the container to the fragment framework.
        return inflater.inflate(LayoutIds.wps_provider_profile, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
