/*
 * Positive-button handler for the location-services prompt: it opens the system location settings
 * screen, started from the activity that hosts the refine dialog.
 */
package app.rendarel.dialog;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

public class LocationSettingsClickListener implements DialogInterface.OnClickListener {

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent myIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        this.dialog.getActivity().startActivity(myIntent);
    }

    public final RefineCenterDialog dialog;

    public LocationSettingsClickListener(RefineCenterDialog dialog) {
        this.dialog = dialog;
    }
}
