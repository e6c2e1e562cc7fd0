/*
 * Keeps the provider's availability calendar in memory and sends the user's changes to the server
 * one at a time. processUserEvent takes only the head of pendingEvents, marks the state as in
 * flight and sends the request. The add, edit and merge reply callbacks report back to
 * onRequestCompleted on the singleton. A finished request removes its entry and starts the next.
 * An unreachable server leaves the entry queued and sets a repeating 30-second alarm; its
 * broadcast reaches onReceive, which resumes processing until the queue empties and the alarm is
 * cancelled.
 */
package f.a.a.s.booking;

import app.util.AppUtils;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;

import app.resources.BaseApplication;
import app.abtest.debug.BaseActivity;
import app.caregiver.SitterProfile;
import app.http.cache.ApiRequest;
import app.http.cache.ResultCode;
import app.resources3.PopoverDialog;
import app.resources3.SingleLiveEvent;

public class CalendarManager extends androidx.legacy.content.WakefulBroadcastReceiver implements ApiRequest.RequestMarker {

    /**
     * onEventRenamed is called by renameEvent after an id swap succeeds; onError is called when
     * the error dialog from showError is dismissed.
     */
    public interface CalendarListener {
        public void onEventRenamed(Date date, String oldId, String newId);
        void onError();
    }

    /**
     * Each type selects one request in processUserEvent: availability/add, delete, edit, merge,
     * extend or copy.
     */
    public enum EventType {
        EVENT_ADD,
        EVENT_DELETE,
        EVENT_EDIT,
        EVENT_MERGE,
        EVENT_EXTEND,
        EVENT_COPY,
    }

    /**
     * processUserEvent starts a request only while the state is not EVENT_BEING_PROCESSED;
     * onRequestCompleted sets it back to EVENT_PROCESSED.
     */
    public enum EventState {
        EVENT_PENDING,
        EVENT_BEING_PROCESSED,
        EVENT_PROCESSED,
    }

    /**
     * One queued user change; each type reads only some fields. ADD uses date, days, eventId,
     * startTime, endTime, endDate and available. DELETE uses eventId, and MERGE uses mergeWith,
     * eventId and the two times. EDIT uses eventId, the times and available, COPY uses date, and
     * EXTEND uses none.
     */
    public static class PendingEvent {

        public EventType type;

        /**
         * Told of the outcome only when onRequestCompleted finishes the event with OK, FAIL or
         * GENERAL_ERROR.
         */
        public ApiRequest.RequestMarker requestListener;

        public Date date;

        public String days;

        /**
         * May be a temporary id containing "Temp" until renameEvent rewrites it to the server id.
         */
        public String eventId;

        public String mergeWith;

        /**
         * Times as H:mm or HH:mm; processUserEvent pads four-character values, and "24:00" means
         * the end of the day.
         */
        public String startTime;

        public String endTime;

        public Date endDate;


        public boolean available;
    }

    /**
     * Outer key is the day formatted yyyy/MM/dd, as renameEvent looks it up; the inner map goes
     * from event id to event, in insertion order.
     */
    public LinkedHashMap<String, LinkedHashMap<String, CalendarEvent>> eventsByDate;
    public HashMap<String, LinkedHashMap<String, CalendarEvent>> eventCache;
    /** Days and the first day the provider profile seeded the calendar with. */
    public int dayCount;
    public String filterDate;

    /** Starts the calendar afresh: no events, nothing queued, no request in flight. */
    public void init(Context context) {
        eventsByDate.clear();
        pendingEvents.clear();
        state = EventState.EVENT_PROCESSED;
        currentEvent = null;
    }

    /**
     * FIFO queue; index 0 is the only entry processUserEvent sends, and onRequestCompleted removes
     * it by identity, since PendingEvent does not override equals.
     */
    public ArrayList<PendingEvent> pendingEvents = new ArrayList<PendingEvent>();
    public EventState state = EventState.EVENT_PROCESSED;
    /**
     * Seeded from SitterProfile when the singleton is created, then overwritten by each successful
     * add, edit or merge reply.
     */
    public String lastUpdatedTimeStamp;

    /**
     * Shared singleton; reply callbacks write to it directly and processUserEvent passes it as
     * their listener, so getInstance must create it first.
     */
    public static CalendarManager instance;

    /**
     * Activity used for error dialogs; showError stores it, and errors are skipped while it is
     * null or stopped.
     */
    public static BaseActivity lastError;

    /**
     * Entry whose request is in flight; set when a request is sent and read by onRequestCompleted.
     */
    public PendingEvent currentEvent = null;
    public CalendarListener listener = null;

    public int retries = 0;

    /**
     * Milliseconds, so 30 seconds before the first retry broadcast and between later ones.
     */
    private static final int retryInterval = 30000;

    /**
     * Static, so the last manager and intent built by onRequestCompleted or cancelAlarm are shared
     * by all instances.
     */
    public static AlarmManager altManager;
    public static PendingIntent altIntent;
    public String defaultStamp;

    public CalendarManager()
    {
        new SingleLiveEvent<>();
        eventsByDate = new LinkedHashMap<String, LinkedHashMap<String, CalendarEvent>>();
        new LinkedHashMap<String, LinkedHashMap<String, CalendarEvent>>();
        eventCache = new HashMap<String, LinkedHashMap<String, CalendarEvent>>();
        pendingEvents = new ArrayList<PendingEvent>();
        state = EventState.EVENT_PROCESSED;
        currentEvent = null;
        listener = null;
        retries = 0;
    }

    /**
     * Double-checked creation; the profile timestamps are copied only when the instance is first
     * built.
     */
    public static CalendarManager getInstance()
    {
        if (instance == null) {
            synchronized (CalendarManager.class) {
                if (instance == null) {
                    instance = new CalendarManager();
                    instance.lastUpdatedTimeStamp = SitterProfile.lastUpdatedTimeStamp;
                    instance.defaultStamp = SitterProfile.toDate;
                }
            }
        }
        return instance;
    }

    // Replaces a temporary event id with the id assigned by the server
    public static void renameEvent(CalendarManager manager, Date date, String oldId, String newId)
    {
        // Ids containing "eventId" leave the calendar unchanged and show no error.
        if (!oldId.contains("eventId")) {
            // Day key uses yyyy/MM/dd, matching eventsByDate.
            LinkedHashMap<String, CalendarEvent> events = manager.eventsByDate.get(new SimpleDateFormat("yyyy/MM/dd").format(date));
            BaseActivity activity;
            if (events == null) {
                activity = lastError;
                if (activity == null || activity.stopped) {
                    return;
                }
            } else {
                CalendarEvent event = events.get(oldId);
                // The old key is removed before the null check, so a rename that cannot finish
                // still drops that entry.
                events.remove(oldId);
                if (newId != null && event != null) {
                    // Re-inserting moves the event to the end of the day's insertion order.
                    events.put(newId, event);
                    event.eventId = newId;
                    // Queued edits and deletes for the temporary id now carry the server id. This
                    // is what lets a requeued EDIT of a "Temp" id go out after its ADD.
                    for (PendingEvent pending : manager.pendingEvents) {
                        if (oldId.equals(pending.eventId)) {
                            pending.eventId = newId;
                        }
                    }
                    CalendarListener calendarListener = manager.listener;
                    if (calendarListener != null) {
                        calendarListener.onEventRenamed(date, oldId, newId);
                    }
                    return;
                }
                Log.d("Debug", "CalMgr: null ptr exception..something has been screwed up");
                activity = lastError;
                if (activity == null || activity.stopped) {
                    return;
                }
            }
            // Reached when the day has no map, or when newId or the event is missing, and
            // lastError is a live activity.
            manager.showError(activity);
        }
    }


    /**
     * The "T" is swapped for a space so text like 2020-01-01T09:30 fits yyyy-MM-dd HH:mm; trailing
     * seconds are ignored by DateFormat.parse. Null, empty or "null" input yields the current
     * time, and unparsable text yields null.
     */
    public static Date parseDate(String dateStr)
    {
        Date date = null;
        if (dateStr == null || dateStr.isEmpty() || dateStr.equals("null")) {
            Calendar cal = Calendar.getInstance();
            date = cal.getTime();
        } else {
            SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            try {
                dateStr = dateStr.replace("T", " ");
                date = timeFormat.parse(dateStr);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return date;
    }

    public final boolean processUserEvent()
    {


        Log.d("Debug","CalMgr: processUserEvent");

        // Nothing is sent while a request is in flight; only the head of the queue is considered.
        if (pendingEvents.size() != 0 && state != EventState.EVENT_BEING_PROCESSED) {
            PendingEvent curEvent = pendingEvents.get(0);
            switch (curEvent.type) {
                case EVENT_ADD: {
                    Log.d("Debug","CalMgr: processUserEvent->EVENT_ADD: EvtID: "+curEvent.eventId+" Date: "+curEvent.date+" stTime: "+curEvent.startTime+" endTime: "+curEvent.endTime);

                    // The state is set before sending so that a call from onReceive in the
                    // meantime cannot send a second request.
                    state = EventState.EVENT_BEING_PROCESSED;
                    currentEvent = curEvent;
                    String eventId = curEvent.eventId;
                    String startDate = curEvent.days;
                    String startTime = curEvent.startTime;
                    String endTime = curEvent.endTime;
                    Date date = curEvent.date;
                    Date endDate = curEvent.endDate;

                    boolean available = curEvent.available;

                    Log.d("Debug","CalMgr: Availability.add()  EvtID: "+eventId+" Date: "+date+" stTime: "+startTime+" endTime: "+endTime);
                    // times are sent zero-padded as HH:mm
                    if (startTime.length() == 4) {
                        // Example: "9:30" has four characters and becomes "09:30".
                        startTime = "0" + startTime;
                    }
                    if (endTime.length() == 4) {
                        endTime = "0" + endTime;
                    }
                    // 24:00 is sent as 00:00 of the following day
                    if (endTime.equals("24:00")) {
                        // 86400000 ms is 24 hours, so the end date moves to the next day together
                        // with the 00:00 end time.
                        endDate = new Date(endDate.getTime() + 86400000L);
                        endTime = "00:00";
                    }
                    ApiRequest request = new ApiRequest("availability/add", 0);
                    request.addParam("days", startDate);
                    request.addParam("startTime", startTime);
                    request.addParam("endTime", endTime);
                    request.addParam("startDate", new SimpleDateFormat("yyyy-MM-dd").format(date));
                    request.addParam("endDate", new SimpleDateFormat("yyyy-MM-dd").format(endDate));
                    // The callback gets the day and the temporary id so it can call renameEvent
                    // when the server id arrives.
                    request.sendWithListener(BaseApplication.instance.getBackgroundScope(), new AvailabilityAddCallback(date, eventId, available, instance));
                    return false;
                }

                case EVENT_DELETE: {
                    Log.d("Debug","CalMgr: processUserEvent->EVENT_DELETE: EvtID: "+curEvent.eventId);

                    // A temporary id never reached the server, so the entry is dropped without a
                    // request; the next entry is not started from here.
                    if (curEvent.eventId.contains("Temp")) {
                        pendingEvents.remove(0);
                        return true;
                    }
                    state = EventState.EVENT_BEING_PROCESSED;
                    currentEvent = curEvent;
                    String eventId = curEvent.eventId;
                    Log.d("Debug","CalMgr: Availability.delete()  EvtID: "+eventId);
                    new ApiRequest("availability/delete/" + eventId, 0).sendWithListener(BaseApplication.instance.getBackgroundScope(), new TimestampCallback(instance));
                    return true;
                }

                case EVENT_MERGE: {
                    Log.d("Debug","CalMgr: processUserEvent->EVENT_MERGE: mergeWith: "+curEvent.mergeWith+" EvtID: "+curEvent.eventId+" stTime: "+curEvent.startTime+" endTime: "+curEvent.endTime);

                    state = EventState.EVENT_BEING_PROCESSED;
                    currentEvent = curEvent;
                    String mergeId = curEvent.mergeWith;
                    String eventId = curEvent.eventId;
                    String startTime = curEvent.startTime;
                    String endTime = curEvent.endTime;
                    Log.d("Debug","CalMgr: Availability.merge() mergeWith: "+mergeId+" EvtID: "+eventId+" newStartTime: "+startTime+" newEndTime: "+endTime);
                    if (startTime.length() == 4) {
                        startTime = "0" + startTime;
                    }
                    if (endTime.length() == 4) {
                        endTime = "0" + endTime;
                    }
                    // Merge and edit send no dates, so "24:00" becomes "00:00" and no date is
                    // shifted.
                    String sentEndTime = endTime.equals("24:00") ? "00:00" : endTime;
                    ApiRequest request = new ApiRequest("availability/merge", 0);
                    request.addParam("mergeWith", mergeId);
                    request.addParam("eventId", eventId);
                    request.addParam("startTime", startTime);
                    request.addParam("endTime", sentEndTime);
                    request.sendWithListener(BaseApplication.instance.getBackgroundScope(), new AvailabilityMergeCallback(instance));
                    return true;
                }

                case EVENT_EDIT: {
                    Log.d("Debug","CalMgr: processUserEvent->EVENT_EDIT: EvtID: "+curEvent.eventId+" stTime: "+curEvent.startTime+" endTime: "+curEvent.endTime);

                    // An edit of an event that still has a temporary id goes to the tail while its
                    // ADD is queued, so it runs after the ADD whose response replaces that id
                    // through renameEvent. Without a queued ADD the edit is dropped.
                    if (curEvent.eventId.contains("Temp")) {
                        pendingEvents.remove(0);
                        // Checked after the removal, so only other queued entries count. Example:
                        // [EDIT Temp1, ADD Temp1] becomes [ADD Temp1, EDIT Temp1], and the
                        // recursive call sends the ADD.
                        if (hasPendingAdd(curEvent.eventId)) {
                            pendingEvents.add(curEvent);
                        }
                        processUserEvent();
                        return false;
                    }
                    state = EventState.EVENT_BEING_PROCESSED;
                    currentEvent = curEvent;
                    String eventId = curEvent.eventId;
                    String startTime = curEvent.startTime;
                    String endTime = curEvent.endTime;
                    boolean available = curEvent.available;
                    Log.d("Debug","CalMgr: Availability.edit()  EvtID: "+eventId+" newStTime: "+startTime+" newEndTime: "+endTime);
                    if (startTime.length() == 4) {
                        startTime = "0" + startTime;
                    }
                    if (endTime.length() == 4) {
                        endTime = "0" + endTime;
                    }
                    String sentEndTime = endTime.equals("24:00") ? "00:00" : endTime;
                    ApiRequest request = new ApiRequest("availability/edit", 0);
                    request.addParam("eventId", eventId);
                    request.addParam("startTime", startTime);
                    request.addParam("endTime", sentEndTime);
                    request.sendWithListener(BaseApplication.instance.getBackgroundScope(), new AvailabilityEditCallback(available, instance));
                    return true;
                }

                case EVENT_EXTEND: {
                    Log.d("Debug","CalMgr: processUserEvent->EVENT_EXTEND:");

                    state = EventState.EVENT_BEING_PROCESSED;
                    currentEvent = curEvent;
                    Log.d("Debug","CalMgr: Availability.extend() ");
                    // Sent with no parameters.
                    new ApiRequest("availability/extend", 0).sendWithListener(BaseApplication.instance.getBackgroundScope(), new LogOnSuccessCallback(instance));
                    return true;
                }

                case EVENT_COPY: {
                    Log.d("Debug","CalMgr: processUserEvent->EVENT_COPY:  Date: "+curEvent.date);

                    state = EventState.EVENT_BEING_PROCESSED;
                    currentEvent = curEvent;
                    Date stDate = curEvent.date;
                    Log.d("Debug","CalMgr: Availability.copy()  Date: "+stDate);
                    ApiRequest request = new ApiRequest("availability/copy", 0);
                    // Only the start day is sent, formatted yyyy-MM-dd.
                    request.addParam("startDate", new SimpleDateFormat("yyyy-MM-dd").format(stDate));
                    request.sendWithListener(BaseApplication.instance.getBackgroundScope(), new CopyLogOnSuccessCallback(instance));
                    return true;
                }

                default:
                    return false;
            }
        }

        // Reached when the queue is empty or a request is in flight; an empty queue means no retry
        // alarm is needed.
        if (pendingEvents.size() == 0) {
            cancelAlarm(BaseApplication.instance.getApplicationContext());
        }

        if (pendingEvents.size() > 0 ) {
            Log.d("Debug","CalMgr: returning from processUserEvent bcoz "+pendingEvents.get(0).type+" is pending stDate: "+pendingEvents.get(0).date+" eventId: "+pendingEvents.get(0).eventId+" stTime: "+pendingEvents.get(0).startTime+" endTime: "+pendingEvents.get(0).endTime);
        }
        return false;

    }

    /**
     * Linear scan for an ADD carrying the same id.
     */
    private boolean hasPendingAdd(String eventId) {
        for (PendingEvent pending : pendingEvents) {
            if (pending.type == EventType.EVENT_ADD && eventId.equals(pending.eventId)) {
                return true;
            }
        }
        return false;
    }

    public void showError(BaseActivity act)
    {
        // Remembered so that later errors, from renameEvent and INVALID_STATE, can show a dialog
        // on the same activity.
        lastError = act;
        PopoverDialog popover = AppUtils.showInfoDialog("", "Oops! There was an error updating your calendar.", act);
        popover.dismissListener = new PopoverDialog.DismissListener() {
            @Override
            public void onDismissed(PopoverDialog dialog) {
                if (listener != null) {
                    listener.onError();
                }
            }
        };
    }

    @Override
    public void onRequestCompleted(final ResultCode result, final String apiPath) {

        Log.d("Debug","CalMgr: requestCompleted, LastUpdatedTimeStamp: "+lastUpdatedTimeStamp);

        // These codes finish the event: its requestListener is told, it leaves the queue and the
        // next one starts. FAIL and GENERAL_ERROR are not retried.
        if (result == ResultCode.OK || result == ResultCode.FAIL || result == ResultCode.GENERAL_ERROR) {
            // currentEvent is set whenever a request is sent, which is what this dereference
            // relies on.
            if (currentEvent.requestListener != null) {
                currentEvent.requestListener.onRequestCompleted(result, apiPath);
            }
            pendingEvents.remove(currentEvent);
            state = EventState.EVENT_PROCESSED;
            processUserEvent();
        }

        else if (result == ResultCode.SERVER_NOT_REACHABLE)
        {

            Log.d("Debug","CalMgr: requestComleted-> server rsp: SERVER_NOT_REACHABLE");
            // The entry stays at the head and the state is reset, so the alarm-driven
            // processUserEvent sends it again.
            state = EventState.EVENT_PROCESSED;
            Context ctx = BaseApplication.instance.getApplicationContext();
            int altInterval = retryInterval;

            Log.d("Debug","CalMgr: setAlarm");

            altManager = (AlarmManager) ctx.getSystemService(Context.ALARM_SERVICE);

            Intent altIntent = new Intent(ctx, CalendarManager.class);
            // Request code 0 with an intent for this class; cancelAlarm builds an equal
            // PendingIntent so that AlarmManager.cancel matches it.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(ctx, 0, altIntent, PendingIntent.FLAG_IMMUTABLE);
            this.altIntent = pendingIntent;

            Calendar altCalendar = Calendar.getInstance();
            altCalendar.setTimeInMillis(System.currentTimeMillis());

            // RTC_WAKEUP with an inexact repeat: the first broadcast comes about 30 s from now,
            // then about every 30 s, until the queue is empty.
            altManager.setInexactRepeating(AlarmManager.RTC_WAKEUP, altCalendar.getTimeInMillis() + altInterval, altInterval, pendingIntent);
        }

        else if (result == ResultCode.INVALID_STATE) {
            if (lastError != null && !lastError.stopped) {
                showError(lastError);
            }
        }
    }

    /**
     * Rebuilds the same broadcast PendingIntent as onRequestCompleted and cancels any alarm
     * registered with it.
     */
    public void cancelAlarm(Context ctx) {
        Log.d("Debug","CalMgr: Cancelling Alarm");
        altManager = (AlarmManager)ctx.getSystemService(Context.ALARM_SERVICE);
        Intent altIntent = new Intent(ctx, CalendarManager.class);

        PendingIntent pendingIntent = PendingIntent.getBroadcast(ctx, 0, altIntent, PendingIntent.FLAG_IMMUTABLE);
        this.altIntent = pendingIntent;

        altManager.cancel(pendingIntent);
    }

    @Override
    public void onReceive(Context ctx, Intent intent) {
        // makes sure the manager exists before logging
        CalendarManager.getInstance();
        Log.d("Debug","CalMgr: onReceive-> start processing user events: mIsAlarmSet:  "+false);

        // With an empty queue this call cancels the alarm, which ends the retry cycle.
        CalendarManager.getInstance().processUserEvent();
    }

}
