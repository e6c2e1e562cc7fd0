/*
 * Handles the cancel action on a booking card. It shows the cancel-reason dialog for the booking,
 * then logs a "cancelRequest" call-to-action event with the booking id and the provider id.
 */
package app.rendarel.ui;

import android.view.View;

import app.abtest.debug.SensorDrawerActivity;
import app.account.RendaRelManager;
import app.caregiver.ProviderProfile;
import app.rendarel.dialogs.CancelReasonDialog;
import com.drarivia.sdk.general.logger.EventLogger;

public class CancelBookingListener implements View.OnClickListener {

    public final BookingListFragment.BookingsAdapter parent;
    public final RendaRelManager.Booking booking;

    public CancelBookingListener(BookingListFragment.BookingsAdapter bookingsAdapter, RendaRelManager.Booking booking) {
        parent = bookingsAdapter;
        this.booking = booking;
    }

    @Override
    public void onClick(View v) {
        CancelReasonDialog.showCancelReasons(((SensorDrawerActivity) parent.fragment.getActivity()), booking);
        ProviderProfile provider = booking.provider;
        // A booking with no provider is logged with provider id 0 instead of failing on the null.
        long providerId = provider != null ? provider.providerProfileId : 0L;
        EventLogger.logBucBookingCardCta("cancelRequest", "manualNavigationbookingListView", booking.id, providerId);
    }
}
