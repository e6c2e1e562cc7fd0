/*
 * Handles the provider's answer in a booking follow-up dialog. Index 1 opens a second dialog whose
 * listener is a ContactNextStepOption sharing this booking, activity and callback. Index 2 sends
 * "BAD_FIT" feedback, and cancelling sends "DID_NOT_CONNECT". Each of these paths stores the
 * booking in the controller's bookingsById and opens the booking screen.
 */
package f.a.a.s.booking;

import android.widget.RatingBar;

import app.resources.BaseApplication;
import app.resources.ComponentHolder;
import app.abtest.debug.BaseActivity;
import app.dialogs.BookingDialogFragment.BookingDialogListener;
import app.dialogs.BookingDialogFragment.Builder;
import app.rendarel.flow.HandlerRegistry;

import java.util.Arrays;
import java.util.List;

public class ProviderNextStepOption implements BookingDialogListener {
    public final BookingManager.BookingCallback callback;
    public final BaseActivity activity;
    public final Booking booking;
    public final BookingManager controller;

    public ProviderNextStepOption(BookingManager controller, Booking booking, BaseActivity activity, BookingManager.BookingCallback callback) {
        this.controller = controller;
        this.booking = booking;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onTitleClick() {
    }

    @Override
    public void onOptionSelected(int index) {
        if (index == 1) {
            this.controller.bookingDialog.dismiss();
            this.controller.bookingDialog = null;
            // The second dialog is shown only when an activity is current; the map update and the
            // booking screen still happen without one.
            if (BaseApplication.currentState != null) {
                Builder builder = new Builder();
                List<String> options;
                if (!this.booking.type.equals(BookingType.IN_PERSON)) {
                    if (this.booking.type.equals(BookingType.PHONE) || this.booking.type.equals(BookingType.VIDEO)) {
                        options = Arrays.asList(new String[]{"Take the next step"});
                        builder.optionLabels = options;
                    }
                } else {
                    options = Arrays.asList(new String[]{"I already hired " + this.booking.otherPerson.displayName.split(" ")[0]});
                    builder.optionLabels = options;
                }
                builder.title = "Awesome";
                builder.subTitle = "That's what we like to hear.";
                builder.showCancelButton = true;
                builder.optionColors = Arrays.asList(new String[]{"#41c89a", "#67d3ae", "#8ddec2"});
                builder.cancelText = "Skip";
                builder.imageUrl = this.booking.otherPerson.imageUrl;
                builder.name = this.booking.otherPerson.displayName;
                (this.controller.bookingDialog = builder.show(BaseApplication.currentState)).listener = new ContactNextStepOption(this.controller, this.booking, this.activity, this.callback);
                // The new dialog is stored in controller.bookingDialog before its listener is set,
                // and that listener is then copied to dialogListener.
                this.controller.dialogListener = this.controller.bookingDialog.listener;
            }
            this.controller.bookingsById.put(Long.valueOf(this.booking.id), this.booking);
            HandlerRegistry handlerRegistry = ComponentHolder.getComponent();
            // The booking screen opens on this.activity, which may differ from the current
            // activity that hosts the new dialog.
            handlerRegistry.openBooking(this.activity, String.valueOf(this.booking.id));
        } else if (index == 2) {
            // Index 2 dismisses first, then records the booking and submits feedback; any other
            // index does nothing.
            this.controller.bookingDialog.dismiss();
            this.controller.bookingDialog = null;
            this.controller.bookingsById.put(Long.valueOf(this.booking.id), this.booking);
            BookingManager.submitInterviewFeedback(this.activity.getDefaultLoader(), this.booking.id, "BAD_FIT", this.callback);
            HandlerRegistry handlerRegistry = ComponentHolder.getComponent();
            handlerRegistry.openBooking(this.activity, String.valueOf(this.booking.id));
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
        this.controller.bookingsById.put(Long.valueOf(this.booking.id), this.booking);
        // The feedback here uses the application's background scope as loader instead of the
        // activity's default loader.
        BookingManager.submitInterviewFeedback(BaseApplication.instance.getBackgroundScope(), this.booking.id, "DID_NOT_CONNECT", this.callback);
        HandlerRegistry handlerRegistry = ComponentHolder.getComponent();
        BaseActivity currentState = BaseApplication.currentState;
        handlerRegistry.openBooking(currentState, String.valueOf(this.booking.id));
    }
}
