/*
 * Shows the member's booking list inside a BookingListFragment and reloads it from the
 * rendarel/booking/list API. onCreate installs the fragment and, when the launch intent asks for
 * it, records the booking id the intent names in showTakeOver and pendingBookingId. onResume first
 * makes sure a member profile exists, fetching one if needed. It then loads bookings when none are
 * held or when the static needsReload flag has been set. The static helpers build
 * push-notification PendingIntents that reopen this screen and register the booking push handler
 * with PushDispatcher.
 */
package com.drarivia.ebuc.rendarel;

import app.R;
import android.app.FragmentTransaction;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.resources2.LayoutIds;
import app.rendarel.ui.BookingListCallback;
import app.rendarel.ui.BookingListFragment;
import app.rendarel.ui.BookingPushHandler;
import app.rendarel.dialogs.HelpDialog;
import app.account.BookingListListener;
import app.account.RendaRelManager;
import app.caregiver.AnalyticsUtils;
import app.abtest.debug.BaseActivity;
import app.abtest.debug.SensorDrawerActivity;
import app.dialogs.NotificationDialog;
import app.http.cache.ApiRequest;
import app.http.cache.ListenerGroup;
import app.http.cache.ResultCode;
import app.analytics.CrashlyticsLogger;
import app.push2.PushDispatcher;

import java.util.ArrayList;

import org.json.JSONObject;

public class BookingListActivity extends SensorDrawerActivity implements BookingListFragment.PositionPairListener {
    /**
     * Intent extra keys shared by createPendingIntent and onCreate.
     */
    private static final String BOOKING_ID = "bookingId";
    private static final String LAUNCHED_FROM_PUSH = "launched_from_push_notification";
    private static final String SHOW_TAKE_OVER = "showTakeOver";

    /**
     * Set in onCreate only when a fresh launch asks for the take-over; otherwise it stays false.
     */
    public boolean showTakeOver = false;
    /**
     * Booking id from the launch intent; it stays 0 unless showTakeOver is true.
     */
    public int pendingBookingId;

    public BookingListFragment listFragment;
    /**
     * Null until the list is loaded; onResume also reads null as a sign that a load is needed.
     */
    public ArrayList<RendaRelManager.Booking> bookings;

    static public final String EVENT_BOOKING_CHANGED = "wps.bookingStateChanged";
    static public final String EVENT_BOOKING_SOON = "wps.bookingSoon";

    /**
     * Builds the tap action for a booking push. For the two booking events, the request code comes
     * from the booking id, so each booking keeps its own PendingIntent: id 42 gives 43+1001=1044
     * for bookingSoon and 44+1001=1045 for bookingStateChanged. Any other event uses 0+1001=1001
     * and carries no booking extras.
     */
    static public PendingIntent createPendingIntent(Context context, String event, JSONObject data) throws org.json.JSONException, java.text.ParseException {
        Intent intent = new Intent(context, BookingListActivity.class);
        int id = 0;
        if (event.equals(EVENT_BOOKING_CHANGED) || event.equals(EVENT_BOOKING_SOON)) {
            id = data.optInt(BOOKING_ID);
            intent.putExtra(BOOKING_ID, id);
            intent.putExtra(SHOW_TAKE_OVER, true);
            if (event.equals(EVENT_BOOKING_SOON)) {
                id++;
            } else if (event.equals(EVENT_BOOKING_CHANGED)) {
                id += 2;
            }
        }

        final int pendingIntentId = id + 1001;
        intent.putExtra(LAUNCHED_FROM_PUSH, true);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // FLAG_NO_CREATE returns an existing matching PendingIntent or null. Cancelling it before
        // recreating it with FLAG_UPDATE_CURRENT leaves only the new one, with these extras.
        PendingIntent pending = PendingIntent.getActivity(context, pendingIntentId, intent, PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE);
        if (pending != null)
            pending.cancel();
        pending = PendingIntent.getActivity(context, pendingIntentId, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        return pending;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Without a profile, bookings load only after the fetch succeeds. A failed fetch shows an
        // error dialog and closes the screen when the dialog is dismissed.
        if (RendaRelManager.getInstance().memberProfile == null) {
            RendaRelManager.getInstance().fetchProfile(getDefaultLoader(), new RendaRelManager.ProfileCallback() {
                @Override
                public void onResult(RendaRelManager.MemberProfile profile, ResultCode resultCode, String errorMessage) {
                    if (resultCode == ResultCode.OK) {
                        if (bookings == null) {
                            getDefaultLoader();
                            loadBookings(0);
                        }
                    } else {
                        NotificationDialog notificationDialog = NotificationDialog.showWithButton("ERROR", errorMessage, "OK", BookingListActivity.this);
                        notificationDialog.dismissListener = new NotificationDialog.DismissListener() {
                            @Override
                            public void onDismiss() {
                                finish();
                            }
                        };
                    }
                }
            });
        } else if (bookings == null || needsReload) {
            // Clearing the static flag and the list before loading keeps the next resume from
            // loading again, unless another reload is requested.
            needsReload = false;
            bookings = null;
            getDefaultLoader();
            loadBookings(0);
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyContentOptions(LayoutIds.booking_list_activity,false,false);
        AnalyticsUtils.trackScreen("BookingList");
        setUpListFragment();

        showTakeOver = false;
        pendingBookingId = 0;
        // Intent extras are read only on a fresh start, so a recreated activity keeps showTakeOver
        // false and pendingBookingId 0.
        if (savedInstanceState == null) {
            if (getIntent().getExtras() != null && getIntent().getExtras().getBoolean(LAUNCHED_FROM_PUSH, false)) {
                // Launched from tap on push notification
                showTakeOver = getIntent().getBooleanExtra(SHOW_TAKE_OVER, false);
                if (!showTakeOver)
                    return;
            } else {
                showTakeOver = getIntent().getBooleanExtra(SHOW_TAKE_OVER, false);
                if (!showTakeOver)
                    return;
            }
            // Reached only when SHOW_TAKE_OVER is true; a missing BOOKING_ID gives 0.
            pendingBookingId = getIntent().getIntExtra(BOOKING_ID, 0);
        }
    }

    /**
     * Writes bookings into the fragment arguments as a count plus one entry per index. For
     * example, two bookings give bookings_list_count 2, bookings_list_key0 and bookings_list_key1.
     * When bookings is null, as it is in onCreate, the arguments stay empty. Replacing the
     * container drops any earlier list fragment.
     */
    public final void setUpListFragment() {
        CrashlyticsLogger.log("BookingListActivity setUpListFragment start");
        ArrayList<RendaRelManager.Booking> list = bookings;
        BookingListFragment fragment = new BookingListFragment();
        Bundle args = new Bundle();
        if (list != null) {
            args.putLong("bookings_list_count", list.size());
            int i = 0;
            for (RendaRelManager.Booking booking : list) {
                args.putSerializable("bookings_list_key" + i, booking);
                i++;
            }
        }
        fragment.setArguments(args);
        listFragment = fragment;

        CrashlyticsLogger.log("BookingListActivity setFragment start");
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        ft.replace(R.id.care_center_fragment_container, fragment);
        ft.commit();
        CrashlyticsLogger.log("BookingListActivity setFragment end");
    }

    /**
     * retryCount is handed to BookingListCallback, which receives the result of the list request.
     */
    public final void loadBookings(int retryCount) {
        RendaRelManager.getInstance();
        ListenerGroup loader = getDefaultLoader();
        BookingListCallback callback = new BookingListCallback(this, retryCount);
        new ApiRequest("rendarel/booking/list", 1).sendWithListener(loader, new BookingListListener(callback));
    }

    /**
     * Reloads the list after a position change, passing oldPosition as the retry count.
     */
    @Override
    public void onPositionsChanged(int oldPosition, int newPosition) {
        getLoadingDialog();
        loadBookings(oldPosition);
    }

    public void onHelpClick(View view) {
        HelpDialog.showHelpDialog(BookingListActivity.this);
    }

    static public void start(BaseActivity activity) {
        Intent intent = new Intent(activity, BookingListActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Shared by every instance; setting it makes the next onResume reload the list.
     */
    public static boolean needsReload;

    /**
     * Registers one BookingPushHandler for the two booking events and for
     * bucBookingsNeedingAttention.
     */
    static public void subscribeToBookingEvents() {
        PushDispatcher dispatcher = PushDispatcher.getInstance();

        ArrayList<String> events;

        events = new ArrayList<>();
        events.add(EVENT_BOOKING_SOON);
        events.add(EVENT_BOOKING_CHANGED);
        events.add("bucBookingsNeedingAttention");
        BookingPushHandler handler = new BookingPushHandler();
        boolean standardNotification = true;
        dispatcher.addHandler(new PushDispatcher.HandlerEntry(handler, events, 200, true, false, true, null, standardNotification, false, null));
    }
}
