/*
 * Callback interface that receives a Location, as passed to AppUtils.requestLastLocation.
 */
package app.abtest.debug;

import android.location.Location;

public interface LocationReceiver {
    void onLocation(Location location);
}
