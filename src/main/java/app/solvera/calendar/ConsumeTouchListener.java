/*
 * Touch listener that returns true for every event, so the view it is attached to consumes all
 * touches.
 */
package app.solvera.calendar;

import android.view.MotionEvent;
import android.view.View;

public final class ConsumeTouchListener implements View.OnTouchListener {

  /**
   * Holds no state, so one shared instance serves every view that uses it.
   */
  public static final ConsumeTouchListener INSTANCE = new ConsumeTouchListener();

  @Override
  public final boolean onTouch(View v, MotionEvent event) {
    return true;
  }
}
