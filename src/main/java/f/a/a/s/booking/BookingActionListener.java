/*
 * Handles the booking dialog's callbacks. Tapping the title opens the booking screen from the
 * dialog's activity. Option 1 records the booking in the host's bookingsById map, dismisses and
 * clears the host's dialog, then opens the booking from the current activity. The remaining
 * callbacks do nothing.
 */
package f.a.a.s.booking;

import android.widget.RatingBar;

import app.resources.BaseApplication;
import app.resources.ComponentHolder;
import app.dialogs.BookingDialogFragment;
import app.rendarel.flow.HandlerRegistry;

public class BookingActionListener implements BookingDialogFragment.BookingDialogListener {
  public final BookingManager host;
  public final Booking booking;

  public BookingActionListener(BookingManager host, Booking booking) {
    this.host = host;
    this.booking = booking;
  }

  @Override public void onTitleClick() {
    HandlerRegistry builder = ComponentHolder.getComponent();
    BookingDialogFragment dialog = host.bookingDialog;
    // Reads the activity from host.bookingDialog, so the dialog must still be set when the title
    // is tapped.
    builder.openBooking(dialog.getActivity(), String.valueOf(booking.id));
  }

  @Override public void onOptionSelected(int which) {
    switch (which) {
      // Only option 1 acts. The null check allows this to run after the dialog has already been
      // cleared.
      case 1:
        host.bookingsById.put(booking.id, booking);
        if (host.bookingDialog != null) {
          host.bookingDialog.dismiss();
          host.bookingDialog = null;
        }
        HandlerRegistry builder = ComponentHolder.getComponent();
        // Opens from BaseApplication.currentState because the dialog reference has just been
        // dropped.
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
