/*
 * Shows the caregiver verification layout, opened through start, and hands control to the backup
 * flow's next step when continue is pressed.
 */
package com.drarivia.ebuc.rendarel;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.resources2.LayoutIds;
import app.resources.ComponentHolder;
import app.abtest.debug.BaseActivity;
import app.abtest.debug.SensorDrawerActivity;
import app.rendarel.flow.RendaRelHandler;

public class CaregiverVerificationActivity extends SensorDrawerActivity {
    public static void start(BaseActivity context) {
        Intent in = new Intent(context, CaregiverVerificationActivity.class);
        context.startActivity(in);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyContentOptions(LayoutIds.caregiver_verification_activity, false, false);
    }


    /**
     * Passes this activity to the flow's onSelect with 0 and an empty string, the same call the
     * other screens here use to move on.
     */
    public void onContinueClick(View view) {
        ((RendaRelHandler) ComponentHolder.getComponent()).pickBackupFlow().onSelect(this, 0, "");
    }
}
