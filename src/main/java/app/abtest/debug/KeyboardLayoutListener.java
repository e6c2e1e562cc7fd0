/*
 * Infers whether the soft keyboard is showing. On each global layout pass it compares the root
 * view height with the visible window frame and calls onKeyboardShown or onKeyboardHidden, so
 * either can fire repeatedly.
 */
package app.abtest.debug;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import app.util.AppUtils;

public class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final BaseActivity activity;
    public final int layoutId;

    public KeyboardLayoutListener(BaseActivity activity, int layoutId) {
        this.activity = activity;
        this.layoutId = layoutId;
    }

    @Override
    public void onGlobalLayout() {
        Rect r = new Rect();
        View contentView = activity.findViewById(layoutId);
        contentView.getWindowVisibleDisplayFrame(r);
        // Example: root height 2000 with a visible frame from 0 to 1200 gives heightDiff 800. If
        // getAvailableHeight returns 2000, the threshold is 500, so the keyboard counts as shown.
        int heightDiff = activity.findViewById(layoutId).getRootView().getHeight() - (r.bottom - r.top);
        // a height difference above a quarter of the screen means the keyboard is open
        if (heightDiff > AppUtils.getAvailableHeight() / 4) {
            activity.onKeyboardShown();
        } else {
            activity.onKeyboardHidden();
        }
    }
}
