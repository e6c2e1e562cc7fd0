/*
 * Handles the backend reply to each eta update and decides whether travel tracking goes on. It
 * clears the owner's in-flight flag and, while a delayed update is pending, either reposts it for
 * three minutes later or stops tracking and unregisters the owner.
 */
package app.imagefeatures;

import android.util.Log;

import app.http.cache.ResultCode;
import f.a.a.s.booking.Booking;
import f.a.a.s.booking.BookingManager;
import f.a.a.s.booking.ProviderStatus;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class ProviderEtaCallback implements BookingManager.BookingUpdateCallback {
    public final BookingLocationClient owner;

    @Override
    public void onBookingUpdated(Booking booking, ResultCode resultCode, String reason) {
        Log.d("BookingLocationClient", "updateProviderTravellingToCareServer() : Provider's location is updated after 3 minutes");
        this.owner.etaRequestInFlight = false;
        // Does nothing further once the owner is stopped or its pending update has been cancelled.
        if (!(this.owner.stopped || this.owner.handler == null || this.owner.delayedUpdate == null)) {
            boolean flag = true;
            // Continues only for a booking whose status is on the way or running late. Any other
            // status, or a null booking, falls through to stopping.
            if (booking != null && (booking.subStatus == ProviderStatus.PROVIDER_ON_THE_WAY || booking.subStatus == ProviderStatus.PROVIDER_RUNNING_LATE)) {
                // startTime is read as "HH:mm" on the date in startDate. For example, "14:30"
                // gives that day's 14:30: at 14:10 the update is reposted, and at 14:31 tracking
                // stops.
                String[] time = booking.startTime.split(":");
                int hour = Integer.parseInt(time[0]);
                int minute = Integer.parseInt(time[1]);
                Calendar calendar = new GregorianCalendar();
                calendar.setTime(booking.startDate);
                calendar.set(Calendar.HOUR_OF_DAY, hour);
                calendar.set(Calendar.MINUTE, minute);
                if (calendar.getTime().getTime() <= new GregorianCalendar().getTime().getTime()) {
                    flag = false;
                }
                if (flag) {
                    Log.d("BookingLocationClient", "updateProviderTravellingToCareServer() : Posting message with a delay of 3 minutes");
                    // Removing first keeps at most one copy queued; 180000 ms is three minutes.
                    this.owner.handler.removeCallbacks(this.owner.delayedUpdate);
                    this.owner.handler.postDelayed(this.owner.delayedUpdate, 180000L);
                    return;
                }
            }
            // Ends tracking the same way as the client's other finishing paths.
            Log.d("BookingLocationClient", "updateProviderTravellingToCareServer() : stopped location tracking");
            this.owner.stopLocationTracking();
            this.owner.stopped = true;
            this.owner.cancelPendingUpdate();
            BookingLocationRegistry.getInstance().removeClient(this.owner.booking.id);
        }
    }

    public ProviderEtaCallback(BookingLocationClient locationClient) {
        this.owner = locationClient;
    }
}
