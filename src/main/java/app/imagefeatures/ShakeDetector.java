/*
 * Turns accelerometer events into counted shakes for a listener. Each event's acceleration is
 * converted to g, and a reading above 2 g counts as a shake unless one was counted less than 500
 * ms earlier. The count restarts when more than 3 s have passed since the previous shake.
 */
package app.imagefeatures;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public class ShakeDetector implements SensorEventListener {
    public long lastShakeTime;
    public int shakeCount;
    public ShakeListener listener;

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (this.listener != null) {
            float x = event.values[0];
            float y = event.values[1];
            float z = event.values[2];
            float gX = x / SensorManager.GRAVITY_EARTH;
            float gY = y / SensorManager.GRAVITY_EARTH;
            float gZ = z / SensorManager.GRAVITY_EARTH;
            // Magnitude of the acceleration in multiples of gravity; a phone at rest reads about
            // 1.
            float gForce = (float) Math.sqrt((double) (((gX * gX) + (gY * gY)) + (gZ * gZ)));
            if (gForce > 2.0f) {
                long now = System.currentTimeMillis();
                // For example, shakes at 0, 600 and 1200 ms give counts 1, 2 and 3. One at 700 ms
                // would be skipped, and the next at 5000 ms restarts at 1.
                if (this.lastShakeTime + 500 <= now) {
                    if (this.lastShakeTime + 3000 < now) {
                        this.shakeCount = 0;
                    }
                    this.lastShakeTime = now;
                    this.shakeCount++;
                    this.listener.onShake(this.shakeCount);
                }
            }
        }
    }

    public interface ShakeListener {
        void onShake(int count);
    }
}
