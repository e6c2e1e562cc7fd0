/*
 * Shows the insurance_info_activity layout inside the SensorDrawerActivity frame, with no behavior
 * of its own.
 */
package com.drarivia.ebuc.rendarel;

import android.os.Bundle;

import app.R;
import app.abtest.debug.SensorDrawerActivity;

public class InsuranceInfoActivity extends SensorDrawerActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyContentOptions(R.layout.insurance_info_activity, false, false);
    }
}
