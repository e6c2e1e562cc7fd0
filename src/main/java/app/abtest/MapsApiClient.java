/*
 * Wraps location and Google Maps web calls. It holds a GoogleApiClient for the fused location API,
 * keeps the last reported fix in currentLocation, fetches directions, and looks up city/state/zip
 * through the app's ApiRequest. fetchDirections builds the Directions URL and runs DirectionsTask
 * on the AsyncTask thread pool. It then parses the reply into DirectionsResult, Route, Leg and
 * Distance objects on the main thread. Each failure is reported through a ResultCode with null or
 * zero data. The location client is built but not connected by this class.
 */
package app.abtest;

import android.content.Context;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;

import app.resources.BaseApplication;
import app.http.cache.ApiRequest;
import app.http.cache.HttpConnection;
import app.http.cache.ListenerGroup;
import app.http.cache.ResultCode;
import app.http.cache.TlsSocketFactory;
import app.caregiver.AnalyticsUtils;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationRequest;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MapsApiClient implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationListener
{
    /**
     * Asks for high-accuracy fixes every 500 ms and accepts updates as often as every 16 ms.
     */
    private static LocationRequest newLocationRequest()
    {
        LocationRequest locationRequest = new LocationRequest();
        locationRequest.setInterval(500L);
        locationRequest.setFastestInterval(16L);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        return locationRequest;
    }
    private static final LocationRequest LOCATION_REQUEST = newLocationRequest();
    
    /**
     * The key is chosen once per instance: the debug key when AnalyticsUtils.isAppDebuggable() is
     * true, and the release key otherwise. fetchDirections appends it to the request URL.
     */
    public String apiKey = AnalyticsUtils.isAppDebuggable() ?
                            "YOUR_DEBUG_MAPS_API_KEY" : "YOUR_RELEASE_MAPS_API_KEY";
    
    private static final String CITY_STATE_ZIP_API = "/util/cityStateZipByZip";
    
    public interface AddressCallback
    {
        void onAddressFound(ResultCode result, Address address);

    }
    
    public interface LatLngCallback
    {
        void onLatLng(ResultCode result, double latitude, double longitude);

    }
    
    /**
     * This is the raw-reply callback used by DirectionsTask and both response handlers. From
     * DirectionsTask, json is null exactly when result is not OK.
     */
    public interface JsonCallback
    {
        void onJsonResponse(ResultCode result, JSONObject json);
    }
    
    public interface DirectionsCallback
    {
        void onDirectionsResult(ResultCode result, DirectionsResult directions);
    }
    
    public interface GeocodeCallback
    {
        void onAddressResult(ResultCode result, String city, String state, String zip);
    }
    
    public GoogleApiClient googleApiClient;
    public Location currentLocation;
    
    public MapsApiClient(Context context)
    {
        // Builds the client from the application context and registers this object for connection
        // and failure callbacks; this constructor does not call connect().
        if (googleApiClient == null)
        {
            GoogleApiClient.Builder builder = new GoogleApiClient.Builder(BaseApplication.instance.getApplicationContext());
            builder.addApi(LocationServices.API);
            builder.addConnectionCallbacks(this);
            builder.addOnConnectionFailedListener(this);
            googleApiClient = builder.build();
        }
    }
    
    /**
     * Looks up a city, state and zip, given a zip code
     */
    public static void lookupCityStateZip(String zip, final ListenerGroup listener, final GeocodeCallback callback)
    {
        ApiRequest request = new ApiRequest(CITY_STATE_ZIP_API, 1);
        request.addParam("zip", zip);
        request.sendWithListener(listener, new ApiRequest.ResultCallback()
        {
            @Override
            public void onResult(JSONObject json, ResultCode result, String title, String message)
            {
                // A failed request reports all three values as null, along with the request's own
                // result code.
                if (result != ResultCode.OK)
                {
                    callback.onAddressResult(result, null, null, null);
                    return;
                }
                
                try
                {
                    // A reply missing data, or any of its city, state or zip strings, becomes
                    // GENERAL_ERROR with three nulls.
                    JSONObject data = json.getJSONObject("data");
                    String city = data.getString("city");
                    String state = data.getString("state");
                    String zip = data.getString("zip");
                    callback.onAddressResult(result, city, state, zip);
                }
                catch (JSONException e)
                {
                    callback.onAddressResult(ResultCode.GENERAL_ERROR, null, null, null);
                }
            }
        });
    }
    
    public void fetchDirections(Location currentLocation, String address, ListenerGroup request, final DirectionsCallback callback)
    {
        final ListenerGroup listener = request;
        
        // build the Google Maps directions request URL
        String fetchAddressUrl = new StringBuilder("https://maps.googleapis.com/maps/api/directions/json?origin=")
            .append(currentLocation.getLatitude()).append(",").append(currentLocation.getLongitude()).toString();
        
        try
        {
            fetchAddressUrl += "&destination="+ URLEncoder.encode(address, "utf-8") + "&key="+ apiKey;
        }
        catch (UnsupportedEncodingException e)
        {
        }
        
        // executeOnExecutor with THREAD_POOL_EXECUTOR lets several direction fetches run in
        // parallel instead of queuing on AsyncTask's default serial executor.
        new DirectionsTask(new JsonCallback()
        {
            @Override
            public void onJsonResponse(ResultCode result, JSONObject json)
            {
                // This check runs on the main thread after the request finishes, so a group frozen
                // while the request ran drops the reply without any callback.
                if (listener.frozen)
                {
                    return;
                }
                
                if (result != ResultCode.OK)
                {
                    callback.onDirectionsResult(result, null);
                    return;
                }
                
                try
                {
                    // The HTTP call can succeed while the reply's status says otherwise, so any
                    // status value other than OK becomes GENERAL_ERROR.
                    if (json.getString("status").equals("OK"))
                    {
                        DirectionsResult directions = new DirectionsResult(json);
                        callback.onDirectionsResult(ResultCode.OK, directions);
                    }
                    else
                    {
                        callback.onDirectionsResult(ResultCode.GENERAL_ERROR, null);
                    }
                }
                catch (JSONException e)
                {
                    callback.onDirectionsResult(ResultCode.GENERAL_ERROR, null);
                }
            }
        }).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, fetchAddressUrl);
    }
    
    /**
     * doInBackground runs the HTTP GET on a pool thread and returns the parsed JSON. onPostExecute
     * then passes that JSON, with status, to the callback on the main thread. The status field
     * carries the outcome between the two, and each AsyncTask instance runs only once.
     */
    public class DirectionsTask extends AsyncTask
    {
        public ResultCode status;
        public JsonCallback callback;
        
        public DirectionsTask(JsonCallback callback)
        {
            this.callback = callback;
        }
        
        @Override
        public Object doInBackground(Object... args)
        {
            // The URL is the only argument, so execution must be given exactly one String.
            final String url = (String) args[0];
            JSONObject response = null;
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            X509TrustManager x509TrustManager = HttpConnection.defaultTrustManager();
            
            // On these older devices a failure to build the TLS socket factory returns
            // GENERAL_ERROR and a null response.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP)
            {
                try
                {
                    // OkHttp needs a trust manager alongside a custom socket factory, so
                    // TlsSocketFactory is paired with HttpConnection's default trust manager.
                    SSLSocketFactory socketFactory = new TlsSocketFactory();
                    builder.sslSocketFactory(socketFactory, x509TrustManager);
                }
                catch (NoSuchAlgorithmException e)
                {
                    status = ResultCode.GENERAL_ERROR;
                    return response;
                }
                catch (KeyManagementException e)
                {
                    status = ResultCode.GENERAL_ERROR;
                    return response;
                }
            }
            
            // status starts as GENERAL_ERROR and becomes OK only once a 200 reply has been parsed.
            // As a result, every exception or non-200 path below reports GENERAL_ERROR with a null
            // response.
            status = ResultCode.GENERAL_ERROR;
            // Connect, read and write are each limited to 10 seconds, and a timeout surfaces as an
            // IOException caught below.
            builder.connectTimeout(10000L, TimeUnit.MILLISECONDS);
            builder.readTimeout(10000L, TimeUnit.MILLISECONDS);
            builder.writeTimeout(10000L, TimeUnit.MILLISECONDS);
            OkHttpClient client = builder.build();
            Request.Builder urlBuilder = new Request.Builder();
            urlBuilder.url(url);
            Call call = client.newCall(urlBuilder.build());
            
            try
            {
                Response responseObj = call.execute();
                try
                {
                    // contentLength() is -1 when the length is unknown, so replies of unknown
                    // length still pass; only an explicitly empty body is rejected.
                    if (responseObj.code() == 200 && responseObj.body().contentLength() != 0L)
                    {
                        response = new JSONObject(responseObj.body().string());
                        status = ResultCode.OK;
                    }
                }
                finally
                {
                    // Closing the body in finally releases the connection even when reading or
                    // parsing throws.
                    responseObj.body().close();
                }
            }
            catch (IOException e)
            {
                e.printStackTrace();
                return response;
            }
            catch (JSONException e)
            {
                e.printStackTrace();
                return response;
            }
            
            return response;
        }
        
        @Override
        public void onPostExecute(Object response)
        {
            // With a null callback, the result is discarded.
            if (callback != null)
            {
                callback.onJsonResponse(status, (JSONObject) response);
            }
        }
    }
    
    
    
    // ================================= Google API client related callbacks =====================================
    
    @Override
    public void onLocationChanged(Location location)
    {
        // Only the newest fix is kept; fetchDirections takes its origin as a parameter rather than
        // reading this field.
        currentLocation = location;
    }
    
    @Override
    public void onConnected(Bundle bundle)
    {
    }
    
    @Override
    public void onConnectionSuspended(int cause)
    {
    }
    
    @Override
    public void onConnectionFailed(ConnectionResult connectionResult)
    {
    }
    
    
    
    // ============================ Classes to capture information from the JSON response =============================
    
    public class Address
    {
        public String state;
        public String city;
        public String zip;
        
        /**
         * The locality, administrative_area_level_1 and postal_code are kept. A missing
         * address_components, types or geometry.location entry throws JSONException.
         */
        public Address(JSONObject json)
                throws JSONException
        {
            // Components are scanned in order, and a later component with the same type overwrites
            // an earlier value. For example, types ["locality", "political"] set city from that
            // component's long_name.
            JSONArray comps = json.getJSONArray("address_components");
            if (comps != null) {
                for (int i = 0; i < comps.length(); ++i) {
                    JSONObject comp = comps.getJSONObject(i);
                    if (comp == null) {
                        continue;
                    }
                    
                    JSONArray types = comp.getJSONArray("types");
                    if (types == null) {
                        continue;
                    }
                    
                    for (int j = 0; j < types.length(); ++j) {
                        String type = types.getString(j);
                        if (type == null) {
                            continue;
                        }
                        
                        if (type.equals("locality")) {
                            city = comp.getString("long_name");
                        }
                        else if (type.equals("street_number") || type.equals("route") ||
                                type.equals("neighborhood")) {
                            comp.getString("long_name");
                        }
                        else if (type.equals("administrative_area_level_1")) {
                            state = comp.getString("long_name");
                        }
                        else if (type.equals("postal_code")) {
                            zip = comp.getString("long_name");
                        }
                        else if (type.equals("country")) {
                            comp.getString("short_name");
                        }
                    }
                }
            }
            
            JSONObject data = json.getJSONObject("geometry");
            if (data != null) {
                JSONObject geocode = data.getJSONObject("location");
                if (geocode != null) {
                    geocode.getDouble("lat");
                    geocode.getDouble("lng");
                }
            }
        }
    }
    
    public class DirectionsResult
    {
        /**
         * Routes keep the reply's order, and a reply without a routes array yields an empty list
         * rather than an error.
         */
        public final ArrayList<Route> routes = new ArrayList<>();
        
        public DirectionsResult(JSONObject json)
                throws JSONException
        {
            JSONArray routesJson = json.optJSONArray("routes");
            if (routesJson != null) {
                for (int i = 0; i < routesJson.length(); ++i) {
                    // Each element is cast to JSONObject, so a non-object entry throws
                    // ClassCastException, which the JSONException catch in fetchDirections does
                    // not handle.
                    JSONObject routeJson = (JSONObject) routesJson.get(i);
                    routes.add(new Route(routeJson));
                }
            }
        }
    }
    
    public class Route
    {
        public final ArrayList<Leg> legs = new ArrayList<>();
        
        public Route(JSONObject json)
                throws JSONException
        {
            // As with routes, missing legs give an empty list, and each element must be a JSON
            // object.
            JSONArray legsJson = json.optJSONArray("legs");
            if (legsJson != null) {
                for (int i = 0; i < legsJson.length(); ++i) {
                    JSONObject legJson = (JSONObject) legsJson.get(i);
                    legs.add(new Leg(legJson));
                }
            }
        }
    }
    
    public class Leg
    {
        public final Distance distance;
        
        public Leg(JSONObject json)
        {
            JSONObject durationJson = json.optJSONObject("duration");
            // Built from the leg's "duration" object, and null when the leg has none.
            distance = durationJson != null ? new Distance(durationJson) : null;
        }
    }
    
    public class Distance
    {
        public final double value;
        public Distance(JSONObject json)
        {
            json.optString("text");
            // optDouble yields NaN when value is missing or not numeric, rather than throwing.
            value = json.optDouble("value");
        }
    }
}
