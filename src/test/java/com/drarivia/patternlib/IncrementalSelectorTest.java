/*
 * Builds IncrementalSelector from Robolectric attribute sets and drives its buttons. The first
 * test has range 0 to 2 and value 1. It presses plus and expects the text "2 h" with the append
 * suffix, old value 1 and new value 2 sent to the listener, and plus disabled at the maximum. The
 * second uses selectorMode 1, where the value shows as a time. It sends minus a touch down and up,
 * and expects "12:00 AM" to stay and minus to be disabled.
 */
package com.drarivia.patternlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Application;
import android.util.AttributeSet;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The plus button steps the value up to the maximum, shows it and tells the listener. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class IncrementalSelectorTest {

  @Test
  public void plusStepsToTheMaximumAndReportsTheChange() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    // The selector is built after this line, from this activity, so it takes the AppCompat theme.
    activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
    AttributeSet attrs = Robolectric.buildAttributeSet()
        .addAttribute(R.attr.minValue, "0")
        .addAttribute(R.attr.maxValue, "2")
        .addAttribute(R.attr.value, "1")
        .addAttribute(R.attr.append, " h")
        .build();
    IncrementalSelector selector = new IncrementalSelector(activity, attrs);
    // A two-slot array lets the lambda record values, since a lambda can only capture effectively
    // final locals.
    int[] change = new int[2];
    selector.valueListener = (view, oldValue, newValue) -> { change[0] = oldValue; change[1] = newValue; };

    // The value moves from 1 to 2, which equals maxValue.
    selector.plusButton.performClick();

    assertEquals("2 h", selector.valueView.getText().toString());
    assertEquals(1, change[0]);
    assertEquals(2, change[1]);
    assertFalse(selector.plusButton.isEnabled());
  }

  @Test
  public void minusAtTheFirstTimeKeepsIt() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
    IncrementalSelector selector = new IncrementalSelector(activity,
        Robolectric.buildAttributeSet().addAttribute(R.attr.selectorMode, "1").build());

    // The click arrives as raw touch events, down then up at the same point, instead of
    // performClick.
    selector.minusButton.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
    selector.minusButton.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 5, 5, 0));

    // With no value attribute the time starts at its first value, and minus cannot go below it.
    assertEquals("12:00 AM", selector.valueView.getText().toString());
    assertFalse(selector.minusButton.isEnabled());
  }
}
