/*
 * Popover dismiss listener that opens the system location-source settings through the held
 * activity. Unlike LocationSettingsClickListener, it keeps no booking dialog fragment.
 */
package app.abtest.debug;

import android.content.Intent;
import android.provider.Settings;

import app.resources3.PopoverDialog;

public final class LocationSettingsListener implements PopoverDialog.DismissListener {
    public final BaseActivity activity;

    public LocationSettingsListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismissed(PopoverDialog dialog) {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        activity.startActivity(intent);
    }
}
