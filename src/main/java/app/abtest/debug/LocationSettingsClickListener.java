/*
 * Popover dismiss listener that opens the system location-source settings from the held activity
 * when the dialog is dismissed. The held booking dialog fragment may be null and is only touched
 * when present.
 */
package app.abtest.debug;

import android.content.Intent;
import android.provider.Settings;

import app.dialogs.BookingDialogFragment;
import app.resources3.PopoverDialog;

public final class LocationSettingsClickListener implements PopoverDialog.DismissListener {
    public final BaseActivity activity;
    public final BookingDialogFragment state;

    public LocationSettingsClickListener(BaseActivity activity, BookingDialogFragment state) {
        this.activity = activity;
        this.state = state;
    }

    @Override
    public void onDismissed(PopoverDialog dialog) {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        activity.startActivity(intent);
        BookingDialogFragment state = this.state;
        if (state != null) {
            state.listener = state.listener;
        }
    }
}
