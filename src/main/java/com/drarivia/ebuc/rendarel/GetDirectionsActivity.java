/*
 * Shows one care center on a map and opens an external maps view with directions to it. start
 * packs the center into the intent, and onCreate unpacks it. onCreate then builds a
 * CareCenterMapFragment whose arguments use the indexed-key form with a count of 1 and places it
 * in the container. The directions button builds a maps URL from the center's coordinates and
 * opens it.
 */
package com.drarivia.ebuc.rendarel;

import app.R;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.resources2.LayoutIds;
import app.rendarel.ui.CareCenterMapFragment;
import app.account.RendaRelManager;
import app.abtest.debug.BaseActivity;
import app.abtest.debug.SensorDrawerActivity;

public class GetDirectionsActivity extends SensorDrawerActivity {

    public RendaRelManager.InCenterProvider center;

    public CareCenterMapFragment mapFragment;

    /**
     * The center travels in a nested bundle under "center", as a count of 1 and the center under
     * "care_centers_key".
     */
    public static void start(BaseActivity context, RendaRelManager.InCenterProvider center) {
        Intent in = new Intent(context, GetDirectionsActivity.class);
        Bundle centerBundle = new Bundle();
        centerBundle.putSerializable("care_centers_key",center);
        centerBundle.putLong("care_centers_count",1);
        in.putExtra("center",centerBundle);
        context.startActivity(in);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        applyContentOptions(LayoutIds.get_directions_activity, false, false);


        // Reads back the nested bundle that start writes under "center".
        Bundle bundle = getIntent().getBundleExtra("center");
        center = (RendaRelManager.InCenterProvider) bundle.getSerializable("care_centers_key");

        // mapFragment starts null on every new instance, so each create builds a new fragment.
        if(mapFragment==null) {
            mapFragment = new CareCenterMapFragment();
            Bundle newfragBundle = new Bundle();
            // The map fragment reads centers under care_centers_key plus an index, so the single
            // center goes under index 0 rather than under the intent's unindexed key.
            newfragBundle.putSerializable("care_centers_key0",center);
            newfragBundle.putLong("care_centers_count",1);
            mapFragment.setArguments(newfragBundle);
        }

        findViewById(R.id.get_directions).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openMaps(GetDirectionsActivity.this);
            }
        });

        FragmentTransaction transaction = getFragmentManager().beginTransaction();

        transaction.replace(R.id.care_center_fragment_container, mapFragment);
        transaction.commit();
    }

    /**
     * The destination is the center's latitude and longitude, joined by a comma, in the daddr
     * parameter. The ACTION_VIEW intent lets the system choose an app that handles the URL.
     */
    public static void openMaps(GetDirectionsActivity activity){
        String uri = "http://maps.google.com/maps?daddr=" +  activity.center.location.latitude + "," + activity.center.location.longitude;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        activity.startActivity(intent);
    }
}
