/*
 * Toolbar activity that adds a debug shake listener and keeps the session's profile image current.
 * Each setContentView or applyContentOptions call copies the stored user_profile_img preference
 * into userProfileImage on the UserSession singleton. In debuggable builds, onResume registers a
 * new ShakeDetector with ShakeDebugDashboardListener, and onPause unregisters it. onResume and
 * onStart fail fast when a required session or loaderRegistry is missing.
 */
package app.abtest.debug;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import app.account.UserSession;
import app.caregiver.AnalyticsUtils;
import app.imagefeatures.ShakeDetector;
import app.resources.BaseApplication;
import app.resources.ViewIds;
import app.util.AppUtils;

public class SensorToolbarActivity extends ToolbarBaseActivity {
    public SensorManager sensorManager;
    public Sensor sensor;
    public ShakeDetector shakeDetector;


    /**
     * Both flags false, or only hideActionBar true, go through getDelegate().setContentView. When
     * hideNavDrawer is true, setContentView is used.
     */
    public void applyContentOptions(int layoutResID, boolean hideNavDrawer, boolean hideActionBar) {
        if (!hideNavDrawer && !hideActionBar) {
            this.getDelegate().setContentView(layoutResID);
        } else if (hideActionBar && !hideNavDrawer) {
            this.getDelegate().setContentView(layoutResID);
            Toolbar toolbar = this.findViewById(ViewIds.toolbar);
            if (toolbar != null) {
                this.setSupportActionBar(toolbar);
            }
        } else {
            // this.setContentView is the override below, so this path uses the bottom navigation
            // shell and reads the profile image preference twice.
            this.setContentView(layoutResID);
        }

        // A missing user_profile_img entry falls back to the empty-string default.
        UserSession session = (UserSession) UserSession.getInstance();
        session.userProfileImage = BaseApplication.instance.getPreferences().getString("user_profile_img", "");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (AnalyticsUtils.isAppDebuggable()) {
            // Same registration as SensorDrawerActivity, but the listener opens the dashboard from
            // this activity type.
            this.sensorManager = (SensorManager) this.getSystemService(Context.SENSOR_SERVICE);
            this.sensor = this.sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            this.shakeDetector = new ShakeDetector();
            this.shakeDetector.listener = new ShakeDebugDashboardListener(this);
            this.sensorManager.registerListener(this.shakeDetector, this.sensor, SensorManager.SENSOR_DELAY_NORMAL);
        }

        if (!AppUtils.isWpsPackage()) {
            // Outside the package that AppUtils.isWpsPackage reports, resuming without an
            // application session throws NullPointerException.
            if (BaseApplication.instance.getSession() == null) {
                throw new NullPointerException();
            }
        }

    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        UserSession session = (UserSession) UserSession.getInstance();
        session.userProfileImage = BaseApplication.instance.getPreferences().getString("user_profile_img", "");
    }

    @Override
    public void onPause() {
        if (AnalyticsUtils.isAppDebuggable()) {
            sensorManager.unregisterListener(shakeDetector);
        }
        super.onPause();
    }

    @Override
    public void onStart() {
        super.onStart();
        // loaderRegistry comes from BaseActivity; starting without it throws NullPointerException
        // at once.
        if (this.loaderRegistry == null) {
            throw new NullPointerException();
        }

    }

    @Override
    public void onRestart() {
        super.onRestart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

}
