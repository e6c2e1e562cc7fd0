/*
 * Receives the geocode result for a zip entered on the emergency contact screen. A failed lookup
 * marks the zip invalid and shows an error. A successful one raises the zip field's maximum
 * length, fills the combined city, state and zip field when a city was found, and stores all three
 * values on the fragment and in its arguments.
 */
package app.rendarel.ui;

import app.http.cache.ResultCode;
import app.abtest.MapsApiClient.GeocodeCallback;
import app.addchild.ResourceIds;
import com.rengwuxian.materialedittext.MaterialEditText;

public class ZipLookupCallback implements GeocodeCallback {
    public final EmergencyContactFragment fragment;
    public final MaterialEditText zipField;

    public ZipLookupCallback(EmergencyContactFragment fragment, MaterialEditText zipField) {
        this.fragment = fragment;
        this.zipField = zipField;
    }

    @Override
    public void onAddressResult(ResultCode result, String city, String state, String zip) {
        if (result != ResultCode.OK) {
            zipField.setError("Invalid zip");
            fragment.zipValid = false;
        } else {
            EmergencyContactFragment.setZipMaxLength(fragment, 50);
            // A city that comes back as the text "null" is treated like a missing one, so the
            // combined field is left unchanged.
            if (city != null && !city.equalsIgnoreCase("null")) {
                MaterialEditText cityStateZip = (MaterialEditText) fragment.getView().findViewById(ResourceIds.city_state_zip);
                cityStateZip.setText(city + " , " + state + " , " + zip);
                cityStateZip.setFloatingLabelText("CITY, STATE, ZIP");
                // Moves the cursor to the end of the filled text.
                cityStateZip.setSelection(cityStateZip.getText().toString().length());
            }
            fragment.zipValid = true;
            fragment.city = city;
            fragment.state = state;
            fragment.zip = zip;
            fragment.getArguments().putString("city", fragment.city);
            fragment.getArguments().putString("state", fragment.state);
            fragment.getArguments().putString("zip", fragment.zip);
        }
    }
}
