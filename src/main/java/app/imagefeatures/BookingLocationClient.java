/*
 * Tracks the device's GPS position while a provider travels to a booking and reports progress to
 * the booking backend. geocodeBookingAddress stores the booking's coordinates and
 * startLocationTracking registers for fixes. Each fix in onLocationChanged either finishes the
 * trip when within 500 m or, if no request is pending, asks MapsApiClient for directions.
 * DirectionsHandler turns the result into an eta, updates the mini card and calls
 * updateProviderEta, whose ProviderEtaCallback reposts DelayedEtaUpdate every three minutes. The
 * stopped, etaRequestInFlight, handler and delayedUpdate fields are shared by all these callbacks,
 * and every finishing path stops updates, cancels the pending run and removes this client from
 * BookingLocationRegistry.
 */
package app.imagefeatures;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.drarivia.sdk.careui.views.ViewsBookingMiniCard;
import com.google.android.gms.maps.model.BitmapDescriptor;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import app.abtest.LatLngResponseHandler;
import app.abtest.MapsApiClient;
import app.abtest.MapsApiClient.DirectionsCallback;
import app.abtest.MapsApiClient.DirectionsResult;
import app.abtest.MapsApiClient.Distance;
import app.abtest.MapsApiClient.Leg;
import app.abtest.MapsApiClient.Route;
import app.http.cache.ResultCode;
import app.account.UserSession;
import f.a.a.s.booking.Booking;
import f.a.a.s.booking.BookingManager;
import f.a.a.s.booking.BookingManager.BookingUpdateCallback;
import app.resources.BaseApplication;
import app.abtest.debug.BaseActivity;
import app.abtest.debug.ContextCallback;
import app.util.AppUtils;

/**
 * The instance itself is the registered location listener, so removeUpdates(this) in
 * stopLocationTracking detaches exactly this client.
 */
public class BookingLocationClient implements LocationListener {
    public Context context;
    public LocationManager locationManager;
    public MapsApiClient geocodeClient;
    /**
     * Last fix received. The directions handler, DelayedEtaUpdate and updateProviderEta all read
     * it, so onLocationChanged must set it before any of them runs.
     */
    public Location currentLocation;
    public Booking booking;
    /**
     * Set when the trip is finished or tracking is abandoned and checked before scheduling or
     * sending further eta updates. Only startLocationTracking clears it again.
     */
    public boolean stopped;
    /**
     * True from the moment a directions request is sent until an update callback, or the stopped
     * path in DelayedEtaUpdate, clears it. While it is true, new fixes send no directions request.
     */
    public boolean etaRequestInFlight;
    public ViewsBookingMiniCard miniCard;
    public BitmapDescriptor markerIcon;
    /**
     * handler and delayedUpdate are set and cleared together. ProviderEtaCallback reposts
     * delayedUpdate on handler only while both are non-null.
     */
    public Handler handler;
    public Runnable delayedUpdate;

    /**
     * Receives the directions result for the latest fix and either finishes the trip or sends the
     * eta and creates the pending delayed update.
     */
    class DirectionsHandler implements DirectionsCallback {

        /**
         * Used for the final update sent when the eta is at most 180. It only clears the in-flight
         * flag, so later fixes are not blocked.
         */
        class EtaUpdateCallback implements BookingUpdateCallback {

            @Override
            public void onBookingUpdated(Booking booking, ResultCode code, String reason) {
                etaRequestInFlight = false;
            }

            EtaUpdateCallback() {
            }
        }

        /**
         * Runs three minutes after ProviderEtaCallback posts it. It re-sends the eta captured at
         * creation together with the latest currentLocation, and that update's callback may post
         * it again.
         */
        class DelayedEtaUpdate implements Runnable {
            final double eta;

            @Override
            public void run() {
                Log.d("BookingLocationClient", "onLocationChanged() : Updating provider's current location after 3 minutes");
                Log.d("BookingLocationClient", "onLocationChanged() : lat : " + currentLocation.getLatitude() + " long : " + currentLocation.getLongitude() + " eta : " + this.eta);
                // A stop between posting and running ends the cycle here and clears the in-flight
                // flag instead of sending.
                if (stopped) {
                    Log.d("BookingLocationClient", "onLocationChanged() : Tracking is stopped");
                    etaRequestInFlight = false;
                    return;
                }
                if (miniCard != null) {
                    miniCard.updateEta(this.eta, ((UserSession) UserSession.getInstance()).firstName);
                }
                updateProviderEta(BookingLocationClient.this, this.eta);
            }

            DelayedEtaUpdate(double eta) {
                this.eta = eta;
            }
        }

        @Override
        public void onDirectionsResult(ResultCode resultCode, DirectionsResult directionsResult) {
            // Stays -1 when the lookup fails, so the eta branch below runs with -1 / 3600.
            double eta = -1.0d;
            // An OK result with no route counts as a failed lookup.
            if (resultCode == ResultCode.OK && directionsResult.routes.isEmpty()) {
                resultCode = ResultCode.GENERAL_ERROR;
            }
            // Only the first route and its first leg are read, and the leg's distance value
            // becomes the eta. A null route, leg or distance leaves eta at -1.
            if (resultCode == ResultCode.OK) {
                // With an OK result, an empty legs list throws here.
                Route route = directionsResult.routes.get(0);
                if (route != null) {
                    Leg leg = route.legs.get(0);
                    if (leg != null) {
                        Distance distance = leg.distance;
                        if (distance != null) {
                            eta = distance.value;
                        }
                    }
                }
            }
            Log.d("BookingLocationClient", "onLocationChanged() : lat : " + currentLocation.getLatitude() + " long : " + currentLocation.getLongitude() + " eta : " + eta);
            // Finishing needs both an OK result and a value of at most 180. For example, 150
            // finishes the trip, while 7200 falls to the else branch and becomes 7200 / 3600 =
            // 2.0.
            if (!(eta > 180.0d) && resultCode == ResultCode.OK) {
                Log.d("BookingLocationClient", "onLocationChanged() : Updating provider's current location. eta is less than 3 minutes");
                if (miniCard != null) {
                    miniCard.updateEta(0.0d, ((UserSession) UserSession.getInstance()).firstName);
                }
                // Reports eta 0 at the current position as the final travelling update.
                BookingManager.updateTravelingToJob(BaseApplication.getBackgroundScope(), BookingLocationClient.this.booking.id, currentLocation.getLatitude(), currentLocation.getLongitude(), 0.0d, new EtaUpdateCallback());
                Log.d("BookingLocationClient", "onLocationChanged() : stopped location tracking");
                // Tracking is removed, the flag set, any pending run dropped and the client
                // unregistered, so no later callback sends again.
                stopLocationTracking();
                stopped = true;
                cancelPendingUpdate();
                BookingLocationRegistry.getInstance().removeClient(booking.id);
            } else {
                eta /= 3600.0d;
                // A newer eta replaces any pending run, so the latest value is shown and sent.
                cancelPendingUpdate();
                // A handler is created only when none exists, so this branch sends once and leaves
                // delayedUpdate for ProviderEtaCallback to schedule. A stopped client sends
                // nothing here.
                if (!stopped && handler == null) {
                    handler = new Handler();
                    if (delayedUpdate == null) {
                        delayedUpdate = new DelayedEtaUpdate(eta);
                        Log.d("BookingLocationClient", "onLocationChanged() : Updating provider's current location before we post message");
                        if (miniCard != null) {
                            miniCard.updateEta(eta, ((UserSession) UserSession.getInstance()).firstName);
                        }
                        updateProviderEta(BookingLocationClient.this, eta);
                    }
                }
            }
        }

        DirectionsHandler() {
        }
    }

    @Override
    public void onProviderDisabled(String provider) {
        Log.d("BookingLocationClient", "onProviderDisabled() : provider : " + provider);
    }

    @Override
    public void onProviderEnabled(String provider) {
        Log.d("BookingLocationClient", "onProviderEnabled() : provider : " + provider);
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
        Log.d("BookingLocationClient", "onStatusChanged() : provider : " + provider + " : status : " + status);
    }

    public BookingLocationClient(Context context) {
        this.context = context;
        // "location" is the value of Context.LOCATION_SERVICE, and the maps client is built on the
        // same context.
        this.locationManager = (LocationManager) context.getSystemService("location");
        this.geocodeClient = new MapsApiClient(this.context);
    }

    /**
     * Keeps the booking and, when its address lacks either coordinate, geocodes the address text
     * in the background. A booking with both coordinates set, or with no address, is only stored.
     */
    public void geocodeBookingAddress(Booking booking) {
        this.booking = booking;
        if (booking.address != null && (booking.address.extraFee == null || booking.address.extraRate == null)) {
            MapsApiClient client = this.geocodeClient;
            String address = this.booking.address.toString();
            MapsApiClient.LatLngCallback callback = new MapsApiClient.LatLngCallback() {
                @Override
                public void onLatLng(ResultCode resultCode, double latitude, double longitude) {
                    // On success the latitude goes into extraFee and the longitude into extraRate,
                    // which onLocationChanged reads as the destination. After a failed lookup they
                    // stay unset, and later fixes only record the position.
                    if (resultCode == ResultCode.OK) {
                        BookingLocationClient.this.booking.address.extraFee = latitude;
                        BookingLocationClient.this.booking.address.extraRate = longitude;
                    }
                }
            };
            String encodedAddress;
            try {
                encodedAddress = URLEncoder.encode(address, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                // Used when UTF-8 encoding is unavailable: spaces become plus signs and all other
                // characters are left as they are.
                encodedAddress = address.replaceAll(" ", "+");
            }
            String urlWithoutKey = "https://maps.googleapis.com/maps/api/geocode/json?address=" + encodedAddress + "&sensor=false&key=";
            // The logged URL ends before the key, which is appended from client.apiKey only in the
            // task argument.
            Log.d("GeoCoder", "URL: " + urlWithoutKey);
            // Runs on AsyncTask's thread pool executor rather than the default serial one.
            client.new DirectionsTask(new LatLngResponseHandler(client, callback))
                    .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[]{urlWithoutKey + client.apiKey});
        }
    }

    /**
     * Resets both flags so that a client stopped earlier acts on fixes again and can send a
     * directions request at once.
     */
    public void startLocationTracking() {
        Log.d("BookingLocationClient", "startLocationTracking()");
        this.stopped = false;
        this.etaRequestInFlight = false;
        Context activityContext = this.context;
        ContextCallback callback = new ContextCallback() {
            @Override
            public void onContext(Context context) {
                try {
                    // Asks the GPS provider for fixes no more often than every 60000 ms and only
                    // after at least 100 m of movement. Without location permission, the
                    // SecurityException leads to a permission request instead.
                    BookingLocationClient.this.locationManager.requestLocationUpdates("gps", 60000L, 100.0f, BookingLocationClient.this);
                } catch (SecurityException e) {
                    AppUtils.requestLocationPermissions(BookingLocationClient.this.context);
                }
            }
        };
        ((BaseActivity) activityContext).permissionCallback = callback;
        // The context must be a BaseActivity for the cast above. The callback is stored on it as
        // permissionCallback and is also run at once.
        callback.onContext(activityContext);
    }

    public void stopLocationTracking() {
        Log.d("BookingLocationClient", "stopLocationTracking()");
        Context activityContext = this.context;
        ContextCallback callback = new ContextCallback() {
            @Override
            public void onContext(Context context) {
                try {
                    BookingLocationClient.this.locationManager.removeUpdates(BookingLocationClient.this);
                } catch (SecurityException e) {
                    AppUtils.requestLocationPermissions(BookingLocationClient.this.context);
                }
            }
        };
        ((BaseActivity) activityContext).permissionCallback = callback;
        // Same pattern as startLocationTracking: the callback is stored on the activity and run
        // immediately.
        callback.onContext(activityContext);
    }

    /**
     * Removes the posted DelayedEtaUpdate and clears both fields, which lets the directions
     * handler build a fresh one with the newer eta. If either field is null, nothing changes.
     */
    public final void cancelPendingUpdate() {
        if (this.handler != null && this.delayedUpdate != null) {
            Log.d("BookingLocationClient", "removeCallbacks() ");
            this.handler.removeCallbacks(this.delayedUpdate);
            this.handler = null;
            this.delayedUpdate = null;
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        this.currentLocation = location;
        Log.d("BookingLocationClient", "onLocationChanged() : lat : " + this.currentLocation.getLatitude() + " long : " + this.currentLocation.getLongitude());
        // Until geocodeBookingAddress has stored the booking's coordinates, a fix is only
        // recorded.
        if (this.booking != null && this.booking.address != null && this.booking.address.extraFee != null && this.booking.address.extraRate != null) {
            Location l = new Location("gps");
            l.setLatitude(this.booking.address.extraFee);
            l.setLongitude(this.booking.address.extraRate);
            // Straight-line distance in metres from this fix to the booking address.
            float distance = this.currentLocation.distanceTo(l);
            Log.d("BookingLocationClient", "onLocationChanged() : remaining distance : " + distance);
            // Within 500 m the trip ends without a directions lookup. For example, 420 m stops
            // here, while 900 m goes on to the eta path.
            if (distance <= 500.0f) {
                Log.d("BookingLocationClient", "onLocationChanged() : stopped location tracking");
                stopLocationTracking();
                Log.d("BookingLocationClient", "onLocationChanged() : providerDoneTravelingToJob()");
                // Final update with eta 0, whose reply is not used.
                BookingManager.updateTravelingToJob(BaseApplication.getBackgroundScope(), this.booking.id, this.currentLocation.getLatitude(), this.currentLocation.getLongitude(), 0.0d, new BookingUpdateCallback() {
                    @Override
                    public void onBookingUpdated(Booking booking, ResultCode resultCode, String reason) {
                    }
                });
                this.stopped = true;
                cancelPendingUpdate();
                BookingLocationRegistry.getInstance().removeClient(this.booking.id);
            } else if (this.stopped) {
                Log.d("BookingLocationClient", "onLocationChanged() : Tracking is stopped ");
            } else if (!this.etaRequestInFlight) {
                this.etaRequestInFlight = true;
                this.geocodeClient.fetchDirections(this.currentLocation, this.booking.address.toString(), BaseApplication.getBackgroundScope(), new DirectionsHandler());
            }
        }
    }

    /**
     * Sends the client's current position and the given eta for its booking, and
     * ProviderEtaCallback decides from the reply whether to reschedule or stop. Both booking and
     * currentLocation must already be set.
     */
    public static void updateProviderEta(BookingLocationClient client, double eta) {
        Log.d("BookingLocationClient", "updateProviderTravellingToCareServer() : lat : " + client.currentLocation.getLatitude() + " long : " + client.currentLocation.getLongitude() + " eta : " + eta);
        BookingManager.updateTravelingToJob(BaseApplication.getBackgroundScope(), client.booking.id, client.currentLocation.getLatitude(), client.currentLocation.getLongitude(), eta, new ProviderEtaCallback(client));
    }
}
