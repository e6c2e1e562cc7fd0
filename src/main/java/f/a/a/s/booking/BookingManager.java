/*
 * Keeps the app's in-memory booking state in one process-wide instance and links it to the server,
 * to push messages and to on-screen reminder prompts. The static request methods post form
 * parameters through ApiRequest. They turn the reply's "data" part into Booking objects and pass
 * them, with a ResultCode, to a callback the caller supplies. registerNotificationHandlers
 * subscribes a notification builder and two attention-list handlers to PushDispatcher, and the
 * back-up-care handler can re-dispatch a "wps.bookingSoon" push itself. showNextReminder sorts the
 * pending reminders by start time and shows at most one dialog or booking screen. It uses the busy
 * flag and the stored dialog and listener so that prompts do not stack across calls or across
 * activity recreation.
 */
package f.a.a.s.booking;

import androidx.core.app.NotificationCompat;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;

import app.rendarel.flow.HandlerRegistry;
import app.resources.BaseApplication;
import app.resources.DrawableIds;
import app.resources.ComponentHolder;
import app.http.cache.ApiRequest;
import app.http.cache.HttpConnection;
import app.http.cache.ListenerGroup;
import app.http.cache.ResultCode;
import app.push2.PushDispatcher;
import app.account.RendaRelManager;
import app.account.UserSession;
import app.caregiver.CareType;
import app.abtest.debug.BaseActivity;
import app.dialogs.BookingDialogFragment;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BookingManager {
    /**
     * Written only inside the class lock in getInstance. It is volatile so that a thread which
     * reads it as non-null also sees a fully constructed object.
     */
    public static volatile BookingManager instance;
    /**
     * The reminder dialog most recently shown. showNextReminder checks whether it is visible
     * before showing another, and rebinds it when the fragment is found again after the activity
     * is recreated.
     */
    public BookingDialogFragment bookingDialog;
    /**
     * The listener given to the last dialog built. It is kept apart from the fragment so that a
     * "booking_dialog" fragment found again after recreation can be given the same listener.
     */
    public BookingDialogFragment.BookingDialogListener dialogListener;
    /**
     * Set by registerNotificationHandlers and null until that method runs.
     */
    public MessageNotifier messageNotifier;
    /**
     * True while a reminder is on screen or being handled. showNextReminder does nothing while it
     * is set, and each pass through its loop rewrites it from whether that reminder was shown.
     */
    public boolean busy;
    /**
     * One-shot switch read by the back-up-care push handler. When it is set, the next such push
     * clears it and can only open the booking screen, skipping the today-or-tomorrow announcement.
     */
    public boolean backUpPending;
    public LinkedHashMap<String, LinkedHashMap<String, Booking>> bookingsByDay = new LinkedHashMap<>();
    public LinkedHashMap<String, LinkedHashMap<String, OverlappingBooking>> providersByDay = new LinkedHashMap<>();
    /**
     * Its size gates showNextReminder: with exactly one entry, no reminder is shown.
     */
    public HashMap<Long, Booking> bookingsById = new HashMap<>();
    /**
     * The source map read by moveDistantBookings and findOverlappingBookings. Both read only the
     * values, never the keys.
     */
    public LinkedHashMap<String, Booking> bookings = new LinkedHashMap<>();
    /**
     * Filled by moveDistantBookings and keyed by the booking id as a string. Entries are added
     * here but never removed by this class.
     */
    public LinkedHashMap<String, Booking> expiredBookings = new LinkedHashMap<>();
    /**
     * Filled by findOverlappingBookings and keyed by the booking id as a string, so a booking that
     * overlaps several others is stored once.
     */
    public LinkedHashMap<String, Booking> overlappingBookings = new LinkedHashMap<>();
    /**
     * Sorted in place by showNextReminder. Each entry's item must match its type, as ReminderItem
     * describes.
     */
    public List<ReminderItem> reminders = new ArrayList<>();

    /**
     * The booking comes from the reply's "data" object. It is null whenever the code passed is not
     * OK, including when the reply could not be read.
     */
    public interface BookingCallback {
        void onResult(Booking booking, ResultCode resultCode, String errorDetail);
    }

    /**
     * In cancelBooking the list is null whenever the code is not OK. That includes a reply that
     * fails to parse, which arrives as INVALID_SERVER_RESPONSE.
     */
    public interface BookingListCallback {
        void onBookingsLoaded(ArrayList<Booking> bookings, ResultCode resultCode, String errorDetail);
    }

    /** Carries the screen and the action handler to a provider-travel callback. */
    public static abstract class BookingMarker {
        public final BaseActivity activity;
        public final BookingActionHandler handler;

        public BookingMarker(BaseActivity activity, BookingActionHandler handler) {
            this.activity = activity;
            this.handler = handler;
        }
    }

    /**
     * Adds no members to BookingMarker; it only gives reminder callbacks a type of their own.
     */
    public static abstract class ReminderMarker extends BookingMarker {
        public ReminderMarker(BaseActivity activity, BookingActionHandler handler) {
            super(activity, handler);
        }
    }

    /**
     * Same contract as BookingCallback, used for the result of a provider travel update.
     */
    public interface BookingUpdateCallback {
        void onBookingUpdated(Booking booking, ResultCode resultCode, String errorDetail);
    }

    /** The screen a review request was made from. */
    public static abstract class BucMarker {
        public android.app.Activity activity;
    }

    public interface ProviderMarker {
    }

    /**
     * Has no methods. viewBookings only tests a reference of this type for null and never calls
     * it.
     */
    public interface BookingViewCallback {
    }

    /**
     * Double-checked locking. The first read skips the lock once the instance exists, and the
     * second check inside the lock stops two racing threads from each creating one.
     */
    public static BookingManager getInstance() {
        if (instance == null) {
            synchronized (BookingManager.class) {
                if (instance == null) {
                    instance = new BookingManager();
                }
            }
        }
        return instance;
    }

    /**
     * Posts the booking id to "booking/cancel" and answers with the booking events the server
     * returns. On OK, the "bookingEvents" array under "data" is parsed. A missing key or a bad
     * entry turns the whole result into a null list with INVALID_SERVER_RESPONSE, so a partly
     * parsed list is never delivered. Any other code passes through with a null list. The callback
     * is called without a null check, so callers must pass one. The returned value is this
     * request's id.
     */
    public static int cancelBooking(long bookingId, ListenerGroup listenerGroup, final BookingListCallback callback) {
        ApiRequest request = new ApiRequest("booking/cancel", 0);
        request.addLongParam(request.params, "id", bookingId);
        request.sendWithListener(listenerGroup, new ApiRequest.ResultCallback() {
            @Override
            public void onResult(JSONObject rawData, ResultCode rc, String tag, String errorDetail) {
                ArrayList<Booking> jobs = null;
                // Only an OK reply is read; a failed request keeps the server's code and
                // errorDetail unchanged.
                if (rc == ResultCode.OK) {
                    try {
                        JSONObject data = rawData.getJSONObject("data");
                        jobs = BookingManager.parseBookings(data.getJSONArray("bookingEvents"));
                        rc = ResultCode.OK;
                    } catch (JSONException e) {
                        jobs = null;
                        rc = ResultCode.INVALID_SERVER_RESPONSE;
                    } catch (ParseException e2) {
                        jobs = null;
                        rc = ResultCode.INVALID_SERVER_RESPONSE;
                    }
                }
                callback.onBookingsLoaded(jobs, rc, errorDetail);
            }
        });
        return request.requestId;
    }

    /**
     * Asks "booking/view" about the given ids. When the reply holds exactly one booking, it opens
     * that booking's screen by uid from the application context. A parse error is swallowed and
     * leaves an empty list, so nothing opens. The reply is read even with a null callback, but
     * then nothing is opened.
     */
    public static int viewBookings(ListenerGroup listenerGroup, ArrayList<Long> jobIds, final BookingViewCallback callback) {
        ApiRequest request = new ApiRequest("booking/view", 1);
        // The ids travel as one form field rather than one parameter per id.
        HttpConnection.FormParam jobsParam = new HttpConnection.FormParam();
        jobsParam.name = "ids";
        jobsParam.type = 1;
        // comma separated list of all requested ids
        StringBuilder line = new StringBuilder();
        Iterator<Long> it = jobIds.iterator();
        while (it.hasNext()) {
            long jobId = it.next().longValue();
            line.append(Long.toString(jobId)).append(",");
        }
        jobsParam.value = line.toString();
        // Drops the trailing comma the loop leaves behind: ids 12 and 34 build "12,34," which
        // becomes "12,34".
        jobsParam.value = jobsParam.value.substring(0, jobsParam.value.length() - 1);
        request.params.add(jobsParam);
        request.sendWithListener(listenerGroup, new ApiRequest.ResultCallback() {
            @Override
            public void onResult(JSONObject rawData, ResultCode rc, String tag, String errorDetail) {
                // Starts as an empty list rather than null, so the size check below works even
                // when the reply was not OK or did not parse.
                ArrayList<Booking> jobs = new ArrayList<>();
                if (rc == ResultCode.OK) {
                    try {
                        JSONObject data = rawData.getJSONObject("data");
                        jobs = BookingManager.parseBookings(data.getJSONArray("bookingEvents"));
                    } catch (JSONException e) {
                    } catch (ParseException e2) {
                    }
                }
                if (callback == null) {
                    return;
                }
                // Zero bookings, or more than one, open nothing; only a single result leads
                // straight to its screen.
                if (jobs.size() == 1) {
                    HandlerRegistry registry = ComponentHolder.getComponent();
                    String uid = jobs.get(0).uid;
                    registry.openBooking(BaseApplication.instance, uid);
                }
            }
        });
        return request.requestId;
    }

    /**
     * Sends the provider's position and estimated arrival for one booking and hands back the
     * server's updated Booking. A reply that cannot be read gives a null booking with
     * INVALID_SERVER_RESPONSE. A non-OK code is passed through with a null booking. The callback
     * is called without a null check.
     */
    public static int updateTravelingToJob(ListenerGroup listenerGroup, long bookingId, double latitude, double longitude, double estimatedTimeOfArrival, final BookingUpdateCallback callback) {
        ApiRequest request = new ApiRequest("booking/providerUpdateTravelingToJob", 0);
        request.addLongParam(request.params, "bookingId", bookingId);
        request.addDoubleParam(request.params, "latitude", latitude);
        request.addDoubleParam(request.params, "longitude", longitude);
        request.addDoubleParam(request.params, "estimatedTimeOfArrival", estimatedTimeOfArrival);
        request.sendWithListener(listenerGroup, new ApiRequest.ResultCallback() {
            @Override
            public void onResult(JSONObject rawData, ResultCode rc, String tag, String errorDetail) {
                Booking updatedBooking = null;
                if (rc == ResultCode.OK) {
                    try {
                        JSONObject data = rawData.getJSONObject("data");
                        // The whole "data" object is read as one booking, not as a list of events
                        // as in cancelBooking.
                        updatedBooking = new Booking(data);
                    } catch (JSONException e) {
                        rc = ResultCode.INVALID_SERVER_RESPONSE;
                    } catch (ParseException e2) {
                        rc = ResultCode.INVALID_SERVER_RESPONSE;
                    }
                }
                callback.onBookingUpdated(updatedBooking, rc, errorDetail);
            }
        });
        return request.requestId;
    }

    /**
     * Sends free-text interview feedback for a booking. Unlike cancelBooking and
     * updateTravelingToJob, it accepts a null callback, in which case the reply is still parsed
     * but nobody is told.
     */
    public static int submitInterviewFeedback(ListenerGroup listenerGroup, long bookingId, String feedback, final BookingCallback callback) {
        ApiRequest request = new ApiRequest("booking/interviewFeedback", 0);
        request.addLongParam(request.params, "bookingId", bookingId);
        request.addParam("feedback", feedback);
        request.sendWithListener(listenerGroup, new ApiRequest.ResultCallback() {
            @Override
            public void onResult(JSONObject rawData, ResultCode resultCode, String tag, String errorDetail) {
                Booking updatedBooking = null;
                // Starts at OK and is replaced by the server's code when the request failed, or by
                // INVALID_SERVER_RESPONSE when "data" cannot be read as a Booking.
                ResultCode rc = ResultCode.OK;
                if (resultCode != ResultCode.OK) {
                    rc = resultCode;
                } else {
                    try {
                        JSONObject data = rawData.getJSONObject("data");
                        updatedBooking = new Booking(data);
                    } catch (JSONException e) {
                        rc = ResultCode.INVALID_SERVER_RESPONSE;
                    } catch (ParseException e2) {
                        rc = ResultCode.INVALID_SERVER_RESPONSE;
                    }
                }
                if (callback != null) {
                    callback.onResult(updatedBooking, rc, errorDetail);
                }
            }
        });
        return request.requestId;
    }

    /**
     * Builds one Booking per array element, in array order. A null or empty array gives an empty
     * list, never null. The first element that fails to parse throws, and the list built so far is
     * lost.
     */
    public static ArrayList<Booking> parseBookings(JSONArray array) throws JSONException, ParseException {
        ArrayList<Booking> list = new ArrayList<>();
        if (array != null && array.length() > 0) {
            for (int i = 0; i < array.length(); i++) {
                list.add(new Booking(array.getJSONObject(i)));
            }
        }
        return list;
    }

    /**
     * Same contract as parseBookings, building OverlappingBooking objects instead.
     */
    public static ArrayList<OverlappingBooking> parseProviders(JSONArray array) throws JSONException, ParseException {
        ArrayList<OverlappingBooking> list = new ArrayList<>();
        if (array != null && array.length() > 0) {
            for (int i = 0; i < array.length(); i++) {
                list.add(new OverlappingBooking(array.getJSONObject(i)));
            }
        }
        return list;
    }

    // Collects bookings whose start and end lie more than one day apart.
    public final void moveDistantBookings() {
        // Entries that qualify are copied into expiredBookings and also stay in bookings. The map
        // is not cleared first, so matches from earlier calls remain.
        Iterator<Map.Entry<String, Booking>> it = this.bookings.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, Booking> entry = it.next();
            Booking booking = entry.getValue();
            Date date = booking.startDate;
            Date date2 = booking.endDate;
            // The calendars only re-express the same instants, so start and end equal the Dates'
            // own millisecond values.
            Calendar startBookingCal = Calendar.getInstance();
            Calendar endBookingCal = Calendar.getInstance();
            startBookingCal.setTime(date);
            endBookingCal.setTime(date2);
            long start = startBookingCal.getTimeInMillis();
            long end = endBookingCal.getTimeInMillis();
            // Absolute difference, so an end before its start is measured the same way as the
            // reverse.
            long diff = end > start ? end - start : start - end;
            long seconds = diff / 1000;
            // Integer division truncates to whole days, so only two or more full days qualify.
            // Example: 47 hours is 169200 seconds, which gives 1 day and is skipped; 48 hours
            // gives 2 and is collected.
            int daysBetween = (int) (seconds / 86400);
            if (daysBetween > 1) {
                this.expiredBookings.put(String.valueOf(booking.id), booking);
            }
        }
    }

    // Collects every pair of bookings whose time ranges overlap.
    public final void findOverlappingBookings() {
        // Each booking is compared only with the entries that follow it in iteration order. With
        // distinct ids, each pair is therefore tested once. overlappingBookings is not cleared
        // first, so results from earlier calls remain.
        Iterator<Map.Entry<String, Booking>> it = this.bookings.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, Booking> entry = it.next();
            Booking booking = entry.getValue();
            long bookingStart = booking.startDate.getTime();
            long bookingEnd = booking.endDate.getTime();
            // Becomes true when the inner scan reaches the first entry carrying the outer
            // booking's id. Comparisons start with the entry after it.
            boolean passedCurrent = false;
            Iterator<Map.Entry<String, Booking>> it2 = this.bookings.entrySet().iterator();
            while (it2.hasNext()) {
                Map.Entry<String, Booking> entry2 = it2.next();
                Booking curBooking = entry2.getValue();
                if (passedCurrent) {
                    long curStart = curBooking.startDate.getTime();
                    long curEnd = curBooking.endDate.getTime();
                    // Four cases: the outer booking starts first and ends inside the other; the
                    // other starts first and ends inside the outer; the other lies within the
                    // outer; or the outer lies within the other. Ranges that only touch do not
                    // count. A 9:00–11:00 against 11:00–12:00 fails every case, because the end
                    // must be strictly after the other's start. A 9:00–11:00 against 10:00–12:00
                    // matches the first case, and both are stored. Identical ranges match the
                    // containment cases.
                    if ((bookingStart <= curStart && bookingEnd > curStart && bookingEnd <= curEnd) || ((curStart <= bookingStart && curEnd > bookingStart && curEnd <= bookingEnd) || ((curStart >= bookingStart && curEnd <= bookingEnd) || (bookingStart >= curStart && bookingEnd <= curEnd)))) {
                        this.overlappingBookings.put(String.valueOf(booking.id), booking);
                        this.overlappingBookings.put(String.valueOf(curBooking.id), curBooking);
                    }
                } else if (booking.id == curBooking.id) {
                    passedCurrent = true;
                }
            }
        }
    }

    /**
     * Registers three handlers with PushDispatcher: the notification builder for a list of booking
     * event names, and two handlers for attention lists. The two attention handlers open the
     * booking screen in the current activity instead of posting a notification.
     */
    public void registerNotificationHandlers() {
        PushDispatcher dispatcher = PushDispatcher.getInstance();
        this.messageNotifier = new MessageNotifier();
        // Every event named here is given to messageNotifier, which posts a notification.
        // "wps.bookingSoon" is also the name the back-up-care handler below re-dispatches to.
        ArrayList<String> messageEvents = new ArrayList<>();
        messageEvents.add("jobBookingSoon");
        messageEvents.add("invoiceSeeker");
        messageEvents.add("payInvoice");
        messageEvents.add("invoiceAndPayProvider");
        messageEvents.add("reviewProvider");
        messageEvents.add("phoneBookingSoon");
        messageEvents.add("interviewFeedback");
        messageEvents.add("requestProviderReview");
        messageEvents.add("paymentDone");
        messageEvents.add("paymentSubmitted");
        messageEvents.add("petcareJobBookingSoon");
        messageEvents.add("videoCallSoon");
        messageEvents.add("uploadPhoto");
        messageEvents.add("startWalk");
        messageEvents.add("endWalk");
        messageEvents.add("wps.bookingSoon");
        messageEvents.add("wps.bookingStateChanged");
        messageEvents.add("bookingStateChanged");
        // All three registrations pass the same trailing arguments and differ only in their
        // handler and event list.
        dispatcher.addHandler(new PushDispatcher.HandlerEntry(this.messageNotifier, messageEvents, 200, true, true, true, null, true, false, null));
        ArrayList<String> badgeEvents = new ArrayList<>();
        badgeEvents.add("bookingsNeedingAttention");
        dispatcher.addHandler(new PushDispatcher.HandlerEntry(new PushDispatcher.PushHandler() {
            @Override
            public boolean handle(Context context, JSONObject payload) {
                // Read with optJSONArray, so a missing key gives null instead of an exception. It
                // returns false when the array is absent or empty, or when no activity is current.
                // Otherwise it opens the booking screen with no booking id and returns true.
                JSONArray attentionArray = payload.optJSONArray("bookingsNeedingAttention");
                if (attentionArray == null || attentionArray.length() == 0) {
                    return false;
                }
                if (BaseApplication.currentState != null) {
                    HandlerRegistry registry = ComponentHolder.getComponent();
                    registry.openBooking(BaseApplication.currentState, null);
                    return true;
                }
                return false;
            }
        }, badgeEvents, 200, true, true, true, null, true, false, null));
        ArrayList<String> bucEvents = new ArrayList<>();
        bucEvents.add("bucBookingsNeedingAttention");
        dispatcher.addHandler(new PushDispatcher.HandlerEntry(new PushDispatcher.PushHandler() {
            @Override
            public boolean handle(Context context, JSONObject payload) {
                // Read once without throwing. The non-pending path reads it again with
                // getJSONArray only after this copy has proved it is present and non-empty.
                JSONArray bucArray = payload.optJSONArray("bucBookingsNeedingAttention");
                // The pending flag is consumed by the first push that arrives, whatever its
                // contents. A pushed list is then only used to decide whether to open the booking
                // screen.
                if (BookingManager.this.backUpPending) {
                    BookingManager.this.backUpPending = false;
                    if (bucArray != null && bucArray.length() != 0) {
                        if (BaseApplication.currentState != null) {
                            HandlerRegistry registry = ComponentHolder.getComponent();
                            registry.openBooking(BaseApplication.currentState, null);
                            return true;
                        }
                        return false;
                    }
                    return false;
                } else if (bucArray == null || bucArray.length() == 0) {
                    return false;
                } else {
                    new ArrayList<>();
                    try {
                        RendaRelManager.getInstance();
                        // Parsed by RendaRelManager into its own booking type. A JSON or date
                        // parse error is printed, and the handler still returns true.
                        ArrayList<RendaRelManager.Booking> backupJobs = RendaRelManager.parseBookings(payload.getJSONArray("bucBookingsNeedingAttention"));
                        Calendar targetCal = Calendar.getInstance();
                        // Today's date is taken in the EST5EDT zone, while each booking's start
                        // goes into a default-zone calendar. The test then compares each
                        // calendar's own year and day-of-year fields. If today is 31 December in
                        // EST5EDT, nextCal rolls to 1 January of the next year, and the year check
                        // stops a booking on 1 January of the current year from counting as
                        // tomorrow.
                        Calendar dateCal = Calendar.getInstance(TimeZone.getTimeZone("EST5EDT"));
                        for (RendaRelManager.Booking bucBooking : backupJobs) {
                            targetCal.setTime(bucBooking.parsedStartDate);
                            // A booking on today's date or tomorrow's, going by year and day of
                            // year, is announced; all others are skipped.
                            Calendar nextCal = (Calendar) dateCal.clone();
                            // dateCal is cloned for each booking, so adding a day here never moves
                            // the reference date used for the next booking.
                            nextCal.add(Calendar.DAY_OF_YEAR, 1);
                            boolean today = targetCal.get(Calendar.YEAR) == dateCal.get(Calendar.YEAR) && targetCal.get(Calendar.DAY_OF_YEAR) == dateCal.get(Calendar.DAY_OF_YEAR);
                            boolean tomorrow = targetCal.get(Calendar.YEAR) == nextCal.get(Calendar.YEAR) && targetCal.get(Calendar.DAY_OF_YEAR) == nextCal.get(Calendar.DAY_OF_YEAR);
                            if (!today && !tomorrow) {
                                continue;
                            }
                            JSONObject obj = new JSONObject();
                            try {
                                obj.put("booking", bucBooking.toJson());
                                obj.put("bookingId", bucBooking.bookingId);
                                // Example: a booking that starts tomorrow with startTime "9:00 AM"
                                // gets the body "Your booking starts tomorrow at 9:00 AM".
                                obj.put("body", "Your booking starts " + (today ? "today" : "tomorrow") + " at " + bucBooking.startTime);
                                // The first matching booking is passed on as a "wps.bookingSoon"
                                // push wrapped as {"booking": ...} with its id and a body at the
                                // top level, and the handler stops there.
                                // Later matches in the same payload are not announced.
                                PushDispatcher.getInstance().invokeHandler("wps.bookingSoon", obj);
                                return true;
                            } catch (JSONException e) {
                                // A failed put is printed, and the loop moves on to the next
                                // booking instead of announcing this one.
                                e.printStackTrace();
                            }
                        }
                        // Reached when no booking falls on today or tomorrow. The push still
                        // counts as handled, even though nothing was announced.
                        return true;
                    } catch (JSONException e2) {
                        e2.printStackTrace();
                    } catch (ParseException e3) {
                        e3.printStackTrace();
                    }
                    return true;
                }
            }
        }, bucEvents, 200, true, true, true, null, true, false, null));
    }

    /**
     * Converts a 12-hour clock hour to the 0–23 range, using the AM or PM marker in the original
     * text. Spaces and dots are removed after upper-casing, so "2:30 p.m." becomes "2:30PM" and
     * hour 2 becomes 14. "12:15 a.m." turns hour 12 into 0, and "12:05 PM" keeps 12. Text with
     * neither marker returns the hour unchanged.
     */
    private static int toHourOfDay(String startTime, int hour) {
        String marker = startTime.toUpperCase().replaceAll("[ .]", "");
        if (marker.contains("PM") && hour < 12) {
            return hour + 12;
        }
        if (marker.contains("AM") && hour == 12) {
            return 0;
        }
        return hour;
    }

    /**
     * Shows at most one reminder per call. Nothing happens when the list is empty, when busy is
     * set, or when bookingsById holds exactly one entry. Otherwise the reminders are sorted by
     * start time and tried in order. The first one that is shown, or that finds a dialog already
     * up, ends the call with busy true. A reminder that qualifies counts as shown even when no
     * activity is current to host its dialog, so the reminders after it are not tried on that
     * call.
     */
    public void showNextReminder() {
        if (this.reminders.size() > 0 && !this.busy && this.bookingsById.size() != 1) {
            // Each item is turned into a calendar: its start date with the time of day parsed from
            // its startTime text. Two reminders on the same date therefore sort by hour and
            // minute.
            Collections.sort(this.reminders, new Comparator<ReminderItem>() {
                @Override
                public int compare(ReminderItem item1, ReminderItem item2) {
                    Date date1;
                    Date date2;
                    ReminderItem.ReminderType NORMAL = ReminderItem.ReminderType.NORMAL;
                    ReminderItem.ReminderType BACK_UP_CARE = ReminderItem.ReminderType.BACK_UP_CARE;
                    // An item of type NONE matches neither branch, so its calendar keeps the
                    // current time and sorts by that.
                    Calendar time1 = new GregorianCalendar();
                    Calendar time2 = new GregorianCalendar();
                    if (item1.type == BACK_UP_CARE) {
                        RendaRelManager.Booking backup = (RendaRelManager.Booking) item1.item;
                        date1 = backup.parsedStartDate;
                        // Each marker spelling is removed with a regex replaceAll, then the
                        // spaces, and what remains is split on the colon. "10:45 a.m." leaves
                        // "10:45" and the parts "10" and "45". startTime must therefore read as
                        // hour, colon, minute, or the parse throws out of the sort.
                        String[] parts = backup.startTime.replaceAll("AM", "").replaceAll("PM", "").replaceAll("a.m.", "").replaceAll("p.m.", "").replaceAll("A.M.", "").replaceAll("P.M.", "").replaceAll("a.m", "").replaceAll("p.m", "").replaceAll("A.M", "").replaceAll("P.M", "").replaceAll(" ", "").split(":");
                        // The marker is read from the unstripped text, since the stripped parts no
                        // longer carry it.
                        int hour = toHourOfDay(backup.startTime, Integer.parseInt(parts[0]));
                        int min = Integer.parseInt(parts[1]);
                        time1.setTime(date1);
                        // The parsed hour and minute replace the time of day on the booking
                        // date.
                        time1.set(Calendar.HOUR_OF_DAY, hour);
                        time1.set(Calendar.MINUTE, min);
                    } else if (item1.type == NORMAL) {
                        Booking booking = (Booking) item1.item;
                        date1 = booking.startDate;
                        String[] parts2 = booking.startTime.replaceAll("AM", "").replaceAll("PM", "").replaceAll("a.m.", "").replaceAll("p.m.", "").replaceAll("A.M.", "").replaceAll("P.M.", "").replaceAll("a.m", "").replaceAll("p.m", "").replaceAll("A.M", "").replaceAll("P.M", "").replaceAll(" ", "").split(":");
                        int hour2 = toHourOfDay(booking.startTime, Integer.parseInt(parts2[0]));
                        int min2 = Integer.parseInt(parts2[1]);
                        time1.setTime(date1);
                        time1.set(Calendar.HOUR_OF_DAY, hour2);
                        time1.set(Calendar.MINUTE, min2);
                    }
                    // The second item gets the same treatment as the first.
                    if (item2.type == BACK_UP_CARE) {
                        RendaRelManager.Booking backup2 = (RendaRelManager.Booking) item2.item;
                        date2 = backup2.parsedStartDate;
                        String[] parts3 = backup2.startTime.replaceAll("AM", "").replaceAll("PM", "").replaceAll("a.m.", "").replaceAll("p.m.", "").replaceAll("A.M.", "").replaceAll("P.M.", "").replaceAll("a.m", "").replaceAll("p.m", "").replaceAll("A.M", "").replaceAll("P.M", "").replaceAll(" ", "").split(":");
                        int hour3 = toHourOfDay(backup2.startTime, Integer.parseInt(parts3[0]));
                        int min3 = Integer.parseInt(parts3[1]);
                        time2.setTime(date2);
                        time2.set(Calendar.HOUR_OF_DAY, hour3);
                        time2.set(Calendar.MINUTE, min3);
                    } else if (item2.type == NORMAL) {
                        Booking booking2 = (Booking) item2.item;
                        date2 = booking2.startDate;
                        String[] parts4 = booking2.startTime.replaceAll("AM", "").replaceAll("PM", "").replaceAll("a.m.", "").replaceAll("p.m.", "").replaceAll("A.M.", "").replaceAll("P.M.", "").replaceAll("a.m", "").replaceAll("p.m", "").replaceAll("A.M", "").replaceAll("P.M", "").replaceAll(" ", "").split(":");
                        int hour4 = toHourOfDay(booking2.startTime, Integer.parseInt(parts4[0]));
                        int min4 = Integer.parseInt(parts4[1]);
                        time2.setTime(date2);
                        time2.set(Calendar.HOUR_OF_DAY, hour4);
                        time2.set(Calendar.MINUTE, min4);
                    }
                    // Compares the two instants, so the earliest start sorts first.
                    return time1.compareTo(time2);
                }
            });
            Iterator<ReminderItem> it = this.reminders.iterator();
            while (it.hasNext()) {
                ReminderItem reminder = it.next();
                boolean shown = false;
                if (reminder.type == ReminderItem.ReminderType.NORMAL) {
                    // The checks below read and write the singleton's fields through getInstance
                    // rather than through this.
                    BookingManager manager = getInstance();
                    Booking reminderItem = (Booking) reminder.item;
                    if (manager.bookingsById.size() == 1) {
                        manager.busy = true;
                        shown = true;
                    } else if (manager.bookingDialog != null && manager.bookingDialog.isVisible()) {
                        manager.busy = true;
                        shown = true;
                    } else {
                        // Leaving this block early with break ends the checks for this reminder,
                        // and shown keeps the value it had at the break.
                        reminderCheck:
                        {
                            if (manager.bookingDialog != null) {
                                BaseActivity aCurrentActivity = BaseApplication.currentState;
                                // A stored dialog with no current activity to look it up in means
                                // the reminder counts as not shown, and the loop moves on.
                                if (aCurrentActivity == null) {
                                    manager.busy = false;
                                    break reminderCheck;
                                }
                                // re-attach to a dialog that is still shown after a recreation
                                BookingDialogFragment bdf = (BookingDialogFragment) aCurrentActivity.getSupportFragmentManager().findFragmentByTag("booking_dialog");
                                if (bdf != null) {
                                    manager.bookingDialog = bdf;
                                    bdf.listener = manager.dialogListener;
                                    manager.busy = true;
                                    shown = true;
                                    break reminderCheck;
                                }
                                // The fragment is gone, so the old reference is dropped and a new
                                // dialog may be built below.
                                manager.bookingDialog = null;
                            }
                            // Seekers and providers get different prompts. Both paths first need
                            // the FIRST_ACTIVE_BOOKING prompt to be allowed; otherwise this
                            // reminder is skipped. Within each path the first matching status
                            // wins, so the order of the checks matters.
                            if (((UserSession) UserSession.getInstance()).isSeeker()) {
                                if (!((UserSession) UserSession.getInstance()).isPromptAllowed(UserSession.PromptType.FIRST_ACTIVE_BOOKING)) {
                                    shown = false;
                                } else if (reminderItem.subStatus == ProviderStatus.STARTING_SOON && reminderItem.type.equals(BookingType.PHONE)) {
                                    if (BaseApplication.currentState != null) {
                                        BookingDialogFragment.Builder dialog = new BookingDialogFragment.Builder();
                                        // Labels and titles use only the first space-separated
                                        // word of the other person's display name.
                                        dialog.optionLabels = Arrays.asList("Call " + reminderItem.otherPerson.displayName.split(" ")[0]);
                                        dialog.title = reminderItem.otherPerson.displayName.split(" ")[0] + " is looking forward for your call";
                                        dialog.showCancelButton = true;
                                        dialog.optionColors = Arrays.asList("#41c89a", "#67d3ae", "#8ddec2");
                                        dialog.cancelText = "Cancel now.";
                                        dialog.imageUrl = reminderItem.otherPerson.imageUrl;
                                        dialog.name = reminderItem.otherPerson.displayName;
                                        manager.bookingDialog = dialog.show(BaseApplication.currentState);
                                        // Each new dialog's listener is also kept in
                                        // dialogListener, so it can be attached again if the
                                        // fragment is recreated.
                                        manager.bookingDialog.listener = new CancelBookingOption(manager, reminderItem);
                                        manager.dialogListener = manager.bookingDialog.listener;
                                    }
                                    manager.busy = true;
                                    shown = true;
                                } else if (reminderItem.type.equals(BookingType.JOB) && reminderItem.subStatus == ProviderStatus.IN_PROGRESS) {
                                    if (BaseApplication.currentState != null) {
                                        BookingDialogFragment.Builder dialog2 = new BookingDialogFragment.Builder();
                                        dialog2.optionLabels = Arrays.asList("Call " + reminderItem.otherPerson.displayName.split(" ")[0], "Text " + reminderItem.otherPerson.displayName.split(" ")[0], "Extend booking");
                                        dialog2.title = "Need to contact your caregiver?";
                                        dialog2.subTitle = "";
                                        dialog2.showCancelButton = true;
                                        dialog2.optionColors = Arrays.asList("#41c89a", "#67d3ae", "#8ddec2");
                                        dialog2.cancelText = "I'm all set, thanks. Skip.";
                                        dialog2.imageUrl = reminderItem.otherPerson.imageUrl;
                                        dialog2.name = reminderItem.otherPerson.displayName;
                                        manager.bookingDialog = dialog2.show(BaseApplication.currentState);
                                        manager.bookingDialog.listener = new ContactActionListener(manager, reminderItem);
                                        manager.dialogListener = manager.bookingDialog.listener;
                                    }
                                    manager.busy = true;
                                    shown = true;
                                } else if (reminderItem.subStatus == ProviderStatus.PAYMENT_PENDING || (reminderItem.status == BookingStatus.PAYMENT_REQUESTED && reminderItem.subStatus == ProviderStatus.NOT_AVAILABLE)) {
                                    if (BaseApplication.currentState != null) {
                                        BookingDialogFragment.Builder dialog3 = new BookingDialogFragment.Builder();
                                        dialog3.optionLabels = Arrays.asList("Make a payment");
                                        dialog3.title = "Hope you had a great experience with " + reminderItem.otherPerson.displayName.split(" ")[0] + "!";
                                        dialog3.subTitle = "Ready to pay?";
                                        dialog3.showCancelButton = true;
                                        dialog3.optionColors = Arrays.asList("#41c89a");
                                        dialog3.cancelText = "I'm all set, skip.";
                                        dialog3.imageUrl = reminderItem.otherPerson.imageUrl;
                                        dialog3.name = reminderItem.otherPerson.displayName;
                                        manager.bookingDialog = dialog3.show(BaseApplication.currentState);
                                        manager.bookingDialog.listener = new BookingOpenListener(manager, reminderItem);
                                        manager.dialogListener = manager.bookingDialog.listener;
                                    }
                                    manager.busy = true;
                                    shown = true;
                                } else if (reminderItem.subStatus == ProviderStatus.REVIEW_PENDING) {
                                    if (BaseApplication.currentState != null) {
                                        ComponentHolder.getComponent().openBooking(BaseApplication.currentState, String.valueOf(reminderItem.id));
                                    }
                                    manager.busy = true;
                                    shown = true;
                                } else if (reminderItem.subStatus != ProviderStatus.FEEDBACK_PENDING) {
                                    manager.busy = false;
                                    shown = false;
                                } else {
                                    // The current activity is captured before the null check and
                                    // handed, with an EmptyBookingListener, to the listener that
                                    // reacts to the answer.
                                    BaseActivity activity = BaseApplication.currentState;
                                    EmptyBookingListener listener = new EmptyBookingListener(manager);
                                    if (BaseApplication.currentState != null) {
                                        BookingDialogFragment.Builder dialog4 = new BookingDialogFragment.Builder();
                                        dialog4.optionLabels = Arrays.asList("Great!", "It's not the right fit " + reminderItem.otherPerson.displayName.split(" ")[0]);
                                        dialog4.title = "How'd it go with " + reminderItem.otherPerson.displayName.split(" ")[0] + "?";
                                        dialog4.subTitle = "(Great, we hope!)";
                                        dialog4.showCancelButton = true;
                                        dialog4.optionColors = Arrays.asList("#41c89a", "#9c9c9c");
                                        dialog4.cancelText = "We didn't connect.";
                                        dialog4.imageUrl = reminderItem.otherPerson.imageUrl;
                                        dialog4.name = reminderItem.otherPerson.displayName;
                                        manager.bookingDialog = dialog4.show(BaseApplication.currentState);
                                        manager.bookingDialog.listener = new ProviderNextStepOption(manager, reminderItem, activity, listener);
                                        manager.dialogListener = manager.bookingDialog.listener;
                                    }
                                    manager.busy = true;
                                    shown = true;
                                }
                            } else if (!((UserSession) UserSession.getInstance()).isPromptAllowed(UserSession.PromptType.FIRST_ACTIVE_BOOKING)) {
                                shown = false;
                            } else if (reminderItem.subStatus == ProviderStatus.STARTING_SOON) {
                                if (BaseApplication.currentState != null) {
                                    BookingDialogFragment.Builder dialog5 = new BookingDialogFragment.Builder();
                                    // Starting soon offers three quick replies to the other
                                    // person, and no colors are set for them.
                                    dialog5.optionLabels = Arrays.asList("I'm on my way", "I'm running late", "Call " + reminderItem.otherPerson.displayName.split(" ")[0]);
                                    dialog5.title = "Your job is starting soon!";
                                    dialog5.subTitle = "Give " + reminderItem.otherPerson.displayName.split(" ")[0] + " a heads up";
                                    dialog5.cancelMessage = "Can't make it? ";
                                    dialog5.showCancelButton = true;
                                    dialog5.imageUrl = reminderItem.otherPerson.imageUrl;
                                    dialog5.name = reminderItem.otherPerson.displayName;
                                    manager.bookingDialog = dialog5.show(BaseApplication.currentState);
                                    manager.bookingDialog.listener = new BookingActionHandler(manager, reminderItem);
                                    manager.dialogListener = manager.bookingDialog.listener;
                                }
                                manager.busy = true;
                                shown = true;
                            } else if (reminderItem.petCare == null && reminderItem.subStatus == ProviderStatus.IN_PROGRESS) {
                                if (BaseApplication.currentState != null) {
                                    BookingDialogFragment.Builder dialog6 = new BookingDialogFragment.Builder();
                                    dialog6.optionLabels = Arrays.asList("Call " + reminderItem.otherPerson.displayName.split(" ")[0], "Text " + reminderItem.otherPerson.displayName.split(" ")[0]);
                                    dialog6.title = "Hope your job's going well";
                                    dialog6.subTitle = "Need to contact " + reminderItem.otherPerson.displayName.split(" ")[0] + " for anything?";
                                    dialog6.showCancelButton = true;
                                    dialog6.optionColors = Arrays.asList("#41c89a", "#67d3ae", "#8ddec2");
                                    dialog6.cancelText = "I'm all set, thanks. Skip.";
                                    dialog6.imageUrl = reminderItem.otherPerson.imageUrl;
                                    dialog6.name = reminderItem.otherPerson.displayName;
                                    manager.bookingDialog = dialog6.show(BaseApplication.currentState);
                                    manager.bookingDialog.listener = new ContactActionListener(manager, reminderItem);
                                    manager.dialogListener = manager.bookingDialog.listener;
                                }
                                manager.busy = true;
                                shown = true;
                            } else if (reminderItem.subStatus == ProviderStatus.PAYMENT_PENDING) {
                                if (BaseApplication.currentState != null) {
                                    BookingDialogFragment.Builder dialog7 = new BookingDialogFragment.Builder();
                                    dialog7.optionLabels = Arrays.asList("Get Paid");
                                    dialog7.title = "Hope you had a great experience with " + reminderItem.otherPerson.displayName.split(" ")[0] + "!";
                                    dialog7.showCancelButton = true;
                                    dialog7.optionColors = Arrays.asList("#41c89a");
                                    dialog7.cancelText = "I'm all set, skip.";
                                    dialog7.imageUrl = reminderItem.otherPerson.imageUrl;
                                    dialog7.name = reminderItem.otherPerson.displayName;
                                    manager.bookingDialog = dialog7.show(BaseApplication.currentState);
                                    manager.bookingDialog.listener = new BookingOpenListener(manager, reminderItem);
                                    manager.dialogListener = manager.bookingDialog.listener;
                                }
                                manager.busy = true;
                                shown = true;
                            } else if (reminderItem.subStatus == ProviderStatus.REVIEW_PENDING) {
                                if (BaseApplication.currentState != null) {
                                    BookingDialogFragment.Builder dialog8 = new BookingDialogFragment.Builder();
                                    dialog8.optionLabels = Arrays.asList("Ask For Review");
                                    dialog8.title = "Hope you had a great experience with " + reminderItem.otherPerson.displayName.split(" ")[0] + "!";
                                    dialog8.showCancelButton = true;
                                    dialog8.optionColors = Arrays.asList("#41c89a");
                                    dialog8.cancelText = "Skip, not now.";
                                    dialog8.imageUrl = reminderItem.otherPerson.imageUrl;
                                    dialog8.name = reminderItem.otherPerson.displayName;
                                    manager.bookingDialog = dialog8.show(BaseApplication.currentState);
                                    manager.bookingDialog.listener = new BookingOpenListener(manager, reminderItem);
                                    manager.dialogListener = manager.bookingDialog.listener;
                                }
                                manager.busy = true;
                                shown = true;
                            } else if (reminderItem.subStatus == ProviderStatus.TAKE_PHOTO) {
                                if (BaseApplication.currentState != null) {
                                    BookingDialogFragment.Builder dialog9 = new BookingDialogFragment.Builder();
                                    dialog9.optionLabels = Arrays.asList("Take a photo");
                                    // Photo, start-walk and end-walk titles name the pets from
                                    // petCare.pets. The image is the first pet-care note, with a
                                    // default dog image as placeholder.
                                    dialog9.title = "Hope you're having a great time with " + Pet.joinPetNames(reminderItem.petCare.pets) + "!";
                                    dialog9.subTitle = "Send a photo to " + reminderItem.otherPerson.displayName.split(" ")[0];
                                    dialog9.showCancelButton = true;
                                    dialog9.optionColors = Arrays.asList("#41c89a");
                                    dialog9.cancelText = "Not now, later";
                                    dialog9.imageUrl = reminderItem.getFirstPetCareNote();
                                    dialog9.placeholderRes = DrawableIds.default_dog_profile_takeover;
                                    manager.bookingDialog = dialog9.show(BaseApplication.currentState);
                                    manager.bookingDialog.listener = new BookingActionListener(manager, reminderItem);
                                    manager.dialogListener = manager.bookingDialog.listener;
                                }
                                manager.busy = true;
                                shown = true;
                            } else if (reminderItem.subStatus == ProviderStatus.START_WALK) {
                                if (BaseApplication.currentState != null) {
                                    BookingDialogFragment.Builder dialog10 = new BookingDialogFragment.Builder();
                                    dialog10.optionLabels = Arrays.asList("Start Walk");
                                    dialog10.title = "Your walk with " + Pet.joinPetNames(reminderItem.petCare.pets) + " is starting soon!";
                                    dialog10.subTitle = "Have a great walk!";
                                    // With no cancel button, the walk action is the only choice
                                    // offered.
                                    dialog10.showCancelButton = false;
                                    dialog10.optionColors = Arrays.asList("#41c89a");
                                    dialog10.imageUrl = reminderItem.getFirstPetCareNote();
                                    dialog10.placeholderRes = DrawableIds.default_dog_profile_takeover;
                                    manager.bookingDialog = dialog10.show(BaseApplication.currentState);
                                    manager.bookingDialog.listener = new LocationPromptListener(manager, reminderItem);
                                    manager.dialogListener = manager.bookingDialog.listener;
                                }
                                manager.busy = true;
                                shown = true;
                            } else if (reminderItem.subStatus == ProviderStatus.END_WALK) {
                                if (BaseApplication.currentState != null) {
                                    BookingDialogFragment.Builder dialog11 = new BookingDialogFragment.Builder();
                                    dialog11.optionLabels = Arrays.asList("End Walk");
                                    dialog11.title = "Hope you're having a great walk with " + Pet.joinPetNames(reminderItem.petCare.pets) + "!";
                                    dialog11.subTitle = "Let " + reminderItem.otherPerson.displayName.split(" ")[0] + " know when the walk is over";
                                    // The extra line urging a photo appears only while the booking
                                    // has no images.
                                    if (!ServiceRequest.hasImages(reminderItem)) {
                                        dialog11.optionTitleLabel = "Take a photo before your walk is over!";
                                    }
                                    dialog11.optionTitleColor = "#2394AD";
                                    dialog11.showCancelButton = false;
                                    dialog11.optionColors = Arrays.asList("#41c89a");
                                    dialog11.imageUrl = reminderItem.getFirstPetCareNote();
                                    dialog11.placeholderRes = DrawableIds.default_dog_profile_takeover;
                                    manager.bookingDialog = dialog11.show(BaseApplication.currentState);
                                    manager.bookingDialog.listener = new BookingOpenListener(manager, reminderItem);
                                    manager.dialogListener = manager.bookingDialog.listener;
                                }
                                manager.busy = true;
                                shown = true;
                            } else {
                                manager.busy = false;
                                shown = false;
                            }
                        }
                    }
                } else if (reminder.type == ReminderItem.ReminderType.BACK_UP_CARE) {
                    // A back-up-care reminder opens its booking screen by id and counts as shown
                    // only when the manager instance exists.
                    RendaRelManager manager2 = RendaRelManager.getInstance();
                    RendaRelManager.Booking reminderItem2 = (RendaRelManager.Booking) reminder.item;
                    if (manager2 != null) {
                        HandlerRegistry registry = ComponentHolder.getComponent();
                        registry.openBooking(BaseApplication.currentState, String.valueOf(reminderItem2.id));
                    }
                    shown = manager2 != null;
                }
                // busy mirrors this reminder's outcome. If no reminder is shown, busy ends false
                // after the last one.
                this.busy = shown;
                if (shown) {
                    return;
                }
            }
        }
    }

    /**
     * Turns a push payload into a system notification. The text is the payload's "body", and the
     * extras keep the whole payload as a JSON string under "NotificationPayload".
     */
    public class MessageNotifier extends PushDispatcher.PushHandler {
        public MessageNotifier() {
        }

        @Override
        public boolean handle(Context context, JSONObject payload) {
            super.handle(context, payload);
            String body = payload.optString("body");
            Bundle bundle = new Bundle();
            bundle.putString("NotificationPayload", payload.toString());
            // From Android 8 onward, a notification must name an existing channel, so the channel
            // is created before the builder refers to it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).createNotificationChannel(new NotificationChannel("Care_push_note", "Example Service", NotificationManager.IMPORTANCE_DEFAULT));
            }
            // Uses the same channel id that was created above.
            NotificationCompat.Builder dBuilder = new NotificationCompat.Builder(context, "Care_push_note");
            dBuilder.setSmallIcon(DrawableIds.message_notification);
            // The notification is removed from the shade when the user taps it.
            dBuilder.setAutoCancel(true);
            dBuilder.setContentTitle("Example App");
            dBuilder.setContentText(body);
            dBuilder.setTicker(body);
            // The accent color is only set on Android 5 and later.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                dBuilder.setColor(Color.parseColor("#00bce4"));
            }
            try {
                // keeps the checked exceptions below catchable
                if (false) {
                    throw (JSONException) null;
                }
                if (false) {
                    throw (ParseException) null;
                }
                payload.optInt("messageThreadId");
                HandlerRegistry registry = ComponentHolder.getComponent();
                // Tapping opens an activity named by its class string. FLAG_IMMUTABLE fixes the
                // wrapped intent so it cannot be filled in later, and Android 12 and later require
                // a mutability flag to be chosen.
                Intent intent = new Intent().setClassName(context, "com.drarivia.ebuc.rendarel.BookingListActivity");
                dBuilder.setContentIntent(PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE));
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (ParseException e2) {
                e2.printStackTrace();
            }
            // The extras are attached after the content intent, so the stored payload is present
            // whether or not the intent was built.
            dBuilder.setExtras(bundle);
            Notification notification = dBuilder.build();
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // Posted with id 1 under a tag. A later notify with the same tag and id replaces this
            // notification instead of adding another.
            notificationManager.notify(signature, 1, notification);
            return true;
        }
    }

    /**
     * item is a Booking when type is NORMAL and a RendaRelManager.Booking when type is
     * BACK_UP_CARE. The sort and the reminder loop cast by type, so a mismatch throws
     * ClassCastException.
     */
    public static class ReminderItem {
        public Object item;
        public ReminderType type;

        public enum ReminderType {
            /**
             * An item of type NONE is not cast by either the sort or the reminder loop. It sorts
             * at the current time and is passed over without being shown.
             */
            NONE,
            NORMAL,
            BACK_UP_CARE
        }
    }
}
