/*
 * Applies a geocode result for the entered zip to the address screen. A failure shows the
 * invalid-zip error and marks the zip invalid. Success hides the error, sets the length limit to
 * 50, writes the city, state and zip into the combined field with its floating label, and stores
 * the zip.
 */
package app.rendarel.ui;

import android.view.View;

import com.drarivia.ebuc.rendarel.WpsAddressSelectActivity;
import com.rengwuxian.materialedittext.MaterialEditText;

import app.addchild.ResourceIds;
import app.http.cache.ResultCode;
import app.abtest.MapsApiClient.GeocodeCallback;

public class WpsZipListener implements GeocodeCallback {
    public final WpsAddressSelectActivity activity;

    public WpsZipListener(WpsAddressSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAddressResult(ResultCode result, String city, String state, String zip) {
        if (result != ResultCode.OK) {
            this.activity.findViewById(ResourceIds.invalid_zip_error).setVisibility(View.VISIBLE);
            this.activity.zipValid = false;
            return;
        }
        this.activity.findViewById(ResourceIds.invalid_zip_error).setVisibility(View.GONE);
        // The limit is set before the combined text is written into the field.
        WpsAddressSelectActivity.setMaxLength(this.activity, 50);
        MaterialEditText cityState = (MaterialEditText) this.activity.findViewById(ResourceIds.city_state_zip);
        // For example, Austin, TX and 78701 become "Austin , TX , 78701".
        cityState.setText(city + " , " + state + " , " + zip);
        cityState.setFloatingLabelText("CITY, STATE, ZIP");
        // Callers read zipValid to know whether the last lookup succeeded. It stays false until
        // one does.
        this.activity.zipValid = true;
        this.activity.zip = zip;
    }
}
