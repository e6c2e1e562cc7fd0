/*
 * Lets the user contact the other person on a booking from the dialog. Option 1 logs a call event
 * and dials their phone number; option 2 logs a text event and opens an SMS draft that greets them
 * by first name. After either option, and on cancel, the booking is stored in the host's
 * bookingsById map and the host's dialog is dismissed and cleared. Any other option returns
 * without touching either.
 */
package f.a.a.s.booking;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.RatingBar;

import app.resources.BaseApplication;
import app.abtest.debug.BaseActivity;
import app.abtest.debug.ContextCallback;
import app.dialogs.BookingDialogFragment;
import app.util.AppUtils;

import com.drarivia.sdk.general.logger.EventLogger;

public class ContactActionListener implements BookingDialogFragment.BookingDialogListener {
  public final Booking booking;
  public final BookingManager host;

  public ContactActionListener(BookingManager host, Booking booking) {
    this.host = host;
    this.booking = booking;
  }

  @Override public void onTitleClick() {
  }

  @Override public void onOptionSelected(int which) {
    switch (which) {
      case 1:
        EventLogger.logClickToContact(EventLogger.ContactMethod.CALL, booking.otherPerson.memberId);
        // The dial action is stored on the current activity as permissionCallback and is also run
        // immediately with that same activity.
        ContextCallback callback = new ContextCallback() {
          @Override public void onContext(Context context) {
            AppUtils.dialNumber(context, booking.otherPerson.phoneNumber);
          }
        };
        BaseActivity activity = BaseApplication.currentState;
        activity.permissionCallback = callback;
        callback.onContext(activity);
        break;
      case 2:
        EventLogger.logClickToContact(EventLogger.ContactMethod.TEXT, booking.otherPerson.memberId);
        // The first name is the text before the first space: "Ann Lee" gives "Ann", so the draft
        // starts "Ann,". A name without spaces is used whole.
        String[] displayNameSegments = booking.otherPerson.displayName.split(" ");
        String displayName = displayNameSegments[0];
        // An sms: URI with the phone number opens a messaging app, and the sms_body extra
        // pre-fills the draft text.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("sms:" + booking.otherPerson.phoneNumber));
        intent.putExtra("sms_body", displayName + ",");
        BaseApplication.currentState.startActivity(intent);
        break;
      // Unknown options return before the bookkeeping below, leaving the dialog open.
      default:
        return;
    }
    // This runs only after a contact action, so the dialog must still be set.
    host.bookingsById.put(booking.id, booking);
    host.bookingDialog.dismiss();
    host.bookingDialog = null;
  }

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
