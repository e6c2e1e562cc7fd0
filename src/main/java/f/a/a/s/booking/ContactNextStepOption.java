/*
 * Handles the follow-up dialog that ProviderNextStepOption opens. Option 1 submits interview
 * feedback, and the value sent depends on the booking type. Cancelling only dismisses and clears
 * the controller's shared bookingDialog.
 */
package f.a.a.s.booking;

import app.R;
import android.widget.RatingBar;

import app.resources.BaseApplication;
import app.resources.ComponentHolder;
import app.http.cache.ResultCode;
import app.abtest.debug.BaseActivity;
import app.dialogs.BookingDialogFragment.BookingDialogListener;
import app.rendarel.flow.HandlerRegistry;
import app.util.AppUtils;

public class ContactNextStepOption implements BookingDialogListener {
    public final BookingManager.BookingCallback callback;
    public final BaseActivity activity;
    public final Booking booking;
    public final BookingManager controller;

    @Override
    public void onTitleClick() {
    }

    public ContactNextStepOption(BookingManager controller, Booking booking, BaseActivity activity, BookingManager.BookingCallback callback) {
        this.controller = controller;
        this.booking = booking;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onOptionSelected(int index) {
        if (index == 1) {
            // IN_PERSON sends "ALREADY_HIRED" and gives the caller's callback the result directly.
            // PHONE and VIDEO send "TAKING_NEXT_STEP" through a wrapper. JOB and UNKNOWN send
            // nothing but still close the dialog.
            if (this.booking.type.equals(BookingType.IN_PERSON)) {
                BookingManager.submitInterviewFeedback(this.activity.getDefaultLoader(), this.booking.id, "ALREADY_HIRED", this.callback);
            } else if (this.booking.type.equals(BookingType.PHONE) || this.booking.type.equals(BookingType.VIDEO)) {
                BookingManager.submitInterviewFeedback(this.activity.getDefaultLoader(), this.booking.id, "TAKING_NEXT_STEP", new BookingManager.BookingCallback() {
                    @Override
                    public void onResult(Booking booking, ResultCode resultCode, String message) {
                        // On OK the caller's callback runs first, then the booking screen opens
                        // for the returned booking's id. On failure only an error dialog appears,
                        // and the caller's callback is not called.
                        if (resultCode == ResultCode.OK) {
                            ContactNextStepOption.this.callback.onResult(booking, resultCode, message);
                            HandlerRegistry handlerRegistry = ComponentHolder.getComponent();
                            BaseActivity currentState = BaseApplication.currentState;
                            handlerRegistry.openBooking(currentState, String.valueOf(booking.id));
                        } else {
                            AppUtils.showInfoDialog(ContactNextStepOption.this.activity.getString(R.string.error), message, ContactNextStepOption.this.activity);
                        }
                    }
                });
            }
            // The dialog is dismissed right after the request is started, not when the request
            // finishes.
            this.controller.bookingDialog.dismiss();
            this.controller.bookingDialog = null;
        }
    }

    @Override
    public void onTimePicked(String hour, String minute) {
    }

    @Override
    public void onRatingChanged(RatingBar bar, float rating, boolean fromUser) {
    }

    @Override
    public void onCancel() {
        this.controller.bookingDialog.dismiss();
        this.controller.bookingDialog = null;
    }
}
