/*
 * Delivers one location fix to the stored receiver and then stops further updates from the
 * LocationManager. If removing the updates throws SecurityException, it stores a callback on the
 * activity that asks AppUtils for the last location again, and then it requests location
 * permissions.
 */
package app.abtest.debug;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import app.util.AppUtils;

public final class LocationUpdateListener implements LocationListener {

    public final Activity activity;

    public final LocationReceiver listener;

    public final LocationManager locationManager;

    public LocationUpdateListener(final LocationReceiver listener,
                                  final LocationManager locationManager,
                                  final Activity activity) {
        this.listener = listener;
        this.locationManager = locationManager;
        this.activity = activity;
    }

    @Override
    public void onLocationChanged(Location location) {
        listener.onLocation(location);
        try {
            // The fix is passed on before updates are removed, so the receiver gets this location
            // even if removal throws.
            locationManager.removeUpdates(this);
        } catch (SecurityException e) {
            // Retry the location request once the permission has been granted
            ContextCallback retryCallback = new ContextCallback() {
                @Override
                public void onContext(Context context) {
                    AppUtils.requestLastLocation(activity, listener);
                }
            };
            ((BaseActivity) activity).permissionCallback = retryCallback;
            AppUtils.requestLocationPermissions(activity);
        }
    }

    /**
     * Status and provider changes are ignored; only onLocationChanged has any effect.
     */
    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }
}
