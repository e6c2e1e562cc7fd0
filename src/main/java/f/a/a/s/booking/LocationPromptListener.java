/*
 * Makes opening a booking from the dialog depend on GPS being enabled. When option 1 is chosen
 * with GPS off, an info dialog asks the user to enable location, and its dismissal is handed to a
 * LocationSettingsListener. With GPS on, the booking is stored, the host's dialog is dismissed and
 * cleared, and the booking screen opens. The remaining callbacks do nothing.
 */
package f.a.a.s.booking;

import app.R;
import android.content.Context;
import android.location.LocationManager;
import android.widget.RatingBar;

import app.resources.ComponentHolder;
import app.resources.BaseApplication;
import app.abtest.debug.BaseActivity;
import app.abtest.debug.LocationSettingsListener;
import app.dialogs.BookingDialogFragment;
import app.rendarel.flow.HandlerRegistry;
import app.util.AppUtils;

public class LocationPromptListener implements BookingDialogFragment.BookingDialogListener {
  public final Booking booking;
  public final BookingManager host;

  public LocationPromptListener(BookingManager host, Booking booking) {
    this.host = host;
    this.booking = booking;
  }

  @Override public void onTitleClick() {
  }

  @Override public void onOptionSelected(int which) {
    switch (which) {
      case 1:
        BaseActivity activity = BaseApplication.currentState;
        LocationManager service = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        // Only the GPS provider is checked; network location alone does not count as enabled.
        boolean locationProviderEnabled = service.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (!locationProviderEnabled) {
          // The listener is attached to the info dialog that showInfoDialog returns, so it runs
          // when that dialog is dismissed.
          AppUtils.showInfoDialog(activity.getString(R.string.enable_location_title),
              activity.getString(R.string.enable_location_msg),
              activity).dismissListener = new LocationSettingsListener(activity);
        }
        // With GPS off, the booking is not recorded and the booking dialog stays open.
        if (!locationProviderEnabled) {
          return;
        }

        host.bookingsById.put(booking.id, booking);
        // The null check allows this to run after the dialog has already been cleared.
        if (host.bookingDialog != null) {
          host.bookingDialog.dismiss();
          host.bookingDialog = null;
        }
        HandlerRegistry builder = ComponentHolder.getComponent();
        builder.openBooking(BaseApplication.currentState, String.valueOf(booking.id));
    }
  }

  @Override public void onCancel() {
  }

  @Override public void onTimePicked(String startTime, String endTime) {
  }

  @Override public void onRatingChanged(RatingBar view, float rating, boolean isFromUser) {
  }
}
