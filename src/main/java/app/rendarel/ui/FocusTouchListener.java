/*
 * Touch listener for a search field that passes every touch to a gesture detector created on first
 * use. A confirmed single tap on a field that already has focus clears and then re-requests that
 * focus. Double taps are consumed without any action.
 */
package app.rendarel.ui;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.rengwuxian.materialedittext.MaterialEditText;

public class FocusTouchListener implements View.OnTouchListener {
    public final MaterialEditText searchField;
    private GestureDetector gestureDetector;

    /**
     * The fragment argument is not stored.
     */
    public FocusTouchListener(EmergencyContactFragment fragment, MaterialEditText searchInput) {
        searchField = searchInput;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The detector is created once and fed every touch event
        if (gestureDetector == null) gestureDetector = new GestureDetector(v.getContext(), new GestureDetector.SimpleOnGestureListener() {

            @Override
            public boolean onDoubleTap(MotionEvent e) {

                return true;

            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {

                // Only a field that already has focus is cycled. An unfocused field is left for
                // the normal touch handling to focus.
                if (searchField.hasFocus()) {

                    searchField.clearFocus();

                    searchField.requestFocus();

                }

                return true;

            }

        });
        gestureDetector.onTouchEvent(event);
        // Returning false leaves the touch unconsumed, so the view still handles it as well as the
        // detector.
        return false;
    }
}
