/*
 * Acts on the options and the cancel button of the booking dialog for one booking. Options 1 and 2
 * take the last known location, ask for directions to the booking address, then post the position
 * and a value derived from the route distance to the on-my-way or running-late endpoint, whose
 * reply TravelStartedCallback or RunningLateCallback handles. Option 3 dials the other person and
 * closes the dialog. Cancelling asks for confirmation, cancels through BookingManager and stores
 * the returned booking. Finished actions dismiss bookingManager.bookingDialog and set it to null.
 */
package f.a.a.s.booking;

import app.R;
import android.content.Context;
import android.location.Location;
import android.widget.RatingBar;

import app.abtest.debug.BaseActivity;
import app.abtest.debug.ContextCallback;
import app.abtest.debug.LocationReceiver;
import app.dialogs.BookingDialogFragment;
import app.abtest.MapsApiClient;
import app.http.cache.ApiRequest;
import app.http.cache.ListenerGroup;
import app.http.cache.ResultCode;
import app.resources.BaseApplication;
import app.resources3.PopoverDialog;
import app.util.AppUtils;

import com.drarivia.sdk.general.logger.EventLogger;

import java.util.ArrayList;

public class BookingActionHandler implements BookingDialogFragment.BookingDialogListener {
    /**
     * Shared manager: holds bookingDialog, which finished actions close, and bookingsById, where
     * the handled booking is put back.
     */
    public final BookingManager bookingManager;
    /**
     * The booking every option acts on; its id, address and otherPerson feed the requests and the
     * dialler.
     */
    public final Booking booking;

    public BookingActionHandler(BookingManager bookingManager, Booking booking) {
        this.bookingManager = bookingManager;
        this.booking = booking;
    }

    @Override
    public void onTitleClick() {
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
    }

    /**
     * Indexes 1 to 3 are handled; any other index returns at once and leaves the dialog open.
     * Cases 1 and 2 only set activity and receiver and then break, so the location request after
     * the switch runs for them alone, and the variables are always assigned when it runs.
     */
    @Override
    public void onOptionSelected(int itemIndex) {
        BaseActivity activity;
        LocationReceiver receiver;
        switch (itemIndex) {
            case 1: {
                activity = BaseApplication.currentState;
                final MapsApiClient maps = new MapsApiClient(activity);
                // Captured once so the later location and directions callbacks use the activity
                // that was current when the option was chosen, even if currentState changes
                // meanwhile.
                final BaseActivity screenActivity = activity;
                receiver = new LocationReceiver() {
                    @Override
                    public void onLocation(final Location location) {
                        // Without a location no request is sent; the enable-location dialog is
                        // shown together with the still open bookingDialog.
                        if (location == null) {
                            AppUtils.showEnableLocationDialog(screenActivity, BookingActionHandler.this.bookingManager.bookingDialog);
                            return;
                        }
                        // Directions run from the device location to the booking address text, on
                        // the activity's default loader.
                        maps.fetchDirections(location, BookingActionHandler.this.booking.address.toString(), screenActivity.getDefaultLoader(), new MapsApiClient.DirectionsCallback() {
                            @Override
                            public void onDirectionsResult(ResultCode code, MapsApiClient.DirectionsResult dirRes) {
                                double travelingEta = 0.0;
                                // Only the first route's first leg is read. A failed lookup, an
                                // empty route list or a missing distance leaves 0.
                                if (code == ResultCode.OK && !dirRes.routes.isEmpty() && dirRes.routes.get(0) != null && dirRes.routes.get(0).legs.get(0) != null && dirRes.routes.get(0).legs.get(0).distance != null) {
                                    travelingEta = dirRes.routes.get(0).legs.get(0).distance.value;
                                }
                                // The distance value is divided by 3600: 7200 gives 2.0, and a
                                // failed lookup gives 0.0.
                                double eta = travelingEta / 3600.0d;
                                // Logged before the request is sent, so it is recorded whatever
                                // the server answers.
                                EventLogger.logProviderActionTaken(EventLogger.ProviderAction.ON_MY_WAY);
                                ListenerGroup listeners = screenActivity.getDefaultLoader();
                                long bookingID = BookingActionHandler.this.booking.id;
                                double latitude = location.getLatitude();
                                double longitude = location.getLongitude();
                                // The marker carries the activity and this handler, so the
                                // callback can show errors and close bookingManager.bookingDialog.
                                BookingManager.ReminderMarker marker = new BookingManager.ReminderMarker(screenActivity, BookingActionHandler.this) {
                                };
                                // The booking id goes in as a parameter here, while the
                                // running-late request puts it in the path.
                                ApiRequest request = new ApiRequest("booking/providerBeganTravelingToJob", 0);
                                request.addLongParam(request.params, "bookingId", bookingID);
                                request.addDoubleParam(request.params, "latitude", latitude);
                                request.addDoubleParam(request.params, "longitude", longitude);
                                request.addDoubleParam(request.params, "estimatedTimeOfArrival", eta);
                                // TravelStartedCallback parses the reply and, on error, shows it
                                // on screenActivity and closes the dialog.
                                request.sendWithListener(listeners, new TravelStartedCallback(marker));
                            }
                        });
                    }
                };
                break;
            }
            // Same flow as case 1, but with a RUNNING_LATE log, the running-late endpoint and
            // RunningLateCallback for the reply.
            case 2: {
                activity = BaseApplication.currentState;
                final MapsApiClient maps = new MapsApiClient(activity);
                final BaseActivity screenActivity = activity;
                receiver = new LocationReceiver() {
                    @Override
                    public void onLocation(final Location location) {
                        if (location == null) {
                            AppUtils.showEnableLocationDialog(screenActivity, BookingActionHandler.this.bookingManager.bookingDialog);
                            return;
                        }
                        maps.fetchDirections(location, BookingActionHandler.this.booking.address.toString(), screenActivity.getDefaultLoader(), new MapsApiClient.DirectionsCallback() {
                            @Override
                            public void onDirectionsResult(ResultCode code, MapsApiClient.DirectionsResult dirRes) {
                                double travelingEta = 0.0;
                                if (code == ResultCode.OK && !dirRes.routes.isEmpty() && dirRes.routes.get(0) != null && dirRes.routes.get(0).legs.get(0) != null && dirRes.routes.get(0).legs.get(0).distance != null) {
                                    travelingEta = dirRes.routes.get(0).legs.get(0).distance.value;
                                }
                                // Same derivation as case 1: a distance value of 7200 gives 2.0.
                                double eta = travelingEta / 3600.0d;
                                EventLogger.logProviderActionTaken(EventLogger.ProviderAction.RUNNING_LATE);
                                ListenerGroup listeners = screenActivity.getDefaultLoader();
                                long bookingID = BookingActionHandler.this.booking.id;
                                double latitude = location.getLatitude();
                                double longitude = location.getLongitude();
                                // The marker gives RunningLateCallback this handler's
                                // bookingManager, so it can close the dialog on error.
                                BookingManager.BookingMarker marker = new BookingManager.BookingMarker(screenActivity, BookingActionHandler.this) {
                                };
                                // The booking id is appended to the path, for example
                                // booking/providerRunningLateToJob/42 for id 42.
                                ApiRequest request = new ApiRequest("booking/providerRunningLateToJob/" + bookingID, 0);
                                request.addDoubleParam(request.params, "latitude", latitude);
                                request.addDoubleParam(request.params, "longitude", longitude);
                                request.addDoubleParam(request.params, "estimatedTimeOfArrival", eta);
                                request.sendWithListener(listeners, new RunningLateCallback(marker));
                            }
                        });
                    }
                };
                break;
            }
            case 3: {
                ContextCallback callback = new ContextCallback() {
                    @Override
                    public void onContext(Context context) {
                        AppUtils.dialNumber(context, BookingActionHandler.this.booking.otherPerson.phoneNumber);
                    }
                };
                BaseActivity currentActivity = BaseApplication.currentState;
                // The dial action is stored as the activity's permissionCallback and also run at
                // once on that activity.
                currentActivity.permissionCallback = callback;
                callback.onContext(currentActivity);
                // The booking is written back under its id, then the dialog is dismissed before
                // the field is cleared, since the field is the only reference used here.
                this.bookingManager.bookingsById.put(this.booking.id, this.booking);
                this.bookingManager.bookingDialog.dismiss();
                this.bookingManager.bookingDialog = null;
                return;
            }
            default:
                return;
        }
        // Reached only from cases 1 and 2; the receiver gets the location and starts the
        // directions lookup.
        AppUtils.requestLastLocation(activity, receiver);
    }

    @Override
    public void onCancel() {
        // Logged as soon as cancel is pressed, before and regardless of the confirmation answer.
        EventLogger.logProviderActionTaken(EventLogger.ProviderAction.NEED_TO_CANCEL);
        // Nothing is cancelled until the positive button of this confirmation is pressed.
        PopoverDialog dialog = AppUtils.showDefaultTwoButtonDialog("Cancel Booking", "Are you sure ?", R.string.yes, R.string.no, BaseApplication.currentState);
        dialog.positiveListener = new PopoverDialog.ButtonClickListener() {
            @Override
            public void onButtonClick(PopoverDialog dial, PopoverDialog.ButtonKind kind) {
                BaseActivity currentActivity = BaseApplication.currentState;
                // Cancels by id; the reply comes back as a booking list with a result code and
                // tag.
                BookingManager.cancelBooking(BookingActionHandler.this.booking.id, currentActivity.getDefaultLoader(), new BookingManager.BookingListCallback() {
                    @Override
                    public void onBookingsLoaded(ArrayList<Booking> list, ResultCode resultCode, String tag) {
                        String dialogTitle;
                        BaseActivity currentActivity;
                        // Falls back to the handled booking when the call fails or the list holds
                        // no booking with the same id.
                        Booking updatedBooking = BookingActionHandler.this.booking;
                        if (resultCode == ResultCode.OK) {
                            for (Booking b : list) {
                                if (b.id == updatedBooking.id) {
                                    updatedBooking = b;
                                    break;
                                }
                            }
                            currentActivity = BaseApplication.currentState;
                            dialogTitle = "Success";
                            // On success the message is replaced; on failure the incoming tag is
                            // shown as the error text.
                            tag = "Booking cancelled";
                        } else {
                            currentActivity = BaseApplication.currentState;
                            dialogTitle = "Error";
                        }
                        AppUtils.showInfoDialog(dialogTitle, tag, currentActivity);
                        // Success or not, the booking is stored under its id and the booking
                        // dialog is closed and cleared.
                        BookingActionHandler.this.bookingManager.bookingsById.put(updatedBooking.id, updatedBooking);
                        BookingActionHandler.this.bookingManager.bookingDialog.dismiss();
                        BookingActionHandler.this.bookingManager.bookingDialog = null;
                    }
                });
                // The confirmation closes right after the request is sent, without waiting for the
                // reply.
                dial.dismiss();
            }
        };
        dialog.negativeListener = new PopoverDialog.ButtonClickListener() {
            @Override
            public void onButtonClick(PopoverDialog dial, PopoverDialog.ButtonKind kind) {
                // Declining only closes the confirmation; the booking dialog stays open.
                dial.dismiss();
            }
        };
    }

    @Override
    public void onTimePicked(String date, String time) {
    }
}
