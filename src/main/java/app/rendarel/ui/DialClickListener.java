/*
 * Opens the phone dialer for a booking's care center by starting an ACTION_DIAL intent with a
 * "tel:" URI built from the center's phone number.
 */
package app.rendarel.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.account.RendaRelManager;
import app.resources.BaseApplication;

public class DialClickListener implements View.OnClickListener {
    public final RendaRelManager.Booking booking;

    /**
     * The adapter argument is accepted but not stored.
     */
    public DialClickListener(BookingListFragment.BookingsAdapter adapter, RendaRelManager.Booking booking) {
        this.booking = booking;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + booking.inCenter.phone));
        // The intent is started from BaseApplication.currentState, not from the clicked view's
        // context.
        BaseApplication.currentState.startActivity(intent);
    }
}
