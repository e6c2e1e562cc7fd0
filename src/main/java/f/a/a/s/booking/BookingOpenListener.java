/*
 * Handles the booking dialog's callbacks. Option 1 and cancel both store the booking in the host's
 * bookingsById map and dismiss and clear the host's dialog; option 1 then also opens the booking
 * screen from the current activity. The remaining callbacks do nothing.
 */
package f.a.a.s.booking;

import android.widget.RatingBar;

import app.resources.ComponentHolder;
import app.resources.BaseApplication;
import app.abtest.debug.BaseActivity;
import app.dialogs.BookingDialogFragment;
import app.rendarel.flow.HandlerRegistry;

public class BookingOpenListener implements BookingDialogFragment.BookingDialogListener {
  public final Booking booking;
  public final BookingManager host;

  public BookingOpenListener(BookingManager host, Booking booking) {
    this.host = host;
    this.booking = booking;
  }

  @Override public void onTitleClick() {
  }

  @Override public void onOptionSelected(int which) {
    switch (which) {
      case 1:
        // There is no null check here, so host.bookingDialog must be set whenever option 1 is
        // chosen.
        host.bookingDialog.dismiss();
        host.bookingDialog = null;
        host.bookingsById.put(booking.id, booking);
        HandlerRegistry builder = ComponentHolder.getComponent();
        BaseActivity activity = BaseApplication.currentState;
        builder.openBooking(activity, String.valueOf(booking.id));
    }
  }

  /**
   * The booking reaches bookingsById whether the user opens it or cancels; the dialog must again
   * be non-null here.
   */
  @Override public void onCancel() {
    host.bookingsById.put(booking.id, booking);
    host.bookingDialog.dismiss();
    host.bookingDialog = null;
  }

  @Override public void onTimePicked(String startTime, String endTime) {
  }

  @Override public void onRatingChanged(RatingBar view, float rating, boolean isFromUser) {
  }
}
