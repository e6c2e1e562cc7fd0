/*
 * Booking card click handler that passes the provider profile id, as a string, together with the
 * booking to ProviderProfileActivity.textProvider. It then logs a "text" contact event from the
 * booking card with the provider and booking ids.
 */
package app.rendarel.ui;

import android.view.View;

import com.drarivia.ebuc.rendarel.ProviderProfileActivity;
import com.drarivia.sdk.general.logger.EventLogger;

import app.account.RendaRelManager;

public class TextProviderClickListener implements View.OnClickListener {

    public final RendaRelManager.Booking booking;

    public TextProviderClickListener(BookingListFragment.BookingsAdapter adapter, RendaRelManager.Booking booking) {
        this.booking = booking;
    }

    @Override
    public void onClick(View view) {
        ProviderProfileActivity.textProvider("" + this.booking.provider.providerProfileId, this.booking);
        EventLogger.logBucContactProvider("text", "bookingCard", this.booking.provider.providerProfileId, this.booking.id);
    }
}
