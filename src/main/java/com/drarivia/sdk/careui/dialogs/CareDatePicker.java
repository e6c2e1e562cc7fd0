/*
 * Shows a date as three wheels (day, month, year) and keeps the chosen date in selectedCalendar,
 * bounded by minCalendar and maxCalendar. The constructor reads the year span, bounds and colors
 * from styled attributes, fills the wheel lists, then positions the wheels through applyDate.
 * updateDate is the public entry point: it runs applyDate only for a new date and then notifies
 * the OnDateChangedListener with values read back from the wheels. applyDate moves
 * selectedCalendar by offsets, clamps it to a bound or falls back to previousCalendar, and then
 * selects the matching wheel items. Saved state holds the wheel values and both bounds, and
 * restoring replays them through applyDate.
 */
package com.drarivia.sdk.careui.dialogs;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import app.resources.AttrResourceIds;
import app.resources.LayoutResources;
import app.R;
import app.resources.ViewIds;
import app.dialogs.DatePickerWheelListener;

import com.drarivia.patternlib.WheelView;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;

public class CareDatePicker extends FrameLayout {
	public final WheelView dayWheel;
	public final WheelView monthWheel;
	public final WheelView yearWheel;
    public static final String TAG = CareDatePicker.class.getSimpleName();
    /**
     * Shared scratch calendar that the constructor, setMinDate and setMaxDate overwrite, so its
     * value is meaningful only right after the call that set it.
     */
    public final Calendar tempCalendar = Calendar.getInstance();
    /**
     * Number of months in the default calendar, 12 for the Gregorian one; it sizes shortMonths.
     */
    public final int monthCount = tempCalendar.getActualMaximum(Calendar.MONTH) + 1;
    public final String[] shortMonths = new String[monthCount];
    public Locale locale;
    /**
     * Parses the minDate and maxDate attributes in the default locale, leniently, as
     * SimpleDateFormat is lenient by default.
     */
    public final DateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");
	public OnDateChangedListener listener;
	/**
	 * The date the wheels show; it starts as now, and updateDate compares its year, month and day
	 * against new values.
	 */
	public final Calendar selectedCalendar = Calendar.getInstance();
	public final Calendar minCalendar = Calendar.getInstance();
	public final Calendar maxCalendar = Calendar.getInstance();
	/**
	 * Last date accepted by applyDate, starting as now; applyDate reverts to it when a new date is
	 * out of range and not in the same year as the bound it crossed.
	 */
	public Calendar previousCalendar = Calendar.getInstance();
	public boolean enabled = true;
	/**
	 * Fixed labels in Calendar.MONTH order, so a label's index is the 0-based month; getMonth and
	 * onSaveInstanceState rely on this.
	 */
	public final ArrayList<String> monthNames = new ArrayList<String>(Arrays.asList("Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"));
	public static final int CURRENT_YEAR = Calendar.getInstance().get(Calendar.YEAR);
	/**
	 * Default first year, 99 years before the current one.
	 */
	public static final int MIN_YEAR = Calendar.getInstance().get(Calendar.YEAR) - 99;
	public ArrayList<String> yearItems = new ArrayList<String>();
	/**
	 * Always filled with 1 to 31 and not rebuilt per month; applyDate clamps days that the chosen
	 * month lacks.
	 */
	public ArrayList<String> dayItems = new ArrayList<String>();
	public int spinnerSelectorColor;
	public int drawableColor;



    public CareDatePicker(final Context context, final AttributeSet attrs) {
        super(context, attrs, AttrResourceIds.careDatePickerStyle);

        final TypedArray attributesArray = context.obtainStyledAttributes(attrs, R.styleable.CareDatePicker,
                AttrResourceIds.careDatePickerStyle, 0);
        int startYear = attributesArray.getInt(R.styleable.CareDatePicker_startYear, MIN_YEAR);
        // One is added, so by default the year wheel runs from 99 years back to next year; with
        // startYear 1950 and endYear 2000 it lists 1950 to 2001, 52 items.
        int endYear = attributesArray.getInt(R.styleable.CareDatePicker_endYear, CURRENT_YEAR) + 1;
        String minDate = attributesArray.getString(R.styleable.CareDatePicker_minDate);
        String maxDate = attributesArray.getString(R.styleable.CareDatePicker_maxDate);
        // A color of 0 means unset, and applyColors skips it.
        spinnerSelectorColor = attributesArray.getColor(R.styleable.CareDatePicker_selectorColor, 0);
        drawableColor = attributesArray.getColor(R.styleable.CareDatePicker_drawableColor, 0);
        final int layoutResourceId = attributesArray.getResourceId(R.styleable.CareDatePicker_layout, LayoutResources.care_date_picker);
        attributesArray.recycle();


        final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(layoutResourceId, this, true);
        for (int year = startYear; year <= endYear; year++) {
            yearItems.add(Integer.toString(year));
        }
        for (int day = 1; day <= 31; day++) {
            dayItems.add(Integer.toString(day));
        }
        final DatePickerWheelListener wheelListener = new DatePickerWheelListener(this);
        final LinearLayout mSpinners = findViewById(ViewIds.pickers);
        dayWheel = findViewById(ViewIds.day);

        dayWheel.setOnWheelViewListener(wheelListener);
        monthWheel = findViewById(ViewIds.month);

        monthWheel.setOnWheelViewListener(wheelListener);
        yearWheel = findViewById(ViewIds.year);

        yearWheel.setOnWheelViewListener(wheelListener);
        // Clearing zeroes the time fields, so the fallback yields midnight on January 1 of
        // startYear; a parsed date replaces the whole value instead.
        tempCalendar.clear();
        if (TextUtils.isEmpty(minDate) || !parseDate(minDate, tempCalendar)) {
            tempCalendar.set(startYear, 0, 1);
        }
        // minCalendar is cleared so setMinDate compares against a known state and stores the new
        // bound unless it falls on the cleared day.
        minCalendar.clear();
        setMinDate(tempCalendar.getTimeInMillis());
        tempCalendar.clear();
        if (TextUtils.isEmpty(maxDate) || !parseDate(maxDate, tempCalendar)) {
            // The default upper bound is December 31 of endYear, which already includes the added
            // year.
            tempCalendar.set(endYear, 11, 31);
        }
        maxCalendar.clear();
        setMaxDate(tempCalendar.getTimeInMillis());
        // Captures today's date before applyDate changes selectedCalendar, so updateDate below can
        // move back to it.
        int year = selectedCalendar.get(Calendar.YEAR);
        int month = selectedCalendar.get(Calendar.MONTH);
        int dayOfMonth = selectedCalendar.get(Calendar.DAY_OF_MONTH);
        // No listener is set while the constructor moves the wheels, so the startup moves notify
        // no one.
        listener = null;
        applyColors();
        dayWheel.setItems(dayItems);
        monthWheel.setItems(monthNames);
        yearWheel.setItems(yearItems);
        // First puts the selection at January 1 of the lower bound's year, then updateDate moves
        // it to the captured date; updateDate skips that move if the two dates match.
        applyDate(minCalendar.get(Calendar.YEAR), 0, 1);
        updateDate(year, month, dayOfMonth);
        listener = null;
    }

    public int getYear() {
        // The getters parse what the wheels show, not selectedCalendar.
        return Integer.parseInt(yearWheel.getSeletedItem());
    }

	public int getDayOfMonth() {
        return Integer.parseInt(dayWheel.getSeletedItem());
    }

    public int getMonth() {
        // Gives the 0-based month from the label's position in monthNames, or -1 if the wheel's
        // text is not in the list.
        return monthNames.indexOf(monthWheel.getSeletedItem());
    }

    public void updateDate(final int year, final int month, final int dayOfMonth) {
        // Does nothing and fires no listener when year, month and day already equal
        // selectedCalendar.
        if (!(this.selectedCalendar.get(Calendar.YEAR) == year && this.selectedCalendar.get(Calendar.MONTH) == month && this.selectedCalendar.get(Calendar.DAY_OF_MONTH) == dayOfMonth)) {
            this.applyDate(year, month, dayOfMonth);
            if (this.listener != null)
                this.listener.onDateChanged(this, this.getYear(), this.getMonth(), this.getDayOfMonth());
        }
    }


    /**
     * Relative moves are computed before the year is set: monthOffset is the month difference and
     * dayOffset the day difference, except that going from the month's last day to 1 counts as +1
     * and from 1 to the last day as -1, as a wheel wraps. Example: with January 31 selected, month
     * 0 and day 1 give dayOffset 1, and the add below lands on February 1.
     */
    public final void applyDate(final int year, final int month, final int dayOfMonth) {

        int monthOffset = 0;
        if (this.selectedCalendar.get(Calendar.MONTH) == month) {
            monthOffset = 0;
        } else {
            monthOffset = month - this.selectedCalendar.get(Calendar.MONTH);
        }
        int day = this.selectedCalendar.get(Calendar.DAY_OF_MONTH);
        int dayOffset = 0;
        if (day != dayOfMonth) {
            int max = this.selectedCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);
            if (dayOfMonth == 1 && day == max)
                dayOffset = 1;
            else if (dayOfMonth == max && day == 1)
                dayOffset = -1;
            else
                dayOffset = dayOfMonth - day;
        }
        this.selectedCalendar.set(Calendar.YEAR, year);
        Calendar tempCalendar = Calendar.getInstance();
        // The day is set to 1 before the year and month, so this probe stays in the target month
        // even when today's day is past that month's length; it only supplies the month's day
        // count.
        tempCalendar.set(Calendar.DAY_OF_MONTH, 1);
        tempCalendar.set(Calendar.YEAR, year);
        tempCalendar.set(Calendar.MONTH, month);
        // A day the target month lacks is clamped to its last day, so year 2023, month 1 and day
        // 30 give February 28. Otherwise the offsets are added, and add carries into the next or
        // previous month or year.
        if (dayOfMonth > tempCalendar.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            this.selectedCalendar.set(Calendar.MONTH, month);
            this.selectedCalendar.set(Calendar.DAY_OF_MONTH, tempCalendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        } else {
            this.selectedCalendar.add(Calendar.MONTH, monthOffset);
            this.selectedCalendar.add(Calendar.DATE, dayOffset);
        }

        // yyyyMMdd strings sort as text in date order for four-digit years and ignore the time of
        // day.
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");

        String min = format.format(this.minCalendar.getTime());
        String max = format.format(this.maxCalendar.getTime());
        String selected = format.format(this.selectedCalendar.getTime());
        // True only when the selection lies outside the open range between the bounds and equals
        // neither of them, so the bounds themselves are allowed.
        if ((!(min.compareTo(selected) < 0) || !(max.compareTo(selected) > 0)) && !min.equals(selected) && !max.equals(selected)) {
            // A date past the max in the max's own year is clamped to the max, and one below the
            // min in the min's year to the min; any other out-of-range date reverts to
            // previousCalendar.
            if (max.compareTo(selected) < 0 && this.maxCalendar.get(Calendar.YEAR) == this.selectedCalendar.get(Calendar.YEAR)) {
                this.selectedCalendar.set(Calendar.MONTH, this.maxCalendar.get(Calendar.MONTH));
                this.selectedCalendar.set(Calendar.DATE, this.maxCalendar.get(Calendar.DATE));
                this.selectedCalendar.set(Calendar.YEAR, this.maxCalendar.get(Calendar.YEAR));
            } else if (min.compareTo(selected) > 0 && this.minCalendar.get(Calendar.YEAR) == this.selectedCalendar.get(Calendar.YEAR)) {
                this.selectedCalendar.set(Calendar.MONTH, this.minCalendar.get(Calendar.MONTH));
                this.selectedCalendar.set(Calendar.DATE, this.minCalendar.get(Calendar.DATE));
                this.selectedCalendar.set(Calendar.YEAR, this.minCalendar.get(Calendar.YEAR));
            } else {
                this.selectedCalendar.set(Calendar.MONTH, this.previousCalendar.get(Calendar.MONTH));
                this.selectedCalendar.set(Calendar.DATE, this.previousCalendar.get(Calendar.DATE));
                this.selectedCalendar.set(Calendar.YEAR, this.previousCalendar.get(Calendar.YEAR));
            }
        }

        // now set the date to the adapter
        yearWheel.setSeletion(yearItems.indexOf(Integer.toString(this.selectedCalendar.get(Calendar.YEAR))));
        // The month wheel is selected by 0-based index and the day wheel by day minus one; the
        // year wheel above uses the position of its text, which is -1 if that year is not listed.
        monthWheel.setSeletion(this.selectedCalendar.get(Calendar.MONTH));
        dayWheel.setSeletion(this.selectedCalendar.get(Calendar.DAY_OF_MONTH) - 1);
        // Records the accepted date as the fallback for the next out-of-range move.
        previousCalendar.set(Calendar.YEAR, this.selectedCalendar.get(Calendar.YEAR));
        previousCalendar.set(Calendar.MONTH, this.selectedCalendar.get(Calendar.MONTH));
        previousCalendar.set(Calendar.DAY_OF_MONTH, this.selectedCalendar.get(Calendar.DAY_OF_MONTH));

    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // The bounds are restored before applyDate, so its range check uses the saved bounds.
        SavedState ss = (SavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());
        minCalendar.setTime(ss.minDate.getTime());
        maxCalendar.setTime(ss.maxDate.getTime());
        applyDate(ss.year, ss.month, ss.day);
    }


    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        // Saves what the wheels show, with the month taken as its index in monthNames, plus copies
        // of both bounds.
        return new SavedState(superState, Integer.parseInt(yearWheel.getSeletedItem()), monthNames.indexOf(monthWheel.getSeletedItem()), Integer.parseInt(dayWheel.getSeletedItem()), this.minCalendar, this.maxCalendar);
    }

    @Override
    public boolean isEnabled() {
        return this.enabled;
    }

    public long getMaxDate() {
        return this.maxCalendar.getTimeInMillis();
    }

    public long getMinDate() {
        return this.minCalendar.getTimeInMillis();
    }

    private String[] getShortMonths() {
        final Locale locale = Locale.getDefault();
        if (locale.equals(this.locale)) {
            return shortMonths;
        } else {
            for (int i = 0; i < monthCount; i++) {
                shortMonths[i] = DateUtils.getMonthString(i + Calendar.JANUARY, DateUtils.LENGTH_MEDIUM);
            }
            this.locale = locale;
            return shortMonths;
        }
    }

    @Override
    public void setEnabled(final boolean enabled) {
        // Returns early when the flag is unchanged; otherwise it switches the frame and all three
        // wheels and records the flag that isEnabled returns.
        if (this.enabled == enabled) {
            return;
        } else {
            super.setEnabled(enabled);
            dayWheel.setEnabled(enabled);
            monthWheel.setEnabled(enabled);
            yearWheel.setEnabled(enabled);
            this.enabled = enabled;
        }
    }

    public void setMaxDate(final long maxDate) {
        tempCalendar.setTimeInMillis(maxDate);
        // Only the day counts: a value with the same year and day-of-year as the current bound
        // leaves the bound, and its time of day, untouched.
        if (tempCalendar.get(Calendar.YEAR) == maxCalendar.get(Calendar.YEAR) &&
                tempCalendar.get(Calendar.DAY_OF_YEAR) == maxCalendar.get(Calendar.DAY_OF_YEAR)) {
            return;
        } else {
            maxCalendar.setTimeInMillis(maxDate);
        }
    }

    public void setMinDate(final long minDate) {
        tempCalendar.setTimeInMillis(minDate);
        // Uses the same day-based check as setMaxDate, again through the shared tempCalendar.
        if (tempCalendar.get(Calendar.YEAR) == minCalendar.get(Calendar.YEAR) &&
                tempCalendar.get(Calendar.DAY_OF_YEAR) == minCalendar.get(Calendar.DAY_OF_YEAR)) {
            return;
        } else {
            minCalendar.setTimeInMillis(minDate);
        }
    }

    @Override
    public void dispatchRestoreInstanceState(SparseArray<Parcelable> container) {
        // Restores only this view's own state and not the wheels' saved states;
        // onRestoreInstanceState repositions the wheels through applyDate instead.
        dispatchThawSelfOnly(container);
    }

    public final void applyColors() {
        if (this.drawableColor != 0) {
            // Colors are passed as "#" plus the hex of the ARGB int, so 0xFFFF0000 becomes
            // "#ffff0000".
            yearWheel.setDrawableColor("#" + Integer.toHexString(this.drawableColor));
            monthWheel.setDrawableColor("#" + Integer.toHexString(this.drawableColor));
            dayWheel.setDrawableColor("#" + Integer.toHexString(this.drawableColor));
        }
        if (this.spinnerSelectorColor != 0) {
            yearWheel.setSelectedColor("#" + Integer.toHexString(this.spinnerSelectorColor));
            monthWheel.setSelectedColor("#" + Integer.toHexString(this.spinnerSelectorColor));
            dayWheel.setSelectedColor("#" + Integer.toHexString(this.spinnerSelectorColor));
        }
    }

    public int getSpinnerSelectorColor() {
        return this.spinnerSelectorColor;
    }

    public void setSpinnerSelectorColor(int color) {
        this.spinnerSelectorColor = color;
        this.applyColors();
    }

    /**
     * On success outDate takes the parsed date and the method returns true; on a ParseException it
     * logs a warning, leaves outDate as it was and returns false.
     */
    public final boolean parseDate(final String date, final Calendar outDate) {
        try {
            outDate.setTime(dateFormat.parse(date));
            return true;
        } catch (final ParseException e) {
            Log.w(TAG, "Date: " + date + " not in format: " + "MM/dd/yyyy");
            return false;
        }
    }

    /**
     * Carries the wheels' year, month and day and both bounds across recreation.
     */
    public static class SavedState extends View.BaseSavedState {
        public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator() {
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
        public final int year;
        public final int month;
        public final int day;
        public final Calendar minDate = Calendar.getInstance();
        public final Calendar maxDate = Calendar.getInstance();

        /**
         * Reads in the order writeToParcel writes (year, month, day, min, max) and copies the
         * calendars into fresh instances.
         */
        public SavedState(final Parcel in) {
            super(in);
            this.year = in.readInt();
            this.month = in.readInt();
            this.day = in.readInt();
            this.minDate.setTime(((Calendar) in.readSerializable()).getTime());
            this.maxDate.setTime(((Calendar) in.readSerializable()).getTime());
        }

        public SavedState(final Parcelable superState, final int selectedYear, final int selectedMonth, final int selectedDay, final Calendar minDay, final Calendar maxDay) {
            super(superState);
            this.year = selectedYear;
            this.month = selectedMonth;
            this.day = selectedDay;
            this.minDate.setTime(minDay.getTime());
            this.maxDate.setTime(maxDay.getTime());
        }

        public void writeToParcel(final Parcel dest, final int flags) {
            super.writeToParcel(dest, flags);
            dest.writeInt(this.year);
            dest.writeInt(this.month);
            dest.writeInt(this.day);
            // The calendars are written as Serializable; any change in order here must match the
            // Parcel constructor.
            dest.writeSerializable(this.minDate);
            dest.writeSerializable(this.maxDate);
        }


    }

    /**
     * Receives the date read back from the wheels, with the month 0-based.
     */
    public interface OnDateChangedListener {
        void onDateChanged(final CareDatePicker datePicker, final int year, final int month, final int dayOfMonth);
    }
}
