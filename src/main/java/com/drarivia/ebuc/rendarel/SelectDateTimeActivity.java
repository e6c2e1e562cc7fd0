/*
 * Lets the user pick one run of consecutive care days and then sends the booking or claim draft
 * held by RendaRelManager on to its next step. onCreate builds a seven-day list and hands it to
 * DateAdapter: for bookings the list runs forward from today, for every other type it runs
 * backward from yesterday. DateAdapter's checkbox listener keeps the selection as one unbroken
 * range. The Done button checks that range against the claim eligibility date and writes the
 * chosen days into the shared draft. It then either opens the time-slot dialog or, for pet claims,
 * checks benefits before the disclaimer; buildDateRequest and showTimeSlotDialog read draft.dates,
 * so they depend on Done having stored a non-empty list first.
 */
package com.drarivia.ebuc.rendarel;

import androidx.fragment.app.DialogFragment;
import app.R;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drarivia.ebuc.eicr.ui.DisclaimerActivity;
import com.drarivia.ebuc.eicr.ui.MyClaimActivity;
import com.drarivia.ebuc.eicr.ui.PnBenefitsActivity;
import com.drarivia.patternlib.CustomTextView;
import com.drarivia.patternlib.LinkEnabledTextView;

import app.resources2.LayoutIds;
import app.rendarel.dialogs.RendaRelTimePickerDialog;
import app.rendarel.ui.DateSelectedListener;
import app.rendarel.ui.NotifyDataSetRunnable;
import app.resources.BaseApplication;
import f.a.a.s.booking.NoOpCallback;
import app.account.RendaRelManager;
import app.caregiver.AnalyticsUtils;
import app.http.cache.ApiRequest;
import app.http.cache.ListenerGroup;
import app.http.cache.ResultCode;
import app.abtest.debug.BaseActivity;
import app.abtest.debug.DrawerActivity;
import app.dialogs.DatePickerDialog;
import app.dialogs.NotificationDialog;
import androidx.recyclerview.widget.DefaultItemAnimator;
import app.util.AppUtils;

import java.sql.Time;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SelectDateTimeActivity extends DrawerActivity {
    /**
     * Set once in onCreate; the Done handler reads the items back through the RecyclerView's
     * adapter rather than through this field.
     */
    public DateAdapter adapter;
    /**
     * DateAdapter appends to this list each time it fills in a range, adding every item from the
     * first to the last selected day.
     */
    public List<DateItem> selectedDates = new ArrayList<>();

    public static void launch(BaseActivity activity) {
        Intent intent = new Intent(activity, SelectDateTimeActivity.class);
        // With CLEAR_TOP, if an instance of this screen is already in the task, the activities
        // above it are closed instead of another copy being stacked on top of them.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyContentOptions(LayoutIds.select_date_time_layout, false, false);
        ListenerGroup listenerGroup = getDefaultLoader();
        // Asks for the booking draft endpoint; NoOpCallback discards the reply, so nothing later
        // in onCreate waits on it.
        ApiRequest request = new ApiRequest("rendarel/booking/draft", 1);
        request.sendWithListener(listenerGroup, new NoOpCallback());
        final RecyclerView recyclerView = (RecyclerView) findViewById(R.id.select_date_recycler_view);
        CustomTextView button = (CustomTextView) findViewById(R.id.done_button);

        LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(true);
        // Bookings list today and the six days after it. Every other type lists yesterday and the
        // six days before it, newest first, so code that needs the earliest day must check which
        // end of the list holds it.
        if (RendaRelManager.getInstance().getDraft().bookingType == RendaRelManager.BookingDraft.BookingType.BOOKING) {
            adapter = new DateAdapter(buildWeekDates(Calendar.getInstance()));
        } else {
            Calendar yesterdayCalendar = Calendar.getInstance();
            yesterdayCalendar.add(Calendar.DATE, -1);
            adapter = new DateAdapter(buildPastDates(yesterdayCalendar));
        }

        recyclerView.setAdapter(adapter);
        RendaRelManager.getInstance().getDraft().isEditing = false;

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dates gets MM/dd/yyyy strings and labelDates gets the matching display labels.
                // Both are appended in the same loop, so index i names the same day in each, and
                // showTimeSlotDialog relies on that pairing.
                ArrayList<String> dates = new ArrayList<>();
                ArrayList<String> labelDates = new ArrayList<>();
                Calendar endcalendar = Calendar.getInstance();
                Calendar calendar = Calendar.getInstance();
                SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");
                boolean isToday = false;
                String endDate = "";
                // endDate becomes the day before the eligibility date. Example: eligibility on day
                // D gives endDate D-1. Below, a selected D-1 is caught by the string match, and
                // any earlier day is caught by before(), so only D or later passes.
                if (!TextUtils.isEmpty(RendaRelManager.getInstance().memberProfile.claimInfo.eligibilityDate)) {
                    try {
                        endcalendar.setTime(dateFormat.parse(RendaRelManager.getInstance().memberProfile.claimInfo.eligibilityDate));
                        endcalendar.add(Calendar.DAY_OF_MONTH, -1);
                        endDate = AppUtils.formatDate(endcalendar.getTime(), "MM/dd/yyyy");
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                }
                String label = null;
                for (DateItem item : ((DateAdapter) recyclerView.getAdapter()).dates) {
                    if (item.selected) {
                        // An eligibility value spelled "null" is treated like an empty one and
                        // skips the check for that item.
                        if (!TextUtils.isEmpty(RendaRelManager.getInstance().memberProfile.claimInfo.eligibilityDate) && !RendaRelManager.getInstance().memberProfile.claimInfo.eligibilityDate.equals("null")) {
                            try {
                                calendar.setTime(dateFormat.parse(item.date));
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            // One day out of range stops the whole submit after the dialog is
                            // shown; nothing has been written to the draft at this point.
                            if (item.date.equals(endDate) || calendar.getTime().before(endcalendar.getTime())) {
                                AppUtils.showInfoDialog("", getString(R.string.claim_cant_submit) + " " + RendaRelManager.getInstance().memberProfile.claimInfo.eligibilityDate, SelectDateTimeActivity.this);
                                return;
                            }

                        }

                        // Only the first selected item in list order sets isToday. For the forward
                        // list that is the earliest day; for the backward list it is the latest
                        // day.
                        if (label == null) {
                            label = item.label;
                            isToday = item.tag.equals("TODAY");
                        }
                        dates.add(item.date);
                        labelDates.add(item.label);
                    }
                }
                // The draft's dates are replaced only when something was chosen. This has to
                // happen before buildDateRequest or showTimeSlotDialog runs, because both read
                // draft.dates.
                if (dates.size() > 0) {
                    RendaRelManager.getInstance().getDraft().dates = dates;
                }
                if (dates.size() == 0) {
                    NotificationDialog.showWithButton("Choose a day", RendaRelManager.getInstance().getDraft().bookingType == RendaRelManager.BookingDraft.BookingType.ADD_CLAIM_PET ?
                            "Please choose a day when you want care for your pet" : "Please choose a day when you want care for your children", "OK", SelectDateTimeActivity.this);
                    return;
                }
                AnalyticsUtils.trackScreen("CareTimeSelection");
                RendaRelManager.getInstance().getDraft().isToday = isToday;
                // Pet claims skip the time picker. When checkBenefits is off they go straight to
                // the disclaimer.
                if (RendaRelManager.getInstance().getDraft().bookingType == RendaRelManager.BookingDraft.BookingType.ADD_CLAIM_PET) {
                    if (RendaRelManager.getInstance().memberProfile.claimInfo.checkBenefits) {
                        try {
                            // The benefits request carries the selected range built by
                            // buildDateRequest. On OK, the stored benefits flag chooses between
                            // the benefits screen and the disclaimer; on any other code, the error
                            // dialog sends the user to MyClaimActivity once it is dismissed.
                            RendaRelManager.fetchBenefits(BaseApplication.instance.currentState.getDefaultLoader(), new RendaRelManager.BenefitsCallback() {
                                @Override
                                public void onResult(RendaRelManager.BenefitsInfo details, ResultCode code, String message) {
                                    if (code == ResultCode.OK) {
                                        if (RendaRelManager.getInstance().benefits.info.enabled) {
                                            PnBenefitsActivity.launch(BaseApplication.instance.currentState);
                                        } else {
                                            DisclaimerActivity.startDisclaimer(SelectDateTimeActivity.this);
                                        }
                                    } else {
                                        NotificationDialog dialog = NotificationDialog.showWithButton("Error", message, "OK", BaseApplication.instance.currentState);
                                        dialog.dismissListener = new NotificationDialog.DismissListener() {
                                            @Override
                                            public void onDismiss() {
                                                MyClaimActivity.Companion.start(BaseApplication.instance.currentState, true);
                                            }
                                        };
                                    }
                                }
                            }, buildDateRequest(SelectDateTimeActivity.this));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        DisclaimerActivity.startDisclaimer(SelectDateTimeActivity.this);
                    }
                } else {
                    // Bookings and every claim type other than ADD_CLAIM_PET go to the time-slot
                    // picker with the display labels, not the MM/dd/yyyy strings.
                    showTimeSlotDialog(SelectDateTimeActivity.this, labelDates, isToday);
                }
            }
        });

        // Marketing info is fetched only when not already held. The empty callback is fine because
        // the footer link reads RendaRelManager's marketingInfo when tapped and does nothing
        // while it is absent.
        if (RendaRelManager.getInstance().marketingInfo == null) {
            RendaRelManager.getInstance().fetchMarketingInfo(getDefaultLoader(), new RendaRelManager.MarketingCallback() {
                @Override
                public void onResult(RendaRelManager.MarketingInfo details, ResultCode code, String message) {

                }
            });
        }
        AnalyticsUtils.trackScreen("CareDateSelection");
    }

    /**
     * Builds the benefits request body from draft.dates, which must hold at least one entry or
     * get(0) throws. Only the first and last entries are compared, because the list is in screen
     * order, either ascending or descending. Example: dates [d3, d2, d1] from the backward list
     * give startDate d1 and endDate d3, and a single date gives the same start and end.
     */
    public static JSONObject buildDateRequest(SelectDateTimeActivity activity) throws JSONException {
        JSONObject params = new JSONObject();

        List<String> claimDates = RendaRelManager.getInstance().getDraft().dates;
        String strDate1 = claimDates.get(0);
        String strDate2 = claimDates.get(claimDates.size() - 1);
        // The selected dates may be stored newest first; send them as an ascending range
        if (AppUtils.parseDate(strDate1, "MM/dd/yyyy").after(AppUtils.parseDate(strDate2, "MM/dd/yyyy"))) {
            params.put("startDate", RendaRelManager.getInstance().getDraft().dates.get(RendaRelManager.getInstance().getDraft().dates.size() - 1));
            params.put("endDate", RendaRelManager.getInstance().getDraft().dates.get(0));
        } else {
            params.put("startDate", RendaRelManager.getInstance().getDraft().dates.get(0));
            params.put("endDate", RendaRelManager.getInstance().getDraft().dates.get(RendaRelManager.getInstance().getDraft().dates.size() - 1));
        }
        // Every request built here is tagged with the same fixed source value.
        params.put("source", "PET_EIC");
        return params;
    }

    @Override
    public void setupContent() {

    }

    @Override
    public void refreshContent() {

    }

    @Override
    public void onStop() {
        super.onStop();
        // The draft is written to bookingHelper.txt on every stop, including when the user moves
        // on to the next screen.
        AppUtils.saveObjectToFile(BaseApplication.instance.getApplicationContext(), "bookingHelper.txt",
                RendaRelManager.getInstance().getDraft());
    }

    /**
     * One row of the date list. label is the "EEE , MMM dd" text shown, and tag is TODAY,
     * TOMORROW, YESTERDAY or empty and appears as the subtitle. date is MM/dd/yyyy and is the
     * value that selection, validation and requests compare; selected mirrors the checkbox.
     */
    public static class DateItem {
        public String label;
        public String tag;
        public boolean selected;
        public String date;

        public DateItem() {

        }

        public DateItem(String label, String tag, String date) {
            this.label = label;
            this.tag = tag;
            this.date = date;
        }
    }

    /**
     * upperLine and lowerLine are the connectors that DateAdapter shows to join the days of a
     * selected range into one bar.
     */
    public static class CheckableDateViewHolder extends RecyclerView.ViewHolder {
        public TextView subTitle;
        public TextView dateText;
        public CheckBox checkBox;
        public View dateContainer;
        public View upperLine;
        public View lowerLine;

        public CheckableDateViewHolder(View itemView) {
            super(itemView);
            dateContainer = itemView.findViewById(R.id.dateContainer);
            checkBox = (CheckBox) itemView.findViewById(R.id.check_button);
            dateText = (TextView) itemView.findViewById(R.id.date);
            subTitle = (TextView) itemView.findViewById(R.id.sub_title);
            upperLine = itemView.findViewById(R.id.upper_line);
            lowerLine = itemView.findViewById(R.id.lower_line);
        }
    }

    /**
     * For both claim types the two bounds are thirty days ago and yesterday: maxDate is moved
     * thirty days back and supplies min, while minDate is moved to yesterday and supplies max. For
     * other types the bounds are now and six months ahead. The Calendar passed ahead of the bounds
     * is yesterday for claims and one week ahead otherwise.
     */
    public static void showDatePicker(SelectDateTimeActivity activity) {
        Calendar maxDate = Calendar.getInstance();
        Calendar minDate = Calendar.getInstance();
        long min;
        long max;
        if (RendaRelManager.getInstance().getDraft().bookingType == RendaRelManager.BookingDraft.BookingType.ADD_CLAIM || RendaRelManager.getInstance().getDraft().bookingType == RendaRelManager.BookingDraft.BookingType.ADD_CLAIM_PET) {
            maxDate.add(Calendar.DATE, -30);
            minDate.add(Calendar.DATE, -1);
            min = maxDate.getTimeInMillis();
            max = minDate.getTimeInMillis();
        } else {
            minDate.add(Calendar.DATE, 7);
            maxDate.add(Calendar.MONTH, 6);
            max = maxDate.getTimeInMillis();
            min = Calendar.getInstance().getTimeInMillis();

        }


        DatePickerDialog.showDatePickerWithRange(R.string.selectDateOfCare, minDate, min, max, activity, new DateSelectedListener(activity));
    }

    /**
     * Stores the start and end labels in the draft in ascending order and opens the time picker
     * with the slots from buildTimeSlots. draft.dates decides the order while labelDates supplies
     * the text at the same indices, so the two lists must stay parallel. Example: labels
     * [yesterday, two days ago] from the backward list become start "two days ago" and end
     * "yesterday".
     */
    public static void showTimeSlotDialog(SelectDateTimeActivity activity, List<String> labelDates, boolean isToday) {
        DialogFragment dialog;
        if (AppUtils.parseDate(RendaRelManager.getInstance().getDraft().dates.get(0), "MM/dd/yyyy").after(AppUtils.parseDate(RendaRelManager.getInstance().getDraft().dates.get(RendaRelManager.getInstance().getDraft().dates.size() - 1), "MM/dd/yyyy"))) {
            RendaRelManager.getInstance().getDraft().startDate = labelDates.get(labelDates.size() - 1);
            RendaRelManager.getInstance().getDraft().endDate = labelDates.get(0);

            dialog = RendaRelTimePickerDialog.newInstance(activity.buildTimeSlots(), labelDates.get(labelDates.size() - 1), labelDates.get(0), isToday);
        } else {
            RendaRelManager.getInstance().getDraft().startDate = labelDates.get(0);
            RendaRelManager.getInstance().getDraft().endDate = labelDates.get(labelDates.size() - 1);

            dialog = RendaRelTimePickerDialog.newInstance(activity.buildTimeSlots(), labelDates.get(0), labelDates.get(labelDates.size() - 1), isToday);
        }
        dialog.show(activity.getSupportFragmentManager(), "TAG");

    }

    /**
     * Returns seven consecutive days starting at currentCalendar, which is cloned so the caller's
     * calendar is not moved. Tags come from comparing whole formatted strings, so the time of day
     * is ignored and only the calendar day counts.
     */
    public final List<DateItem> buildWeekDates(Calendar currentCalendar) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("EEE , MMM dd MM/dd/yyyy");
        SimpleDateFormat labelFormat = new SimpleDateFormat("EEE , MMM dd");
        SimpleDateFormat dayFormat = new SimpleDateFormat("MM/dd/yyyy");
        List<DateItem> dates = new ArrayList<>();
        Calendar calendar = (Calendar) currentCalendar.clone();

        Calendar tomorrowCalendar = Calendar.getInstance();
        tomorrowCalendar.add(Calendar.DATE, 1);
        // Today and tomorrow are read from the clock rather than from currentCalendar, so a start
        // day other than today gets no TODAY tag.
        String today = dateFormat.format(Calendar.getInstance().getTime());
        String tomorrow = dateFormat.format(tomorrowCalendar.getTime());
        for (int y = 0; y < 7; y++) {
            String date = dateFormat.format(calendar.getTime());
            // The label is formatted as "EEE , MMM dd" and the date separately as MM/dd/yyyy, so
            // day and month names of any length are handled.
            DateItem item = new DateItem(labelFormat.format(calendar.getTime()), today.equals(date) ? "TODAY" : tomorrow.equals(date) ? "TOMORROW" : "", dayFormat.format(calendar.getTime()));
            dates.add(item);
            calendar.add(Calendar.DATE, 1);
        }
        return dates;
    }

    /**
     * Returns seven days running backward from currentCalendar, newest first: the start day,
     * tagged YESTERDAY when it is yesterday by the clock, then six earlier untagged days. This
     * descending order is why buildDateRequest and showTimeSlotDialog swap first and last.
     */
    public final List<DateItem> buildPastDates(Calendar currentCalendar) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("EEE , MMM dd MM/dd/yyyy");
        List<DateItem> dates = new ArrayList<>();
        Calendar calendar = (Calendar) currentCalendar.clone();

        Calendar yesterdayCalendar = Calendar.getInstance();
        yesterdayCalendar.add(Calendar.DATE, -1);
        SimpleDateFormat labelFormat = new SimpleDateFormat("EEE , MMM dd");
        SimpleDateFormat dayFormat = new SimpleDateFormat("MM/dd/yyyy");
        String yesterday = dateFormat.format(yesterdayCalendar.getTime());
        String firstDate = dateFormat.format(calendar.getTime());
        DateItem firstItem = new DateItem(labelFormat.format(calendar.getTime()), yesterday.equals(firstDate) ? "YESTERDAY" : "", dayFormat.format(calendar.getTime()));
        dates.add(firstItem);

        for (int y = 0; y < 6; y++) {
            calendar.add(Calendar.DATE, -1);
            DateItem item = new DateItem(labelFormat.format(calendar.getTime()), "", dayFormat.format(calendar.getTime()));
            dates.add(item);

        }
        return dates;
    }

    /**
     * Produces 97 labels running from 12:00 AM to 12:00 AM. Time(24, 0, 0) rolls over to the next
     * midnight and bounds the loop. Each pass advances 15 minutes before adding, so the last pass
     * adds that 24:00 end itself.
     */
    public final ArrayList<String> buildTimeSlots() {
        ArrayList<String> times = new ArrayList<>();
        ArrayList<Time> timeArrayList = new ArrayList<>();
        Time start = new Time(0, 0, 0);
        Time end = new Time(24, 0, 0);
        timeArrayList.add(start);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(start);
        // Quarter-hour slots over the whole day
        while (calendar.getTime().before(end)) {
            calendar.add(Calendar.MINUTE, 15);
            timeArrayList.add(new Time(calendar.getTimeInMillis()));
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("hh:mm aa");
        for (Time timeSlot : timeArrayList) {
            // Upper-casing and dropping periods turn marker forms such as "a.m." into "AM".
            times.add(simpleDateFormat.format(timeSlot).toUpperCase().replace(".", ""));
        }
        return times;
    }

    /**
     * Holds the list's selection state. startSelection and endSelection are the first and last
     * selected items in list order, and both are non-null only when at least two days are
     * selected.
     */
    public class DateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public List<DateItem> dates = new ArrayList<>();
        private static final int DEFAULT_VIEW_TYPE = 1;
        private static final int CHOOSE_ANOTHER_TYPE = 2;
        private static final int HEADER = 3;
        public DateItem startSelection = null;
        public DateItem endSelection = null;
        private static final int FOOTER = 4;

        public DateAdapter(List<DateItem> dates) {
            this.dates = dates;
        }

        // Header and footer come first, the dates follow, and the "choose another date" row is last
        @Override
        public int getItemViewType(int position) {
            // Example: seven dates give ten rows. Row 0 is the header, row 1 the footer, rows 2 to
            // 8 the dates, and row 9 the picker row.
            if (position == 0) {
                return HEADER;
            } else if (position == 1) {
                return FOOTER;
            } else if (position == dates.size() + 2) {
                return CHOOSE_ANOTHER_TYPE;
            } else {
                return DEFAULT_VIEW_TYPE;
            }
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            // Only date rows bind data; row position p maps to dates.get(p - 2).
            if (!(holder instanceof ChooseAnotherViewHolder) && !(holder instanceof HeaderViewHolder) && !(holder instanceof FooterViewHolder)) {
                final DateItem dateItem = dates.get(position - 2);
                final CheckableDateViewHolder viewHolder = (CheckableDateViewHolder) holder;
                viewHolder.dateContainer.setVisibility(View.VISIBLE);
                viewHolder.dateText.setText(dateItem.label);
                viewHolder.subTitle.setText(dateItem.tag);
                viewHolder.subTitle.setVisibility(View.VISIBLE);
                // The listener is removed before setChecked, so restoring the stored state does
                // not run the selection logic attached below.
                viewHolder.checkBox.setOnCheckedChangeListener(null);
                viewHolder.checkBox.setChecked(dateItem.selected);
                viewHolder.upperLine.setVisibility(View.INVISIBLE);
                viewHolder.lowerLine.setVisibility(View.INVISIBLE);

                // Lines are drawn only for a range. The start day gets the lower line, the end day
                // the upper line, and selected days in between get both. A single selected day
                // shows no lines.
                if (startSelection != null && endSelection != null) {
                    if (dateItem.date.equals(startSelection.date)) {
                        viewHolder.lowerLine.setVisibility(View.VISIBLE);
                        viewHolder.upperLine.setVisibility(View.INVISIBLE);
                    } else if (dateItem.date.equals(endSelection.date)) {
                        viewHolder.upperLine.setVisibility(View.VISIBLE);
                        viewHolder.lowerLine.setVisibility(View.INVISIBLE);
                    } else if (dateItem.selected) {
                        viewHolder.upperLine.setVisibility(View.VISIBLE);
                        viewHolder.lowerLine.setVisibility(View.VISIBLE);
                    }
                }

                // Tapping anywhere on the row toggles the box, which fires the checked-change
                // listener below.
                viewHolder.dateContainer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewHolder.checkBox.toggle();
                    }
                });

                viewHolder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // position is the value captured when this row was bound.
                        dates.get(position - 2).selected = isChecked;
                        // Tapping inside an existing range starts a new selection from that date
                        if (startSelection != null && endSelection != null) {
                            DateItem selectedItem = dates.get(position - 2);
                            SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");
                            boolean isBetween = false;
                            try {
                                Date date = dateFormat.parse(selectedItem.date);
                                Date startSelect = dateFormat.parse(startSelection.date);
                                Date endSelect = dateFormat.parse(endSelection.date);

                                if ((date.after(startSelect) && date.before(endSelect)) || (date.after(endSelect) && date.before(startSelect)) || date.compareTo(startSelect) == 0 || date.compareTo(endSelect) == 0) {
                                    isBetween = true;
                                }
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }

                            // This also covers unchecking an endpoint: the tapped day is set back
                            // to selected and becomes the only one.
                            if (isBetween) {
                                for (int y = 0; y < dates.size(); y++) {
                                    dates.get(y).selected = false;
                                }
                                dates.get(position - 2).selected = true;
                            }
                        }
                        // Recomputed from scratch in list order. The first selected item becomes
                        // startSelection, and each later selected item overwrites endSelection,
                        // which leaves the last one.
                        startSelection = null;
                        endSelection = null;
                        for (DateItem dateItem : dates) {
                            if (dateItem.selected) {
                                if (startSelection == null) {
                                    startSelection = dateItem;
                                } else {
                                    endSelection = dateItem;
                                }
                            }
                        }


                        // Select every date between the first and the last selected one
                        if (startSelection != null && endSelection != null) {
                            // Example: with items 1 and 4 checked, the walk switches select on at
                            // 1, marks 1 through 4 as selected, and switches it off after 4.
                            // Tapping 2 afterwards falls inside that range, so everything is
                            // cleared and only 2 stays selected.
                            boolean select = false;
                            for (int y = 0; y < dates.size(); y++) {
                                if (dates.get(y).date.equals(startSelection.date)) {
                                    select = true;
                                }
                                if (select) {
                                    outerActivity().selectedDates.add(dates.get(y));
                                    dates.get(y).selected = true;
                                }
                                if (dates.get(y).date.equals(endSelection.date)) {
                                    select = false;
                                }
                            }
                        }

                        // The refresh is posted 50 ms later through a NotifyDataSetRunnable for
                        // this adapter instead of running inside the checkbox callback.
                        new Handler().postDelayed(new NotifyDataSetRunnable(DateAdapter.this), 50);

                    }
                });
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder addViewHolder = null;
            View pViewLayout;
            if (viewType == DEFAULT_VIEW_TYPE) {
                // Date rows are inflated from the activity's inflater with no parent view.
                View view = LayoutInflater.from(SelectDateTimeActivity.this).inflate(LayoutIds.backup_care_date_selection_layout, null);
                addViewHolder = new CheckableDateViewHolder(view);

            } else if (viewType == CHOOSE_ANOTHER_TYPE) {
                pViewLayout = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.choose_another_date, parent, false);
                addViewHolder = new ChooseAnotherViewHolder(pViewLayout);

                // The last row opens the range-limited date picker, and the picked date is handled
                // by DateSelectedListener.
                addViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showDatePicker(SelectDateTimeActivity.this);
                    }
                });

            } else if (viewType == HEADER) {
                pViewLayout = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.header_text, parent, false);
                addViewHolder = new HeaderViewHolder(pViewLayout);
            } else if (viewType == FOOTER) {
                pViewLayout = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.backup_care_date_selection_footer, parent, false);
                addViewHolder = new FooterViewHolder(pViewLayout);
            }
            return addViewHolder;
        }

        @Override
        public int getItemCount() {
            return dates.size() + 3;
        }

        /**
         * Lets the checkbox listener reach the enclosing activity's selectedDates.
         */
        final SelectDateTimeActivity outerActivity() {
            return SelectDateTimeActivity.this;
        }

        public class ChooseAnotherViewHolder extends RecyclerView.ViewHolder {
            public ChooseAnotherViewHolder(View itemView) {
                super(itemView);
            }
        }

        public class HeaderViewHolder extends RecyclerView.ViewHolder {
            public HeaderViewHolder(View itemView) {
                super(itemView);
                TextView title = (TextView) itemView.findViewById(R.id.title);
                // The title asks about needed care for bookings and about care already used for
                // every other type.
                title.setText(getResources().getString(RendaRelManager.getInstance().getDraft().bookingType == RendaRelManager.BookingDraft.BookingType.BOOKING ? R.string.when_doyou_needcare : R.string.when_didyou_usebuc));
            }
        }


        public class FooterViewHolder extends RecyclerView.ViewHolder {
            public FooterViewHolder(View itemView) {
                super(itemView);
                LinkEnabledTextView textView = (LinkEnabledTextView) itemView.findViewById(R.id.footer_label);
                // Tapping the link dials the stored marketing phone number. ACTION_DIAL only opens
                // the dialer with the number filled in, and nothing happens while marketingInfo or
                // its number is missing.
                textView.setOnTextLinkClickListener(new LinkEnabledTextView.OnTextLinkClickListener() {
                    @Override
                    public void onLinkClick(View view, String linkText) {
                        RendaRelManager.MarketingInfo marketingInfo = RendaRelManager.getInstance().marketingInfo;
                        if (marketingInfo != null && !TextUtils.isEmpty(marketingInfo.phoneNumber)) {
                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + marketingInfo.phoneNumber));
                            startActivity(intent);
                        }
                    }
                });
                ArrayList<String> links = new ArrayList<>();
                // The linked phrase has to appear word for word in the sentence set below for the
                // link to show.
                links.add("call us");
                textView.setLinkedText("Weekends, holidays and same day requests are in high demand. Please call us to explore your options.", links);
                textView.setLinkColor(Color.parseColor("#41A6BA"));
                // Link spans react to taps only under a LinkMovementMethod. One is installed
                // unless it is already present, and only when the view allows clickable links.
                MovementMethod m = textView.getMovementMethod();
                if ((m == null) || !(m instanceof LinkMovementMethod)) {
                    if (textView.getLinksClickable()) {
                        textView.setMovementMethod(LinkMovementMethod.getInstance());
                    }
                }

            }
        }
    }
}
