/*
 * Handles a booking dialog's callbacks: option 1 calls the other person, and cancelling asks for
 * confirmation before calling BookingManager.cancelBooking. Both paths write the booking back into
 * the controller's bookingsById map, then dismiss and clear the controller's shared bookingDialog.
 * After a cancel request, the held booking is replaced by the matching entry from the returned
 * list when there is one. The outcome is reported in an info dialog.
 */
package f.a.a.s.booking;

import app.R;
import android.content.Context;
import android.widget.RatingBar;

import app.resources.BaseApplication;
import app.http.cache.ResultCode;
import app.abtest.debug.BaseActivity;
import app.abtest.debug.ContextCallback;
import app.dialogs.BookingDialogFragment.BookingDialogListener;
import app.resources3.PopoverDialog;
import app.util.AppUtils;
import com.drarivia.sdk.general.logger.EventLogger;

import java.util.ArrayList;
import java.util.Iterator;

public class CancelBookingOption implements BookingDialogListener {
    public final Booking booking;
    public final BookingManager controller;

    public CancelBookingOption(BookingManager controller, Booking booking) {
        this.controller = controller;
        this.booking = booking;
    }

    @Override
    public void onTitleClick() {
    }

    @Override
    public void onOptionSelected(int index) {
        // Only index 1 acts; any other index leaves the dialog open. It logs the contact click,
        // then dials the other person's phone number through the current activity.
        if (index == 1) {
            EventLogger.logClickToContact(EventLogger.ContactMethod.CALL, CancelBookingOption.this.booking.otherPerson.memberId);
            ContextCallback callback = new ContextCallback() {
                @Override
                public void onContext(Context context) {
                    AppUtils.dialNumber(context, CancelBookingOption.this.booking.otherPerson.phoneNumber);
                }
            };
            // The callback is kept on the current activity as permissionCallback, and it is also
            // run at once with that activity as the Context.
            BaseActivity currentState = BaseApplication.currentState;
            currentState.permissionCallback = callback;
            callback.onContext(currentState);
            // The booking is written back under its id before the shared dialog is dismissed, and
            // the field is then nulled so no open dialog is left referenced.
            this.controller.bookingsById.put(Long.valueOf(this.booking.id), this.booking);
            this.controller.bookingDialog.dismiss();
            this.controller.bookingDialog = null;
        }
    }

    @Override
    public void onRatingChanged(RatingBar bar, float rating, boolean fromUser) {
    }

    @Override
    public void onTimePicked(String hour, String minute) {
    }

    @Override
    public void onCancel() {
        // Shows a yes/no confirmation on the current activity; nothing is sent until the positive
        // button is pressed.
        PopoverDialog dialog = AppUtils.showDefaultTwoButtonDialog("Cancel Booking", "Are you sure ?", R.string.yes, R.string.no, BaseApplication.currentState);
        dialog.positiveListener = new PopoverDialog.ButtonClickListener() {
            @Override
            public void onButtonClick(PopoverDialog dialog2, PopoverDialog.ButtonKind which) {
                BaseActivity currentState = BaseApplication.currentState;
                // If no activity is current when the button is pressed, nothing is sent, and this
                // dialog is not dismissed here either.
                if (currentState == null) {
                    return;
                }
                BookingManager.cancelBooking(CancelBookingOption.this.booking.id, currentState.getDefaultLoader(), new BookingManager.BookingListCallback() {
                    @Override
                    public void onBookingsLoaded(ArrayList<Booking> bookingsList, ResultCode resultCode, String message) {
                        Booking currentBooking = CancelBookingOption.this.booking;
                        BaseActivity currentState2;
                        String msg;
                        if (resultCode == ResultCode.OK) {
                            // On OK the returned list is searched by id, and the first match
                            // replaces the held booking; with no match the held booking is kept.
                            // For example, a held id of 42 with a list holding ids 41 and 42
                            // stores the list's copy of 42.
                            Iterator<Booking> it = bookingsList.iterator();
                            while (true) {
                                if (!it.hasNext()) {
                                    break;
                                }
                                Booking updated = it.next();
                                if (updated.id == currentBooking.id) {
                                    currentBooking = updated;
                                    break;
                                }
                            }
                            currentState2 = BaseApplication.currentState;
                            // On success the server's message is replaced, so the dialog reads
                            // "Success" / "Booking cancelled"; on error the server's own message
                            // is shown under "Error".
                            message = "Booking cancelled";
                            msg = "Success";
                        } else {
                            msg = "Error";
                            currentState2 = BaseApplication.currentState;
                        }
                        AppUtils.showInfoDialog(msg, message, currentState2);
                        // The map entry and the dialog cleanup run for both outcomes.
                        CancelBookingOption.this.controller.bookingsById.put(Long.valueOf(currentBooking.id), currentBooking);
                        CancelBookingOption.this.controller.bookingDialog.dismiss();
                        CancelBookingOption.this.controller.bookingDialog = null;
                    }
                });
                // The confirmation closes as soon as the request is started, without waiting for
                // its result.
                dialog2.dismiss();
            }
        };
        dialog.negativeListener = new PopoverDialog.ButtonClickListener() {
            @Override
            public void onButtonClick(PopoverDialog dialog2, PopoverDialog.ButtonKind which) {
                // The negative button only closes the confirmation; the booking dialog stays open.
                dialog2.dismiss();
            }
        };
    }
}
