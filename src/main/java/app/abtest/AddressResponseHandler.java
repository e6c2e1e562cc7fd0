/*
 * Turns a geocoding JSON reply into an Address for an AddressCallback. When the first result
 * carries a zip code, it refines the address with a second city/state/zip lookup before calling
 * back. The stored ListenerGroup is checked for frozen here and is also passed to that second
 * lookup. The MapsApiClient is needed because Address is an inner class of it.
 */
package app.abtest;

import app.http.cache.ListenerGroup;
import app.http.cache.ResultCode;


import org.json.JSONException;
import org.json.JSONObject;

public class AddressResponseHandler implements MapsApiClient.JsonCallback
{
    public final MapsApiClient client;
    public final ListenerGroup request;
    public final MapsApiClient.AddressCallback callback;
    
    public AddressResponseHandler(MapsApiClient mapsApiClient, ListenerGroup request, MapsApiClient.AddressCallback callback)
    {
        client = mapsApiClient;
        this.request = request;
        this.callback = callback;
    }
    
    @Override
    public void onJsonResponse(ResultCode result, JSONObject json)
    {
        // A frozen group drops the response silently, so the callback is not called at all.
        if (request.frozen)
        {
            return;
        }
        
        if (result != ResultCode.OK)
        {
            (callback).onAddressFound(result, null);
            return;
        }
        
        try
        {
            // A non-OK status, like a JSON error below (such as an empty results list), reaches
            // the callback as GENERAL_ERROR with a null address.
            if (json.getString("status").equals("OK"))
            {
                // Only the first result is used, and any later results are ignored.
                JSONObject addressJson = json.getJSONArray("results").getJSONObject(0);
                final MapsApiClient.Address address = client.new Address(addressJson);

                // Without a zip, the parsed city and state are delivered as they are, with no
                // second lookup.
                if (address.zip == null || address.zip.equals(""))
                {
                    (callback).onAddressFound(result, address);
                    return;
                }

                // get city and state from the zip code
                MapsApiClient.lookupCityStateZip(address.zip, request, new MapsApiClient.GeocodeCallback()
                {
                    @Override
                    public void onAddressResult(ResultCode result, String city, String state, String zip)
                    {
                        // If the zip lookup fails, the geocoded address is still delivered
                        // unchanged, but with the lookup's failure code.
                        if (result != ResultCode.OK)
                        {
                            (callback).onAddressFound(result, address);
                            return;
                        }

                        // The lookup's values replace the geocoded ones; for example, a reply of
                        // city X, state Y, zip 12345 overwrites all three fields.
                        address.city = city;
                        address.state = state;
                        address.zip = zip;
                        (callback).onAddressFound(result, address);
                    }
                });
            }
            else
            {
                (callback).onAddressFound(ResultCode.GENERAL_ERROR, null);
            }
        }
        catch (JSONException e)
        {
            (callback).onAddressFound(ResultCode.GENERAL_ERROR, null);
        }
    }
}
