/*
 * Handles booking pushes according to their "signatureOfHandler" value. For booking-soon and
 * booking-state pushes, it fetches the booking when an activity is on screen and passes a
 * still-active one to the list fragment's takeover; with no activity on screen, it posts a system
 * notification instead. For a list of bookings needing attention, it picks the first booking that
 * starts today or tomorrow by the server's calendar and dispatches it again as a booking-soon push
 * through the push dispatcher. The fragment's static takeOverActive flag keeps a second fetch from
 * starting while one is pending.
 */
package app.rendarel.ui;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.drarivia.ebuc.rendarel.BookingListActivity;

import app.account.RendaRelManager;
import app.account.BookingResponseForwarder;
import app.http.cache.ApiRequest;
import app.http.cache.ListenerGroup;
import app.http.cache.ResultCode;
import app.push2.PushDispatcher;
import app.push2.PushDispatcher.PushHandler;
import app.resources.BaseApplication;
import app.resources2.DrawableIds;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

public final class BookingPushHandler extends PushHandler {
    @Override
    public boolean handle(Context context, JSONObject payload) {
        super.handle(context, payload);
        long messageId = payload.optLong("notificationId", 0);
        String signatureOfHandler = payload.optString("signatureOfHandler");
        Log.d("Debug", "signature in BookMgr: "+signatureOfHandler);

        // Booking-soon matches any signature that contains that text, while a state change must
        // match exactly.
        if(signatureOfHandler.contains("wps.bookingSoon") || signatureOfHandler.equals("wps.bookingStateChanged")){

            String title = payload.optString("body");

            if(signatureOfHandler.contains("wps.bookingSoon")) {
                // Booking-soon pushes also set a stored indicator flag; commit writes it
                // synchronously.
                BaseApplication.instance.getPreferences().edit().putBoolean("booking_indicator", true).commit();
            }


            // Whether an activity is current decides between an in-app takeover and a system
            // notification.
            if(BaseApplication.instance.currentState != null){ // The app has a current activity

                if(!BookingListFragment.takeOverActive) {

                    // The id is read from a nested "booking" object when one is present, otherwise
                    // from the top level; a missing id reads as 0.
                    int bookingIdLocal = 0;
                    if (payload.optJSONObject("booking") != null) {
                        bookingIdLocal = payload.optJSONObject("booking").optInt("bookingId");
                    } else {
                        bookingIdLocal = payload.optInt("bookingId");
                    }
                    // Set before the request, so further pushes return false while it is in
                    // flight. The callback clears the flag for a failed result, a null booking, or
                    // a booking that is completed, cancelled or awaiting cancellation; any other
                    // booking goes to handleBookingTakeOver.
                    BookingListFragment.takeOverActive = true;
                    ListenerGroup bg = BaseApplication.instance.getBackgroundScope();
                    RendaRelManager.BookingCallback listener = new RendaRelManager.BookingCallback() {
                        @Override
                        public void onResult(RendaRelManager.Booking booking, ResultCode result, String message) {
                            if (result == ResultCode.OK && booking != null && !booking.status.equals("COMPLETED") && !booking.status.equals("CANCELLED") && !booking.status.equals("CANCELLATION_REQUESTED")) {
                                BookingListFragment.handleBookingTakeOver(booking);
                            } else {
                                BookingListFragment.takeOverActive = false;
                            }
                        }
                    };

                    ApiRequest pUpdate = new ApiRequest("rendarel/booking/view/" + bookingIdLocal, 1);
                    // The request runs in the application's background scope, and the forwarder
                    // turns the response into the booking passed to the callback above.
                    pUpdate.sendWithListener(bg, new BookingResponseForwarder(listener));
                } else {
                    return false;
                }

            }else{

                String message = payload.optString("body");

                // The booking id doubles as the notification id; 0 means it is missing.
                int notificationId = payload.optInt("bookingId");
                if (TextUtils.isEmpty(message) || notificationId == 0) {
                    return false;
                }else {
                    Log.e("GCM", "Notification for id " + notificationId + "  " + message);
                    NotificationManager mNotificationManager = (NotificationManager) BaseApplication.instance.getApplicationContext()
                            .getSystemService(Context.NOTIFICATION_SERVICE);

                    String title1= "Acme Sitters Booking";

                    // apiVersion is a number which specifies which version of the API we're using.
                    int apiVersion = android.os.Build.VERSION.SDK_INT;
                    int iconResId = DrawableIds.app_icon; // drawable resource for icon
                    Bitmap largeIcon = BitmapFactory.decodeResource(context.getResources(), iconResId);
                    // On Android O and later the channel is created the first time and reused
                    // after that; earlier versions ignore the channel id given to the builder.
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                        NotificationChannel  mChannel = mNotificationManager.getNotificationChannel("Care_push_note");
                        if (mChannel == null) {
                            mChannel = new NotificationChannel("Care_push_note", "Acme Sitters", NotificationManager.IMPORTANCE_MAX);
                            mChannel.setShowBadge(false);
                            mNotificationManager.createNotificationChannel(mChannel);
                        }
                    }
                    // An ongoing notification cannot be swiped away by the user.
                    NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "Care_push_note")
                                    //The icon to display on the left
                            .setLargeIcon(largeIcon)
                                    //Set the icon to display on the right (this is the notification's icon)
                            .setSmallIcon(DrawableIds.gray_app_icon)
                                    // boolean to know if the notification is sticky
                            .setOngoing(true)
                                    //Set the title of the notification
                            .setContentTitle(title1)
                                    //Set the description of the notification
                            .setContentText(message)
                                    //Set the text on the right
                            .setSubText(message)
                            ;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        builder.setColor(Color.parseColor("#00bce4"));
                    }
                    // If building the tap intent fails, the error is printed and the notification
                    // is still posted without a content intent.
                    try {
                        builder.setContentIntent(BookingListActivity.createPendingIntent(context, signatureOfHandler, payload));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    // Tagged by signature and numbered by booking id, so a later push with the
                    // same signature and booking replaces the earlier notification.
                    mNotificationManager.notify(signatureOfHandler, notificationId, builder.build());
                }
            }
            return true;
        }else if(signatureOfHandler.equals("bucBookingsNeedingAttention")){
            try {
                // Any JSON or date parsing failure ends this branch, and the method still returns
                // true.
                ArrayList<RendaRelManager.Booking> bookings = RendaRelManager.parseBookings(payload.getJSONArray("bucBookingsNeedingAttention"));
                Calendar nowDate = Calendar.getInstance();
                Calendar serverNowDate = Calendar.getInstance(TimeZone.getTimeZone("EST5EDT"));
                Calendar serverTomorrow = (Calendar) serverNowDate.clone();
                // add rolls over month and year ends. Example: on the last day of a month in
                // EST5EDT, serverTomorrow falls on the first day of the next month.
                serverTomorrow.add(Calendar.DAY_OF_MONTH, 1);

                for( RendaRelManager.Booking booking: bookings){

                    // nowDate is reused for each booking's start date in the device time zone,
                    // the zone it was parsed in. Its date is compared with the server's current
                    // date in EST5EDT.
                    nowDate.setTime(booking.parsedStartDate);

                    // The full calendar dates are compared. Example: a start on the 15th
                    // against a server date of the 14th gives 1, which counts as tomorrow.
                    int diffDays = sameDay(nowDate, serverNowDate) ? 0 : (sameDay(nowDate, serverTomorrow) ? 1 : -1);
                    // Only the first booking starting today or tomorrow is dispatched, because the
                    // method returns right after it; later bookings in the list are not looked at.
                    if(diffDays ==0 || diffDays == 1) { // If start date is today or tomorrow
                        JSONObject bookingData = new JSONObject();
                        try {
                            bookingData.put("booking", booking.toJson());
                            bookingData.put("bookingId", booking.bookingId);
                            bookingData.put("body", "Your booking starts " + (diffDays == 0 ? "today" : "tomorrow") + " at " + booking.startTime);
                            // The booking goes under "booking", the nested form the takeover above
                            // reads its id from; its id and a body also go at the top level, where
                            // the notification branch reads them.
                            PushDispatcher.getInstance().invokeHandler("wps.bookingSoon", bookingData);
                            // The same payload is also handed to the handler registered under
                            // "bookingIndicator".
                            PushDispatcher.getInstance().invokeHandler("bookingIndicator", bookingData);

                            return true;
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }

            } catch (JSONException e) {
                e.printStackTrace();
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return true;
    }

    /**
     * Compares year and day of year, each read in its own calendar's time zone, so the two dates
     * are matched as calendar days rather than by elapsed hours.
     */
    private static boolean sameDay(Calendar a, Calendar b) {
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR)
                && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }

}
