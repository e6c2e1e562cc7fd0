/*
 * Handles the directions action on a booking card by opening the get-directions screen for the
 * booking's care center, started from the list fragment's host activity.
 */
package app.rendarel.ui;

import android.view.View;

import app.abtest.debug.SensorDrawerActivity;
import app.account.RendaRelManager;
import com.drarivia.ebuc.rendarel.GetDirectionsActivity;

public class DirectionsClickListener implements View.OnClickListener {

    public final BookingListFragment.BookingsAdapter parent;
    public final RendaRelManager.Booking booking;

    public DirectionsClickListener(BookingListFragment.BookingsAdapter adapter, RendaRelManager.Booking booking) {
        parent = adapter;
        this.booking = booking;
    }

    @Override
    public void onClick(View v) {
        // The host activity must be a SensorDrawerActivity, or the cast throws ClassCastException.
        GetDirectionsActivity.start((SensorDrawerActivity) parent.fragment.getActivity(), booking.inCenter);
    }
}
