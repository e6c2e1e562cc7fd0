/*
 * Booking card click handler that passes the provider profile id, as a string, to
 * ProviderProfileActivity.callProvider. It then logs a "call" contact event from the booking card
 * with the provider and booking ids.
 */
package app.rendarel.ui;

import android.view.View;

import com.drarivia.ebuc.rendarel.ProviderProfileActivity;
import com.drarivia.sdk.general.logger.EventLogger;

import app.account.RendaRelManager;

public class CallProviderClickListener implements View.OnClickListener {
    public final RendaRelManager.Booking booking;

    public CallProviderClickListener(BookingListFragment.BookingsAdapter adapter, RendaRelManager.Booking booking) {
        this.booking = booking;
    }

    @Override
    public void onClick(View view) {
        // Concatenating with "" turns the numeric id into the String the call expects.
        ProviderProfileActivity.callProvider("" + this.booking.provider.providerProfileId);
        EventLogger.logBucContactProvider("call", "bookingCard", this.booking.provider.providerProfileId, this.booking.id);
    }
}
