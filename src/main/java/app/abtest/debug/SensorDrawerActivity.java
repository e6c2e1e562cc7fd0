/*
 * Drawer activity that, in debuggable builds, watches the accelerometer for shakes while resumed.
 * onResume registers a new ShakeDetector wired to ShakeDebugListener, and onPause unregisters it.
 * setContentView skips the drawer shell by inflating through the delegate, and setupContent and
 * refreshContent do nothing.
 */
package app.abtest.debug;

import android.hardware.Sensor;
import android.hardware.SensorManager;

import app.caregiver.AnalyticsUtils;
import app.imagefeatures.ShakeDetector;

public class SensorDrawerActivity extends DrawerActivity {
    public ShakeDetector shakeDetector;
    public SensorManager sensorManager;
    public Sensor sensor;

    @Override
    public void onResume() {
        super.onResume();
        if (AnalyticsUtils.isDebuggable(this)) {
            // Each resume creates a new detector and listener.
            this.sensorManager = (SensorManager) this.getSystemService(SENSOR_SERVICE);
            this.sensor = this.sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            this.shakeDetector = new ShakeDetector();
            this.shakeDetector.listener = new ShakeDebugListener(this);
            this.sensorManager.registerListener(this.shakeDetector, this.sensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    @Override
    public void setupContent() {

    }

    @Override
    public void refreshContent() {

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
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void setContentView(int layoutResID) {
        // With both flags false, this only inflates through the delegate, so setupContent and the
        // drawer toggle are not set up here.
        super.applyContentOptions(layoutResID, false, false);
    }
}
