/*
 * Takes the first geocoding result's latitude and longitude from a JSON reply and passes them to a
 * LatLngCallback. Every failure path reports 0.0, 0.0, so callers must test the result code rather
 * than the coordinates.
 */
package app.abtest;

import app.http.cache.ResultCode;

import org.json.JSONException;
import org.json.JSONObject;

public class LatLngResponseHandler implements MapsApiClient.JsonCallback
{
    public final MapsApiClient.LatLngCallback callback;
    
    public LatLngResponseHandler(MapsApiClient mapsApiClient, MapsApiClient.LatLngCallback callback)
    {
        this.callback = callback;
    }
    
    @Override
    public void onJsonResponse(ResultCode result, JSONObject json)
    {
        // callback must be a MapsApiClient.LatLngCallback, or this cast throws ClassCastException.
        if (result != ResultCode.OK)
        {
            callback.onLatLng(result, 0.0, 0.0);
            return;
        }
        
        try
        {
            if (json.getString("status").equals("OK"))
            {
                // The path is results[0].geometry.location, and an empty results array or any
                // missing level throws JSONException.
                JSONObject loc = json.getJSONArray("results").getJSONObject(0).getJSONObject("geometry")
                    .getJSONObject("location");
                callback.onLatLng(result, loc.getDouble("lat"), loc.getDouble("lng"));
            }
            else
            {
                callback.onLatLng(ResultCode.GENERAL_ERROR, 0.0, 0.0);
            }
        }
        catch (JSONException e)
        {
            callback.onLatLng(ResultCode.GENERAL_ERROR, 0.0, 0.0);
            e.printStackTrace();
        }
    }
}
