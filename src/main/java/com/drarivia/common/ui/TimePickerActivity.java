/*
 * Lets the user pick a start time, and unless hidden an end time, from two wheels of half-hour
 * slots, then returns them to the caller. startForResult passes the defaults and the hide flag as
 * extras; onCreate reads them, builds the slot labels, rounds the defaults onto the half-hour grid
 * and preselects them. Each wheel's listener keeps selectedStartTime or selectedEndTime current.
 * The OK button parses those labels, converts them to 24-hour "HH:mm", checks that the end comes
 * after the start and calls setResultAndFinish.
 */
package com.drarivia.common.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.drarivia.sdk.careui.rendaRel.ui.WheelView;

import app.ids.LayoutIds;
import app.drawables.ViewIds;
import app.abtest.debug.SensorToolbarActivity;

import app.util.AppUtils;

import java.sql.Time;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class TimePickerActivity extends SensorToolbarActivity {

    /**
     * Defaults in 24-hour "HH:mm" form from the intent; an empty start keeps the labels 08:00 AM
     * and 05:00 PM.
     */
    public String defaultStartTime,
            defaultEndTime;

    /**
     * Wheel labels such as "08:30 AM"; onCreate sets them to the defaults so OK works without
     * scrolling.
     */
    public String selectedStartTime;
    public String selectedEndTime;

    public boolean hideEndTime;

    public static void startForResult(Activity fromActivity,
                                      String defaultStartTime,
                                      String defaultEndTime,
                                      boolean hideEndTime,
                                      int requestCode) {
        Intent intent = new Intent(fromActivity, TimePickerActivity.class);
        intent.putExtra("default_start_time", defaultStartTime);
        intent.putExtra("default_end_time", defaultEndTime);
        intent.putExtra("hide_end_time", hideEndTime);
        fromActivity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        defaultStartTime = getIntent().getStringExtra("default_start_time");
        defaultEndTime = getIntent().getStringExtra("default_end_time");
        hideEndTime = getIntent().getBooleanExtra("hide_end_time", false);

        setContentView(LayoutIds.booking_time_picker);

        setTitle("Select Time");

        setLoadEventName("SkipAmplitudeScreenTracking");

        findViewById(ViewIds.okay_cta).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String startTimeValue = "";
                String endTimeValue = "";

                Date startDate = null, endDate = null;
                try {
                    // Uses the default locale's AM/PM marker, so "08:00 AM" parses directly where
                    // that marker is "AM".
                    startDate =
                            new SimpleDateFormat(
                                    "hh:mm aa").parse(selectedStartTime);
                } catch (ParseException e1) {
                    // retry with dotted meridiem, e.g. "a.m."
                    try {
                        // Rebuilds "08:00 AM" as "08:00 A.M." from the first two letters of the
                        // marker.
                        String startTimeMod =
                                selectedStartTime.split(" ")[0]
                                        + " "
                                        + selectedStartTime.split(" ")[1].toCharArray()[0]
                                        + "."
                                        + selectedStartTime.split(" ")[1].toCharArray()[1] + ".";
                        startDate =
                                new SimpleDateFormat(
                                        "hh:mm aa").parse(startTimeMod);
                    } catch (ParseException e) {
                        e.printStackTrace();
                        // If neither form parses, no result is set and the screen stays open.
                        return;
                    }
                }
                Calendar startCalendar = Calendar.getInstance();
                startCalendar.setTime(startDate);
                SimpleDateFormat formatter =
                        new SimpleDateFormat(
                                "HH:mm");
                // A parsed time-only value falls on 1 January 1970, so only the time of day
                // remains; "08:30 PM" becomes "20:30".
                startTimeValue = formatter.format(startDate);

                if (hideEndTime) {
                    // With the end wheel hidden, both end fields are empty strings and dots are
                    // stripped from the start label.
                    setResultAndFinish(selectedStartTime.replace(".", ""), "", startTimeValue, "");
                    return;
                }

                try {
                    endDate =
                            new SimpleDateFormat(
                                    "hh:mm aa").parse(selectedEndTime);
                } catch (ParseException e1) {
                    try {
                        String endTimeMod =
                                selectedEndTime.split(" ")[0]
                                        + " "
                                        + selectedEndTime.split(" ")[1].toCharArray()[0]
                                        + "."
                                        + selectedEndTime.split(" ")[1].toCharArray()[1] + ".";
                        endDate =
                                new SimpleDateFormat(
                                        "hh:mm aa").parse(endTimeMod);
                    } catch (ParseException e) {
                        e.printStackTrace();
                        return;
                    }
                }

                Calendar endCalendar = Calendar.getInstance();
                endCalendar.setTime(endDate);
                formatter =
                        new SimpleDateFormat(
                                "HH:mm");
                endTimeValue = formatter.format(endDate);

                // Both calendars carry the same date, so this compares times of day: an end equal
                // to the start, or a "12:00 AM" end, is never after it and shows the error dialog
                // instead of finishing.
                if (endCalendar.after(startCalendar)) {
                    setResultAndFinish(selectedStartTime.replace(".", ""),
                            selectedEndTime.replace(".", ""),
                            startTimeValue, endTimeValue);
                } else {
                    AppUtils.showConfirmDialog("ERROR",
                            "Enter valid Start and End time", "OK",
                            TimePickerActivity.this);
                }
            }
        });

        if (hideEndTime) {
            findViewById(ViewIds.wheel_view_2_container).setVisibility(View.GONE);
            findViewById(ViewIds.pickup_text).setVisibility(View.GONE);
        }

        final ArrayList<String> items = new ArrayList<>();

        // Starts at midnight and adds 30 minutes until it reaches the next midnight, which is
        // added too, so a day without a clock change yields 49 slots: 12:00 AM to 11:30 PM plus a
        // closing 12:00 AM.
        ArrayList<Time> timeValues = new ArrayList<>();
        Time startTime = new Time(0, 0, 0);
        Time endTime = new Time(24, 0, 0);
        timeValues.add(startTime);

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(startTime);
        while (calendar.getTime().before(endTime)) {
            calendar.add(Calendar.MINUTE, 30);
            timeValues.add(new Time(calendar.getTimeInMillis()));
        }

        SimpleDateFormat formatter =
                new SimpleDateFormat(
                        "hh:mm aa");
        for (Time timeValue : timeValues) {
            // Upper-casing and dropping dots turn a marker such as "a.m." into "AM", the form the
            // default labels use.
            String formattedTime = formatter.format(timeValue).toUpperCase().replace(".", "");
            items.add(formattedTime);
        }
        String defaultStartTime = "08:00 AM";
        String defaultEndTime = "05:00 PM";

        Calendar cal = Calendar.getInstance();

        // Both defaults are replaced only when a start default is given; if parsing the end fails,
        // the rounded start is kept and the end stays "05:00 PM".
        if (!this.defaultStartTime.equals("")) {
            try {
                formatter =
                        new SimpleDateFormat(
                                "HH:mm");

                // The parsed time is snapped onto the wheel's grid: "08:40" becomes 09:00, "08:10"
                // becomes 08:30 and "08:30" stays.
                cal.setTime(formatter.parse(this.defaultStartTime));

                // round up to the next half hour
                if (cal.get(Calendar.MINUTE) > 30) {
                    cal.set(Calendar.HOUR, cal.get(Calendar.HOUR) + 1);
                    cal.set(Calendar.MINUTE, 0);
                } else {
                    if (cal.get(Calendar.MINUTE) != 0) {
                        cal.set(Calendar.MINUTE, 30);
                    }
                }

                formatter = new SimpleDateFormat("hh:mm aa");
                // Must match a wheel label exactly for indexOf below, hence the same upper-casing
                // and marker clean-up.
                defaultStartTime = formatter.format(cal.getTime()).toUpperCase().replaceAll("A.M.", "AM").replaceAll("P.M.", "PM");

                formatter =
                        new SimpleDateFormat(
                                "HH:mm");

                cal.setTime(formatter.parse(this.defaultEndTime));

                if (cal.get(Calendar.MINUTE) > 30) {
                    cal.set(Calendar.HOUR, cal.get(Calendar.HOUR) + 1);
                    cal.set(Calendar.MINUTE, 0);
                } else {
                    if (cal.get(Calendar.MINUTE) != 0) {
                        cal.set(Calendar.MINUTE, 30);
                    }
                }

                formatter = new SimpleDateFormat("hh:mm aa");
                defaultEndTime = formatter.format(cal.getTime()).toUpperCase().replaceAll("A.M.", "AM").replaceAll("P.M.", "PM");
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        ArrayList<String> itemsForStartTimePicker = new ArrayList<>();
        // The start wheel gets its own copy of the labels; the end wheel is given items itself.
        itemsForStartTimePicker.addAll(items);
        WheelView startTimePicker = findViewById(ViewIds.wheel_view_1);
        startTimePicker.setOffset(2);
        startTimePicker.setItems(itemsForStartTimePicker);
        // indexOf returns the first match, so a "12:00 AM" default selects the first slot, not the
        // closing one.
        int defaultIndex = itemsForStartTimePicker.indexOf(defaultStartTime);
        startTimePicker.setSeletion(defaultIndex);
        selectedStartTime = defaultStartTime;
        startTimePicker.setDrawableColor("#ff00BDA3");
        startTimePicker.setSelectedColor("#ff00BDA3");
        startTimePicker.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onItemSelected(int position, String item) {
                TimePickerActivity.this.selectedStartTime = item;
            }
        });

        WheelView endTimePicker = findViewById(ViewIds.wheel_view_2);
        endTimePicker.setOffset(2);
        endTimePicker.setItems(items);
        defaultIndex = items.indexOf(defaultEndTime);
        endTimePicker.setSeletion(defaultIndex);
        selectedEndTime = defaultEndTime;
        endTimePicker.setDrawableColor("#ff00BDA3");
        endTimePicker.setSelectedColor("#ff00BDA3");
        endTimePicker.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onItemSelected(int position, String item) {
                TimePickerActivity.this.selectedEndTime = item;
            }
        });
    }

    /**
     * Returns each time twice: the wheel label without dots and the 24-hour value. hideEndTime is
     * echoed back, and with it set the end fields are empty.
     */
    public final void setResultAndFinish(String startTimeExact,
                                    String endtTimeExact,
                                    String onlyStartTime,
                                    String onlyEndTime) {
        Intent intent = new Intent();
        intent.putExtra("start_time_string", startTimeExact);
        intent.putExtra("end_time_string", endtTimeExact);
        intent.putExtra("start_time", onlyStartTime);
        intent.putExtra("end_time", onlyEndTime);
        intent.putExtra("hide_end_time", hideEndTime);
        setResult(RESULT_OK, intent);
        finish();
    }
}
