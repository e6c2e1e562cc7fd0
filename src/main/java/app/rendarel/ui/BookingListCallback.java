/*
 * Updates the booking list screen when bookings finish loading: it shows either the list or an
 * empty layout, then copies the loaded bookings into the activity and its list fragment. The mode
 * field picks the path. Mode 0 handles the first load and any reload, replacing the activity's
 * list. Any other mode appends to the existing lists and clears the fragment's dirty flag. On the
 * first mode-0 load the activity adopts the loaded list, builds the fragment and may hand a
 * pending booking to a take-over step. Errors show a dialog only in mode 0.
 */
package app.rendarel.ui;

import app.R;
import android.view.View;
import android.widget.TextView;

import com.drarivia.ebuc.rendarel.BookingListActivity;
import com.drarivia.sdk.general.logger.EventLogger;

import app.account.RendaRelManager.RendaRelCallbackMarker;
import app.account.RendaRelManager.Booking;
import app.caregiver.ProviderProfile;
import app.http.cache.ResultCode;
import app.dialogs.NotificationDialog;

import java.util.ArrayList;

public class BookingListCallback implements RendaRelCallbackMarker {
    public final BookingListActivity activity;
    /**
     * Zero selects the load or reload path; any other value appends to the lists already on
     * screen.
     */
    public final int mode;

    /**
     * loadedBookings is read only when resultCode is OK; errorMessage is used only on failure in
     * mode 0.
     */
    public void onBookingsLoaded(ArrayList<Booking> loadedBookings, ResultCode resultCode, String errorMessage) {
        if (resultCode == ResultCode.OK) {
            if (loadedBookings.size() == 0) {
                // An empty result swaps the list for the empty layout, whose button closes the
                // screen.
                this.activity.findViewById(R.id.care_center_fragment_container).setVisibility(View.GONE);
                this.activity.findViewById(R.id.empty_list_layout).setVisibility(View.VISIBLE);
                ((TextView) this.activity.findViewById(R.id.empty_list_go_back)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        BookingListCallback.this.activity.finish();
                    }
                });
            } else {
                this.activity.findViewById(R.id.empty_list_layout).setVisibility(View.GONE);
                this.activity.findViewById(R.id.care_center_fragment_container).setVisibility(View.VISIBLE);
            }
            BookingListActivity bookingListActivity;
            if (this.mode == 0) {
                ArrayList<Booking> currentBookings = this.activity.bookings;
                // A null list marks the first load: the activity keeps the loaded list object
                // itself and the fragment is built from it. Both branches return early, so the
                // copy at the end never runs on this path.
                if (currentBookings == null) {
                    this.activity.bookings = loadedBookings;
                    this.activity.setUpListFragment();
                    if (this.activity.showTakeOver) {
                        // Hand the first booking matching the pending id over to the list fragment.
                        for (Booking booking : this.activity.bookings) {
                            if (this.activity.pendingBookingId != booking.id) {
                                continue;
                            }
                            // When an intent exists its extras are read without a null check, so
                            // they must be present here. The tap is logged only for launches
                            // flagged as coming from a push notification.
                            if (this.activity.getIntent() != null && this.activity.getIntent().getExtras().getBoolean("launched_from_push_notification", false)) {
                                ProviderProfile providerProfile = booking.provider;
                                // A booking without a provider is logged with provider id 0.
                                long providerId = providerProfile != null ? providerProfile.providerProfileId : 0L;
                                EventLogger.logBucPushNotificationTap(new StringBuilder("").append(booking.bookingType).toString(), providerId, booking.id);
                            }
                            BookingListFragment.handleBookingTakeOver(booking);
                            break;
                        }
                        // The flag is cleared even when no booking matched, so the take-over is
                        // tried only once.
                        this.activity.showTakeOver = false;
                        return;
                    }
                    return;
                }
                // A reload empties the existing list in place, and the addAll below refills that
                // same object.
                currentBookings.clear();
                bookingListActivity = this.activity;
            } else {
                bookingListActivity = this.activity;
                // This path assumes both the activity's list and the fragment already exist from
                // an earlier mode-0 load.
                bookingListActivity.listFragment.dirty = false;
            }
            bookingListActivity.bookings.addAll(loadedBookings);
            BookingListFragment bookingListFragment = this.activity.listFragment;
            ArrayList<Booking> activityBookings = this.activity.bookings;
            // The fragment holds its own list, refilled from the activity's so both show the same
            // bookings in the same order.
            bookingListFragment.bookings.clear();
            bookingListFragment.bookings.addAll(activityBookings);
        } else if (this.mode == 0) {
            NotificationDialog.showWithoutButton(this.activity.getString(R.string.message_error), errorMessage, this.activity);
        }
    }

    public BookingListCallback(BookingListActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }
}
