/*
 * Receives the geocode result for a zip lookup and writes it into the city_state_zip field of
 * ChequeDetailsActivity. A result code other than OK only marks that field with an "Invalid zip"
 * error and leaves its text unchanged.
 */
package app.claim.ui;

import app.resources2.R;

import com.drarivia.ebuc.eicr.ui.ChequeDetailsActivity;
import com.rengwuxian.materialedittext.MaterialEditText;

import app.http.cache.ResultCode;
import app.abtest.MapsApiClient;

public final class CityZipGeocodeCallback implements MapsApiClient.GeocodeCallback {

    @Override
    public final void onAddressResult(ResultCode resultCode, String city, String state, String zip) {
        if (resultCode != ResultCode.OK) {
            ((MaterialEditText) this.activity.findViewById(R.id.city_state_zip)).setError("Invalid zip");
            return;
        }
        // The length filter is applied before the text is set. The text is the three parts joined
        // with " , ", and the field then takes focus.
        ChequeDetailsActivity.applyLengthFilter(this.activity, 50);
        ((MaterialEditText) this.activity.findViewById(R.id.city_state_zip)).setText(city + " , " + state + " , " + zip);
        ((MaterialEditText) this.activity.findViewById(R.id.city_state_zip)).requestFocus();
    }

    public CityZipGeocodeCallback(ChequeDetailsActivity activity) {
        this.activity = activity;
    }

    public final ChequeDetailsActivity activity;
}
