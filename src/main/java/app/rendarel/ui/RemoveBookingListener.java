/*
 * Handles submitting a rating on a booking row. It removes the booking from the adapter's list,
 * refreshes the list, and sends the rating bar's value for the booking in the background, ignoring
 * the result.
 */
package app.rendarel.ui;

import android.view.View;

import app.account.RendaRelManager;
import app.http.cache.ResultCode;
import app.resources.BaseApplication;

public class RemoveBookingListener implements View.OnClickListener {

    public final BookingListFragment.BookingsAdapter parent;
    public final int position;
    public final RendaRelManager.Booking booking;
    public final BookingListFragment.BookingViewHolder holder;

    public RemoveBookingListener(BookingListFragment.BookingsAdapter bookingsAdapter, int position, RendaRelManager.Booking caseBooking, BookingListFragment.BookingViewHolder holder) {
        parent = bookingsAdapter;

        this.position = position;

        booking = caseBooking;

        this.holder = holder;

    }

    @Override
    public void onClick(View v) {
        // Removal uses the position captured when the listener was built, not a lookup of the
        // booking.
        parent.bookings.remove(position);

        parent.fragment.adapter.notifyDataSetChanged();

        // The float rating is truncated to an int, so 3.5 stars is sent as 3.
        RendaRelManager.rateProvider(BaseApplication.instance.getBackgroundScope(), booking.id, (int) holder.ratingBar.getRating(), new RendaRelManager.ResultCallback() {

            @Override

            public void onResult(ResultCode resultCode, String s) {

            }

        });


    }
}
