/*
 * Routes every touch on the view it is attached to into a HorizontalListView's gestureDetector.
 */
package app.ui.views;

import android.view.MotionEvent;
import android.view.View;

import com.drarivia.sdk.careui.views.HorizontalListView;

public class HorizontalListTouchListener implements View.OnTouchListener {
    public final HorizontalListView listView;

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // The detector's return value reports whether the event was consumed, so touches it does
        // not use can reach other handlers.
        return this.listView.gestureDetector.onTouchEvent(motionEvent);
    }

    public HorizontalListTouchListener(HorizontalListView view) {
        this.listView = view;
    }
}
