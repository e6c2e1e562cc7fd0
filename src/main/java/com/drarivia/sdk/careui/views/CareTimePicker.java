/*
 * Lets the user pick a time on two PickerView wheels: one lists whole numbers from 0 up to
 * maxHourLimit - 1, and one lists the quarters 00, 15, 30 and 45. Minus and add buttons step the
 * quarter wheel. setupPickers must run, through setMaxHourLimit or setOnTimeChangeListener, before
 * the wheels have data or handlers. In the code as written, picks on hourPicker are stored in
 * selectedMinute and picks on minutePicker in selectedHour. Each pick goes through refreshState,
 * which updates the button limits and the wheels' flags and passes both strings to the dialog's
 * listener.
 */
package com.drarivia.sdk.careui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import app.resources.LayoutResources;
import app.resources.ViewIds;
import app.dialogs.BookingDialogFragment;

import java.util.ArrayList;

public class CareTimePicker extends FrameLayout{
	/**
	 * Both hold wheel text and are read with Integer.parseInt, so "00" counts as 0.
	 */
	public String selectedHour = "0";
	public String selectedMinute = "0";
	/**
	 * hourPicker lists 0 to maxHourLimit - 1, so the default of 24 gives 0 to 23.
	 */
	public int maxHourLimit = 24;
	/**
	 * These limits, with the min fields, are compared against the parsed selections to decide when
	 * the buttons stop.
	 */
	public int maxHour;
	public int minHour;
	public int maxMinute;
	public int minMinute;
	/**
	 * When true, the minus button is disabled at the minimum; limitAddButton likewise hides the
	 * add button at the maximum, as INVISIBLE, so it keeps its space.
	 */
	public boolean limitMinusButton;
	public boolean limitAddButton;
	/**
	 * When true, hourPicker and the minute_tv view start hidden and are shown when the quarter
	 * wheel wraps forward.
	 */
	public boolean hideMinutePicker;
	public OnTimeChangeListener timeChangeListener;
	public PickerView hourPicker;
	public PickerView minutePicker;

	public CareTimePicker(Context context, AttributeSet attrs) {
		super(context, attrs, 0);

		LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(LayoutResources.care_time_picker, this, true);

	}

    public final void refreshState(){
        // Does nothing until a listener is set, so neither the flags nor the dialog callback
        // change before then.
        if(this.timeChangeListener != null){
            boolean disableMinus = false;
            if(Integer.parseInt(this.selectedHour) == this.minHour && Integer.parseInt(this.selectedMinute) == this.minMinute) {
                disableMinus = true;
            } 
			boolean disableAdd = false;
            if(Integer.parseInt(this.selectedHour) == this.maxHour && Integer.parseInt(this.selectedMinute) == this.maxMinute) {
                disableAdd = true;
            }
			// These flags block the minus and add click handlers in setupPickers from stepping
			// past the minimum or maximum.
			this.minutePicker.moved = disableMinus;
			this.minutePicker.started = disableAdd;
			if(this.limitMinusButton)
				this.findViewById(ViewIds.minus_time).setEnabled(!disableMinus);
			if(this.limitAddButton) {
				View view = this.findViewById(ViewIds.add_time);
				if(disableAdd) {
					view.setVisibility(View.INVISIBLE);	
				} else{
					view.setVisibility(View.VISIBLE);
				}
			}	
			// Runs only when a maximum is set; at the maximum it sets started on both wheels,
			// which also stops a quarter wrap from advancing hourPicker.
			if (this.maxMinute != 0 || this.maxHour != 0) {
                if (Integer.parseInt(this.selectedHour) == this.maxHour && Integer.parseInt(this.selectedMinute) == this.maxMinute) {
					this.hourPicker.started = true;
					this.minutePicker.started = true;
				} else {
					this.hourPicker.started = false;
					this.minutePicker.started = false;
				}			   
            }
            // the listener is the dialog's callback; the change goes on to the dialog's own listener
            BookingDialogFragment.OnTimeSelectedListener dialogListener =
                    ((BookingDialogFragment.TimePickerListener) this.timeChangeListener).dialog.timeSelectedListener;
            if (dialogListener != null) {
                dialogListener.onTimeSelected(this.selectedMinute, this.selectedHour);
            }
        }
    }

	public void setMaxHourLimit(int maxHour){

		// Rebuilds the wheel data and reattaches every handler.
		this.maxHourLimit = maxHour;
		this.setupPickers();
	}

	public void setOnTimeChangeListener(OnTimeChangeListener timeChangeListener){
		// The listener must be a BookingDialogFragment.TimePickerListener, because refreshState
		// casts it to reach the dialog.
		this.timeChangeListener = timeChangeListener;
		this.setupPickers();
	}

	public interface OnTimeChangeListener {
	}

	public final void setupPickers() {
		// The views are looked up from the root view rather than this frame, so the first match in
		// the window's tree is used.
		View mainView = this.getRootView();
        this.hourPicker = (PickerView) mainView.findViewById(ViewIds.hour_picker);
        this.minutePicker = (PickerView) mainView.findViewById(ViewIds.minute_picker);
        ArrayList<String> hourList = new ArrayList<String>();
        ArrayList<String> minuteList = new ArrayList<String>();

        for (int hour = 0; hour < this.maxHourLimit; hour++) {
            hourList.add(hour + "");
        }

        // Produces the labels "00", "15", "30" and "45".
        for (int quarter = 0; quarter < 4; quarter++) {
            minuteList.add(quarter == 0 ? "00" : (quarter * 15) + "");
        }

        this.hourPicker.setData(hourList);
        this.hourPicker.setTitle("hour");
        this.hourPicker.setSelected(this.selectedMinute);
        if (!this.hideMinutePicker) {
			this.hourPicker.setVisibility(View.VISIBLE);
			this.findViewById(ViewIds.minute_tv).setVisibility(View.VISIBLE);
		} else {
			this.findViewById(ViewIds.minute_tv).setVisibility(View.GONE);
			this.hourPicker.setVisibility(View.GONE);
		}
        this.hourPicker.setOnSelectListener(new PickerView.OnSelectListener() {
            public void onSelect(String text) {
                selectedMinute = text;
                refreshState();
            }
        });
        this.minutePicker.setData(minuteList);
        this.minutePicker.setTitle("mins");
        this.minutePicker.setSelected(this.selectedHour);
        this.minutePicker.setOnSelectListener(new PickerView.OnSelectListener() {
            public void onSelect(String text) {
                // Wrap handling: moving to 00 from 45 (the previous value, held in selectedHour)
                // steps hourPicker up one index unless its started flag is set, so 1 and 45 become
                // 2 and 00; moving to 45 from 0 steps it down unless moved is set.
                if (text != null && Integer.parseInt(text) == 0 && Integer.parseInt(selectedHour) == 45) {
					if (hideMinutePicker){
						findViewById(ViewIds.minute_tv).setVisibility(View.VISIBLE);
						hourPicker.setVisibility(View.VISIBLE);
					}
                    if (!hourPicker.started) {
						hourPicker.setSelected(hourPicker.selectedIndex + 1);
						hourPicker.notifySelectListener();
						hourPicker.startScrolling();
					}
                } else if (text != null && Integer.parseInt(text) == 45 && Integer.parseInt(selectedHour) == 0) {
					// When the hour wheel is hidden by default, it is hidden again on stepping
					// down from hour value 1, since it then returns to 0.
					if (hideMinutePicker && Integer.parseInt(selectedMinute) == 1){
						findViewById(ViewIds.minute_tv).setVisibility(View.GONE);
						hourPicker.setVisibility(View.GONE);
					}
                    if (!hourPicker.moved) {
						hourPicker.setSelected(hourPicker.selectedIndex - 1);
						hourPicker.notifySelectListener();
						hourPicker.startScrolling();
					}
                }

				// The button states use the new quarter in text before it is stored in
				// selectedHour below.
				if (limitMinusButton) {
                    findViewById(ViewIds.minus_time).setEnabled(!(Integer.parseInt(text) == minHour && Integer.parseInt(selectedMinute) == minMinute));
                }
				if (limitAddButton) {
                    findViewById(ViewIds.add_time).setVisibility((Integer.parseInt(text) == maxHour && Integer.parseInt(selectedMinute) == maxMinute) ? View.INVISIBLE : View.VISIBLE);
                }

                selectedHour = text;
                refreshState();
            }
        });

        // Each click moves the quarter wheel one index and runs its select handler, unless the
        // flag set in refreshState blocks the move.
        mainView.findViewById(ViewIds.minus_time).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (!minutePicker.moved) {
                    minutePicker.setSelected(minutePicker.selectedIndex - 1);
					minutePicker.notifySelectListener();
                    minutePicker.startScrolling();
                }

            }
        });
        mainView.findViewById(ViewIds.add_time).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (!minutePicker.started) {
                    minutePicker.setSelected(minutePicker.selectedIndex + 1);
					minutePicker.notifySelectListener();
                    minutePicker.startScrolling();
                }

            }
        });
        // Sets the initial button states here as well, since refreshState skips everything until a
        // listener exists.
        if (this.limitMinusButton) {
            boolean disableMinus = Integer.parseInt(this.selectedHour) == this.minHour && Integer.parseInt(this.selectedMinute) == this.minMinute;
            this.findViewById(ViewIds.minus_time).setEnabled(!disableMinus);
        }
        if (this.limitAddButton) {
            boolean disableAdd = Integer.parseInt(this.selectedHour) == this.maxHour && Integer.parseInt(this.selectedMinute) == this.maxMinute;
            View view = this.findViewById(ViewIds.add_time);
            if (disableAdd) {
                view.setVisibility(View.INVISIBLE);
            } else {
                view.setVisibility(View.VISIBLE);
            }

        }
    }
}
