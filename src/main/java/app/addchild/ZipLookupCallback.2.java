package app.addchild;

import app.abtest.MapsApiClient;
import app.http.cache.ResultCode;

import com.rengwuxian.materialedittext.MaterialEditText;

public class ZipLookupCallback implements MapsApiClient.GeocodeCallback {
	public final EmergencyContactFragment fragment;
	public final MaterialEditText zipEditText;

	public ZipLookupCallback(EmergencyContactFragment fragment, MaterialEditText zipEditText) {
		this.fragment = fragment;
		this.zipEditText = zipEditText;
	}

	@Override
	public void onAddressResult(ResultCode result, String city, String state, String zip) {
		// A failed lookup marks the zip unresolved and leaves the typed text in place.
		if (result != ResultCode.OK) {
			zipEditText.setError("Invalid zip");
			fragment.zipResolved = false;
		}
		else {
			// The cap is raised to 50 before the longer text is written. Otherwise the 5-character
			// filter would cut it.
			EmergencyContactFragment.setZipMaxLength(fragment, 50);

			if (city != null && !city.equalsIgnoreCase("null")) {
				MaterialEditText zipEditText = fragment.getView().findViewById(ResourceIds.city_state_zip);
				zipEditText.setText(city + " , " + state + " , " + zip);
				zipEditText.setFloatingLabelText("CITY, STATE, ZIP");
				zipEditText.setSelection(zipEditText.getText().toString().length());
			}

			fragment.zipResolved = true;

			fragment.city = city;
			fragment.state = state;
			fragment.zip = zip;

			// Copied into the arguments so a recreated view and the zip watcher's restore see the
			// resolved values.
			fragment.getArguments().putString("city", fragment.city);
			fragment.getArguments().putString("state", fragment.state);
			fragment.getArguments().putString("zip", fragment.zip);
		}
	}
}
