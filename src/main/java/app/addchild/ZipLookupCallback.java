/*
 * Writes a zip geocoding result into one of two forms, chosen by the constructor that built the
 * callback: the pediatrician form or the emergency contact form. onAddressResult sends the result
 * to onContactAddressResult when the contact fragment is set, and otherwise updates owner. On
 * success both paths set the zip max length to 50 and show a city, state, zip line. The contact
 * path also stores the parts on the fragment and in its arguments.
 */
package app.addchild;

import android.view.View;

import com.rengwuxian.materialedittext.MaterialEditText;

import app.abtest.MapsApiClient;
import app.http.cache.ResultCode;

public class ZipLookupCallback implements MapsApiClient.GeocodeCallback {
    public final PediatricianInfoFragment owner;
	public final EmergencyContactFragment fragment;
	public final MaterialEditText zipEditText;

    public ZipLookupCallback(PediatricianInfoFragment owner) {
        this.owner = owner;
        this.fragment = null;
        this.zipEditText = null;
    }

	public ZipLookupCallback(EmergencyContactFragment fragment, MaterialEditText zipEditText) {
		this.owner = null;
		this.fragment = fragment;
		this.zipEditText = zipEditText;
	}

    @Override
    public void onAddressResult(ResultCode status, String city, String state, String zip) {
        // The constructors leave exactly one of owner and fragment non-null, so this test picks
        // the form.
        if (fragment != null) {
            onContactAddressResult(status, city, state, zip);
            return;
        }
        if (status != ResultCode.OK) {
            // A failed lookup only clears needsReload; the progress bar and location field are
            // left unchanged.
            owner.needsReload = false;
        } else {
            PediatricianInfoFragment.setZipMaxLength(owner, 50);
            owner.getActivity().findViewById(ResourceIds.zip_progressbar).setVisibility(View.GONE);
            MaterialEditText locationText = owner.getActivity()
                    .findViewById(ResourceIds.hospital_city_state_zip);

            // Example: Austin, TX, 78701 becomes "Austin, TX , 78701", whereas the contact form
            // writes "Austin , TX , 78701".
            String address = city + ", " + state + " , " + zip;
            locationText.setText(address);
            locationText.setFloatingLabelText("CITY, STATE, ZIP");
            owner.needsReload = true;
        }
    }

	public void onContactAddressResult(ResultCode result, String city, String state, String zip) {
		if (result != ResultCode.OK) {
			zipEditText.setError("Invalid zip");
			fragment.zipResolved = false;
		}
		else {
			EmergencyContactFragment.setZipMaxLength(fragment, 50);

			// A city that is null or the literal text "null" skips filling the field, but the zip
			// is still marked resolved and the parts are still stored.
			if (city != null && !city.equalsIgnoreCase("null")) {
				// This local hides the zipEditText field, which receives the error on failure.
				// Here the text goes to city_state_zip in the fragment's own view.
				MaterialEditText zipEditText = fragment.getView().findViewById(ResourceIds.city_state_zip);
				zipEditText.setText(city + " , " + state + " , " + zip);
				zipEditText.setFloatingLabelText("CITY, STATE, ZIP");
				zipEditText.setSelection(zipEditText.getText().toString().length());
			}

			fragment.zipResolved = true;

			fragment.city = city;
			fragment.state = state;
			fragment.zip = zip;

			// Copying the parts into the arguments bundle keeps them if the fragment is recreated.
			// getArguments must be non-null here.
			fragment.getArguments().putString("city", fragment.city);
			fragment.getArguments().putString("state", fragment.state);
			fragment.getArguments().putString("zip", fragment.zip);
		}
	}
}
