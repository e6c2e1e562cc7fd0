/*
 * Provides a stepper with a minus button, a value text, a plus button and an optional label. These
 * are either inflated from a layout named by the isLayout attribute and found by ViewIds, or
 * created in code from styles. Steps go through updateValue, which sets enabled states against the
 * old value and writes the text (prefix, number and suffix, or a quarter-hour time in time mode).
 * It then stores the value and notifies the listener. Holding a button repeats the step through
 * Handler runnables whose delay shortens with each repeat. A release with no movement and no
 * repeat makes a single clamped step.
 */
package com.drarivia.patternlib;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.addchild.StyleIds;
import app.drawables.ViewIds;

import java.sql.Time;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

public class IncrementalSelector extends RelativeLayout {

    public Context context;
    public ImageView minusButton;
    public ImageView plusButton;
    public TextView valueView;
    public TextView labelView;
    /**
     * Defaults to the full int range, so with no bounds given the value is unlimited.
     */
    public int minValue = Integer.MIN_VALUE;
    public int maxValue = Integer.MAX_VALUE;
    public int value = 0;
    public int increment = 1;
    public String prependString = "";
    public String appendString = "";

    public float touchDownX = 0;
    public float touchDownY = 0;
    /**
     * Lets the value step once below minValue; there the minus button and the value text are
     * disabled.
     */
    public boolean allowBelowMin;
    /**
     * 0 shows numbers with prefix and suffix; 1 treats the value as an index into getTimeList.
     */
    public int selectorMode = 0;
    public ArrayList<String> timeList;

    /*
    Event Handling
     */
    public interface ValueChangeListener {
        /**
         * Called by updateValue after the text and the stored value change, including when
         * newValue equals oldValue.
         */
        void onValueChanged(IncrementalSelector selector, int oldValue, int newValue);
    }

    public ValueChangeListener valueListener;

    // increment value with long press
    public int repeatDelay = 250;
    public int accelerationStep = 25;
    public int repeatCount = 1;
    /**
     * Bound to the looper of the thread that builds the view, so the repeat runnables run on that
     * thread.
     */
    public Handler handler = new Handler();
    public Runnable decrementRunnable = new Runnable() {

        @Override
        public void run() {
            // Reschedules only while a further step would stay above minValue, or land on it when
            // allowBelowMin is set; the current step is applied either way. With minValue 0,
            // increment 1 and value 2, the runs go to 1, then 0, and stop. With allowBelowMin they
            // go on to -1.
            if(value - increment > minValue
                  || (value - increment >= minValue && allowBelowMin)) {
                handler.postDelayed(decrementRunnable,
                        Math.max(100, repeatDelay-(repeatCount*accelerationStep)));
                repeatCount++;
            }
            updateValue(value - (increment));
        }
    };

    public Runnable incrementRunnable = new Runnable() {

        @Override
        public void run() {
            // Stops rescheduling once the next step would reach maxValue, so the last run lands on
            // it: with maxValue 10, starting from 8, the runs give 9 and then 10.
            if( value + increment < maxValue) {
                handler.postDelayed(incrementRunnable,
                        Math.max(100, repeatDelay-(repeatCount*accelerationStep)));
                repeatCount++;
            }
            updateValue(value + increment);
        }
    };

    /**
     * Constructor
     */
    public IncrementalSelector(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attributes are read, and created children themed, from the base context rather than the
        // wrapper; inflation below uses the constructor's own context argument.
        if(context instanceof  ContextThemeWrapper) {
            this.context = ((ContextThemeWrapper) context).getBaseContext();
        } else {
            this.context = context;
        }
        TypedArray attributeArray = this.context.obtainStyledAttributes(attrs, R.styleable.IncrementalSelector);
        selectorMode = attributeArray.getInt(R.styleable.IncrementalSelector_selectorMode, 0);//0 normal

        int layoutId = 0;
        // layout defaults to style when not specified
        if(attributeArray.hasValue(R.styleable.IncrementalSelector_isLayout)) {
            // With a layout resource the children are inflated and later found by their ViewIds;
            // without one they are created in code.
            layoutId = attributeArray.getResourceId(R.styleable.IncrementalSelector_isLayout, 0);
            if(layoutId > 0) {
                LayoutInflater.from(context).inflate(layoutId, this, true);
            }
        } else {
            Log.v("IncrementalSelector ", " isLayout is not present ");
        }
        if (attributeArray.hasValue(R.styleable.IncrementalSelector_prepend)) {
            prependString =  attributeArray.getString(R.styleable.IncrementalSelector_prepend);
        }
        if (attributeArray.hasValue(R.styleable.IncrementalSelector_append)) {
            appendString =  attributeArray.getString(R.styleable.IncrementalSelector_append);
        }

        if (attributeArray.hasValue(R.styleable.IncrementalSelector_increment)) {
            increment = attributeArray.getInteger(R.styleable.IncrementalSelector_increment, increment);
        }

        if (attributeArray.hasValue(R.styleable.IncrementalSelector_minValue)) {
            // An unreadable minValue falls back to value, which is still 0 here.
            minValue = attributeArray.getInteger(R.styleable.IncrementalSelector_minValue, value);
        }
        if (attributeArray.hasValue(R.styleable.IncrementalSelector_maxValue)) {
            maxValue = attributeArray.getInteger(R.styleable.IncrementalSelector_maxValue, maxValue);
        }

        // value is still 0 here because the value attribute is read later, so this holds only when
        // minValue is above 0.
        if(value < minValue) {
            allowBelowMin = true;
        }

        int styleId = StyleIds.IsTextStyle_Label;
        if (attributeArray.hasValue(R.styleable.IncrementalSelector_label)) {
            if (attributeArray.hasValue(R.styleable.IncrementalSelector_labelStyle)) {
                styleId = attributeArray.getResourceId(R.styleable.IncrementalSelector_labelStyle, styleId);
            }
            String labelString = attributeArray.getString(R.styleable.IncrementalSelector_label);
            // With a layout the label is looked up by id; otherwise one is created only for a
            // non-null label string.
            if(layoutId > 0) {
                labelView = (TextView) findViewById(ViewIds.label);
            } else if(labelString != null) {
                labelView = createTextView(styleId);
            }
            if(labelView != null) {
                labelView.setText(labelString);
                labelView.setEnabled(false);
            }
        }
        styleId = StyleIds.IsImageStyle_Plus;
        if (attributeArray.hasValue(R.styleable.IncrementalSelector_plusStyle)) {
            styleId = attributeArray.getResourceId(R.styleable.IncrementalSelector_plusStyle, styleId);
        }
        // Children created in code are appended in this order: label, plus, value, minus.
        initPlusButton( styleId, layoutId);

        // value TextView
        styleId = StyleIds.IsTextStyle_Value;
        if(attributeArray.hasValue(R.styleable.IncrementalSelector_value)) {
            if (attributeArray.hasValue(R.styleable.IncrementalSelector_valueStyle)) {
                styleId = attributeArray.getResourceId(R.styleable.IncrementalSelector_valueStyle, styleId);
            }
            // valueStyle is only consulted when a value attribute is given.
            value = attributeArray.getInteger(R.styleable.IncrementalSelector_value, value);
        }
        valueView = (layoutId > 0) ? (TextView) findViewById(ViewIds.value) :
                createTextView(styleId);

        // minus button
        styleId = StyleIds.IsImageStyle_Minus;
        if (attributeArray.hasValue(R.styleable.IncrementalSelector_minusStyle)) {
            styleId = attributeArray.getResourceId(R.styleable.IncrementalSelector_minusStyle, styleId);
        }
        initMinusButton(styleId, layoutId);
        attributeArray.recycle();
        // In time mode the bounds become indexes into the time list, with minValue at least 0.
        if(selectorMode == 1) {
            maxValue = getTimeList().size()-1;
            minValue = Math.max(minValue, 0);
        }
        // Shows the initial value and sets the button states; valueListener is not set yet, so no
        // event fires.
        updateValue(value);
    }

    public void setLabel(String aLabel)
    {
        // Created lazily when neither the layout nor the label attribute supplied one.
        if(labelView == null) {
            labelView = createTextView(StyleIds.IsTextStyle_Label);
            labelView.setId(ViewIds.label);
            labelView.setEnabled(false);
        }
        labelView.setText(aLabel);
    }

    public ArrayList<String> getTimeList() {
        // Built once on first use and cached afterwards.
        if (timeList == null) {
            //Populate list with time in the required format.
            timeList = new ArrayList<String>();
            ArrayList<Time> times = new ArrayList<Time>();
            // Midnight on the epoch date in local time; hour 24 gives the following midnight.
            Time minTime = new Time(0, 0, 0);
            Time maxTime = new Time(24, 0, 0);
            times.add(minTime);
            //increasing increment will increase step size at which time value changes
            int incrementInMinutes = 15;
            Calendar minCalendar = Calendar.getInstance();
            minCalendar.setTime(minTime);
            // Adds quarter hours until reaching maxTime, so the list runs from midnight up to and
            // including the next midnight.
            while (minCalendar.getTime().before(maxTime)) {
                minCalendar.add(Calendar.MINUTE, incrementInMinutes);
                times.add(new Time(minCalendar.getTimeInMillis()));
            }
            //formatTimeSlots
            String formatPattern = "h:mm aa";

            // Entries use the default locale, are upper-cased and have dots removed, so index 5
            // reads as 1:15 AM in an English locale.
            SimpleDateFormat dateFormat = new SimpleDateFormat(formatPattern);
            for (Time time : times) {
                String displayValue = dateFormat.format(time).toUpperCase().replace( ".", "");
                timeList.add(displayValue);
            }
        }
        return timeList;
    }

    public final void initMinusButton(int styleId, int layoutId) {
        // Views created in code get ViewIds.minus so that lookups by id find them just as they
        // find inflated ones.
        minusButton = layoutId > 0 ? (ImageView) findViewById(ViewIds.minus) : createImageButton(styleId);
        if(layoutId <= 0) {
            minusButton.setId(ViewIds.minus);
        }
        minusButton.setEnabled(true);
        minusButton.setOnClickListener(minusClickListener);
        // Returning true consumes every event, so a tap makes its step through the ACTION_UP
        // branch here rather than through the click listener.
        minusButton.setOnTouchListener(new OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_CANCEL:
                        handler.removeCallbacks(decrementRunnable);
                        repeatCount = 1;
                        break;
                    case MotionEvent.ACTION_DOWN:
                        // A new press restarts the repeat count at 1 and schedules the first
                        // repeat.
                        repeatCount = 1;
                        handler.postDelayed(decrementRunnable, repeatDelay);
                        break;
                    case MotionEvent.ACTION_UP:
                        // A single step happens only when no repeat has run and the pointer is
                        // where the previous event left it. Every event records its position
                        // below, so any movement since the last event cancels the step.
                        if(repeatCount == 1 && event.getX() == touchDownX && event.getY() == touchDownY) {
                            // Clamped to minValue unless allowBelowMin permits one step below it.
                            updateValue(allowBelowMin ? value - (increment)
                                    : Math.max(value - (increment), minValue));
                        }
                        handler.removeCallbacks(decrementRunnable);
                        break;
                }
                touchDownX = event.getX();
                touchDownY = event.getY();
                return true;
            }
        });
    }

    public final void initPlusButton(int styleId, int layoutId) {
        plusButton = layoutId > 0 ? (ImageView) findViewById(ViewIds.plus) : createImageButton(styleId);
        if(layoutId <= 0) {
            plusButton.setId(ViewIds.plus);
        }
        plusButton.setEnabled(true);
        plusButton.setOnClickListener(plusClickListener);
        plusButton.setOnTouchListener(new OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_CANCEL:
                        handler.removeCallbacks(incrementRunnable);
                        break;
                    case MotionEvent.ACTION_DOWN:
                        // The first repeat is only scheduled here; it runs after repeatDelay, by
                        // which time repeatCount has been reset to 1.
                        handler.postDelayed(incrementRunnable, repeatDelay);
                        repeatCount = 1;
                        break;
                    case MotionEvent.ACTION_UP:
                        if(repeatCount == 1 && event.getX() == touchDownX && event.getY() == touchDownY) {
                            updateValue(Math.min(value + (increment), maxValue));
                        }
                        handler.removeCallbacks(incrementRunnable);
                        repeatCount = 1;
                        break;
                }
                touchDownX = event.getX();
                touchDownY = event.getY();
                return true;
            }
        });
    }


    /**
     * button click listeners
     */
    public OnClickListener minusClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            // Unlike the touch path, this step is not clamped; updateValue accepts any value.
            updateValue(value - (increment));
        }
    };

    /**
     * button click listeners
     */
    public OnClickListener plusClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            updateValue(value + (increment));
        }
    };

    /**
     * Updates the value into the TextView
     * fires event to ValueChangeListener
     * @param newValue
     */
    public final void updateValue(int newValue) {
        int oldValue = value;
        // Runs before value is overwritten because updateButtonsFor compares the old value with
        // the new one.
        updateButtonsFor(newValue);

        // In time mode newValue must be a valid index into the list.
        valueView.setText(selectorMode == 1 ? getTimeList().get(newValue) :
                (this.prependString + newValue + this.appendString));

        value = newValue;

        if (valueListener != null) {
            valueListener.onValueChanged(this, oldValue, newValue);
        }
    }

    public final ImageView createImageButton(int styleId) {
        // A styleId of 0 or below falls back to the default image style; the chosen style is
        // applied as the view's theme.
        ContextThemeWrapper themeContext = styleId > 0 ? new ContextThemeWrapper(context, styleId) :
                new ContextThemeWrapper(context, StyleIds.IsImageStyle);
        TypedValue value = new TypedValue();
        ImageView imageButton = new ImageView(themeContext);
        imageButton.setLayoutParams(new RelativeLayout.LayoutParams(themeContext, null));
        if (themeContext.getTheme().resolveAttribute(android.R.attr.src, value, true)) {
            imageButton.setImageResource(value.resourceId);
        }
        // padding must reference a dimension resource, since its resource id is looked up; the one
        // size pads all four sides.
        if (themeContext.getTheme().resolveAttribute(android.R.attr.padding, value, true)) {
            int padding = themeContext.getResources().getDimensionPixelSize(value.resourceId);
            imageButton.setPadding(padding, padding, padding, padding);
        }
        addView(imageButton);
        return (imageButton);
    }
    /**
     * creates a <code>TextView</code> suited for this selector and adds a style when given.
     */
    public final TextView createTextView(int styleId) {
        ContextThemeWrapper themeContext = styleId > 0 ? new ContextThemeWrapper(context, styleId) :
               new ContextThemeWrapper(context, StyleIds.IsTextStyle);
        // -- the CustomTextView will inherit the LayoutParams and attributes from the above ContextWrapper
        TextView textView = new CustomTextView(themeContext);
        textView.setLayoutParams(new RelativeLayout.LayoutParams(themeContext, null));
        addView(textView);
        return (textView);
    }

    /**
     * This is called when the value is changed to disable or enable the
     * min or max buttons when on boundaries
     */
    public final void updateButtonStates() {
        // A plain bound check on the stored value; it ignores allowBelowMin and leaves the value
        // text alone.
        if (plusButton != null) {
            plusButton.setEnabled(value < maxValue);
        }
        if (minusButton != null) {
            minusButton.setEnabled(value > minValue);
        }
    }

    /**
     * Must run before value is updated, because here value still holds the old value.
     */
    public final void updateButtonsFor(int newValue) {

        // The value text is enabled when the value climbs back to minValue or above, and disabled
        // when it drops below minValue.
        if (value < minValue && newValue >= minValue) {
            valueView.setEnabled(true);
        } else if (value <= minValue && newValue < minValue) {
            valueView.setEnabled(false);
        }
        // Minus is disabled at minValue unless allowBelowMin is set, and always below minValue.
        if ((newValue == minValue && !allowBelowMin)
                || newValue < minValue) {
            minusButton.setEnabled(false);
        } else {
            minusButton.setEnabled(true);
        }
        // Plus is re-enabled only when leaving maxValue itself, as in 10 to 9 with maxValue 10,
        // and disabled at or above maxValue.
        if (value == maxValue && newValue < maxValue) {
            plusButton.setEnabled(true);
        } else if (newValue >= maxValue) {
            plusButton.setEnabled(false);
        }

    }

    /*
     * getters & setters
     */

    public int getValue() {
        return value;
    }

    public void setPlusButton(int plusId) {
        // The replacement is always created in code with the given style and appended after the
        // other children, even when a layout supplied the original.
        removeView(plusButton);
        initPlusButton(plusId, 0);
    }
    public void setMinusButton(int minusId) {
        removeView(minusButton);
        initMinusButton(minusId, 0);
    }
    public void setAppendString(String appendString) {
        this.appendString = appendString;
    }

    public void setPrependString(String prependString) {
        this.prependString = prependString;
    }

    public void setValueChangeListener(ValueChangeListener valueChangeListener) {
        this.valueListener = valueChangeListener;
    }

    public void setValue(int newValue) {

        // Creates the value text lazily when none exists yet.
        if(valueView == null)
        {
            valueView = createTextView(StyleIds.IsTextStyle_Value);
            valueView.setId(ViewIds.value);
            valueView.setEnabled(false);
        }
        valueView.setText(selectorMode == 1 ? getTimeList().get(newValue) :
                (this.prependString + newValue + this.appendString));
        // Unlike updateValue, this stores the value without notifying valueListener.
        // updateButtonStates runs last, so its plain bounds decide: at minValue the minus button
        // ends disabled even with allowBelowMin set.
        updateButtonsFor(newValue);
        value = newValue;
        updateButtonStates();
    }

    public void setValueMinimum(int newMinimum) {
        // The current value is neither clamped nor redisplayed; only the button states are
        // refreshed.
        minValue = newMinimum;
        updateButtonStates();
    }

    public void setValueMaximum(int newMaximum) {
        maxValue = newMaximum;
        updateButtonStates();
    }

    public void setValueIncrement(int newIncrement) {
        // Takes effect on the next step, including one inside a running repeat.
        increment = newIncrement;
    }

    // --- initialise picker with a series of values rather than increment step values ---

    public void setValues(String[] displayValues) {
        // Resets the range to run from 0 to the array length and moves to 0, which notifies any
        // valueListener.
        minValue = 0;
        maxValue = displayValues.length;
        updateValue(0);
    }

    public void setValues(int[] values) {
        minValue = 0;
        maxValue = values.length;
        updateValue(0);
    }
}
