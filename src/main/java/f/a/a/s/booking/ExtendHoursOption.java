/*
 * Extends a booking by a picked duration. onTimePicked saves the duration as "H:MM" text and shows
 * the new end time in the dialog's title label. onOptionSelected converts that text to fractional
 * hours and posts it to booking/extend. On success, one second later, it fades out the loading
 * dialog, clears the shared bookingDialog and opens the booking screen.
 */
package f.a.a.s.booking;

import android.os.Handler;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import app.resources.ViewIds;
import app.resources.BaseApplication;
import app.resources.ComponentHolder;
import app.http.cache.ApiRequest;
import app.http.cache.ListenerGroup;
import app.http.cache.ResultCode;
import app.abtest.debug.BaseActivity;
import app.dialogs.BookingDialogFragment;
import app.dialogs.BookingDialogFragment.BookingDialogListener;
import app.rendarel.flow.HandlerRegistry;
import com.drarivia.sdk.general.logger.EventLogger;

import org.json.JSONObject;

public class ExtendHoursOption implements BookingDialogListener {
    public final Booking booking;
    public final BookingManager controller;
    /**
     * Holds "H:MM" text; it starts at "0:15", a quarter hour, when no time has been picked.
     */
    public String duration;

    public ExtendHoursOption(BookingManager controller, Booking booking) {
        this.controller = controller;
        this.booking = booking;
        this.duration = "0:15";
    }

    @Override
    public void onTitleClick() {
    }

    @Override
    public void onOptionSelected(int index) {
        // Converts the text to fractional hours for any index: "01:30" gives 1 + 30/60 = 1.5, and
        // the default "0:15" gives 0.25.
        String hours = this.duration.split(":")[0];
        String mins = this.duration.split(":")[1];
        float hour_float = (Float.parseFloat(hours) + (Float.parseFloat(mins) / 60.0f));
        EventLogger.logProviderActionTaken(EventLogger.ProviderAction.EXTEND_HOURS);
        ListenerGroup loader = BaseApplication.currentState.getDefaultLoader();
        long bookingId = this.booking.id;
        ApiRequest.ResultCallback cb = new ApiRequest.ResultCallback() {
            @Override
            public void onResult(JSONObject json, ResultCode result, String error, String detail) {
                // Only an OK result has an effect; other results show the user nothing from this
                // callback.
                if (result == ResultCode.OK) {
                    BaseApplication.currentState.getLoadingDialog();
                    // After one second, the booking screen opens only if the activity that is
                    // current at that moment is neither stopped nor finishing.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            BaseActivity current = BaseApplication.currentState;
                            current.fadeOutLoadingDialog();
                            BaseActivity currentState = BaseApplication.currentState;
                            if (!currentState.stopped && !currentState.isFinishing()) {
                                // The dialog may already be cleared by the time the delay ends,
                                // hence the null check; the field is set to null either way.
                                if (ExtendHoursOption.this.controller.bookingDialog != null) {
                                    ExtendHoursOption.this.controller.bookingDialog.dismiss();
                                }
                                ExtendHoursOption extendHoursOption = ExtendHoursOption.this;
                                extendHoursOption.controller.bookingDialog = null;
                                HandlerRegistry handlerRegistry = ComponentHolder.getComponent();
                                BaseActivity currentState2 = BaseApplication.currentState;
                                Booking extendedBooking = extendHoursOption.booking;
                                handlerRegistry.openBooking(currentState2, String.valueOf(extendedBooking.id));
                            }
                        }
                    }, 1000L);
                }
            }
        };
        // Sends bookingId and the fractional hours as byDuration.
        ApiRequest request = new ApiRequest("booking/extend", 0);
        request.addDoubleParam(request.params, "byDuration", hour_float);
        request.addLongParam(request.params, "bookingId", bookingId);
        request.sendWithListener(loader, cb);
    }

    @Override
    public void onTimePicked(String hour, String minute) {
        // Prefixing "0" keeps the text parseable, e.g. hour "1" and minute "30" give "01:30".
        this.duration = "0" + hour + ":" + minute;
        int availableHrs = 0;
        int availableMins = 0;
        // endTime must be "H:MM" text. extendedBy is in hours and is added as minutes.
        String hrs = this.booking.endTime.split(":")[0];
        int endHr = Integer.parseInt(hrs);
        String mins = this.booking.endTime.split(":")[1];
        int endMin = Integer.parseInt(mins);
        int tempHour = (endHr + Integer.parseInt(hour)) - 0;
        int tempMinute = ((endMin + Integer.parseInt(minute)) - 0) + ((int) (this.booking.extendedBy * 60.0d));
        // Example: endTime "18:45", a pick of 0 hours 30 minutes and extendedBy 0.5 give tempHour
        // 18 and tempMinute 45+30+30 = 105. That carries to 19 hours 45 minutes, shown as "19:45".
        if (tempMinute >= 60) {
            availableHrs = tempHour + (tempMinute / 60);
            availableMins = tempMinute % 60;
        } else {
            availableHrs = tempHour;
            availableMins = tempMinute;
        }
        BookingDialogFragment bookingDialogFragment = this.controller.bookingDialog;
        // Minutes are padded to two digits, so 5 minutes prints as "19:05". Hours past 23 wrap
        // past midnight.
        String text = "Ask " + this.booking.otherPerson.displayName.split(" ")[0] + " to stay until " + (availableHrs % 24) + ":" + (availableMins < 10 ? "0" + availableMins : String.valueOf(availableMins));
        // When rootView is null the label is not updated, but duration has already been saved.
        View content = bookingDialogFragment.rootView;
        if (content != null) {
            TextView optionTitle = (TextView) content.findViewById(ViewIds.option_title_label);
            optionTitle.setVisibility(View.VISIBLE);
            optionTitle.setText(text);
        }
    }

    @Override
    public void onRatingChanged(RatingBar bar, float rating, boolean fromUser) {
    }

    @Override
    public void onCancel() {
        // Cancelling closes the dialog without sending any request.
        this.controller.bookingDialog.dismiss();
        this.controller.bookingDialog = null;
    }
}
