package app.addchild;

import com.rengwuxian.materialedittext.MaterialEditText;

import app.abtest.MapsApiClient;
import app.http.cache.ResultCode;

public class ZipLookupCallback implements MapsApiClient.GeocodeCallback {
    public final PediatricianInfoFragment owner;

    public ZipLookupCallback(PediatricianInfoFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onAddressResult(ResultCode status, String city, String state, String zip) {
        // On failure only the reload flag is cleared; the progress bar and the text field keep
        // their current state.
        if (status != ResultCode.OK) {
            owner.needsReload = false;
        } else {
            // The limit is raised to 50 so the joined text fits. For example, "Springfield, IL ,
            // 62701" is 23 characters.
            PediatricianInfoFragment.setZipMaxLength(owner, 50);
            owner.getActivity().findViewById(ResourceIds.zip_progressbar).setVisibility(8);
            MaterialEditText locationText = owner.getActivity()
                    .findViewById(ResourceIds.hospital_city_state_zip);

            String address = city + ", " + state + " , " + zip;
            locationText.setText(address);
            locationText.setFloatingLabelText("CITY, STATE, ZIP");
            owner.needsReload = true;
        }
    }
}
