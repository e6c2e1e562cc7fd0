/*
 * Shows a plain list of past in-home provider names loaded through RendaRelManager. It finishes
 * with the tapped provider's providerProfileId. launch sends a memberProfile extra and
 * ProvidersListLauncher sends a draftId extra; onCreate reads neither.
 */
package com.drarivia.ebuc.odbackupcare.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import app.abtest.debug.BaseActivity;
import app.account.RendaRelManager;
import app.caregiver.ProviderProfile;

import java.util.ArrayList;

/**
 * Lists the caregivers who served the member before for the current draft's dates (the booking
 * screens open it to pick another caregiver); a tap returns that provider's profile id.
 */
public class ProvidersListActivity extends BaseActivity {
    /**
     * A single shared launcher instance for starting this screen with a draftId.
     */
    public static final ProvidersListLauncher companion = new ProvidersListLauncher();

    public static void launch(Activity fromActivity, RendaRelManager.MemberProfile memberProfile, int requestCode) {
        fromActivity.startActivityForResult(new Intent(fromActivity, ProvidersListActivity.class).putExtra("memberProfile", memberProfile), requestCode);
    }

    public static final class ProvidersListLauncher {
        public void launch(Activity fromActivity, String draftId, int requestCode) {
            fromActivity.startActivityForResult(new Intent(fromActivity, ProvidersListActivity.class).putExtra("draftId", draftId), requestCode);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView list = new ListView(this);
        setContentView(list);
        // The list stays empty until this callback runs. hasPastExperience, resultCode and message
        // are not consulted; rows come only from providers.
        RendaRelManager.getPastInHomeProviders(getDefaultLoader(), (hasPastExperience, providers, resultCode, message) -> {
            ArrayList<String> names = new ArrayList<>();
            // Names are added in provider order, so a row's position is its index in providers.
            // For example, tapping row 0 returns providers.get(0)'s id.
            for (ProviderProfile provider : providers) names.add(provider.displayName);
            list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
            // Set inside the callback, so taps can only happen once providers is available for the
            // position lookup.
            list.setOnItemClickListener((parent, view, position, id) -> {
                setResult(RESULT_OK, new Intent().putExtra("providerProfileId", providers.get(position).providerProfileId));
                finish();
            });
        });
    }
}
