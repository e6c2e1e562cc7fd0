/*
 * Handles the geocode lookup for the entered zip. A failed lookup marks the zip field "Invalid
 * zip". A successful one raises the field length limit to 50, fills the city, state and zip field
 * with the three parts joined by " , ", relabels that field and moves focus to the email field.
 */
package app.enroll.listeners;

import com.drarivia.ebucvisitor.startup.SeekerEnrollmentActivity;
import com.rengwuxian.materialedittext.MaterialEditText;

import app.abtest.MapsApiClient.GeocodeCallback;
import app.drawables.ViewIds;
import app.http.cache.ResultCode;

public class ZipLookupCallback implements GeocodeCallback {
    public final SeekerEnrollmentActivity seekerActivity;

    public ZipLookupCallback(SeekerEnrollmentActivity seekerEnrollmentActivity) {
        this.seekerActivity = seekerEnrollmentActivity;
    }

    @Override
    public void onAddressResult(ResultCode resultCode, String city, String state, String country) {
        if (resultCode != ResultCode.OK) {
            this.seekerActivity.zipField.setError("Invalid zip");
            return;
        }
        // The limit is raised before the text is set; a joined value such as "Austin , TX , US"
        // runs to 16 characters.
        SeekerEnrollmentActivity.setZipMaxLength(this.seekerActivity, 50);
        MaterialEditText cityNameView = (MaterialEditText) this.seekerActivity.findViewById(ViewIds.city_state_zip);
        cityNameView.setText(city + " , " + state + " , " + country);
        cityNameView.setFloatingLabelText("CITY, STATE, ZIP");
        this.seekerActivity.findViewById(ViewIds.email).requestFocus();
    }
}
