/*
 * Emergency-contact screen that keeps AddEmergencyContactActivity's behaviour and replaces only
 * how the booking flow continues.
 */
package com.drarivia.ebuc.rendarel;

import android.content.Intent;
import android.os.Bundle;

import app.abtest.debug.BaseActivity;
import app.rendarel.flow.RendaRelHandler;
import app.rendarel.ui.AddEmergencyContactActivity;
import app.resources.ComponentHolder;

public class WpsEmergencyContactActivity extends AddEmergencyContactActivity {

    public static void launchActivity(BaseActivity activity) {
        Intent intent = new Intent(activity, WpsEmergencyContactActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Passes this activity, 0 and an empty string to onSelect of the backup flow picked from the
     * app's RendaRelHandler component.
     */
    @Override
    public void continueBookingFlow() {
        ((RendaRelHandler)ComponentHolder.getComponent()).pickBackupFlow().onSelect(this, 0, "");
    }
}
