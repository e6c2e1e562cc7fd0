/*
 * Handles a tap on a booking card in the bookings list. It logs a provider-profile view tagged
 * "bookingCard" with the provider's profile id, then opens the provider profile screen for that
 * provider and booking.
 */
package app.rendarel.ui;

import android.view.View;

import app.abtest.debug.BaseActivity;
import app.account.RendaRelManager;
import com.drarivia.ebuc.rendarel.ProviderProfileActivity;
import com.drarivia.sdk.general.logger.EventLogger;

public class BookingCardClickListener implements View.OnClickListener {

    public final BookingListFragment.BookingsAdapter parent;
    public final RendaRelManager.Booking booking;

    public BookingCardClickListener(BookingListFragment.BookingsAdapter adapter, RendaRelManager.Booking booking) {
        parent = adapter;
        this.booking = booking;
    }

    @Override
    public void onClick(View v) {
        EventLogger.logBucProviderProfileView("bookingCard", booking.provider.providerProfileId);
        // The cast requires the list fragment's host activity to be a BaseActivity.
        ProviderProfileActivity.start((BaseActivity) parent.fragment.getActivity(), booking.provider, booking);
    }
}
